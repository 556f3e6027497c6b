/*
 * Wrapper for an app update check: content notes, a force flag, a download url and an int version.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class UpDateAppBean extends BaseBean {

    /**
     * content : 修复已知Bug, 增强用户体验
     * force : true
     */

    public Data data;

    public class Data {

        public String content;
        public boolean force;
        public String url;
        public int version;
    }
}
