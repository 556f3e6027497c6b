/*
 * Wraps a list of wallet item records and tells a multi-type list adapter which view type each
 * record uses, with getItemType picking the type from count and goodsType.
 */
package com.melsavo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melsavo.base.BaseBean;

import java.util.List;

public class WalletInfoListBean extends BaseBean {

    public List<Data> data;

    /**
     * Data is an inner, non-static class, so each instance is tied to an enclosing
     * WalletInfoListBean.
     */
    public class Data implements MultiItemEntity {
        /**
         * certification : HASH哈希值
         * count : 1
         * description : 描述
         * goodsName : 测试XXX
         * goodsType : 1
         * hasRiches : 0
         * itemId : 8e666c07d1c94af314ed79f7dddb5462
         * itemStoreId : 10039
         * riches : 111
         * skuId :
         * skuStoreId :
         * storeList : []
         * storeUniqueNumber : 1234567899
         */

        public String certification;
        public int count;
        public String description;
        public String goodsImage;
        public String goodsName;
        public int goodsType;
        public int hasRiches;
        public String itemId;
        public String itemStoreId;
        public int riches;
        public String skuId;
        public String skuStoreId;
        public String storeUniqueNumber;
        public List<StoreList> storeList;

        /**
         * Returns 1 whenever count is not 1, for example 0 or 3; when count is 1 it returns 2 for
         * goodsType 1 and 3 for any other goodsType, such as 2.
         */
        @Override
        public int getItemType() {
            if (count == 1) {
                if (goodsType == 1) {
                    return 2;
                } else {
                    return 3;
                }
            } else {
                return 1;
            }
        }
    }

}
