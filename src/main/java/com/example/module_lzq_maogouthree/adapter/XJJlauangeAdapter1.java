/*
 * Fills each sound-card row with its picture and label and highlights at most one row. The
 * selection is kept only in selectedPosition, and setSelectedPosition refreshes the old and new
 * rows so that convert redraws both of them.
 */
package com.example.module_lzq_maogouthree.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_maogouthree.R;
import com.example.module_lzq_maogouthree.bean.XJJlangueBen;

/**
 * Sound cards on xjj_item_lauanaget1, highlighted like XJJlauangeAdapter's.
 */
public class XJJlauangeAdapter1 extends BaseQuickAdapter<XJJlangueBen, BaseViewHolder> {
    /**
     * A value of -1 means no row is selected. Any other value is compared with each holder's
     * adapter position.
     */
    private int selectedPosition = -1;

    public XJJlauangeAdapter1() {
        super(R.layout.xjj_item_lauanaget1);
    }

    @Override
    protected void convert(BaseViewHolder holder, XJJlangueBen item) {
        boolean selected = holder.getAdapterPosition() == selectedPosition;
        holder.setImageResource(R.id.pic, item.getImage())
                .setText(R.id.tileme, item.getName())
                .setVisible(R.id.item_bf, selected)
                .setBackgroundColor(R.id.romm, selected ? 0xFFFFEEA9 : 0xFFFFFFFF);
    }

    public void setSelectedPosition(int position) {
        int oldPosition = selectedPosition;
        selectedPosition = position;
        // The guards skip notifying position -1, which is no row. For example, moving the
        // selection from 2 to 5 redraws only rows 2 and 5.
        if (oldPosition != -1) {
            notifyItemChanged(oldPosition);
        }
        if (position != -1) {
            notifyItemChanged(position);
        }
    }
}
