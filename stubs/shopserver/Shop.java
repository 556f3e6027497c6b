package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the shop's API server (part of the shopserver package): the server's state in memory,
 * seeded from seed.json, and the helpers every area of the API shares.
 */
final class Shop {

    /** A refused request: the answer carries this code and message instead of data. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer with its own message, or with fields beside the envelope's data. */
    static final class Reply {
        final Object data;
        final String msg;
        final Map<String, Object> top = new LinkedHashMap<>();

        Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    static final int BAD = 400, NOT_FOUND = 404, STATE = 409, LOGIN = 2005;

    static Refused no(int code, String msg) {
        return new Refused(code, msg);
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    // ---------------------------------------------------------------- model

    static final class Named {
        String id, name, description;
        int kind; // 1 IP, 2 studio, 3 factory

        String image() {
            return "seed-named-" + id + ".png";
        }
    }

    static final class Step {
        String label;
        long start, end; // end 0: open-ended
        boolean buy, tail;

        boolean started(long now) {
            return now >= start;
        }

        boolean running(long now) {
            return now >= start && (end == 0 || now < end);
        }
    }

    static final class Case {
        String id, name, description, publisher, ipId, factoryId;
        int saleType, recommend, style, reads;
        List<String> images = new ArrayList<>();
        List<Step> steps = new ArrayList<>();
        List<Sku> skus = new ArrayList<>();
    }

    static final class Sku {
        String id, name, studioId, figure, model, material, scale, detail;
        int price, depositPrice, suit, royalty, reads;
        Case caze;
        List<Item> items = new ArrayList<>();
        List<Store> stores = new ArrayList<>();

        String image() {
            return "seed-sku-" + id + ".png";
        }
    }

    static final class Item {
        String id, name;
        int price, main, reads;
        Sku sku;
        List<Store> stores = new ArrayList<>();

        String image() {
            return "seed-item-" + id + ".png";
        }
    }

    /** One numbered piece: a whole set of a SKU (type 1) or one item (type 2). */
    static final class Store {
        String id, uniqueNumber, owner; // owner: wallet address
        int type, state, reads; // state 0 not for sale on its own, 1 for sale, 2 sold
        Sku sku;
        Item item;
        Store parent;
        List<Store> children = new ArrayList<>();

        int price() {
            return type == 1 ? sku.price : item.price;
        }

        String name() {
            return type == 1 ? sku.name : item.name;
        }

        String image() {
            return type == 1 ? sku.image() : item.image();
        }

        Case caze() {
            return sku.caze;
        }
    }

    static final class User {
        String id, phone, password, nickName, avatar, birthday = "", profession = "", profile = "", wechat;
        int gender, province, city, district;
        boolean cancelled;
    }

    static final class Address {
        String id, userId, receiverName, phone, address;
        int provinceCode, cityCode, districtCode, sex;
        boolean isDefault;
    }

    static final class Wallet {
        String id, address, userId, name, password, tips, avatar;
        long created;
    }

    static final class Order {
        String orderSn, userId, storeId, walletAddress, phone, reason;
        Address address;
        int storeType, state, price, depositPrice, tailPrice, expressPrice, royaltyPrice, royalty, payType = 1;
        boolean deposit, canceled, closed, finished, deleted;
        long created, payExpire, payTime, depositTime, shipTime, receiveTime;
        String expressCode, expressName, expressSn, expressPhone;
    }

    static final class ServiceOrder {
        String serviceOrderSn, orderSn, userId, description, expressCode, expressName, expressSn;
        int type, state, reasonCode, refundPrice; // type 1 refund, 2 return
        List<String> files = new ArrayList<>();
        long applyTime, acceptTime, sentTime, closeTime;
        List<Map<String, Object>> trace = new ArrayList<>();
    }

    static final class Comment {
        String id, kind, targetId, userId, content;
        List<String> images = new ArrayList<>();
        long time;
        LinkedHashSet<String> stars = new LinkedHashSet<>();
        List<Reply2> replies = new ArrayList<>();
    }

    static final class Reply2 {
        int id;
        String userId, content, toUserId, parentId;
        long time;
    }

    static final class Transfer {
        String storeId, from, to, type;
        int price;
        long time;
    }

    static final class Notice {
        String id, title, content;
        int type;
        long time;
    }

    static final class Code {
        String code, type;
        long expires;
    }

    static final class Upload {
        String name, contentType;
        byte[] bytes;
    }

    // ---------------------------------------------------------------- state

    final long started = System.currentTimeMillis();
    long seq = 20000;
    int replySeq = 0;
    String base = "http://127.0.0.1";

    final Map<String, Named> named = new LinkedHashMap<>();
    final Map<String, Case> cases = new LinkedHashMap<>();
    final Map<String, Sku> skus = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final List<Map<String, Object>> banners = new ArrayList<>();
    final List<Notice> notices = new ArrayList<>();
    JsonArray regions = new JsonArray();
    final List<Map<String, Object>> couriers = new ArrayList<>();
    final List<Map<String, Object>> versions = new ArrayList<>();
    final Map<String, String> chips = new LinkedHashMap<>(); // tag text -> store id
    Map<String, Object> returnAddress;
    int expressPrice, payMinutes;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<String, Wallet> wallets = new LinkedHashMap<>(); // by address
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, ServiceOrder> serviceOrders = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final List<Transfer> transfers = new ArrayList<>();
    final Map<String, LinkedHashSet<String>> favourites = new HashMap<>(); // user id -> "kind:id"
    final Map<String, LinkedHashSet<String>> follows = new HashMap<>(); // user id -> followed user ids
    final Set<String> reminders = new LinkedHashSet<>(); // "user:kind:id"
    final Map<String, Set<String>> readNotices = new HashMap<>();
    final Map<String, String> chipTokens = new HashMap<>(); // valid token -> store id
    final Map<String, Upload> files = new HashMap<>();
    final Set<String> seedImages = new LinkedHashSet<>();

    // ---------------------------------------------------------------- seed

    Shop(InputStream seed) {
        JsonObject s = JsonParser.parseReader(new InputStreamReader(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        expressPrice = s.get("expressPrice").getAsInt();
        payMinutes = s.get("payMinutes").getAsInt();
        returnAddress = plain(s.getAsJsonObject("returnAddress"));
        String[] kinds = {"ips", "studios", "factories"};
        for (int k = 0; k < kinds.length; k++) {
            for (JsonElement e : s.getAsJsonArray(kinds[k])) {
                JsonObject o = e.getAsJsonObject();
                Named n = new Named();
                n.id = str(o, "id");
                n.name = str(o, "name");
                n.description = str(o, "description");
                n.kind = k + 1;
                named.put(n.id, n);
                seedImages.add(n.image());
            }
        }
        for (JsonElement e : s.getAsJsonArray("cases")) seedCase(e.getAsJsonObject());
        for (JsonElement e : s.getAsJsonArray("banners")) {
            JsonObject o = e.getAsJsonObject();
            String image = "seed-banner-" + o.get("id").getAsInt() + ".png";
            seedImages.add(image);
            banners.add(m("id", o.get("id").getAsInt(), "mediaType", 1, "image", image,
                    "redirectUrl", str(o, "redirectUrl"), "weight", o.get("weight").getAsInt(),
                    "redirectType", o.get("redirectType").getAsInt()));
        }
        for (JsonElement e : s.getAsJsonArray("notices")) {
            JsonObject o = e.getAsJsonObject();
            Notice n = new Notice();
            n.id = str(o, "id");
            n.type = o.get("type").getAsInt();
            n.title = str(o, "title");
            n.content = str(o, "content");
            n.time = at(o.get("time").getAsDouble());
            notices.add(n);
        }
        regions = s.getAsJsonArray("regions");
        for (JsonElement e : s.getAsJsonArray("couriers")) couriers.add(plain(e.getAsJsonObject()));
        for (JsonElement e : s.getAsJsonArray("versions")) {
            Map<String, Object> v = plain(e.getAsJsonObject());
            v.put("time", at(e.getAsJsonObject().get("time").getAsDouble()));
            versions.add(v);
        }
        for (int i = 1; i <= 6; i++) seedImages.add(walletAvatar(String.valueOf(i)));
        for (JsonElement e : s.getAsJsonArray("chips")) {
            JsonObject o = e.getAsJsonObject();
            int serial = o.get("serial").getAsInt();
            Store store = o.has("sku") ? skus.get(str(o, "sku")).stores.get(serial - 1)
                    : items.get(str(o, "item")).stores.get(serial - 1);
            chips.put(str(o, "url"), store.id);
        }
    }

    private void seedCase(JsonObject o) {
        Case c = new Case();
        c.id = str(o, "id");
        c.name = str(o, "name");
        c.description = str(o, "description");
        c.publisher = str(o, "publisher");
        c.ipId = str(o, "ip");
        c.factoryId = str(o, "factory");
        c.saleType = o.get("saleType").getAsInt();
        c.recommend = o.get("recommend").getAsInt();
        c.style = o.get("style").getAsInt();
        for (int i = 1; i <= o.get("images").getAsInt(); i++) {
            String image = "seed-case-" + c.id + "-" + i + ".png";
            c.images.add(image);
            seedImages.add(image);
        }
        for (JsonElement e : o.getAsJsonArray("steps")) {
            JsonObject so = e.getAsJsonObject();
            Step step = new Step();
            step.label = str(so, "label");
            step.start = at(so.get("start").getAsDouble());
            step.end = so.has("end") ? at(so.get("end").getAsDouble()) : 0;
            step.buy = so.has("buy") && so.get("buy").getAsBoolean();
            step.tail = so.has("tail") && so.get("tail").getAsBoolean();
            c.steps.add(step);
        }
        for (JsonElement e : o.getAsJsonArray("skus")) {
            JsonObject ko = e.getAsJsonObject();
            Sku sku = new Sku();
            sku.id = str(ko, "id");
            sku.name = str(ko, "name");
            sku.studioId = str(ko, "studio");
            sku.price = ko.get("price").getAsInt();
            sku.depositPrice = ko.has("depositPrice") ? ko.get("depositPrice").getAsInt() : 0;
            sku.suit = ko.get("suit").getAsInt();
            sku.royalty = ko.has("royalty") ? ko.get("royalty").getAsInt() : 0;
            sku.figure = str(ko, "figure");
            sku.model = str(ko, "model");
            sku.material = str(ko, "material");
            sku.scale = str(ko, "scale");
            sku.detail = str(ko, "detail");
            sku.caze = c;
            seedImages.add(sku.image());
            for (JsonElement ie : ko.getAsJsonArray("items")) {
                JsonObject io = ie.getAsJsonObject();
                Item item = new Item();
                item.id = str(io, "id");
                item.name = str(io, "name");
                item.price = io.get("price").getAsInt();
                item.main = io.has("main") ? io.get("main").getAsInt() : 0;
                item.sku = sku;
                sku.items.add(item);
                items.put(item.id, item);
                seedImages.add(item.image());
            }
            int count = ko.get("stores").getAsInt();
            int sold = ko.has("sold") ? ko.get("sold").getAsInt() : 0;
            for (int n = 1; n <= count; n++) {
                int state = n <= sold ? 2 : 1;
                if (sku.suit == 1) {
                    Store set = store(1, sku, null, sku.id + "-" + pad(n), state);
                    sku.stores.add(set);
                    for (Item item : sku.items) {
                        // A piece of a set is sold with its set only.
                        Store piece = store(2, sku, item, item.id + "-" + pad(n), state == 2 ? 2 : 0);
                        piece.parent = set;
                        set.children.add(piece);
                        item.stores.add(piece);
                    }
                } else {
                    Item item = sku.items.get(0);
                    item.stores.add(store(2, sku, item, item.id + "-" + pad(n), state));
                }
            }
            skus.put(sku.id, sku);
            c.skus.add(sku);
        }
        cases.put(c.id, c);
    }

    private Store store(int type, Sku sku, Item item, String number, int state) {
        Store store = new Store();
        store.id = nextId();
        store.type = type;
        store.sku = sku;
        store.item = item;
        store.uniqueNumber = "MS" + number;
        store.state = state;
        stores.put(store.id, store);
        return store;
    }

    private static String pad(int n) {
        return String.format("%04d", n);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** A seed object as plain values (numbers as Integer or Double, booleans, strings). */
    static Map<String, Object> plain(JsonObject o) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) {
                double d = v.getAsDouble();
                map.put(e.getKey(), d == Math.rint(d) ? (Object) (int) d : (Object) d);
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isBoolean()) {
                map.put(e.getKey(), v.getAsBoolean());
            } else if (v.isJsonPrimitive()) {
                map.put(e.getKey(), v.getAsString());
            }
        }
        return map;
    }

    // ---------------------------------------------------------------- helpers

    long now() {
        return System.currentTimeMillis();
    }

    long at(double hours) {
        return started + (long) (hours * 3600_000L);
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    String url(String file) {
        if (file == null || file.isEmpty()) return null;
        return file.startsWith("http://") || file.startsWith("https://") ? file : base + "/files/" + file;
    }

    /** A file name sent back by the app: either the name the upload answered or a URL of it. */
    static String fileName(String value) {
        int i = value.indexOf("/files/");
        return i >= 0 ? value.substring(i + 7) : value;
    }

    static String walletAvatar(String avatar) {
        return "seed-wallet-" + avatar + ".png";
    }

    static String time(long millis) {
        return millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static Map<String, Object> countdown(long millis) {
        long s = Math.max(0, millis / 1000);
        return m("day", (int) (s / 86400), "hours", (int) (s % 86400 / 3600), "minute", (int) (s % 3600 / 60), "second", (int) (s % 60));
    }

    static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static <T> List<T> page(List<T> all, Req q, int size) {
        int page = Math.max(1, q.integer("page", 1));
        size = Math.max(1, q.integer("size", size));
        int from = Math.min(all.size(), (page - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int total, Req q, int size) {
        size = Math.max(1, q.integer("size", size));
        return (total + size - 1) / size;
    }

    static <T> List<T> newestFirst(Set<T> set) {
        List<T> list = new ArrayList<>(set);
        Collections.reverse(list);
        return list;
    }

    User user(String id) {
        User u = users.get(id);
        return u == null || u.cancelled ? null : u;
    }

    /** A user's avatar URL; "" when none was set (the app caches it and compares with ""). */
    String avatarUrl(User u) {
        return u == null || u.avatar == null ? "" : url(u.avatar);
    }

    String nickName(User u) {
        return u == null ? "已注销用户" : u.nickName;
    }

    LinkedHashSet<String> favs(String userId) {
        return favourites.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    boolean faved(User u, String key) {
        return u != null && favs(u.id).contains(key);
    }

    int favCount(String key) {
        int n = 0;
        for (LinkedHashSet<String> set : favourites.values()) if (set.contains(key)) n++;
        return n;
    }

    /** Toggles a favourite and answers the state after it, 1 or 0. */
    int toggle(User u, String key) {
        LinkedHashSet<String> set = favs(u.id);
        if (set.remove(key)) return 0;
        set.add(key);
        return 1;
    }

    Store store(String id) {
        Store s = id == null ? null : stores.get(id);
        if (s == null) throw no(NOT_FOUND, "商品不存在");
        return s;
    }

    Sku sku(String id) {
        Sku s = id == null ? null : skus.get(id);
        if (s == null) throw no(NOT_FOUND, "商品不存在");
        return s;
    }

    Item item(String id) {
        Item i = id == null ? null : items.get(id);
        if (i == null) throw no(NOT_FOUND, "商品不存在");
        return i;
    }

    Case caze(String id) {
        Case c = id == null ? null : cases.get(id);
        if (c == null) throw no(NOT_FOUND, "案例不存在");
        return c;
    }

    String name(String namedId) {
        Named n = named.get(namedId);
        return n == null ? null : n.name;
    }

    /** The region name of a province, city or district code, or null. */
    String region(int code) {
        return region(regions, code);
    }

    private static String region(JsonArray list, int code) {
        if (list == null) return null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("code").getAsInt() == code) return o.get("name").getAsString();
            String found = region(o.getAsJsonArray("children"), code);
            if (found != null) return found;
        }
        return null;
    }

    int commentCount(String kind, String targetId) {
        int n = 0;
        for (Comment c : comments.values()) if (c.kind.equals(kind) && c.targetId.equals(targetId)) n++;
        return n;
    }

    /** An open order (unpaid, or paid deposit waiting for its balance) holds its store. */
    Order openOrder(Store s) {
        for (Order o : orders.values()) {
            if (o.storeId.equals(s.id) && !o.canceled && (o.state == 0 || o.state == 10)) return o;
        }
        return null;
    }

    boolean available(Store s) {
        return s.state == 1 && openOrder(s) == null && (s.parent == null || available(s.parent));
    }

    /** The state a store shows in the store grid: 0 not for sale now, 1 for sale, 2 sold. */
    int shownState(Store s) {
        if (s.state == 2) return 2;
        return available(s) ? 1 : 0;
    }

    Wallet wallet(String address) {
        return address == null ? null : wallets.get(address);
    }

    /** Closes unpaid orders whose time to pay has run out. */
    void expireOrders() {
        long now = now();
        for (Order o : orders.values()) {
            if (o.canceled) continue;
            if (o.state == 0 && o.payExpire > 0 && now >= o.payExpire) {
                o.canceled = true;
                o.closed = true;
            } else if (o.state == 10) {
                Step tail = tailStep(store(o.storeId).caze());
                if (tail != null && tail.end > 0 && now >= tail.end) {
                    o.canceled = true;
                    o.closed = true;
                }
            }
        }
    }

    // ---------------------------------------------------------------- sale phases

    static Step buyStep(Case c) {
        for (Step s : c.steps) if (s.buy) return s;
        return null;
    }

    static Step tailStep(Case c) {
        for (Step s : c.steps) if (s.tail) return s;
        return null;
    }

    boolean open(Case c) {
        Step b = buyStep(c);
        return c.saleType != 3 && b != null && b.running(now());
    }

    boolean beforeOpen(Case c) {
        Step b = buyStep(c);
        return c.saleType != 3 && b != null && now() < b.start;
    }

    boolean tailOpen(Case c) {
        Step t = tailStep(c);
        return t != null && t.running(now());
    }

    int currentStep(Case c) {
        int current = 0;
        for (int i = 0; i < c.steps.size(); i++) if (c.steps.get(i).started(now())) current = i;
        return current;
    }

    /** A step as GoodStepBean reads it; the current step carries its countdown. */
    Map<String, Object> step(Case c, int i, boolean withCountdown) {
        Step s = c.steps.get(i);
        long now = now();
        Map<String, Object> countdown = null;
        String countdownLabel = null;
        if (withCountdown && c.saleType != 3) {
            if (now < s.start) {
                countdown = countdown(s.start - now);
                countdownLabel = "距" + s.label + "开始";
            } else if (s.end > 0 && now < s.end) {
                countdown = countdown(s.end - now);
                countdownLabel = "距" + s.label + "结束";
            }
        }
        return m("type", i + 1, "label", s.label, "startTime", time(s.start), "endTime", time(s.end),
                "highlight", s.started(now), "saleType", c.saleType, "countdownLabel", countdownLabel, "countdown", countdown);
    }

    List<Map<String, Object>> steps(Case c) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < c.steps.size(); i++) list.add(step(c, i, false));
        return list;
    }

    Map<String, Object> currentStepMap(Case c) {
        return c.steps.isEmpty() ? null : step(c, currentStep(c), true);
    }

    /** The countdown block of a goods page (label, countdown, time of the step's end or start). */
    Map<String, Object> countdownInfo(Case c) {
        Map<String, Object> step = currentStepMap(c);
        if (step == null) return null;
        Step s = c.steps.get(currentStep(c));
        return m("label", step.get("countdownLabel") != null ? step.get("countdownLabel") : s.label,
                "countdown", step.get("countdown"), "time", time(now() < s.start ? s.start : s.end));
    }
}
