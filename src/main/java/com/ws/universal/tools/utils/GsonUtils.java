package com.ws.universal.tools.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson helpers. Every parse returns null for null, empty or unparseable input, so callers only
 * need a null check.
 */
public final class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T parseJObject(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    public static <T> List<T> parseJArray(String json, Class<T> cls) {
        return fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return fromJson(json, (Type) cls);
    }

    public static <T> T fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            LogcatUtils.e("GsonUtils", "parse failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * 集合转 JSON 数组，null 元素写成 null。
     */
    public static String toJsonArrayWithSerializeNulls(List<?> list) {
        return new GsonBuilder().serializeNulls().create().toJson(list);
    }
}
