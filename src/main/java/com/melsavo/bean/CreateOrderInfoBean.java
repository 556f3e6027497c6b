/*
 * Wrapper for the data used when creating an order: a delivery address, a price breakdown, a
 * summary of the stored item, and the accepted payment ways as a list of integer codes. Compared
 * with AddressBean, the address adds a street level and a userAddressId and has no default flag or
 * sex.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class CreateOrderInfoBean extends BaseBean {

    public Data data;

    public class Data {

        public CreateOrderAddress addressInfo;
        public CreateOrderPriceInfo priceInfo;
        public CreateOrderStoreInfo storeInfo;
        public List<Integer> payWay;

        public class CreateOrderStoreInfo {

            public String img;
            public String name;
            public String uniqueNumber;
            public int price;

        }

        public class CreateOrderPriceInfo {
            /**
             * This is the only price field held as a String instead of an int.
             */
            public String copyrightPercent;
            public int price;
            public int deposit;
            public int depositPrice;
            public int step;
            public int tailPrice;
            public int royaltyPrice;
            public int expressPrice;
        }

        public class CreateOrderAddress {

            public String address;
            public int cityCode;
            public String cityName;
            public int districtCode;
            public String districtName;
            public String phone;
            public String receiverName;
            public int streetCode;
            public String streetName;
            public int provinceCode;
            public String provinceName;
            public String userAddressId;
        }
    }
}
