/*
 * Pages Fragments through FragmentStatePagerAdapter. The list is supplied after construction by
 * setFragmentList, which replaces it and notifies the pager. The behavior flag given to the
 * constructor goes straight to the superclass.
 */
package com.melsavo.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ws.universal.tools.utils.LogcatUtils;

import java.util.List;

public class LiveViewPagerFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    public List<Fragment> mFragmentList;
    public LiveViewPagerFragmentStatePagerAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);

    }
    public void setFragmentList(List<Fragment> fragmentList){
        this.mFragmentList=fragmentList;
            notifyDataSetChanged();
    }
    public List<Fragment> getmFragmentList(){
        return mFragmentList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Shows no pages until a list is set, so getItem is only reached once mFragmentList is
        // non-null.
        return mFragmentList != null ? mFragmentList.size() : 0;
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        // Logs and drops a NullPointerException from the superclass. Any other exception
        // propagates.
        try {
            super.finishUpdate(container);
        } catch (NullPointerException nullPointerException) {
            LogcatUtils.e("", "Catch the NullPointerException in FragmentPagerAdapter.finishUpdate");
        }
    }

}
