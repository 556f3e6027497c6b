/*
 * Holds a response whose data is a list of item-level records; unlike the SKU variant, each Data
 * has an itemStoreId and no storeList or hasRiches.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class WalletInfoSkuSingBean extends BaseBean {

    public List<Data> data;

    /**
     * Non-static inner class tied to an enclosing bean.
     */
    public class Data {
        /**
         * certification : HASH哈希值
         * description : 描述
         * goodsName : "测试XXX
         * isOwner : 1
         * itemStoreId : 1
         * riches : 111
         * storeUniqueNumber : StoreUniqueNumber1234567
         */

        public String certification;
        public String description;
        public String goodsImage;
        public String goodsName;
        public int isOwner;
        public String itemStoreId;
        public int riches;
        public String storeUniqueNumber;
    }
}
