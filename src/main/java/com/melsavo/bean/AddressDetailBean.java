/*
 * Wrapper on top of BaseBean whose data field carries a single AddressBean.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

public class AddressDetailBean extends BaseBean {

    public AddressBean data;
}
