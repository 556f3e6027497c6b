package com.ws.universal.tools.magicIndicator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.ws.universal.tools.magicIndicator.interfac.IPagerIndicator;
import com.ws.universal.tools.magicIndicator.interfac.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of titles with an indicator over them, built from a CommonNavigatorAdapter. In adjust
 * mode the titles share the width equally; otherwise each title takes its own width and the row
 * scrolls horizontally, keeping the current title in view. Selection follows the pager through
 * MagicIndicator; a tap on a title does whatever click listener the adapter gave it.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<Rect> mTitleBounds = new ArrayList<>();

    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollPosition;
    private float mScrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    /**
     * Takes effect when the adapter is set or notifyDataSetChanged runs.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        init();
    }

    /**
     * Rebuilds the titles and the indicator from the adapter.
     */
    public void notifyDataSetChanged() {
        init();
    }

    private void init() {
        removeAllViews();
        mTitleBounds.clear();
        mIndicator = null;
        mTotalCount = mAdapter == null ? 0 : mAdapter.getCount();

        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < mTotalCount; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView(title, lp);
        }
        if (mAdapter != null) {
            mIndicator = mAdapter.getIndicator(context);
            if (mIndicator != null) {
                // Drawn over the titles; it takes no touches, so taps reach the titles.
                content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }

        if (mCurrentIndex >= mTotalCount) {
            mCurrentIndex = 0;
        }
        mScrollPosition = mCurrentIndex;
        mScrollOffset = 0;
        selectTitles();
        transitTitles();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View title = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(title.getLeft(), title.getTop(), title.getRight(), title.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mTitleBounds);
            mIndicator.onPageScrolled(mScrollPosition, mScrollOffset, 0);
        }
        scrollToCurrent();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        transitTitles();
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        selectTitles();
        scrollToCurrent();
    }

    private IPagerTitleView getTitle(int index) {
        return (IPagerTitleView) mTitleContainer.getChildAt(index);
    }

    private void selectTitles() {
        for (int i = 0; i < mTotalCount; i++) {
            if (i == mCurrentIndex) {
                getTitle(i).onSelected(i, mTotalCount);
            } else {
                getTitle(i).onDeselected(i, mTotalCount);
            }
        }
    }

    /**
     * The title the pager is leaving and the one it is entering follow the scroll offset; all
     * others stay fully left.
     */
    private void transitTitles() {
        for (int i = 0; i < mTotalCount; i++) {
            if (i == mScrollPosition) {
                getTitle(i).onLeave(i, mTotalCount, mScrollOffset);
            } else if (i == mScrollPosition + 1) {
                getTitle(i).onEnter(i, mTotalCount, mScrollOffset);
            } else {
                getTitle(i).onLeave(i, mTotalCount, 1f);
            }
        }
    }

    /**
     * Scroll mode only: centres the current title where the row allows.
     */
    private void scrollToCurrent() {
        if (mScrollView == null || mCurrentIndex >= mTitleBounds.size()) {
            return;
        }
        Rect bounds = mTitleBounds.get(mCurrentIndex);
        mScrollView.smoothScrollTo(bounds.centerX() - mScrollView.getWidth() / 2, 0);
    }
}
