/*
 * Wrapper for a page of transfer records, with current page, page count, size and total. Each
 * record gives the sending and receiving wallet with avatar and name, a price, a time string, and
 * a transaction type whose numeric codes are held as text.
 */
package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class TransHistoryBean extends BaseBean {
    public Data data;

    public class Data {

        public int current;
        public int pages;
        public List<Records> records;
        public int size;
        public int total;

        public class Records {
            public String fromWallet;
            // 0火币交易记录，1区块链，2非火币，3升级存证,4购买存证,5转增存证,6预售购买,7赠送存证,8客诉退回，9当面交易，10回购成功，11系统自动下单（拼手气）12升级定金
            public String transactionType;
            public String toWallet;
            public int price;
            public String createTime;

            public String fromWalletAvatar;
            public String fromWalletName;
            public String toWalletAvatar;
            public String toWalletName;
        }
    }
}
