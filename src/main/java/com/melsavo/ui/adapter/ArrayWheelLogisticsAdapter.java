/*
 * Supplies the texts and items of a wheel picker from a list: ExpressBean entries show their name,
 * null entries an empty string and other objects their toString. The constructor keeps the list
 * reference it is given, so later changes to that list change what the wheel shows.
 */
package com.melsavo.ui.adapter;

import android.content.Context;

import com.melsavo.bean.ExpressBean;
import com.melsavo.customview.wheel.adapters.AbstractWheelTextAdapter;

import java.util.List;

public class ArrayWheelLogisticsAdapter<T> extends AbstractWheelTextAdapter<T> {
    // items
    private List<T> items;

    /**
     * Constructor
     */
    public ArrayWheelLogisticsAdapter(Context context, List<T> items) {
        super(context);

        this.items = items;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An out-of-range index gives null here, while getItem with the same index throws from
        // List.get.
        if (index >= 0 && index < items.size()) {
            return getItemText(items.get(index));
        }
        return null;
    }

    @Override
    public CharSequence getItemText(T item) {
        if (item == null) {
            return "";
        }
        if(item instanceof ExpressBean){
            return ((ExpressBean)item).name;
        }
        return item.toString();
    }

    @Override
    public int getItemsCount() {
        return items.size();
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
