/*
 * Wrapper with the courier code, courier name and tracking number, plus a certification string and
 * a wallet name.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class LogisticsInfoBean extends BaseBean {

    /**
     * data : {"certification":"string","expressCode":"string","expressName":"string","expressSn":"string","walletName":"string"}
     * status : string
     */

    public Data data;

    public class Data {

        public String certification;
        public String expressCode;
        public String expressName;
        public String expressSn;
        public String walletName;
    }
}
