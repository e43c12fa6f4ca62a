// Replacement for the parts of kongzue DialogV3 (com.kongzue.dialog.util) that the app calls,
// which no registry here serves: the dialog base, the input settings and the text style.
package com.kongzue.dialog.util

import android.app.AlertDialog
import android.text.InputFilter
import android.text.InputType
import android.widget.EditText

/** A shown dialog; the button listeners get it first. */
open class BaseDialog(val alertDialog: AlertDialog) {
    fun doDismiss() = alertDialog.dismiss()
}

class TextInfo {
    var fontColor: Int? = null
        private set

    fun setFontColor(color: Int): TextInfo = apply { fontColor = color }
}

/** How the input box of an InputDialog takes text. */
class InputInfo {
    private var maxLength = 0
    private var inputType = InputType.TYPE_CLASS_TEXT
    private var textInfo: TextInfo? = null
    private var multipleLines = false

    fun setMAX_LENGTH(max: Int): InputInfo = apply { maxLength = max }

    fun setInputType(type: Int): InputInfo = apply { inputType = type }

    fun setTextInfo(info: TextInfo): InputInfo = apply { textInfo = info }

    fun setMultipleLines(multiple: Boolean): InputInfo = apply { multipleLines = multiple }

    fun applyTo(editText: EditText) {
        editText.inputType = if (multipleLines) inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE else inputType
        editText.isSingleLine = !multipleLines
        editText.filters = if (maxLength > 0) arrayOf(InputFilter.LengthFilter(maxLength)) else arrayOf()
        textInfo?.fontColor?.let { editText.setTextColor(it) }
    }
}
