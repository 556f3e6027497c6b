/*
 * Wrapper listing messages. Each has an id, a title, content, a notice time kept as a string, and
 * an int hasRead flag, which is 1 in the sample.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class MsgListBean extends BaseBean {


    public List<Data> data;

    public class Data {


        /**
         * content : hhhhhhhh
         * hasRead : 1
         * id : f41860eb0bd638ba8a493f551a6ce5e8
         * noticeTime : 2021-04-06
         * title : hhhhhhhh
         */

        public String content;
        public int hasRead;
        public String id;
        public String noticeTime;
        public String title;
    }
}
