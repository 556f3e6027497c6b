/*
 * Builds strings in two ways. The getString overloads clear and reuse one static StringBuilder for
 * each concatenation. The setStingColor overloads wrap text in HTML font or strong tags so it can
 * be shown as markup.
 */
package com.ws.universal.tools.utils;

public class StringUtils {

    public static StringBuilder sp = new StringBuilder();

    /**
     * 智能拼接字符串
     */
    public static String getString(String... args) {
        // Clearing the length first keeps text from the previous call out of the result. A null
        // element appends the text null.
        sp.setLength(0);
        for (int i = 0; i < args.length; i++) {
            sp.append(args[i]);
       }
        return sp.toString();
    }


    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * A call with exactly one String argument resolves to this overload instead of the varargs
     * ones.
     */
    public static String getString(String str) {
        sp.setLength(0);
        sp.append(str);
        return sp.toString();
    }
    /**
     * 智能拼接
     */
    public static String getString(Object... args) {
        sp.setLength(0);
        for (int i = 0; i < args.length; i++) {
            sp.append(args[i]);
        }
        return sp.toString();
    }

    /**
     * 设置字符串字体颜色
     * @param digit 色值（6位）
     * @param center 中间字符串
     */
    public static String setStingColor(String digit,String center) {
        // The result starts with a space and puts a space after the opening tag. For example,
        // ("#ff0000", "Hi") gives <font color="#ff0000"> Hi</font> with a leading space.
        String notice = " <font color=\"" + digit + "\"> " + center + "</font>";
        return notice;
    }
    /**
     * 设置字符串字体颜色
     * @param digit 颜色
     * @param center 中间字符串
     */
    public static String setStingColor(int  digit,String center) {
        // The int is written in decimal, so 0xFF0000 appears as 16711680 in the color attribute.
        String notice = " <font color=\"" + digit  + "\"> " + center + "</font>";
        return notice;
    }
    /**
     * 设置字符串字体颜色，并在其后拼接字符串
     * @param before  颜色
     * @param center  着色的字符串
     * @param behind  拼接在后面的字符串
     */
    public static String setStingColor(String before,String center,String behind) {
        // The behind text is appended after the closing tag, uncolored.
        String notice = " <font color=\"" + before + "\"> " + center + "</font>" + behind;
        return notice;
    }
    /**
     * 拼接字符串，第二段和第四段加粗
     * @param One 第一段
     * @param Two  第二段（加粗）
     * @param Three 第三段
     * @param Four  第四段（加粗）
     */
    public static String setStingColor(String One,
                                       String Two,
                                       String Three,
                                       String Four) {
        // For example, ("a", "b", "c", "d") gives a <strong>b</strong>c <strong>d</strong>, with a
        // space before each strong tag.
        String notice = One+ " <strong>" + Two + "</strong>" + Three + " <strong>" + Four + "</strong>";
        return notice;
    }


}
