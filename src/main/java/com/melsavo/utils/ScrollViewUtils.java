/*
 * Attaches scroll listeners that fade a title bar's background from transparent to opaque white
 * over the first 170dp of scrolling. Each listener keeps its own last position and draws the white
 * color with an alpha derived from the current scroll. One overload also reads an indicator's
 * on-screen position on each scroll; the other uses only the title bar.
 */
package com.melsavo.utils;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.melsavo.R;
import com.melsavo.customview.MyNestedScrollView;
import com.ws.universal.tools.ContextInit;
import com.ws.universal.tools.magicIndicator.MagicIndicator;
import com.ws.universal.tools.utils.PixelUtils;

public class ScrollViewUtils {

    public static void addScrollView(MyNestedScrollView mView, MagicIndicator skuTable, LinearLayout style_title) {
        mView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int lastScrollY = 0;
            int mScrollY = 0;
            int h = PixelUtils.dipTopx(170);    // 标题栏渐变完成所需的滑动距离
            int color = ContextCompat.getColor(ContextInit.getContext(), R.color.white) & 0x00ffffff;// 白色去掉透明度, 标题栏默认状态透明

            @Override
            public void onScrollChange(View scrollView, int x, int y, int oldx, int oldy) {
                int[] location = new int[2];
                skuTable.getLocationOnScreen(location);
                int des = location[1];
                // y表示ScrollView的当前滑动位置
                if (lastScrollY < h || y < h) {
                    // Clamping y to h caps the alpha at 255; if h were 510 px, a scroll of 255
                    // would give alpha 127 and a background of 0x7FFFFFFF.
                    y = Math.min(h, y);
                    mScrollY = y > h ? h : y;
                    // The alpha goes in the top byte over the white RGB with its alpha removed;
                    // integer division means small scrolls below h/255 leave it fully transparent.
                    style_title.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                // Once lastScrollY reaches h, updates pause until an event arrives with y below h,
                // which fades the background again.
                lastScrollY = y;
            }
        });
    }

    /**
     * Same fade as the overload above without the indicator; once lastScrollY reaches h, updates
     * pause until a position below h arrives.
     */
    public static void addScrollView(MyNestedScrollView mView, LinearLayout style_title) {
        mView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            int lastScrollY = 0;
            int mScrollY = 0;
            int h = PixelUtils.dipTopx(170);    // 标题栏渐变完成所需的滑动距离
            int color = ContextCompat.getColor(ContextInit.getContext(), R.color.white) & 0x00ffffff;// 白色去掉透明度, 标题栏默认状态透明

            @Override
            public void onScrollChange(View scrollView, int x, int y, int oldx, int oldy) {
                // y表示ScrollView的当前滑动位置
                if (lastScrollY < h || y < h) {
                    y = Math.min(h, y);
                    mScrollY = y > h ? h : y;
                    style_title.setBackgroundColor(((255 * mScrollY / h) << 24) | color);
                }
                lastScrollY = y;
            }
        });
    }
}
