package com.melsavo.bean;

import com.melsavo.base.BaseBean;
import com.melsavo.bean.goodbean.BannerBean;
import com.melsavo.bean.goodbean.CountdownBean;
import com.melsavo.bean.goodbean.GoodStepBean;
import com.melsavo.bean.goodbean.GoodsBean;
import com.melsavo.bean.goodbean.PriceInfo;
import com.melsavo.bean.goodbean.StoreButtonState;

import java.util.List;

/**
 * SKU detail response. Many fields overlap with GoodInfoBean.Data, but this class defines its own
 * countdown, favorite and statistics types.
 */
public class SkuItemBean extends BaseBean {
    /**
     * bannerList : [{"id":"string","mediaType":0,"mediaUrl":"string","url":"string"}]
     * buttonState : {"deposit":0,"displayButton":"string","displayLabel":"string","label":"string []","tailPrice":0}
     * countdownInfo : {"countdown":{"day":0,"hours":0,"minute":0,"second":0},"label":"string","time":"string"}
     * deposit : 0
     * expressName : string
     * goods : {"skuId":"string","img":"string","ip":"string","skuName":"string","price":"string","studioName":"string"}
     * suit : 0
     * itemList : [{"img":"string","issueAmount":0,"itemId":"string","itemName":"string","price":0,"studioName":"string"}]
     * priceInfo : {"copyrightPercent":"string","deposit":0,"depositPrice":0,"expressPrice":0,"price":0,"royaltyPrice":0,"step":0,"tailPrice":0}
     * saleType : 0
     * steps : [{"price":0,"time":"string","timeType":"string","type":"string"}]
     * stores : [{"storeId":"string","storeImage":"string","storeName":"string","num":"string","state":0}]
     */

    public Data data;

    /**
     * Detail for one SKU: countdown, goods, price, button state, statistics, favorite, banners,
     * steps, items and stores.
     */
    public class Data {
        /**
         * countdown : {"day":0,"hours":0,"minute":0,"second":0}
         * label : string
         * time : string
         */

        public StoreCountdown countdownInfo;
        /**
         * skuId : string
         * img : string
         * ip : string
         * skuName : string
         * price : string
         * studioName : string
         */

        public GoodsBean goods;
        /**
         * copyrightPercent : string
         * deposit : 0
         * depositPrice : 0
         * expressPrice : 0
         * price : 0
         * royaltyPrice : 0
         * step : 0
         * tailPrice : 0
         */

        public PriceInfo priceInfo;
        /**
         * deposit : 0
         * displayButton : string
         * displayLabel : string
         * label : string []
         * tailPrice : 0
         */

        public StoreButtonState buttonState;
        /**
         * readCount : 0
         * starCount : 0
         * commentCount : 0
         */

        public StoreCommunityStatistics statistics;
        /**
         * favorite : 0
         */

        public GoodDetailFavorite favorite;
        public List<BannerBean> bannerList;
        public List<GoodStepBean> steps;
        public List<ItemListItemVo> itemList;
        /**
         * In the sample, each store has storeId, storeImage, storeName, num and state.
         */
        public List<StoreStateVo> stores;

        public String expressName;

        // 存储方式; 2普通存证, 1区块链, 3元宇宙
        public int saleType;
        // 成套与否, 0非成套, 1成套
        public int suit;
        // 押金,单位为分
        public int deposit;

        /**
         * Same fields as GoodInfoBean.Data.StoreCountdown but a separate class, so neither can be
         * assigned to the other.
         */
        public class StoreCountdown {
            public String label;
            public CountdownBean countdown;
            public String time;
        }

        /**
         * Comment, read and star counts, duplicated as a separate type in GoodInfoBean.Data.
         */
        public class StoreCommunityStatistics {
            public int commentCount;
            public int readCount;
            public int starCount;
        }

        /**
         * Duplicates GoodInfoBean.Data.GoodDetailFavorite as a separate type.
         */
        public class GoodDetailFavorite {
            //0未收藏  1已收藏
            public int favorite;
        }

        /**
         * One item in the SKU. mainItem is not in the sample and stays at its default 0 unless the
         * JSON supplies it.
         */
        public class ItemListItemVo {
            public String img;
            public int issueAmount;
            public String itemId;
            public String itemName;
            // 是否主产品
            public int mainItem;

            public int price;
            public String studioName;
        }

        /**
         * Store entry in the SKU. isSelected is not in the sample, so it stays false unless it is
         * set.
         */
        public class StoreStateVo {
            public String storeId;
            public String storeImage;
            public String storeName;
            // 编号
            public String num;
            // 状态 商品列表展示用
            public int state;
            // 是否已选中;
            public boolean isSelected;
        }
    }
}
