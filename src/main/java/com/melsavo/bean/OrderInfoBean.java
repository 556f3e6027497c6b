/*
 * Wrapper for one order's detail. Data holds several timestamps as strings, the pay type and
 * payment expiry, a tail-payment flag with a remaining-time countdown in Deadline, and the order
 * state flags in StateInfo. It also holds a price breakdown, the bought item, the delivery
 * address, and int flags for a pending refund or store-back. Every nested class is a non-static
 * inner class, so each needs an enclosing Data, and Data in turn needs an enclosing OrderInfoBean.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class OrderInfoBean extends BaseBean {

    public Data data;

    public class Data {

        /**
         * payTime : string
         * receiverWalletAddress : string
         * isTailTime : 0
         * deadline : {"day":0,"hours":0,"minute":0,"second":0}
         * orderSn : string
         * expressName : string
         * payType : 0
         * tailNotifyPhone : string
         * createTime : string
         * saleType : 2
         * payExpireTime : string
         * stateInfo : {"canceled":0,"closed":0,"finished":0,"state":0}
         */

        public String payTime;
        public String receiverWalletAddress;
        /**
         * This is kept as an int rather than a boolean, and is 0 in the sample.
         */
        public int isTailTime;
        public Deadline deadline;
        public String orderSn;
        public String expressName;
        public int payType;
        public String tailNotifyPhone;
        public String createTime;
        public int saleType;
        public String payExpireTime;
        /**
         * priceInfo : {"copyrightPercent":"string","deposit":0,"depositPrice":0,"expressPrice":0,"price":0,"royaltyPrice":0,"step":0,"tailPrice":0}
         */

        public StateInfo stateInfo;
        public PriceInfo priceInfo;
        /**
         * storeInfo :  {"skuId":"string","itemId":"string"," storeType":0  ,  "uniqueNumber":"string","name":"string","img":"string","price":0}
         */

        public StoreInfo storeInfo;
        /**
         * addressInfo : {"address":"string","cityCode":0,"cityName":"string","districtCode":0,"districtName":"string","phone":"string","provinceCode":0,"provinceName":"string","receiverName":"string"}
         */

        public OrderDetailAddress addressInfo;

        /**
         * These are int flags under the same names as in AllOrderBean.Data, whose comments there
         * describe refund and manual store-back in progress.
         */
        public int onRefunding;
        public int onStoreBacking;

        /**
         * Remaining time is split into units rather than held as one total.
         * AllOrderBean.Data.Deadline has the same four fields but is a separate type, so a value
         * of one cannot be assigned to the other without copying each field.
         */
        public class Deadline {
            /**
             * day : 0
             * hours : 0
             * minute : 0
             * second : 0
             */

            public int day;
            public int hours;
            public int minute;
            public int second;
        }

        /**
         * AllOrderBean.Data keeps canceled and finished directly on the order, while here they are
         * grouped with closed and a state code. All four are 0 in the sample.
         */
        public class StateInfo {
            /**
             * canceled : 0
             * closed : 0
             * finished : 0
             * state : 0
             */

            public int canceled;
            public int closed;
            public int finished;
            public int state;
        }

        public class PriceInfo {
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

            public String copyrightPercent;
            public int deposit;
            public int depositPrice;
            public int expressPrice;
            public int price;
            public int royaltyPrice;
            public int step;
            public int tailPrice;
        }

        /**
         * Holds the same item summary as CreateOrderInfoBean's CreateOrderStoreInfo, plus skuId,
         * itemId and storeType.
         */
        public class StoreInfo {
            /**
             * skuId : string
             * itemId : string
             *  storeType : 0
             * uniqueNumber : string
             * name : string
             * img : string
             * price : 0
             */

            public String skuId;
            public String itemId;
            public int storeType;
            public String uniqueNumber;
            public String name;
            public String img;
            public int price;
        }

        /**
         * Has the same twelve fields as CreateOrderInfoBean's CreateOrderAddress, including the
         * street level and userAddressId, which the sample above leaves out.
         */
        public class OrderDetailAddress {
            /**
             * address : string
             * cityCode : 0
             * cityName : string
             * districtCode : 0
             * districtName : string
             * phone : string
             * provinceCode : 0
             * provinceName : string
             * receiverName : string
             */

            public String address;
            public int cityCode;
            public String cityName;
            public int districtCode;
            public String districtName;
            public String phone;
            public int provinceCode;
            public String provinceName;
            public String receiverName;
            public int streetCode;
            public String streetName;

            public String userAddressId;
        }
    }
}
