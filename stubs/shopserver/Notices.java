package shopserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static shopserver.Shop.BAD;
import static shopserver.Shop.NOT_FOUND;
import static shopserver.Shop.m;
import static shopserver.Shop.no;

/**
 * Stand-in for the shop's API server (part of the shopserver package): notices (type 1 system, 2
 * activity) read per user, and app versions (update check and history).
 */
final class Notices {
    private final Shop shop;

    Notices(Shop shop) {
        this.shop = shop;
    }

    void routes(Map<String, ShopServer.Route> r) {
        r.put("/core/app/notice/unreadCount", this::unreadCount);
        r.put("/core/app/notice/simple", this::simple);
        r.put("/core/app/notice/list", this::list);
        r.put("/core/app/notice/detail", this::detail);
        r.put("/core/app/update/latestVersion", this::latestVersion);
        r.put("/core/app/update/versionList", this::versionList);
    }

    private Set<String> read(Shop.User u) {
        return shop.readNotices.computeIfAbsent(u.id, k -> new HashSet<>());
    }

    /** Notices already published, newest first. */
    private List<Shop.Notice> published(int type) {
        List<Shop.Notice> list = new ArrayList<>();
        for (Shop.Notice n : shop.notices) if ((type == 0 || n.type == type) && n.time <= shop.now()) list.add(n);
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    private int unread(Shop.User u, int type) {
        int n = 0;
        for (Shop.Notice x : published(type)) if (!read(u).contains(x.id)) n++;
        return n;
    }

    private Object unreadCount(Req q) {
        return m("totalCount", unread(q.user(), 0));
    }

    /** One entry per type, system first: the latest notice and the unread count. */
    private Object simple(Req q) {
        Shop.User u = q.user();
        List<Map<String, Object>> list = new ArrayList<>();
        for (int type = 1; type <= 2; type++) {
            List<Shop.Notice> all = published(type);
            list.add(m("type", type, "latestMsg", all.isEmpty() ? "暂无消息" : all.get(0).title, "totalCount", unread(u, type)));
        }
        return list;
    }

    private Map<String, Object> row(Shop.Notice n, Shop.User u) {
        return m("id", n.id, "type", n.type, "title", n.title, "content", n.content, "noticeTime", Shop.time(n.time),
                "hasRead", read(u).contains(n.id) ? 1 : 0);
    }

    private Object list(Req q) {
        Shop.User u = q.user();
        int type = q.integer("type", 0);
        if (type < 1 || type > 2) throw no(BAD, "消息类型不正确");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.Notice n : published(type)) rows.add(row(n, u));
        return Shop.page(rows, q, 10);
    }

    private Object detail(Req q) {
        Shop.User u = q.user();
        String id = q.need("id", "缺少消息编号");
        for (Shop.Notice n : published(0)) {
            if (n.id.equals(id)) {
                read(u).add(n.id);
                return row(n, u);
            }
        }
        throw no(NOT_FOUND, "消息不存在");
    }

    /** The newest version for the app (os 0, Android); the app updates when its code is lower. */
    private Object latestVersion(Req q) {
        Map<String, Object> latest = null;
        for (Map<String, Object> v : shop.versions) {
            if (latest == null || (Integer) v.get("version") > (Integer) latest.get("version")) latest = v;
        }
        if (latest == null) return null;
        String name = (String) latest.get("semanticVersion");
        return m("version", latest.get("version"), "semanticVersion", name, "content", latest.get("content"),
                "force", latest.get("force"), "url", shop.base + "/files/melsavo-" + name + ".apk");
    }

    private Object versionList(Req q) {
        List<Map<String, Object>> all = new ArrayList<>(shop.versions);
        all.sort((a, b) -> (Integer) b.get("version") - (Integer) a.get("version"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> v : all) {
            rows.add(m("semanticVersion", v.get("semanticVersion"), "content", v.get("content"),
                    "createTime", Shop.time((Long) v.get("time"))));
        }
        return m("pages", Shop.pages(rows.size(), q, 10), "total", rows.size(), "records", Shop.page(rows, q, 10));
    }
}
