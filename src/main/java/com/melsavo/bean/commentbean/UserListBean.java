package com.melsavo.bean.commentbean;

/**
 * Lightweight user entry holding only an id string and an avatar string.
 */
public class UserListBean {

    /**
     * userId : string
     * avatar : string
     */

    public String userId;
    public String avatar;
}
