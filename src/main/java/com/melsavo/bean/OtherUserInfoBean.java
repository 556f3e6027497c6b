/*
 * Wrapper for another user's profile: user id, nickname, avatar and profile text, counts of
 * trends, attention and fans, and an int follow status code.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class OtherUserInfoBean extends BaseBean {

    public Data data;

    public class Data {
        public String userId;
        public String nickName;
        public String avatar;
        public String profile;

        public int trendsCount;
        public int attentionCount;
        public int fansCount;
        /*-1:自己， 0：未关注  1：已关注*/
        public int followStatus;

    }
}
