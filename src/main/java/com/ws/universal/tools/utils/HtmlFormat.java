package com.ws.universal.tools.utils;

/**
 * Makes an HTML fragment (e.g. a goods description) fit the WebView's width.
 */
public final class HtmlFormat {

    /**
     * Wraps the fragment in a page with a device-width viewport and CSS that scales images and
     * tables down to the screen width. A null fragment gives an empty page.
     */
    public static String getNewContent(String htmltext) {
        return "<html><head>"
                + "<meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>"
                + "body{margin:0;padding:0;word-wrap:break-word;}"
                + "img{max-width:100%;height:auto;}"
                + "table{max-width:100%;}"
                + "</style>"
                + "</head><body>"
                + (htmltext == null ? "" : htmltext)
                + "</body></html>";
    }
}
