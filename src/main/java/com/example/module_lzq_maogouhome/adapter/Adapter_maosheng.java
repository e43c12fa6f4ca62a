/*
 * Shows a two-type list of Maogouhome_bean items, with the row layout chosen per item by the
 * multi-item adapter. TYPE_MAO rows show a cat or dog icon with the item's content. TYPE_REN rows
 * show a picture that marks whether that row is the selected one. selectedPosition, changed only
 * through setSelectedPosition, is the state shared between binds.
 */
package com.example.module_lzq_maogouhome.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouhome.R;
import com.example.module_lzq_maogouhome.bean.Maogouhome_bean;

public class Adapter_maosheng extends BaseMultiItemQuickAdapter<Maogouhome_bean, BaseViewHolder> {
    public static final int TYPE_MAO = 1;
    public static final int TYPE_REN = 2;
    /**
     * Adapter position of the selected TYPE_REN row. -1 means no row is selected.
     */
    private int selectedPosition = -1;

    public Adapter_maosheng() {
        addItemType(TYPE_MAO, R.layout.item_mao);
        addItemType(TYPE_REN, R.layout.item_ren);
    }

    @Override
    protected void convert(BaseViewHolder helper, Maogouhome_bean item) {


        switch (helper.getItemViewType()) {
            case TYPE_MAO:
                ImageView ivIcon = helper.getView(R.id.iv_itemmaogouhome_icon);
                Log.d("lzq", "convert: " + item.getContent());
                // Only the types "mao" and "gou" set the icon and the text. Any other type leaves
                // both as the layout or the recycled row last had them.
                if (item.getType().equals("mao")) {
                    ivIcon.setImageResource(R.mipmap.a_mao_09);
                    helper.setText(R.id.tv_itemmaogouhome_contents, item.getContent());
                } else if (item.getType().equals("gou")) {
                    ivIcon.setImageResource(R.mipmap.maogouhome17);
                    helper.setText(R.id.tv_itemmaogouhome_contents, item.getContent());
                }


                break;
            case TYPE_REN:
                Log.d("lzq", "convert: " + item.getMaosheng());
                ImageView ivren = helper.getView(R.id.iv_itemgmaogouhome_reny1);
                int position = helper.getAdapterPosition();
                // The selected row shows a_mao_14, and every other TYPE_REN row shows a_mao_16.
                if (position == selectedPosition) {
                    ivren.setImageResource(R.mipmap.a_mao_14);
                } else {
                    if (selectedPosition == 0) {
                        ivren.setImageResource(R.mipmap.a_mao_16);
                    } else {
                        ivren.setImageResource(R.mipmap.a_mao_16);
                    }

                }


                break;
        }
    }

    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // Both the old and the new row are rebound, so only one row shows the selected picture.
        // For example, moving the selection from 2 to 5 redraws rows 2 and 5, while the first
        // selection, coming from -1, redraws only the new row.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        notifyItemChanged(selectedPosition);
    }
}
