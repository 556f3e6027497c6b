/*
 * Wrapper for one page of comments, where data holds a page count and the records on that page.
 * Each record carries its author's id, avatar and nickname, like and reply counters, an isStar
 * flag, the text with its time string, and optional image, video and voice lists.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;
import com.melsavo.bean.commentbean.MediaItemBean;

import java.util.List;

public class CommentListBean extends BaseBean {

    /**
     * data : {"pages":0,"records":[{"avatar":"string","content":"string","createTime":"string","id":"string","images":["string"],"nickName":"string","reply":0,"star":0,"userId":"string","voices":["string"]}]}
     */

    public Data data;

    public class Data {

        public int pages;
        public List<Records> records;

        /**
         * These are the same fields as CommentInfoBean.Data, but without its starList and without
         * a getItemType, so a record cannot choose a view type by itself.
         */
        public class Records {

            // 评论id
            public String id;
            public String userId;
            public String avatar;
            public String nickname;

            // 被点赞数 0表示未被赞
            public int star;
            public boolean isStar;

            // 被评论数
            public int reply;
            // 评论内容
            public String content;
            // 评论时间
            public String createTime;

            // 图片
            public List<String> images;
            // 视频
            public List<MediaItemBean> videos;
            // 音频
            public List<String> voices;
        }
    }
}
