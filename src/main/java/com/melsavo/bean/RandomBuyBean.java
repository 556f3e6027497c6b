package com.melsavo.bean;

import com.melsavo.base.BaseBean;

/**
 * Random buy check. toString prints data, and Data does not override toString, so Object's default
 * format appears.
 */
public class RandomBuyBean extends BaseBean {

    /**
     * data : {"canBuy":true,"storeId":"string","label":"string"}
     * status : string
     */

    public Data data;

    @Override
    public String toString() {
        return "{" +
                "data=" + data +
                '}';
    }

    public class Data {
        /**
         * canBuy : true   true 可售卖 false 不可售卖
         * storeId : string
         * label : string
         */

        public boolean canBuy;
        public String storeId;
        public String label;
    }
}
