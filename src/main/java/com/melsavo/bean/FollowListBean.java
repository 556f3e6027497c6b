/*
 * Wrapper listing profiles, each with a wallet address, name, description, avatar, favorite and
 * works counts, a favoriteState code and an id.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class FollowListBean extends BaseBean {

    public List<Data> data;

    public class Data {

        public String walletAddress;
        public String name;
        public String description;
        public String avatar;
        public int favoriteCount;
        public int worksCount;
        public int favoriteState;
        public String id;
    }
}
