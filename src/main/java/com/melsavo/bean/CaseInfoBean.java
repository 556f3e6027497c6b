/*
 * Wrapper for one case: its name, description, issuer and ip strings, comment, favorite and read
 * counters, sale type, the current sale step, banner media and the skus under it. Each Sku carries
 * its own price, image, names and ids, and then the items it contains, and each item has a list of
 * children.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;
import com.melsavo.bean.goodbean.BannerBean;
import com.melsavo.bean.goodbean.GoodStepBean;

import java.util.List;

public class CaseInfoBean extends BaseBean {

    public Data data;

    public class Data {
        public String caseName;
        public String description;
        public String factory;
        public String ip;
        public int commentCount;
        public int favorite;
        public int favoriteBasicCount;
        public int saleType;
        public int readBasicCount;
        public GoodStepBean currentStep;
        public List<BannerBean> banner;
        public List<Sku> skus;

        /**
         * This is a non-static inner class, as are SkuItem and ItemChildren, so each instance
         * needs an enclosing instance of the class around it.
         */
        public class Sku {
            public String img;
            public int issueAmount;
            public String factory;  // 由哪个公司发行
            public String ip;  // ip名字
            public String itemId;
            public String itemStoreId;
            public int price;
            public String studioName;
            public String skuId;
            public String skuName;
            public String skuStoreId;
            /**
             * Per-item breakdown of this sku. Read it together with suit, which tells whether the
             * sku is sold as a set.
             */
            public List<SkuItem> itemList;
            // 0非成套, 1成套
            public int suit;

            public class SkuItem {
                public String itemId;
                public List<ItemChildren> children;

                public class ItemChildren {

                }
            }

        }
    }
}
