/*
 * Wrapper for one page of sale listings, where data carries the entries with page, size and total.
 * Each BeanInfo is a list card: its case and publisher names, favorite, read and comment counters,
 * issue amount and price, and the current sale step. It also has a tree of skus down to item
 * children, its media items and a style code. BeanInfo implements MultiItemEntity from the
 * com.chad.library adapter package, so a multi-type list adapter can pick a layout for it from
 * getItemType.
 */
package com.melsavo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melsavo.base.BaseBean;
import com.melsavo.bean.goodbean.GoodStepBean;

import java.util.List;

public class PreSaleBean extends BaseBean {

    public Data data;

    public class Data {

        public List<BeanInfo> list;
        public int page;
        public int size;
        public int total;

        public class BeanInfo implements MultiItemEntity {

            /**
             * caseId : string
             * caseName : string
             * commentCount : 0
             * currentStep : {"price":0,"time":"string","timeType":"string","type":"string"}
             * favorite : 0
             * favoriteCount : 0
             * issueAmount : 0
             * mediaItems : []
             * price : 0
             * publisherName : string
             * readCount : 0
             * saleType : 0
             * skuList : [{"itemList":[{"itemId":"string","skuChildren":{"children":null,"itemId":"string"}}],"skuId":"string"}]
             * style : 0
             * timeType : 0
             */

            public GoodStepBean currentStep;
            public List<SkuList> skuList;

            public String caseId;
            public String caseName;
            public String publisherName;

            public int favorite;
            public int favoriteCount;
            public int readCount;
            public int commentCount;
            public int issueAmount;
            public int price;

            // 1存证，2时间胶囊, 3元宇宙
            public int saleType;
            // LUXURY(0, "豪华卡"), HIGH(1, "高级卡"),NORMAL(2, "普通卡");
            public int timeType;
            // 0:普通卡 1：竖 2：横
            public int style;

            public List<MeadItem> mediaItems;

            public class SkuList {
                /**
                 * itemList : [{"itemId":"string","skuChildren":{"children":null,"itemId":"string"}}]
                 * skuId : string
                 */

                public String skuId;
                public List<ItemList> itemList;

                public class ItemList {
                    /**
                     * itemId : string
                     * skuChildren : {"children":null,"itemId":"string"}
                     */

                    public String itemId;
                    /**
                     * children : null
                     * itemId : string
                     */

                    public SkuChildren SkuChildren;

                    /**
                     * The children list can be null, as the sample shows, so code walking the sku
                     * tree needs a null check before iterating it.
                     */
                    public class SkuChildren {
                        /**
                         * children : null
                         * itemId : string
                         */

                        public String itemId;
                        public List<Children> children;

                        public class Children {
                            public ItemChildren ItemChildren;

                            public class ItemChildren {
                            }
                        }
                    }
                }
            }

            public class MeadItem {

                public String url;
                public String thumb;
                //0 图片 1 视频
                public int type;
            }


            // 只支持1~3, 其余按1处理
            @Override
            public int getItemType() {

                if (style >= 1 && style <= 3) {
                    return style;
                } else {
                    return 1;
                }
            }
        }
    }

}
