package com.melsavo.customview.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.melsavo.customview.wheel.adapters.ArrayWheelAdapter;
import com.melsavo.customview.wheel.listener.OnBirthDayClickListener;
import com.melsavo.databinding.TimePickerIosBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The birthday picker: year, month and day wheels (time_picker_ios) with cancel and confirm. It
 * starts on today; the years run from 1900 to this year, and the day wheel always holds the days
 * of the picked month. Confirm reports the picked day as millis at local midnight.
 */
public class IOSTimePickerView extends LinearLayout {

    private static final int FIRST_YEAR = 1900;

    private final TimePickerIosBinding mBinding;
    private OnBirthDayClickListener mListener;

    public IOSTimePickerView(Context context) {
        this(context, null);
    }

    public IOSTimePickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = TimePickerIosBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.titleTextTv.setText("选择生日");

        Calendar today = Calendar.getInstance();
        int lastYear = today.get(Calendar.YEAR);
        mBinding.yearWheel.setAdapter(new ArrayWheelAdapter<>(context, labels(FIRST_YEAR, lastYear, "年")));
        mBinding.monthWheel.setAdapter(new ArrayWheelAdapter<>(context, labels(1, 12, "月")));
        mBinding.yearWheel.setCurrentItem(lastYear - FIRST_YEAR);
        mBinding.monthWheel.setCurrentItem(today.get(Calendar.MONTH));
        updateDays(today.get(Calendar.DAY_OF_MONTH) - 1);
        // The number of days follows the year (February) and the month.
        mBinding.yearWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays(mBinding.dayWheel.getCurrentItem()));
        mBinding.monthWheel.addChangingListener((wheel, oldValue, newValue) -> updateDays(mBinding.dayWheel.getCurrentItem()));

        mBinding.confirmBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClick(pickedDay().getTimeInMillis());
            }
        });
        mBinding.cancelBtn.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
        });
    }

    public void setListener(OnBirthDayClickListener listener) {
        mListener = listener;
    }

    /** Refills the day wheel for the picked month, keeping the day (or the month's last day). */
    private void updateDays(int dayIndex) {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(FIRST_YEAR + mBinding.yearWheel.getCurrentItem(), mBinding.monthWheel.getCurrentItem(), 1);
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mBinding.dayWheel.setAdapter(new ArrayWheelAdapter<>(getContext(), labels(1, days, "日")));
        mBinding.dayWheel.setCurrentItem(Math.min(dayIndex, days - 1));
    }

    /** Local midnight of the picked day. */
    private Calendar pickedDay() {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(FIRST_YEAR + mBinding.yearWheel.getCurrentItem(), mBinding.monthWheel.getCurrentItem(),
                mBinding.dayWheel.getCurrentItem() + 1);
        return day;
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(i + unit);
        }
        return labels;
    }
}
