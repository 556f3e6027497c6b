/*
 * Result of creating an order: the order number, an int pay type, and the payment parameter string
 * nested in payParam.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class CreateOrderBean extends BaseBean {

    /**
     * orderSn : string
     * payParam : {"payInfo":"string"}
     * payType : 0
     */

    public Data data;

    public class Data {

        public String orderSn;
        public PayInfo payParam;
        public int payType;

        public class PayInfo {

            public String payInfo;
        }
    }
}
