/*
 * Binds each Maoyutype_bean to a row, showing its name as text and loading its icon into
 * iv_itemtype_icon through Glide. Glide loads the image asynchronously, tied to the adapter's
 * context.
 */
package com.example.module_lzq_maogouhome.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.bean.Maoyutype_bean;

public class Adapter_richangtype extends BaseQuickAdapter<Maoyutype_bean, BaseViewHolder> {
    public Adapter_richangtype() {
        super(R.layout.item_richangtype_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, Maoyutype_bean item) {
        helper.setText(R.id.tv_itemtype_name, item.getName());
        Glide.with(getContext()).load(item.getIcon()).into((ImageView) helper.getView(R.id.iv_itemtype_icon));
    }
}
