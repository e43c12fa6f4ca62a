package com.dorvevo.common.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.dorvevo.common.R

/**
 * Asks to confirm: the message with 取消 and 确定. 确定 closes the dialog and runs the confirm
 * listener; 取消 only closes it.
 */
class CommonTipsDialog(context: Context, private val message: String) : BaseCenterDialog(context) {
    private var confirmListener: (() -> Unit)? = null

    fun setConfirmListener(listener: () -> Unit) {
        confirmListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_tips_layout)
        findViewById<TextView>(R.id.tvTipsMessage).text = message
        findViewById<TextView>(R.id.tvTipsCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvTipsConfirm).setOnClickListener {
            dismiss()
            confirmListener?.invoke()
        }
    }
}
