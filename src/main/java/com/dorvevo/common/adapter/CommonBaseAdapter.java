/*
 * A base ListView adapter over a list of T. getView inflates the subclass's getLayoutId() row only
 * when no recycled view is passed in, and it stores a CommonBaseViewHolder in that row's tag. On
 * every bind it calls convert with the holder, the item and its position. Subclasses supply the
 * layout and the binding, and the stored click listener is kept for them to use.
 */
package com.dorvevo.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.fenghuajueli.libbasecoreui.listener.OnListClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter: each row inflates getLayoutId() once and is filled by convert().
 */
public abstract class CommonBaseAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected List<T> data;
    protected OnListClickListener<T> onListClickListener;

    public CommonBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    public abstract int getLayoutId();

    public abstract void convert(CommonBaseViewHolder holder, T data, int position);

    public void setOnListClickListener(OnListClickListener<T> onListClickListener) {
        this.onListClickListener = onListClickListener;
    }

    /** Replaces the rows with a copy of the given list; the caller notifies. */
    public void setData(List<T> data) {
        // The copy stops later changes to the caller's list from changing the rows; a null
        // argument throws here.
        this.data = new ArrayList<>(data);
    }

    @Override
    public int getCount() {
        // The constructor stores the list as given, so a null list passed there makes this throw.
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommonBaseViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            holder = new CommonBaseViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row carries the holder set when it was inflated; a convertView without
            // that tag would fail this cast.
            holder = (CommonBaseViewHolder) convertView.getTag();
        }
        convert(holder, getItem(position), position);
        return convertView;
    }
}
