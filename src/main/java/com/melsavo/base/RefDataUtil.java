/*
 * Shared helper that ends SmartRefreshLayout refresh or load-more states after a delay, by posting
 * to the layout's view.
 */
package com.melsavo.base;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefDataUtil {



    public static RefDataUtil sPubUiUtils;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static RefDataUtil getInstance() {

        if (null == sPubUiUtils) {

            sPubUiUtils = new RefDataUtil();
        }

        return sPubUiUtils;
    }

    //刷新延迟
    public void refData(RefreshLayout refreshLayoutlive, int timr, boolean isen) {
        // After timr milliseconds, sets refresh enabled to isen and ends the refresh marked as
        // having no more data; with timr 500 this runs half a second later.
        refreshLayoutlive.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayoutlive.setEnableRefresh(isen);
                refreshLayoutlive.finishRefreshWithNoMoreData();
            }
        }, timr);

    }

    public void refData(RefreshLayout refreshLayoutlive, int timr) {
        // Ends only the load-more state after the delay and leaves the refresh settings unchanged.
        refreshLayoutlive.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayoutlive.finishLoadMore();
            }
        }, timr);

    }

    public void refDataNoData(RefreshLayout refreshLayoutlive, int timr) {
        // Works like the three-argument form but leaves the refresh-enabled flag unchanged.
        refreshLayoutlive.getLayout().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayoutlive.finishRefreshWithNoMoreData();
            }
        }, timr);

    }


}
