package com.fenghuajueli.libbasecoreui.listener;

/**
 * A tap on a list entry (or a dialog's result): its position and its data.
 */
public interface OnListClickListener<T> {
    void itemClick(int position, T data);
}
