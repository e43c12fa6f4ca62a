/*
 * Collects everything bindViewAdapter needs, usually filled in a builder block before any adapter
 * exists. bindViewAdapter then stores the adapter it built in adapter. The JvmName on three
 * setters keeps each property setter from clashing on the JVM with the explicit set function of
 * the same name.
 */
package com.sy.module_pet_record.recycler

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** What bindAdapter builds a list from: the rows, their binding and the row callbacks. */
class BindViewAdapterConfig<T, VB : ViewBinding> {
    @set:JvmName("assignDataList")
    var dataList: MutableList<T>? = null

    @set:JvmName("assignLayoutManager")
    var layoutManager: RecyclerView.LayoutManager? = null

    @set:JvmName("assignHeaderViewBinding")
    var headerViewBinding: ViewBinding? = null

    var footerViewBinding: ViewBinding? = null
    var itemDecoration: ((Rect, View, RecyclerView, RecyclerView.State) -> Unit)? = null
    /**
     * This is called for each data row with its binding, its item and its index into dataList; by
     * default it does nothing.
     */
    var bindView: (VB, T, Int) -> Unit = { _, _, _ -> }
        private set
    /**
     * When this is null, taps do nothing. The long-click callback below is still consumed by the
     * listener even when null.
     */
    var mOnItemClick: ((VB, T, Int) -> Unit)? = null
    var mOnItemLongClick: ((VB, T, Int) -> Unit)? = null

    /** The adapter that bindAdapter built from this config. */
    lateinit var adapter: ViewBindAdapter<T, VB>

    fun setDataList(dataList: MutableList<T>?) {
        this.dataList = dataList
    }

    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        this.layoutManager = layoutManager
    }

    fun setHeaderViewBinding(headerViewBinding: ViewBinding?) {
        this.headerViewBinding = headerViewBinding
    }

    fun onBindView(bindView: (VB, T, Int) -> Unit) {
        this.bindView = bindView
    }

    fun onItemClick(onItemClick: (VB, T, Int) -> Unit) {
        mOnItemClick = onItemClick
    }

    fun onItemLongClick(onItemLongClick: (VB, T, Int) -> Unit) {
        mOnItemLongClick = onItemLongClick
    }
}
