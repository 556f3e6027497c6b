package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/**
 * Stand-in for OkGo's HttpHeaders (not served by any registry): the request headers by name; a
 * second put of the same name replaces the first.
 */
public class HttpHeaders extends LinkedHashMap<String, String> {
}
