package com.melsavo.customview.wheel.adapters;

import android.content.Context;

/**
 * The rows of a WheelView: how many there are and the text of each. Subclasses hold the items.
 */
public abstract class AbstractWheelTextAdapter<T> {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    /** Number of rows. */
    public abstract int getItemsCount();

    /** Text of the row at index. */
    public abstract CharSequence getItemText(int index);

    /** Text shown for an item. */
    public abstract CharSequence getItemText(T item);

    public abstract T getItem(int index);

    public abstract int indexOf(T item);
}
