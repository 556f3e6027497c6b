/*
 * Pages a list of prebuilt Views in a ViewPager. instantiateItem adds the view at a position to
 * the container and returns that same view as the page key, which is why isViewFromObject compares
 * by identity. destroyItem removes the view again.
 */
package com.melsavo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LiveViewPagerAdapter extends PagerAdapter {
    public List<View> mViewList;


    public List<View> getData() {
        return mViewList;
    }

    /**
     * A null list keeps the current views but still notifies the pager.
     */
    public void setData(List<View> data) {
        if (data == null) {
            notifyDataSetChanged();
            return;
        }
        this.mViewList = data;
        notifyDataSetChanged();
    }

    public LiveViewPagerAdapter() {
        super();
    }

    @Override
    public int getCount() {
        // Reports zero pages until setData has supplied a list.
        return mViewList != null ? mViewList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removal is skipped when the current list is empty.
        if (mViewList.size() > 0) {
            container.removeView(mViewList.get(position));
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

}
