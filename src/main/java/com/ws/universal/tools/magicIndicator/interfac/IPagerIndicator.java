package com.ws.universal.tools.magicIndicator.interfac;

import android.graphics.Rect;

import java.util.List;

/**
 * The indicator drawn under the titles of CommonNavigator.
 */
public interface IPagerIndicator {

    /**
     * The bounds of every title, in the indicator's coordinates, after each layout.
     */
    void onPositionDataProvide(List<Rect> titleBounds);

    /**
     * Same meaning as ViewPager.OnPageChangeListener.onPageScrolled.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
