package com.melsavo.bean.commentbean;

/**
 * Same shape as BannerBean: an int type plus url and thumb strings.
 */
public class MediaItemBean {

    /**
     * type : int
     * url : string
     * thumb : string
     */

    public int type;
    public String url;
    public String thumb;
}
