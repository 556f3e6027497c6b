/*
 * Wrapper for a page of after-sales service orders. Pages, size and total describe the paging, and
 * records holds this page's entries. Each entry has its service order number, apply time, item
 * image, store name and unique number, a price, a service type code and a state code.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class ServiceOrderListBean extends BaseBean {

    /**
     * data : {"pages":0,"size":0,"total":0,"records":[{"applyTime":"string","img":"string","price":0,"serviceOrderSn":"string","serviceOrdertype":0,"state":0,"storeName":"string","storeUniqueNumber":"string"}]}
     * status : string
     */

    public Data data;

    public class Data {
        /**
         * pages : 0
         * size : 0
         * total : 0
         * records : [{"applyTime":"string","img":"string","price":0,"serviceOrderSn":"string","serviceOrdertype":0,"state":0,"storeName":"string","storeUniqueNumber":"string"}]
         */

        public int pages;
        public int size;
        public int total;
        public List<ServiceOrderListRes> records;

        public class ServiceOrderListRes {
            /**
             * applyTime : string
             * img : string
             * price : 0
             * serviceOrderSn : string
             * serviceOrdertype : 0         ///0平台服务-退货退款,1重新开盲盒,2元宇宙援助'
             * state : 0'   // 0已申请待处理,1已拒绝,2已通过待提交快递,3待品牌确认,4审核通过待退款,5售后完成,6已取消'
             * storeName : string
             * storeUniqueNumber : string
             */

            public String applyTime;
            public String img;
            public int price;
            public String serviceOrderSn;
            /**
             * The name follows the serviceOrdertype key in the sample, including its lower-case t.
             * ServiceOrderInfoBean.Data carries the same codes under the name serviceType.
             */
            public int serviceOrdertype;
            public int state;
            public String storeName;
            public String storeUniqueNumber;
        }
    }
}
