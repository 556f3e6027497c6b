package com.melsavo.base;

/**
 * 通用的 base model 可通过 extend or gson 实现
 */
public class BaseBean {
    /**
     * Status code and message shared by response models that extend or are parsed into this class.
     */
    public int code;
    public String msg;

}
