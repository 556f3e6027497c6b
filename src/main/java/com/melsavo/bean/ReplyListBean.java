/*
 * Holds reply records under data. Each reply names its author and the user it answers, with text
 * and a time string, and its id is an int. It does not extend BaseBean.
 */
package com.melsavo.bean;

import java.util.List;

public class ReplyListBean {

    public Data data;

    public class Data {

        public List<CommentsReplyVo> records;

        public class CommentsReplyVo {
            public int id;
            public String userId;
            public String avatar;
            public String nickname;

            public String content;
            public String createTime;

            // 对方信息
            public String toUserId;
            public String toUserNickName;
        }
    }
}
