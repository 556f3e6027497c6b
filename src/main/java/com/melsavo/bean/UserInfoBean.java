/*
 * Wrapper for user details, including a token string, province, city and district as int codes
 * plus a provinceCity text, and fields for phone binding and a virtual id.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class UserInfoBean extends BaseBean {

    public Data data;

    /**
     * Data does not override toString, so it prints in Object's default class-name-and-hash form,
     * and a null data prints as {data=null}.
     */
    @Override
    public String toString() {
        return "{" +
                "data=" + data +
                '}';
    }

    public class Data {

        public String profession;
        public String provinceCity;

        public String avatar;
        public String birthday;
        public String nickName;
        // 性别
        public int gender;
        public String profile;

        public String token;

        public int district;
        public int city;
        public int province;
        //是否绑定手机号
        public int hasBindPhone;
        //虚拟id
        public String virtualId;

    }


}
