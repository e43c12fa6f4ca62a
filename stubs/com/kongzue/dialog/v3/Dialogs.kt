// Replacement for kongzue DialogV3's MessageDialog and InputDialog (com.kongzue.dialog.v3), which
// no registry here serves: the members the app calls, on a platform AlertDialog. show() shows the
// dialog at once; the OK listener returns true to keep it open, false to let it close.
package com.kongzue.dialog.v3

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.kongzue.dialog.util.BaseDialog
import com.kongzue.dialog.util.InputInfo

/**
 * Builds each dialog on a platform AlertDialog, not the library's styled dialog. The OK listener
 * replaces the positive button's click handler after show(), so its return value decides whether
 * the dialog stays open.
 */
fun interface OnDialogButtonClickListener {
    fun onClick(baseDialog: BaseDialog, v: View): Boolean
}

fun interface OnInputDialogButtonClickListener {
    fun onClick(baseDialog: BaseDialog, v: View, inputStr: String?): Boolean
}

private fun showAlert(activity: AppCompatActivity, title: String, message: String, ok: String, cancel: String, input: View?): AlertDialog =
    AlertDialog.Builder(activity).setTitle(title).setMessage(message.ifEmpty { null }).setView(input)
        .setPositiveButton(ok, null).setNegativeButton(cancel, null).show()

class MessageDialog private constructor(alertDialog: AlertDialog) : BaseDialog(alertDialog) {
    fun setOnOkButtonClickListener(listener: OnDialogButtonClickListener): MessageDialog = apply {
        val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener { if (!listener.onClick(this, it)) doDismiss() }
    }

    companion object {
        @JvmStatic
        fun show(activity: AppCompatActivity, title: String, message: String, okButton: String, cancelButton: String) =
            MessageDialog(showAlert(activity, title, message, okButton, cancelButton, null))
    }
}

class InputDialog private constructor(alertDialog: AlertDialog, private val editText: EditText) : BaseDialog(alertDialog) {
    fun setHintText(hint: String): InputDialog = apply { editText.hint = hint }

    fun setInputInfo(inputInfo: InputInfo): InputDialog = apply { inputInfo.applyTo(editText) }

    fun setOnOkButtonClickListener(listener: OnInputDialogButtonClickListener): InputDialog = apply {
        val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button.setOnClickListener { if (!listener.onClick(this, it, editText.text.toString())) doDismiss() }
    }

    companion object {
        @JvmStatic
        fun show(activity: AppCompatActivity, title: String, message: String, okButton: String, cancelButton: String): InputDialog {
            val editText = EditText(activity)
            return InputDialog(showAlert(activity, title, message, okButton, cancelButton, editText), editText)
        }
    }
}
