/*
 * Wrapper describing an item's action button: whether it is displayed, its label and remark, an
 * on/off state, and whether it can be tapped. It also carries a resale price, deposit and tail
 * prices, and optional owner and order references.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class ItemBtnState extends BaseBean {

    public Data data;

    public class Data {

        //    "display":"采购 or 转售"
        public boolean display;

        // WARRANTY, SMART, SMART_ACTIVATE, META
        public String label;


        //    "remark":"已拥有"
        public String remark;

        // 状态显示：
        // 关闭:0;
        // 开启:1;
        public int state;

        /**
         * Only the owner's user id is carried.
         */
        public OwnerInfo ownerInfo;
        // 是否可以点击
        public boolean operate;
        // 商品价格 转售
        public int price;

        // 定金和尾款
        public int depositPrice;
        public int tailPrice;

        // 详情页跳转申请升级所需要用的
        public OrderInfo orderInfo;

        public class OwnerInfo {

            public String userId;
        }

        public class OrderInfo {
            public String orderSn;
            public String storeId;
        }
    }


}
