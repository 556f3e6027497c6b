/*
 * Wrapper listing home banners. Each entry has an id, a media type and URL, a redirect URL and
 * redirect type, and an int weight.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class IndexBannerBean extends BaseBean {

    public List<Data> data;

    public class Data {
        /**
         * id : 1
         * mediaType :  0:图片,1:视频  固定展示图片
         * redirectUrl : 链接,跳转地址
         * weight : 10
         */

        public int id;
        public int mediaType;
        public String mediaUrl;
        public String redirectUrl;
        public int weight;

        // banner 1点开可跳转活动页面; 2点开H5页面
        public int redirectType;
    }

}
