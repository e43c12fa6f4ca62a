/*
 * Binds article rows: each XJJCatDogBen fills one xjj_item_shortctset row, with its title in
 * tileme and its thumb loaded by Glide into thubme.
 */
package com.example.module_lzq_maogouthree.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.bean.XJJCatDogBen;

/**
 * Article rows: picture and title; the wendang card is the tap target.
 */
public class XJJJingxuanAdapter extends BaseQuickAdapter<XJJCatDogBen, BaseViewHolder> {
    public XJJJingxuanAdapter() {
        super(R.layout.xjj_item_shortctset);
    }

    @Override
    protected void convert(BaseViewHolder holder, XJJCatDogBen item) {
        holder.setText(R.id.tileme, item.getTitle());
        // Glide loads the thumb asynchronously into the recycled ImageView and replaces any
        // earlier request on that view.
        Glide.with(getContext()).load(item.getThumb()).into((ImageView) holder.getView(R.id.thubme));
    }
}
