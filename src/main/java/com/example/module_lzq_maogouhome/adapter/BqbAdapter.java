/*
 * Shows each BqEntity as a rounded image, loaded from the entity's picture field with Glide.
 */
package com.example.module_lzq_maogouhome.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.db.BqEntity;
import com.fenghuajueli.libbasecoreui.widget.RoundImageView;

import java.util.List;

public class BqbAdapter extends BaseQuickAdapter<BqEntity, BaseViewHolder> {
    public BqbAdapter(List<BqEntity> stickers) {
        super(R.layout.item_bqb, stickers);
    }

    /**
     * Reads the picture of the item at index in the adapter's current data, so index must lie
     * within that list's bounds.
     */
    public String getPicture(int index) {
        return getData().get(index).picture;
    }

    @Override
    protected void convert(BaseViewHolder helper, BqEntity item) {
        RoundImageView imageView = helper.getView(R.id.iv_bg);
        Glide.with(getContext()).load(item.picture).into(imageView);

    }
}
