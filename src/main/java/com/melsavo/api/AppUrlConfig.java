/*
 * Holds the public server base URLs as static strings; getOpenNewApi stores the production URL in
 * the shared url field and returns it.
 */
package com.melsavo.api;

public class AppUrlConfig {
    public static String PRODUCTION_PUBLIC_SERVER_URL ="https://app.collector.example";
    public static String TEST_PUBLIC_SERVER_URL ="https://test.app.collector.example";
    public static String url;


    public static String getOpenNewApi() {
        url = PRODUCTION_PUBLIC_SERVER_URL;
        return url;
    }


}
