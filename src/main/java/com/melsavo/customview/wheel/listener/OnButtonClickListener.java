package com.melsavo.customview.wheel.listener;

import com.melsavo.customview.wheel.model.DataModel;

/**
 * The buttons of IOSCharacterPickerView.
 */
public interface OnButtonClickListener {

    /**
     * Confirm: the picked province, city and district. A level with nothing to pick (an empty
     * list, or the district level when the picker shows two levels) is null.
     */
    void onClick(DataModel province, DataModel city, DataModel area);

    void onCancel();
}
