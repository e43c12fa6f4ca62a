/*
 * Lists repeat-mode descriptions as plain strings and highlights the selected one. A tap on a
 * row's text updates selectPosition, passes the position and string to onListClickListener, and
 * redraws all rows so the old highlight is cleared.
 */
package com.zenvatro.module_study_list.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.zenvatro.module_study_list.R
import com.dorvevo.common.adapter.CommonBaseAdapter
import com.dorvevo.common.adapter.CommonBaseViewHolder

class RepeatModeAdapter(context: Context, data: MutableList<String>) :
    CommonBaseAdapter<String>(context, data) {
    /**
     * The first row is highlighted until a different one is tapped.
     */
    var selectPosition = 0
    override fun getLayoutId(): Int {
        return R.layout.item_repaet_mode_layout
    }

    override fun convert(holder: CommonBaseViewHolder?, data: String?, position: Int) {
        holder?.setText(R.id.tvRepeatName, data)
        holder?.setOnClickListener(R.id.tvRepeatName) {
            selectPosition = position
            onListClickListener?.itemClick(position, data)
            notifyDataSetChanged()
        }
        if (selectPosition == position) {
            holder?.view?.findViewById<TextView>(R.id.tvRepeatName)?.setBackgroundColor(Color.parseColor("#FF8114"))
            holder?.view?.findViewById<TextView>(R.id.tvRepeatName)?.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            // Both colors are reset in this branch because a recycled row may still carry the
            // orange highlight.
            holder?.view?.findViewById<TextView>(R.id.tvRepeatName)?.setBackgroundColor(Color.WHITE)
            holder?.view?.findViewById<TextView>(R.id.tvRepeatName)?.setTextColor(Color.parseColor("#333333"))
        }
    }
}
