/*
 * Serves a WheelView's rows straight from the given list; it keeps the list itself, so the count
 * and texts follow later changes to it.
 */
package com.melsavo.customview.wheel.adapters;

import android.content.Context;

import java.util.List;

/**
 * Wheel adapter over a list; each row shows its item's toString.
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter<T> {

    private List<T> items;

    public ArrayWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the list yields null, which WheelView skips when measuring and drawing.
        if (index >= 0 && index < items.size()) {
            return getItemText(items.get(index));
        }
        return null;
    }

    @Override
    public CharSequence getItemText(T item) {
        // A null item shows as an empty row.
        if (item == null) {
            return "";
        }
        return item.toString();
    }

    @Override
    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public int indexOf(T item) {
        return items.indexOf(item);
    }
}
