/*
 * Grid adapter over the shared remindTypeRes triples, with one tappable cell per triple. Each cell
 * shows the triple's third element as its icon and its first as its label. A tap stores that cell
 * as the single selection and redraws the grid so only that cell shows as selected. It then passes
 * the index and the triple to the listener, if one is set.
 */
package com.sy.module_pet_record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.sy.module_pet_record.databinding.ItemPickIconBinding
import com.sy.module_pet_record.recycler.ViewBindViewHolder
import com.sy.module_pet_record.remindTypeRes

/** The reminder kinds as a grid; the tapped one is marked and reported to the listener. */
class DialogRemindKindAdapter(private val context: Context) :
    RecyclerView.Adapter<ViewBindViewHolder<ItemPickIconBinding>>() {
    private var listener: OnListClickListener<Triple<String, Int, Int>>? = null
    /**
     * -1 matches no position, so no cell shows as selected until the first tap.
     */
    private var selected = -1

    fun setOnListClickListener(listener: OnListClickListener<Triple<String, Int, Int>>) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewBindViewHolder(ItemPickIconBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewBindViewHolder<ItemPickIconBinding>, position: Int) {
        val item = remindTypeRes[position]
        holder.bindView.ivIcon.setImageResource(item.third)
        holder.bindView.tvName.text = item.first
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind time, so it
            // follows the holder if items have shifted since binding.
            selected = holder.adapterPosition
            // The whole grid is redrawn so the cell selected before also clears its selected
            // state, not just the new one.
            notifyDataSetChanged()
            // The listener is optional; without one, the selection still changes and is shown.
            listener?.itemClick(selected, remindTypeRes[selected])
        }
    }

    override fun getItemCount(): Int = remindTypeRes.size
}
