package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static shopserver.Shop.BAD;
import static shopserver.Shop.NOT_FOUND;
import static shopserver.Shop.m;
import static shopserver.Shop.no;

/**
 * Stand-in for the shop's API server (part of the shopserver package): comments of the four kinds
 * (sku, item, skuStore, itemStore) with likes and replies, and the file upload they use.
 */
final class Comments {
    private static final String[] KINDS = {"sku", "item", "skuStore", "itemStore"};
    private final Shop shop;

    Comments(Shop shop) {
        this.shop = shop;
    }

    void routes(Map<String, ShopServer.Route> r) {
        for (String kind : KINDS) {
            String base = "/core/app/" + kind + "Comments";
            r.put(base + "/list", q -> list(q, kind));
            r.put(base + "/detail", q -> detail(q, comment(q, kind)));
            r.put(base + "/star", q -> star(q, comment(q, kind)));
            r.put(base + "/publish", q -> publish(q, kind));
            r.put("/core/app/" + kind + "CommentsReply/list", q -> replies(q, comment(q, kind)));
            r.put("/core/app/" + kind + "CommentsReply/publish", q -> reply(q, comment(q, kind)));
        }
        r.put("/core/app/commentsFile/upload", this::upload);
    }

    /** Keeps an uploaded file and answers the name it is served under (/files/<name>). */
    static String keep(Shop shop, Shop.Upload u) {
        String ext = "";
        int dot = u.name == null ? -1 : u.name.lastIndexOf('.');
        if (dot >= 0 && u.name.length() - dot <= 6) ext = u.name.substring(dot).toLowerCase();
        String name = "upload-" + shop.nextId() + ext;
        if (u.contentType == null || u.contentType.equals("application/octet-stream")) {
            u.contentType = ext.equals(".png") ? "image/png" : ext.equals(".jpg") || ext.equals(".jpeg") ? "image/jpeg"
                    : ext.equals(".mp4") ? "video/mp4" : "application/octet-stream";
        }
        shop.files.put(name, u);
        return name;
    }

    private Object upload(Req q) {
        q.user();
        if (q.files.isEmpty()) throw no(BAD, "请选择要上传的文件");
        return new Shop.Reply(keep(shop, q.files.get(0)), "上传成功");
    }

    /** The target a comment of a kind is about. */
    private String target(String kind, Req q, String key) {
        String id = q.need(key, "缺少商品编号");
        switch (kind) {
            case "sku":
                return shop.sku(id).id;
            case "item":
                return shop.item(id).id;
            default:
                Shop.Store s = shop.store(id);
                if (s.type != (kind.equals("skuStore") ? 1 : 2)) throw no(NOT_FOUND, "商品不存在");
                return s.id;
        }
    }

    private Shop.Comment comment(Req q, String kind) {
        Shop.Comment c = shop.comments.get(q.need("commentId", "缺少评论编号"));
        if (c == null || !c.kind.equals(kind)) throw no(NOT_FOUND, "评论不存在");
        return c;
    }

    private Map<String, Object> row(Shop.Comment c, Shop.User viewer) {
        Shop.User author = shop.user(c.userId);
        List<String> images = new ArrayList<>();
        for (String name : c.images) images.add(shop.url(name));
        return m("id", c.id, "userId", c.userId, "nickname", shop.nickName(author), "avatar", shop.avatarUrl(author),
                "content", c.content, "createTime", Shop.time(c.time), "star", c.stars.size(),
                "isStar", viewer != null && c.stars.contains(viewer.id), "reply", c.replies.size(),
                "images", images, "videos", Collections.emptyList(), "voices", Collections.emptyList());
    }

    private Object list(Req q, String kind) {
        String key = kind.equals("sku") ? "skuId" : kind.equals("item") ? "itemId" : kind + "Id";
        String target = target(kind, q, key);
        Shop.User viewer = q.userOrNull();
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Shop.Comment> all = new ArrayList<>(shop.comments.values());
        Collections.reverse(all);
        for (Shop.Comment c : all) if (c.kind.equals(kind) && c.targetId.equals(target)) rows.add(row(c, viewer));
        return m("pages", Shop.pages(rows.size(), q, 10), "total", rows.size(), "records", Shop.page(rows, q, 10));
    }

    private Object detail(Req q, Shop.Comment c) {
        Map<String, Object> d = row(c, q.userOrNull());
        List<Map<String, Object>> starList = new ArrayList<>();
        for (String id : Shop.newestFirst(c.stars)) {
            Shop.User u = shop.user(id);
            if (u != null) starList.add(m("userId", u.id, "avatar", shop.avatarUrl(u)));
        }
        d.put("starList", starList);
        return d;
    }

    private Object star(Req q, Shop.Comment c) {
        Shop.User u = q.user();
        boolean star = !c.stars.remove(u.id);
        if (star) c.stars.add(u.id);
        return new Shop.Reply(m("star", star, "count", c.stars.size()), star ? "点赞成功" : "已取消点赞");
    }

    private Object publish(Req q, String kind) {
        Shop.User u = q.user();
        String target = target(kind, q, kind.equals("sku") || kind.equals("item") ? "goodsId" : "storeId");
        String content = q.need("comments", "请输入评论内容");
        List<String> images = new ArrayList<>();
        for (String image : q.list("images")) {
            String name = Shop.fileName(image);
            if (!shop.files.containsKey(name)) throw no(BAD, "图片不存在，请重新上传");
            images.add(name);
        }
        Shop.Comment c = new Shop.Comment();
        c.id = shop.nextId();
        c.kind = kind;
        c.targetId = target;
        c.userId = u.id;
        c.content = content;
        c.time = shop.now();
        c.images.addAll(images);
        shop.comments.put(c.id, c);
        return new Shop.Reply(row(c, u), "评论成功");
    }

    private Object replies(Req q, Shop.Comment c) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.Reply2 r : c.replies) {
            Shop.User u = shop.user(r.userId), to = r.toUserId == null ? null : shop.user(r.toUserId);
            rows.add(m("id", r.id, "userId", r.userId, "nickname", shop.nickName(u), "avatar", shop.avatarUrl(u),
                    "content", r.content, "createTime", Shop.time(r.time), "toUserId", r.toUserId,
                    "toUserNickName", r.toUserId == null ? null : shop.nickName(to)));
        }
        return m("pages", Shop.pages(rows.size(), q, 10), "total", rows.size(), "records", Shop.page(rows, q, 10));
    }

    private Object reply(Req q, Shop.Comment c) {
        Shop.User u = q.user();
        String content = q.need("content", "回复内容不能为空");
        String parent = q.str("parentReplyId");
        Shop.Reply2 p = null;
        if (parent != null) {
            for (Shop.Reply2 x : c.replies) if (String.valueOf(x.id).equals(parent)) p = x;
            if (p == null) throw no(NOT_FOUND, "回复不存在");
        }
        Shop.Reply2 r = new Shop.Reply2();
        r.id = ++shop.replySeq;
        r.userId = u.id;
        r.content = content;
        r.time = shop.now();
        if (p != null) {
            r.parentId = parent;
            r.toUserId = p.userId;
        }
        c.replies.add(r);
        return new Shop.Reply(m("id", r.id, "commentId", c.id, "reply", c.replies.size()), "回复成功");
    }
}
