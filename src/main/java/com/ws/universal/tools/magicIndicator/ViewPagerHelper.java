/*
 * Connects a ViewPager to a MagicIndicator by adding a page change listener that forwards scroll
 * and selection calls.
 */
package com.ws.universal.tools.magicIndicator;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerHelper {

    /**
     * Makes the indicator follow the pager: scrolling moves the line, a page change selects its
     * title.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // Each call adds another listener, so binding the same pair twice delivers every event
        // twice.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            // Scroll state changes are not needed by the indicator.
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
}
