/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview), which no registry here serves: a
 * plain month grid of day cells (weeks from Sunday). Today is marked in orange, the selected day
 * filled. Tapping a day selects it (isClick true); moving to another month selects its first day,
 * or today in the current month, and reports the month change and the selection (isClick false).
 * Months are counted 1-12.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Draws one month as rows of TextViews that render() rebuilds after every selection or month move,
 * with no paging, range limits or scheme marks, unlike the library's view, which pages between
 * months and supports both.
 */
public class CalendarView extends LinearLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        /**
         * Never called in this stub, which has no range; the library calls it when a day outside
         * the range set on the view is picked.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final java.util.Calendar today = java.util.Calendar.getInstance();
    private final java.util.Calendar shown = java.util.Calendar.getInstance();
    private Calendar selected;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        selected = new Calendar(getCurYear(), getCurMonth(), getCurDay());
        shown.set(java.util.Calendar.DAY_OF_MONTH, 1);
        render();
    }

    public int getCurYear() {
        return today.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return today.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return today.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    public void scrollToCurrent() {
        moveTo(getCurYear(), getCurMonth());
    }

    public void scrollToPre() {
        moveBy(-1);
    }

    public void scrollToNext() {
        moveBy(1);
    }

    private void moveBy(int months) {
        java.util.Calendar target = (java.util.Calendar) shown.clone();
        target.add(java.util.Calendar.MONTH, months);
        moveTo(target.get(java.util.Calendar.YEAR), target.get(java.util.Calendar.MONTH) + 1);
    }

    private void moveTo(int year, int month) {
        boolean changed = shown.get(java.util.Calendar.YEAR) != year || shown.get(java.util.Calendar.MONTH) + 1 != month;
        shown.set(year, month - 1, 1);
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
        boolean current = year == getCurYear() && month == getCurMonth();
        select(new Calendar(year, month, current ? getCurDay() : 1), false);
    }

    private void select(Calendar calendar, boolean isClick) {
        selected = calendar;
        render();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private void render() {
        removeAllViews();
        int year = shown.get(java.util.Calendar.YEAR);
        int month = shown.get(java.util.Calendar.MONTH) + 1;
        LinearLayout week = row();
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            week.addView(cell(name, Color.GRAY));
        }
        int blank = shown.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = shown.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        week = null;
        for (int i = 0; i < blank + days; i++) {
            if (i % 7 == 0) {
                week = row();
            }
            if (i < blank) {
                week.addView(cell("", Color.TRANSPARENT));
                continue;
            }
            int day = i - blank + 1;
            boolean isToday = year == getCurYear() && month == getCurMonth() && day == getCurDay();
            TextView cell = cell(String.valueOf(day), isToday ? 0xFFFF9F37 : 0xFF333333);
            if (year == selected.getYear() && month == selected.getMonth() && day == selected.getDay()) {
                cell.setBackgroundColor(0xFFFF9F37);
                cell.setTextColor(Color.WHITE);
            }
            cell.setOnClickListener(v -> select(new Calendar(year, month, day), true));
            week.addView(cell);
        }
        while (week.getChildCount() < 7) {
            week.addView(cell("", Color.TRANSPARENT));
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(String text, int color) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setTextColor(color);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 24, 0, 24);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return cell;
    }
}
