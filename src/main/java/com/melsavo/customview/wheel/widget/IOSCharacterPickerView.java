package com.melsavo.customview.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.melsavo.customview.wheel.adapters.ArrayWheelAdapter;
import com.melsavo.customview.wheel.listener.OnButtonClickListener;
import com.melsavo.customview.wheel.model.DataModel;
import com.melsavo.databinding.ProviceCityAreaIosBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The region picker: province, city and district wheels (provice_city_area_ios) with cancel and
 * confirm. Turning a wheel refills the wheels after it: the cities of the province, then the
 * districts of the city. Confirm reports the three rows in the middle.
 */
public class IOSCharacterPickerView extends LinearLayout {

    private final ProviceCityAreaIosBinding mBinding;
    private List<DataModel> mProvinceList = Collections.emptyList();
    private SparseArrayCompat<List<DataModel>> mCityMap = new SparseArrayCompat<>();
    private SparseArrayCompat<List<DataModel>> mAreaMap = new SparseArrayCompat<>();
    /** The lists the city and district wheels show now. */
    private List<DataModel> mCityList = Collections.emptyList();
    private List<DataModel> mAreaList = Collections.emptyList();
    private int mListCount = 3;
    private int mDefaultProvince;
    private int mDefaultCity;
    private int mDefaultArea;
    private OnButtonClickListener mButtonClickListener;

    public IOSCharacterPickerView(Context context) {
        this(context, null);
    }

    public IOSCharacterPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mBinding = ProviceCityAreaIosBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.titleTextTv.setText("选择地区");
        mBinding.idProvince.addChangingListener((wheel, oldValue, newValue) -> updateCity());
        mBinding.idCity.addChangingListener((wheel, oldValue, newValue) -> updateArea());
        mBinding.confirmBtn.setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onClick(picked(mProvinceList, mBinding.idProvince),
                        picked(mCityList, mBinding.idCity),
                        mListCount == 2 ? null : picked(mAreaList, mBinding.idArea));
            }
        });
        mBinding.cancelBtn.setOnClickListener(v -> {
            if (mButtonClickListener != null) {
                mButtonClickListener.onCancel();
            }
        });
    }

    /**
     * 2 shows province and city only; any other count shows the district wheel as well.
     */
    public void setListCount(int count) {
        mListCount = count;
        mBinding.idArea.setVisibility(count == 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * The region codes to start on; a code not in its list leaves that wheel on its first row.
     */
    public void setDefault(int province, int city, int area) {
        mDefaultProvince = province;
        mDefaultCity = city;
        mDefaultArea = area;
    }

    public void setProvince(List<DataModel> provinceList) {
        mProvinceList = provinceList;
        mBinding.idProvince.setAdapter(new ArrayWheelAdapter<>(getContext(), names(provinceList)));
        mBinding.idProvince.setCurrentItem(indexOf(provinceList, mDefaultProvince));
        updateCity();
    }

    /** The cities of each province, by province code. */
    public void setCity(SparseArrayCompat<List<DataModel>> cityMap) {
        mCityMap = cityMap;
        updateCity();
    }

    /** The districts of each city, by city code. */
    public void setArea(SparseArrayCompat<List<DataModel>> areaMap) {
        mAreaMap = areaMap;
        updateArea();
    }

    public void setButtonClickListener(OnButtonClickListener listener) {
        mButtonClickListener = listener;
    }

    /** Fills the city wheel with the cities of the current province, then the districts. */
    private void updateCity() {
        DataModel province = picked(mProvinceList, mBinding.idProvince);
        mCityList = listOf(mCityMap, province);
        mBinding.idCity.setAdapter(new ArrayWheelAdapter<>(getContext(), names(mCityList)));
        mBinding.idCity.setCurrentItem(indexOf(mCityList, mDefaultCity));
        updateArea();
    }

    /** Fills the district wheel with the districts of the current city. */
    private void updateArea() {
        DataModel city = picked(mCityList, mBinding.idCity);
        mAreaList = listOf(mAreaMap, city);
        mBinding.idArea.setAdapter(new ArrayWheelAdapter<>(getContext(), names(mAreaList)));
        mBinding.idArea.setCurrentItem(indexOf(mAreaList, mDefaultArea));
    }

    private static List<DataModel> listOf(SparseArrayCompat<List<DataModel>> map, DataModel parent) {
        List<DataModel> list = parent == null ? null : map.get(parent.areaCode);
        return list == null ? Collections.<DataModel>emptyList() : list;
    }

    private static DataModel picked(List<DataModel> list, WheelView wheel) {
        int index = wheel.getCurrentItem();
        return index < list.size() ? list.get(index) : null;
    }

    private static int indexOf(List<DataModel> list, int areaCode) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).areaCode == areaCode) {
                return i;
            }
        }
        return 0;
    }

    private static List<String> names(List<DataModel> list) {
        List<String> names = new ArrayList<>();
        for (DataModel model : list) {
            names.add(model.name);
        }
        return names;
    }
}
