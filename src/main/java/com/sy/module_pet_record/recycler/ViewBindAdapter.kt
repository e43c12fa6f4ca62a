/*
 * A base adapter that reserves position 0 for a header and the last position for a footer once
 * their bindings are set, and counts both in getItemCount. Subclasses create holders per view
 * type. bindViewAdapter subtracts the header offset to reach dataList.
 */
package com.sy.module_pet_record.recycler

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list adapter over [dataList] with an optional header row before it and footer row after it. */
abstract class ViewBindAdapter<T, VB : ViewBinding>(val dataList: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val typeNormal = 0
    protected val typeHeader = 1
    protected val typeFooter = 2

    var headerViewBinding: ViewBinding? = null
        private set
    var footerViewBinding: ViewBinding? = null
        private set

    fun addHeader(binding: ViewBinding) {
        headerViewBinding = binding
        // The whole list is refreshed because every data position shifts by one.
        notifyDataSetChanged()
    }

    fun addFooter(binding: ViewBinding) {
        footerViewBinding = binding
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = when {
        headerViewBinding != null && position == 0 -> typeHeader
        // With a header, a footer and three items, itemCount is 5: position 0 is the header,
        // position 4 is the footer, and positions 1 to 3 are normal.
        footerViewBinding != null && position == itemCount - 1 -> typeFooter
        else -> typeNormal
    }

    override fun getItemCount(): Int =
        dataList.size + (if (headerViewBinding != null) 1 else 0) + (if (footerViewBinding != null) 1 else 0)
}

class ViewBindViewHolder<VB : ViewBinding>(val bindView: VB) : RecyclerView.ViewHolder(bindView.root)

class HeaderViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

class FooterViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
