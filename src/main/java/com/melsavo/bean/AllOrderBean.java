package com.melsavo.bean;

import java.util.List;

/**
 * Order list response. It does not extend BaseBean, so only data is declared here.
 */
public class AllOrderBean {

    public List<Data> data;

    public class Data {
        /**
         * bondPrice : 0
         * depositPrice : 0
         * paidDepositPrice : 0
         * paidPrice : 1
         * payablePrice : 0
         * tailPrice : 0
         */

        public OrderPriceInfo orderPriceInfo;
        /**
         * caseId : string
         * itemId : string
         * itemStoreId : string
         * picture : string
         * productName : string
         * productNo : string
         * productPrice : 0
         * skuId : string
         * skuStoreId : string
         * storeType : 0
         */

        public List<CrderProductList> orderProductList;
        /**
         * day : 0
         * hours : 0
         * minute : 0
         * second : 0
         */

        public Deadline deadline;

        /**
         * The comment above orderState lists its codes 0 to 12. The int fields from deposit to
         * onRefunding are read alongside it.
         */
        public String id;
        public String orderSn;
        // 0已取消 1待付定金 2待付尾款 3待回购 4回购中 5已回购 6待转售 7待补货 8待发货 9已发货 10已完成 11已下架 12流拍
        public int orderState;
        public int deposit;
        public int tailType;
        public int canceled;
        public int refundable;
        public int finished;
        public int storeBackable;
        // 人工回购中
        public int onStoreBacking;
        // 申请退货中
        public int onRefunding;

        /**
         * All amounts here are ints. The sample shows paidPrice 1 and the rest 0.
         */
        public class OrderPriceInfo {
            public int bondPrice;
            public int depositPrice;
            public int paidDepositPrice;
            public int paidPrice;
            public int payablePrice;
            public int tailPrice;
        }

        /**
         * Product line of an order. The class is named CrderProductList and is referenced by that
         * name in orderProductList.
         */
        public class CrderProductList {
            public String caseId;
            public String itemId;
            public String itemStoreId;
            public String picture;
            public String productName;
            // 商品编号
            public String productNo;
            // 商品单价（单位：分）
            public int productPrice;
            public String skuId;
            // sku唯一编号
            public String skuStoreId;
            // 0基础版存证,1升级版,2时间胶囊
            public int storeType;
        }

        /**
         * Time left is split into separate day, hours, minute and second fields, all 0 in the
         * sample above.
         */
        public class Deadline {
            public int day;
            public int hours;
            public int minute;
            public int second;
        }
    }
}
