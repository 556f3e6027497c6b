package com.melsavo.scroll;

/**
 * Receives every scroll change of the MyNsScrollView it was set on.
 */
public interface ScrollViewListener {
    /**
     * 方法参数说明
     * @param scrollView 包含滑动布局的管理器
     * @param x  Scrollview滚动后最新的X轴坐标
     * @param y  Scrollview滚动后最新的Y轴坐标
     * @param oldx Scrollview滚动前的X轴坐标
     * @param oldy Scrollview滚动前的Y轴坐标
     */
    void onScrollChanged(MyNsScrollView scrollView,int x, int y, int oldx, int oldy);
}
