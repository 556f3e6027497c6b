/*
 * Wrapper for a user profile page. It has the same eight fields as OtherUserInfoBean.Data, but as
 * a separate type.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class UserCenterBean extends BaseBean {

    public Data data;

    public class Data {
        public String userId;
        public String nickName;
        public String avatar;
        public String profile;

        public int trendsCount;
        public int attentionCount;
        public int fansCount;

        public int followStatus;
    }
}
