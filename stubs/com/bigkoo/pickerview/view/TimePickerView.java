/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry here
 * serves: a dialog with the caller's custom layout (or a 取消 / submit bar) above a DatePicker for
 * the year-month-day columns and a 24-hour TimePicker for the hour-minute columns. returnData()
 * reports the chosen moment (seconds 0) with the view given to show().
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private DatePicker datePicker;
    private TimePicker timePicker;
    private View clickView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        dialog = new Dialog(options.context);
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(options.bgColor);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, content, false);
            content.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            LinearLayout bar = new LinearLayout(options.context);
            bar.addView(button("取消", options.cancelColor, v -> dismiss()));
            bar.addView(new View(options.context), new LinearLayout.LayoutParams(0, 1, 1f));
            bar.addView(button(options.submitText, options.submitColor, v -> {
                returnData();
                dismiss();
            }));
            content.addView(bar);
        }
        boolean[] type = options.type;
        if (type[0] || type[1] || type[2]) {
            datePicker = new DatePicker(options.context);
            content.addView(datePicker);
        }
        // type[5], the seconds column, is never read, so no seconds control appears, unlike the
        // library, which shows a seconds wheel when it is true.
        if (type[3] || type[4]) {
            timePicker = new TimePicker(options.context);
            timePicker.setIs24HourView(true);
            content.addView(timePicker);
        }
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        if (!options.dialog && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    private TextView button(String text, int color, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        button.setText(text);
        button.setTextColor(color);
        button.setPadding(40, 30, 40, 30);
        button.setOnClickListener(listener);
        return button;
    }

    public void show() {
        dialog.show();
    }

    /**
     * withAnim is ignored here; in the library it decides whether the picker opens with its
     * animation.
     */
    public void show(View v, boolean withAnim) {
        clickView = v;
        show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar calendar = Calendar.getInstance();
        if (datePicker != null) {
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }
        if (timePicker != null) {
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            calendar.set(Calendar.MINUTE, timePicker.getMinute());
        }
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        options.listener.onTimeSelect(calendar.getTime(), clickView);
    }
}
