/*
 * Wrapper for a refund request: a price breakdown that puts the refund amount next to the deposit,
 * tail, express and store prices, and a summary of the item with its image, name, price and unique
 * number.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class RequestArefundBean extends BaseBean {

    /**
     * priceInfo : {"deposit":0,"depositPrice":0,"expressPrice":0,"refundPrice":0,"storePrice":0,"tailPrice":0}
     * storeInfo : {"img":"string","name":"string","price":0,"uniqueNumber":"string"}
     */

    public Data data;

    public class Data {
        /**
         * deposit : 0
         * depositPrice : 0
         * expressPrice : 0
         * refundPrice : 0
         * storePrice : 0
         * tailPrice : 0
         */

        public RefundOrderPriceInfo priceInfo;
        /**
         * img : string
         * name : string
         * price : 0
         * uniqueNumber : string
         */

        public RefundOrderStoreInfo storeInfo;

        /**
         * All amounts are plain ints. AllOrderBean notes prices in fen, but nothing in this class
         * fixes the unit.
         */
        public class RefundOrderPriceInfo {
            public int deposit;
            public int depositPrice;
            public int expressPrice;
            public int refundPrice;
            public int storePrice;
            public int tailPrice;
        }

        public class RefundOrderStoreInfo {
            public String img;
            public String name;
            public int price;
            public String uniqueNumber;
        }
    }
}
