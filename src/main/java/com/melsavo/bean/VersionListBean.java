/*
 * Holds one page of version history: a page count and records with content notes, a creation time
 * string and a semanticVersion string. It does not extend BaseBean.
 */
package com.melsavo.bean;

import java.util.List;

public class VersionListBean {

    /**
     * data : {"pages":0,"records":[{"content":"string","createTime":"string","semanticVersion":"string"}]}
     * status : string
     */

    public Data data;

    public class Data {
        /**
         * pages : 0
         * records : [{"content":"string","createTime":"string","semanticVersion":"string"}]
         */

        public int pages;
        public List<Records> records;

        public class Records {

            public String content;
            public String createTime;
            public String semanticVersion;
        }
    }
}
