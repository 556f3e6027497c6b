/*
 * Holds a response whose data is a list of SKU-level store records, each with ownership and riches
 * counters as ints and its own storeList.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class WalletInfoSkuItemBean extends BaseBean {

    public List<Data> data;

    /**
     * Inner, non-static class: each Data instance belongs to an enclosing WalletInfoSkuItemBean.
     */
    public class Data {
        /**
         * certification : HASH哈希值
         * description : 描述
         * hasRiches : 0
         * isOwner : 1
         * riches : 111
         * skuStoreId : 248
         * storeList : []
         * storeUniqueNumber : StoreUniqueNumber1234567
         */

        public String certification;
        public String description;
        public String goodsImage;
        public String goodsName;
        public int hasRiches;
        public int isOwner;
        public int riches;
        public String skuStoreId;
        public String storeUniqueNumber;
        public List<StoreList> storeList;
    }

}
