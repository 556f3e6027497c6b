/*
 * Result of a purchase request: the deposit, the order price and the order number, with the pay
 * type and the payment parameter string. It does not extend BaseBean. Data and PayParam are inner
 * classes, so each needs an enclosing instance.
 */
package com.melsavo.bean;

public class OrderBuyNoBean {


    /**
     * data : {"deposit":100,"orderPrice":200,"orderSn":"string","payParam":{"payInfo":"string"},"payType":0}
     * status : string
     */

    public Data data;

    public class Data {
        /**
         * deposit : 100
         * orderPrice : 200
         * orderSn : string
         * payParam : {"payInfo":"string"}
         * payType : 0
         */

        public int deposit;
        public int orderPrice;
        public String orderSn;
        public PayParam payParam;
        public int payType;

        public class PayParam {
            /**
             * payInfo : string
             */

            public String payInfo;
        }
    }
}
