/*
 * Binds breed cells: each XJJpingZhong fills one xjj_item_shortctset cell, with its title in
 * tileme and its thumb in thubme, the same layout and ids as the article rows.
 */
package com.example.module_lzq_maogouthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.bean.XJJpingZhong;

/**
 * Breed cells: picture and name; the wendang card is the tap target.
 */
public class XJJPingZhongAdapter extends BaseQuickAdapter<XJJpingZhong, BaseViewHolder> {
    public XJJPingZhongAdapter() {
        super(R.layout.xjj_item_shortctset);
    }

    @Override
    protected void convert(BaseViewHolder holder, XJJpingZhong item) {
        holder.setText(R.id.tileme, item.getTitle());
        // Glide loads asynchronously and cancels the earlier load on a recycled view, so a reused
        // cell gets the new picture.
        Glide.with(getContext()).load(item.getThumb()).into((ImageView) holder.getView(R.id.thubme));
    }
}
