package com.melsavo.customview.wheel.listener;

/**
 * The buttons of IOSTimePickerView.
 */
public interface OnBirthDayClickListener {

    /** Confirm: the picked date, as millis at local midnight of that day. */
    void onClick(long time);

    void onCancel();
}
