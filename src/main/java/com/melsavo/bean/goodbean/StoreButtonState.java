package com.melsavo.bean.goodbean;

/**
 * State for a store action button. orderInfo and ownerInfo are nested objects that stay null when
 * not assigned. display and operate default to false.
 */
public class StoreButtonState {

    /**
     * display : true
     * label : string
     * operate : true
     * orderInfo : {"orderSn":"string","storeId":"string"}
     * ownerInfo : {"userId":"string"}
     * price : 0
     * remark : string
     * state : 0
     * tailPrice : 0
     * depositPrice:0
     */

    public boolean display;
    public String label;
    public boolean operate;
    public OrderInfo orderInfo;
    public OwnerInfo ownerInfo;
    public int price;
    public String remark;
    public int state;
    public int tailPrice;
    public int depositPrice;

    public class OwnerInfo {
        /**
         * userId : string
         */

        public String userId;
    }

    public class OrderInfo {
        /**
         * orderSn : string
         * storeId : string
         */

        public String orderSn;
        public String storeId;
    }
}
