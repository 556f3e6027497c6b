package com.melsavo.bean.goodbean;

/**
 * Banner item with the same fields as MediaItemBean: int type, url and thumb.
 */
public class BannerBean {

    /**
     * type : int
     * url : string
     * thumb : string
     */

    public int type;
    public String url;
    public String thumb;


}
