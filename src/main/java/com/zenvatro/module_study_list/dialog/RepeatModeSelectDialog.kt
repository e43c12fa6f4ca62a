/*
 * Centred dialog for choosing a repeat mode from a fixed list of five entries. A tap in the
 * adapter updates both the shown label and currentMode. Confirm dismisses the dialog and reports
 * currentMode to the listener with index 0, while close dismisses without reporting.
 */
package com.zenvatro.module_study_list.dialog

import android.content.Context
import android.os.Bundle
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_study_list.adapter.RepeatModeAdapter
import com.zenvatro.module_study_list.databinding.DialogSelectEventRepeatLayoutBinding
import com.dorvevo.common.dialog.BaseCenterDialog

/**
 * 功  能：重复内容选择Dialog
 */
class RepeatModeSelectDialog(context: Context) : BaseCenterDialog(context) {

    private var onListClickListener: OnListClickListener<String>? = null
    fun setOnListClickListener(listener: OnListClickListener<String>) { onListClickListener = listener }
    val binding: DialogSelectEventRepeatLayoutBinding by lazy {
        DialogSelectEventRepeatLayoutBinding.inflate(layoutInflater)
    }
    val list: MutableList<String> = arrayListOf("不重复", "每日", "每周", "每月", "每年")
    /**
     * Starts at the first list entry, which matches the label set in onCreate, so confirming
     * without any tap reports that entry.
     */
    var currentMode = "不重复"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val adapter = RepeatModeAdapter(context, list)
        // Only the tapped text is kept; the row index is ignored, so the reported value is the
        // entry string itself.
        adapter.setOnListClickListener { i, s ->
            binding.tvSelectContent.text = s
            currentMode = s
        }
        binding.tvSelectContent.text = "不重复"
        binding.lvSelectView.adapter = adapter
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.ivConfirm.setOnClickListener {
            dismiss()
            onListClickListener?.itemClick(0, currentMode)
        }
    }
}
