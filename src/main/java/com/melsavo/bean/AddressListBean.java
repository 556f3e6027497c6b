/*
 * Wrapper on top of BaseBean whose data field carries a list of AddressBean entries.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class AddressListBean extends BaseBean {

    public List<AddressBean> data;
}
