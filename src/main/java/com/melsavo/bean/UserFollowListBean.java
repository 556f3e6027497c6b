/*
 * Wrapper listing users with id, nickname, avatar, profile text and followStatus. The codes for
 * followStatus are listed on OtherUserInfoBean.Data, and the sample shows only the first three
 * keys.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class UserFollowListBean extends BaseBean {

    /**
     * data : [{"userId":"string","nickName":"string","avatar":"string"}]
     * status : string
     */

    public List<Data> data;

    public class Data {
        /**
         * userId : string
         * nickName : string
         * avatar : string
         */

        public String userId;
        public String nickName;
        public String avatar;
        public String profile;

        public int followStatus;
    }
}
