package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class ServiceOrderInfoBean extends BaseBean {


    /**
     * data : {"applyTime":"string","serviceType":0,"orderSn":"string","serviceOrderSn":"string","state":0,"stepList":[],"traceList":[]}
     */

    public Data data;

    /**
     * After-sale order detail. serviceType 0 to 2 and state 0 to 6 follow the code lists in the
     * comments below.
     */
    public class Data {
        /**
         * applyTime : string
         * serviceType : 0
         * orderSn : string
         * serviceOrderSn : string
         * state : 0
         * stepList : []
         * traceList : []
         */

        public String applyTime;
        //0平台服务-退货退款,1重新开盲盒,2元宇宙援助
        public int serviceType;

        public String orderSn;
        public String serviceOrderSn;
        // 0已申请待处理,1已拒绝,2已通过待提交快递,3待品牌确认,4审核通过待退款,5售后完成,6已取消
        public int state;

        public List<StepList> stepList;

        /**
         * address : string
         * createTime : string
         * handleUserName : string
         * id : string
         * images : []
         * itemList : []
         * phone : string
         * receiverName : string
         * refundDescription : string
         * refundPrice : 0
         * refundReason : string
         * rejectReason : string
         * remark : string
         * traceName : string
         */

        public List<TraceList> traceList;

        /**
         * One progress step. highLight is a boolean; label and stepTime are strings.
         */
        public class StepList {
            /**
             * highLight : true
             * label : string
             * stepTime : string
             */

            public boolean highLight;
            public String label;
            public String stepTime;
        }

        /**
         * One handling record. refundPrice is an int amount. images and itemList are lists that
         * are empty in the sample.
         */
        public class TraceList {
            public String address;
            public String createTime;
            public String handleUserName;
            public String id;
            public String phone;
            public String receiverName;
            public String refundDescription;
            public int refundPrice;
            public String refundReason;
            public String rejectReason;
            public String remark;
            public String traceName;
            public List<String> images;
            /**
             * key : string
             * value : string
             */

            public List<ItemList> itemList;

            /**
             * A plain key and value string pair.
             */
            public class ItemList {
                public String key;
                public String value;
            }
        }
    }
}
