/*
 * Bottom dialog for editing a remark. It fills the text field with the given content. Confirm
 * dismisses the dialog and passes the edited text to the registered listener with index 0, while
 * close only dismisses.
 */
package com.zenvatro.module_study_list.dialog

import android.content.Context
import android.os.Bundle
import com.fenghuajueli.libbasecoreui.listener.OnListClickListener
import com.zenvatro.module_study_list.databinding.DialogInputRemarkLayoutBinding
import com.dorvevo.common.dialog.BaseBottomDialog

/**
 * 功  能：编辑备注Dialog
 */
class InputRemarkDialog(context: Context, val content: String) : BaseBottomDialog(context) {

    val binding: DialogInputRemarkLayoutBinding by lazy {
        DialogInputRemarkLayoutBinding.inflate(layoutInflater)
    }
    private var onListClickListener: OnListClickListener<String>? = null
    fun setOnListClickListener(listener: OnListClickListener<String>) { onListClickListener = listener }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.etInputContent.setText(content)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivConfirm.setOnClickListener {
            dismiss()
            // The listener is optional; if none is set, the edited text is dropped.
            onListClickListener?.itemClick(0, binding.etInputContent.text.toString())
        }
    }
}
