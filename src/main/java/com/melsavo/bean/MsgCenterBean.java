/*
 * Holds a list of message groups, each with its latest message text and a total count. It does not
 * extend BaseBean.
 */
package com.melsavo.bean;

import java.util.List;

public class MsgCenterBean {


    /**
     * status : 001
     * msg : SUCCESS
     * data : [{"latestMsg":"hhhhhhhh","totalCount":1},{"latestMsg":"测试","totalCount":1},{"latestMsg":"尴尬尴尬","totalCount":1},{"latestMsg":"撒旦","totalCount":2}]
     */

    public List<Data> data;

    public class Data {
        public String latestMsg;
        public int totalCount;
    }


}
