package com.melsavo.bean;

import com.melsavo.base.BaseBean;

import java.util.List;

public class ProjectColletBean extends BaseBean {

    public List<Data> data;

    /**
     * Collected project entry. collectStatus and isSuit are int flags, 0 in the sample. amount is
     * not in the sample and stays 0 unless it is supplied.
     */
    public class Data {
        /**
         * caseId : 291875a0288a9ded19023d940d0e14be
         * caseName : 21212
         * collectStatus : 0
         * description : sadasdasd
         * fileType : 1
         * fileUrl : /case/null
         * id : string
         * isSuit : 0
         * name : fsdfsd
         * number : ssasdas
         * price : 0
         * publisherName : string
         * type : 1
         */

        public String caseId;
        public String caseName;
        public int collectStatus;
        public String description;
        public int fileType;
        public String fileUrl;
        public String id;
        public int isSuit;
        public String name;
        public String number;
        public int price;
        public String publisherName;
        public int type;
        public int amount;
    }
}
