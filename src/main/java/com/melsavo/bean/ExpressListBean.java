/*
 * Holds ExpressBean entries under data. Unlike most wrappers here, it does not extend BaseBean.
 */
package com.melsavo.bean;

import java.util.List;

public class ExpressListBean {

    public List<ExpressBean> data;
}
