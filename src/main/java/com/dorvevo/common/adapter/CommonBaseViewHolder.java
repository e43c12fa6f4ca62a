/*
 * Wraps one inflated row view and finds its child views by id on every call without caching them.
 * An id that is missing from the row gives null, and the helpers then throw.
 */
package com.dorvevo.common.adapter;

import android.view.View;
import android.widget.TextView;

/**
 * The row view of a CommonBaseAdapter with shortcuts for its child views.
 */
public class CommonBaseViewHolder {
    private final View view;

    public CommonBaseViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void setText(int id, CharSequence text) {
        ((TextView) view.findViewById(id)).setText(text);
    }

    public void setViewStatus(int id, int visibility) {
        view.findViewById(id).setVisibility(visibility);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        view.findViewById(id).setOnClickListener(listener);
    }
}
