/*
 * Binds each RoomUtil.Item to a row showing its title as the type, its content after a "备注："
 * label, and its date. The setText calls chain because each one returns the holder.
 */
package com.example.module_lzq_maogouhome.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouthree.utils.RoomUtil;

public class Adapter_richangdata extends BaseQuickAdapter<RoomUtil.Item, BaseViewHolder> {
    public Adapter_richangdata() {
        super(R.layout.item_richangdata_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUtil.Item item) {
        helper.setText(R.id.tv_itemrichangdata_type, item.getTitle()).setText(R.id.tv_itemrichangdata_beizhu, "备注：" + item.getContent())
                .setText(R.id.tv_itemrichangdata_date, item.getDate());
    }

}
