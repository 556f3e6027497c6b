/*
 * Holds a records list of WalletBean; toString prints it inside braces.
 */
package com.melsavo.bean;

import java.util.List;

public class WalletBeanList {

    @Override
    public String toString() {
        return "{" +
                "records=" + records +
                '}';
    }

    /**
     * records : []
     */

    public List<WalletBean> records;
}
