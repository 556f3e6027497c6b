package com.melsavo.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager inside a scroll view that is as tall as the page it shows, so each tab's list is
 * shown whole and scrolls with the page around it. Unless its height is fixed, it measures the
 * shown page at its natural height and takes that height (plus padding); resetHeight switches
 * the page it sizes to. The pages need do nothing for it: the pager finds the view of a page
 * through its adapter.
 */
public class WrapViewPager extends ViewPager {

    /** The page to size to; -1 until resetHeight is called, meaning the current item. */
    private int mHeightPosition = -1;

    public WrapViewPager(Context context) {
        super(context);
    }

    public WrapViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sizes the pager to the page at position (the page just selected) on the next layout pass.
     */
    public void resetHeight(int position) {
        mHeightPosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass creates the pages (ViewPager populates while measuring) and the width.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        View page = findPage(mHeightPosition >= 0 ? mHeightPosition : getCurrentItem());
        if (page == null) {
            return;
        }
        int pageWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        page.measure(MeasureSpec.makeMeasureSpec(pageWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * The child view that shows the page at position, or null while the page has no view yet.
     */
    private View findPage(int position) {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || position >= adapter.getCount()) {
            return null;
        }
        // The pager has created this page already, so the adapter hands back the page object it
        // holds (for the fragment adapters: the fragment) without creating anything.
        adapter.startUpdate(this);
        Object page = adapter.instantiateItem(this, position);
        adapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!((LayoutParams) child.getLayoutParams()).isDecor && adapter.isViewFromObject(child, page)) {
                return child;
            }
        }
        return null;
    }
}
