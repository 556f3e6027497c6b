package com.ws.universal.tools.magicIndicator.interfac;

/**
 * A title of CommonNavigator. The navigator calls these as the ViewPager moves.
 */
public interface IPagerTitleView {

    /** The title's page became the current page. */
    void onSelected(int index, int totalCount);

    /** Another page became the current page. */
    void onDeselected(int index, int totalCount);

    /**
     * The pager is moving away from this title's page.
     *
     * @param leavePercent 0 while still on it, 1 once fully left
     */
    void onLeave(int index, int totalCount, float leavePercent);

    /**
     * The pager is moving towards this title's page.
     *
     * @param enterPercent 0 while still away, 1 once fully on it
     */
    void onEnter(int index, int totalCount, float enterPercent);
}
