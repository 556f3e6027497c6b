/*
 * Holds a response whose data is one WalletBean; toString prints only data, relying on
 * WalletBean's own toString.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class WalletCreateBean extends BaseBean {

    @Override
    public String toString() {
        return "{" +
                "data=" + data +
                '}';
    }

    /**
     * data : {"avatar":"byte[]","favorite":true,"id":"00000000","name":"string","riches":0,"showFavorite":true,"walletAddress":"string"}
     */

    public WalletBean data;
}
