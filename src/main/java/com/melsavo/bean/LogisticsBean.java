/*
 * Wrapper for shipment tracking: the courier name, phone and tracking number, the order number,
 * two string fields x and y, and the tracking steps as a list of strings.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class LogisticsBean extends BaseBean {


    /**
     * data : {"expressName":"string","expressPhone":"string","expressSn":"string","orderSn":"string","steps":"[ ]","x":"string","y":"string"}
     * status : string
     */

    public Data data;

    public class Data {

        public String expressName;
        public String expressPhone;
        public String expressSn;
        public String orderSn;
        public String x;
        public String y;
        public List<String> steps;
    }
}
