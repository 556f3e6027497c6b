/*
 * Wrapper for a goods detail page. Data gathers the sale type, set flag, deposit and pricing mode,
 * the current price step and the full list of steps. It also holds the banner media, the button
 * state, sibling items, the goods itself, an optional countdown, the favorite state, community
 * counters and an optional tag. The sibling items sit in BrotherItemStoreVo, which pairs the sku's
 * id, name, image and price with one entry per item.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;
import com.melsavo.bean.goodbean.BannerBean;
import com.melsavo.bean.goodbean.CountdownBean;
import com.melsavo.bean.goodbean.GoodStepBean;
import com.melsavo.bean.goodbean.GoodsBean;
import com.melsavo.bean.goodbean.GoodsTagBean;
import com.melsavo.bean.goodbean.PriceInfo;
import com.melsavo.bean.goodbean.StoreButtonState;

import java.util.List;

public class GoodInfoBean extends BaseBean {

    public Data data;

    public class Data {
        // 存储方式; 2普通存证, 1区块链, 3元宇宙
        public int saleType;
        // 成套与否, 0非成套, 1成套
        public int suit;
        // 押金,单位为分
        public int deposit;
        // 定价方式{0固定价格, 1阶梯式递减}
        public int pricingMode;
        // 当前阶梯价格
        public PriceInfo priceInfo;
        public List<BannerBean> bannerList;
        public List<GoodStepBean> steps;
        public StoreButtonState buttonState;
        // 兄弟商品信息
        public BrotherItemStoreVo brothers;
        // 商品信息
        public GoodsBean goods;
        public StoreCountdown countdownInfo;  // 不需要的时候为null
        public GoodDetailFavorite favorite;
        // 社区统计
        public StoreCommunityStatistics statistics;
        public GoodsTagBean tag;  // 查询的时候可能为null

        /**
         * This is a non-static inner class, and so is BrotherItemVo inside it, so each instance
         * needs an enclosing instance.
         */
        public class BrotherItemStoreVo {
            public List<BrotherItemVo> brother;
            public String skuId;
            public String skuImg;
            public String skuName;
            public int skuPrice;

            public String skuStoreId;

            public class BrotherItemVo {

                public String img;
                public String itemName;
                public String itemStoreId;
                // 是否主产品
                public int mainItem;
                public int price;
                public String property;

                /**
                 * As a primitive boolean it is false unless a value is set.
                 */
                public boolean selected;

            }


        }

        public class StoreCountdown {
            public CountdownBean countdown;
            public String label;
            public String time;
        }

        public class GoodDetailFavorite {
            //0未收藏  1已收藏
            public int favorite;
        }

        public class StoreCommunityStatistics {
            public int commentCount;
            public int readCount;
            public int starCount;
        }

    }
}
