package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the shop's API server (part of the shopserver package): one request, with its
 * query, form, JSON or multipart parameters in one map, its uploaded files and its login.
 */
final class Req {
    final String path;
    final Map<String, Object> p;
    final List<Shop.Upload> files;
    final String token;
    private final Shop shop;

    Req(Shop shop, String path, Map<String, Object> p, List<Shop.Upload> files, String token) {
        this.shop = shop;
        this.path = path;
        this.p = p;
        this.files = files;
        this.token = token;
    }

    /** A parameter as text, or null when absent or blank. */
    String str(String name) {
        Object v = p.get(name);
        if (v == null) return null;
        String s = v.toString().trim();
        return s.isEmpty() || s.equals("null") ? null : s;
    }

    /** A required parameter: refused with the given message when absent. */
    String need(String name, String msg) {
        String s = str(name);
        if (s == null) throw Shop.no(Shop.BAD, msg);
        return s;
    }

    int integer(String name, int fallback) {
        String s = str(name);
        if (s == null) return fallback;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw Shop.no(Shop.BAD, "参数格式错误：" + name);
        }
    }

    @SuppressWarnings("unchecked")
    List<String> list(String name) {
        Object v = p.get(name);
        if (!(v instanceof List)) return Collections.emptyList();
        List<String> out = new ArrayList<>();
        for (Object o : (List<Object>) v) if (o != null && !o.toString().trim().isEmpty()) out.add(o.toString().trim());
        return out;
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> map(String name) {
        Object v = p.get(name);
        return v instanceof Map ? (Map<String, Object>) v : Collections.emptyMap();
    }

    /** The logged-in user, or null. */
    Shop.User userOrNull() {
        String id = token == null ? null : shop.tokens.get(token);
        return id == null ? null : shop.user(id);
    }

    /** The logged-in user; a call without a known token is refused with 2005. */
    Shop.User user() {
        Shop.User u = userOrNull();
        if (u == null) throw Shop.no(Shop.LOGIN, "登录已失效，请重新登录");
        return u;
    }
}
