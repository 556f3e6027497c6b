/*
 * Reports every scroll position change of a NestedScrollView to one optional ScrollViewListener,
 * passing the view itself with the new and previous offsets.
 */
package com.melsavo.scroll;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 *
 * 滑动监听
 */
public class MyNsScrollView extends NestedScrollView {


    /**
     * Only one listener is held; setting another replaces it and null stops reporting.
     */
    private ScrollViewListener scrollViewListener;

    public MyNsScrollView (Context context) {
        super(context);
    }

    public MyNsScrollView (Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNsScrollView (Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
    @Override
    protected void onScrollChanged (int l, int t, int oldl, int oldt) {
        // The parent runs first so its own scroll handling completes before the listener sees the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        /**
         * 方法参数说明
         * @param ns 传入new的ScrollView
         * @param x  Scrollview滚动后最新的X轴坐标
         * @param y  Scrollview滚动后最新的Y轴坐标
         * @param oldx Scrollview滚动前的X轴坐标
         * @param oldy Scrollview滚动前的Y轴坐标
         */
        if (scrollViewListener != null) {
            // l and t arrive as the listener's x and y, oldl and oldt as oldx and oldy.
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
