/*
 * Holds a response whose data is a single StoreList object.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class WalletInfoSkuItemInfoBean extends BaseBean {

    public StoreList data;
}
