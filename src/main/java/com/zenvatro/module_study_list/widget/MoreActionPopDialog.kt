/*
 * Popup menu that drops down below an anchor view and lists MoreActionEntity rows through
 * MoreActionAdapter. The adapter is created empty in init, so callers fill it with setActionData
 * before opening the popup with showDialog. A tap on a row is passed to the external listener and
 * then closes the popup. Because the popup is focusable and outside-touchable with a background
 * set, a touch outside it also dismisses it.
 */
package com.zenvatro.module_study_list.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ConvertUtils
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_study_list.R
import com.zenvatro.module_study_list.adapter.MoreActionAdapter
import com.zenvatro.module_study_list.databinding.DialogStudyMoreActionLayoutBinding
import com.zenvatro.module_study_list.entity.MoreActionEntity

/**
 * 功  能：更多操作弹框
 */
class MoreActionPopDialog(context: Context) : PopupWindow(context), View.OnClickListener {

    private val binding: DialogStudyMoreActionLayoutBinding by lazy {
        DialogStudyMoreActionLayoutBinding.inflate(LayoutInflater.from(context), null, false)
    }
    private var onListClickListener: OnListClickListener<MoreActionEntity>? = null
    fun setOnListClickListener(listener: OnListClickListener<MoreActionEntity>) { onListClickListener = listener }
    var moreActionAdapter: MoreActionAdapter? = null

    init {
        setBackgroundDrawable(context.getDrawable(R.drawable.shape_study_more_action_dialog_bg))
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        contentView = binding.root
        moreActionAdapter = MoreActionAdapter(context, arrayListOf<MoreActionEntity>())
        binding.lvActionView.adapter = moreActionAdapter
        // Forwards the adapter's index and entity first and dismisses afterwards, so the caller's
        // listener runs while the popup is still showing.
        moreActionAdapter?.setOnListClickListener(object : OnListClickListener<MoreActionEntity> {
            override fun itemClick(i: Int, entity: MoreActionEntity?) {
                onListClickListener?.itemClick(i, entity)
                dismiss()
            }
        })
        // The default width is 62dp converted to pixels, and setContainerWidth replaces it with a
        // raw pixel value.
        width = ConvertUtils.dp2px(62f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setContainerWidth(containerWidth: Int) {
        width = containerWidth
    }

    /**
     * Replaces the rows and the selected position, then notifyDataSetChanged redraws the list. The
     * position is passed to the adapter unchecked.
     */
    fun setActionData(selectPosition: Int, data: List<MoreActionEntity>) {
        moreActionAdapter?.setData(data)
        moreActionAdapter?.selectPosition = selectPosition
        moreActionAdapter?.notifyDataSetChanged()
    }

    /**
     * xOff and yOff are pixel offsets from the anchor's bottom-left corner, as
     * PopupWindow.showAsDropDown defines them.
     */
    fun showDialog(view: View, xOff: Int, yOff: Int) {
        this.showAsDropDown(view, xOff, yOff)
    }

    override fun onClick(view: View) {

    }


}
