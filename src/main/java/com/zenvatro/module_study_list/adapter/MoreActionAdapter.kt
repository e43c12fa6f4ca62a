/*
 * Draws the rows of the pop-up action menu and tracks one tapped row. Each row shows an action
 * name in its own color, and only the selectPosition row shows its marker icon. A tap moves
 * selectPosition, reports the row to onListClickListener and redraws the whole list.
 */
package com.zenvatro.module_study_list.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.zenvatro.module_study_list.R
import com.zenvatro.module_study_list.entity.MoreActionEntity
import com.dorvevo.common.adapter.CommonBaseAdapter
import com.dorvevo.common.adapter.CommonBaseViewHolder

class MoreActionAdapter(context: Context, data: MutableList<MoreActionEntity>) :
    CommonBaseAdapter<MoreActionEntity>(context, data) {
    /**
     * Row whose marker is visible. It starts at the first row.
     */
    var selectPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.item_study_more_action_layout
    }

    override fun convert(holder: CommonBaseViewHolder?, data: MoreActionEntity?, position: Int) {
        holder?.setText(R.id.tvActionName, data?.name)
        holder?.view?.findViewById<TextView>(R.id.tvActionName)
            ?.setTextColor(data?.textColor ?: Color.BLACK)
        if (selectPosition == position) {
            holder?.setViewStatus(R.id.ivSelectStatus, View.VISIBLE)
        } else {
            holder?.setViewStatus(R.id.ivSelectStatus, View.GONE)
        }
        holder?.view?.setOnClickListener {
            selectPosition = position
            onListClickListener.itemClick(position, data);
            notifyDataSetChanged()
        }
    }
}
