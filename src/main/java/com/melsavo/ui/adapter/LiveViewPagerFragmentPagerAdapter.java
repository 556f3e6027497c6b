/*
 * Pages a list of Fragments, handed in at construction, through FragmentPagerAdapter. Most
 * overrides only delegate to the superclass. The added behaviour is the fragment-view identity
 * check in isViewFromObject and the guard around finishUpdate.
 */
package com.melsavo.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ws.universal.tools.utils.LogcatUtils;

import java.util.List;

public class LiveViewPagerFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The caller's list is stored as given, not copied, so later changes to it are seen by getItem
     * and getCount.
     */
    public final List<Fragment> mFragmentList;

    public LiveViewPagerFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.mFragmentList = fragmentList;
    }
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A view matches a page only if it is that fragment's root view. A fragment whose view has
        // not been created returns null and so matches no view.
        return view == ((Fragment) o).getView();
    }
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
    }
    @Override
    public int getItemPosition(@NonNull Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // A NullPointerException raised while the superclass finishes the pending fragment
        // transaction is logged and swallowed, so the pager keeps running. Other exceptions still
        // propagate.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            LogcatUtils.e("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

}
