// Replacement for loper7 DateTimePicker's CardDatePickerDialog, which no registry here serves: the
// builder chain the app calls, on the platform DatePicker and TimePicker. Display types 0-2 (year,
// month, day) show the date picker, 3-4 (hour, minute) the time picker; 确定 hands the chosen
// moment (seconds zero) in milliseconds to the choose listener.
package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import java.util.Calendar

class CardDatePickerDialog private constructor(context: Context, builder: Builder) : Dialog(context) {
    val datePicker = DatePicker(context)
    val timePicker = TimePicker(context)

    init {
        val time = Calendar.getInstance().apply { timeInMillis = builder.defaultTime }
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
        datePicker.visibility = if (builder.displayTypes.any { it <= 2 }) View.VISIBLE else View.GONE
        timePicker.setIs24HourView(true)
        timePicker.hour = time.get(Calendar.HOUR_OF_DAY)
        timePicker.minute = time.get(Calendar.MINUTE)
        timePicker.visibility = if (builder.displayTypes.any { it >= 3 }) View.VISIBLE else View.GONE
        val confirm = Button(context).apply { text = "确定" }
        confirm.setOnClickListener {
            val chosen = Calendar.getInstance().apply {
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth, timePicker.hour, timePicker.minute, 0)
                set(Calendar.MILLISECOND, 0)
            }
            dismiss()
            builder.onChoose?.invoke(chosen.timeInMillis)
        }
        setTitle(builder.title)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            addView(datePicker)
            addView(timePicker)
            addView(confirm)
        })
    }

    class Builder(private val context: Context) {
        internal var title = ""
        internal var defaultTime = System.currentTimeMillis()
        internal var displayTypes = intArrayOf(0, 1, 2, 3, 4)
        internal var onChoose: ((Long) -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setDefaultTime(millisecond: Long) = apply { defaultTime = millisecond }

        fun setDisplayType(vararg types: Int) = apply { displayTypes = types }

        /** The platform pickers label their own fields. */
        fun setLabelText(vararg labels: String) = this

        /** Only the false form is used: no line with the focused date. */
        fun showFocusDateInfo(show: Boolean) = this

        /** Only the false form is used: no button back to now. */
        fun showBackNow(show: Boolean) = this

        fun setOnChoose(listener: (Long) -> Unit) = apply { onChoose = listener }

        fun build() = CardDatePickerDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
