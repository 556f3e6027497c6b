package shopserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static shopserver.Shop.NOT_FOUND;
import static shopserver.Shop.m;
import static shopserver.Shop.no;

/**
 * Stand-in for the shop's API server (part of the shopserver package): card wallets (create, list
 * with balances, detail) and the pieces a wallet holds.
 */
final class Wallets {
    private final Shop shop;

    Wallets(Shop shop) {
        this.shop = shop;
    }

    void routes(Map<String, ShopServer.Route> r) {
        r.put("/wallet/app/wallet/create", this::create);
        r.put("/wallet/app/wallet/list", this::list);
        r.put("/wallet/app/wallet/detail", q -> wallet(walletOf(q), q.userOrNull()));
        r.put("/wallet/app/wallet/goodsList", this::goodsList);
        r.put("/wallet/app/wallet/commodity/suitStoreList", this::suitStoreList);
        r.put("/wallet/app/wallet/commodity/singleStoreList", this::singleStoreList);
        r.put("/wallet/app/wallet/commodity/detail", q -> piece(shop.store(q.need("storeId", "缺少商品编号")), q.userOrNull()));
    }

    private Shop.Wallet walletOf(Req q) {
        Shop.Wallet w = shop.wallet(q.need("walletAddress", "缺少卡包地址"));
        if (w == null) throw no(NOT_FOUND, "卡包不存在");
        return w;
    }

    /** A wallet's worth in whole yuan, as the screens print it: the price of every piece it holds (a set counts once). */
    private int riches(Shop.Wallet w) {
        int sum = 0;
        for (Shop.Store s : shop.stores.values()) if (w.address.equals(s.owner) && s.parent == null) sum += s.price() / 100;
        return sum;
    }

    private Map<String, Object> wallet(Shop.Wallet w, Shop.User viewer) {
        boolean own = viewer != null && viewer.id.equals(w.userId);
        return m("id", w.id, "walletAddress", w.address, "name", w.name, "avatar", shop.url(w.avatar), "riches", riches(w),
                "favorite", shop.faved(viewer, "wallet:" + w.id), "showFavorite", !own, "walletpwdHint", own ? w.tips : null);
    }

    private static String avatar(String value) {
        return value != null && value.matches("[1-6]") ? Shop.walletAvatar(value) : Shop.walletAvatar("1");
    }

    private Object create(Req q) {
        Shop.User u = q.user();
        Shop.Wallet w = new Shop.Wallet();
        w.name = q.need("name", "卡包名称不能为空");
        w.password = Shop.hash(q.need("password", "密码不能为空"));
        w.tips = q.str("passwordTips");
        w.avatar = avatar(q.str("avatar"));
        w.userId = u.id;
        w.id = shop.nextId();
        w.created = shop.now();
        w.address = "0x" + Shop.hash(u.id + ":" + w.id + ":" + w.created + ":" + q.str("deviceNumber")).substring(0, 40);
        shop.wallets.put(w.address, w);
        return new Shop.Reply(wallet(w, u), "卡包创建成功");
    }

    /** The user's wallets with balances; the list is also at the top of the answer, where the card tab reads it. */
    private Object list(Req q) {
        Shop.User u = q.user();
        List<Map<String, Object>> records = new ArrayList<>();
        List<Shop.Wallet> all = new ArrayList<>(shop.wallets.values());
        for (int i = all.size() - 1; i >= 0; i--) if (all.get(i).userId.equals(u.id)) records.add(wallet(all.get(i), u));
        Shop.Reply r = new Shop.Reply(m("records", records), "成功");
        r.top.put("records", records);
        return r;
    }

    private List<Shop.Store> held(Shop.Wallet w) {
        List<Shop.Store> list = new ArrayList<>();
        for (Shop.Store s : shop.stores.values()) if (w.address.equals(s.owner)) list.add(s);
        return list;
    }

    /** One piece as StoreList reads it; its riches in whole yuan, as the piece screen shows them. */
    private Map<String, Object> piece(Shop.Store s, Shop.User viewer) {
        Shop.Wallet owner = shop.wallet(s.owner);
        boolean own = viewer != null && owner != null && owner.userId.equals(viewer.id);
        return m("storeId", s.id, "goodsName", s.name(), "description", s.caze().description, "goodsImage", shop.url(s.image()),
                "riches", s.price() / 100, "storeUniqueNumber", s.uniqueNumber, "certification", Catalogue.certification(s),
                "mainItem", s.item == null ? 0 : s.item.main, "walletAddress", s.owner, "isOwner", own ? "1" : "0");
    }

    private List<Map<String, Object>> pieces(Shop.Store set, Shop.User viewer) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Shop.Store child : set.children) list.add(piece(child, viewer));
        return list;
    }

    /** Holdings grouped by SKU set (goodsType 1) or by item (goodsType 2). */
    private Object goodsList(Req q) {
        Shop.Wallet w = walletOf(q);
        Shop.User viewer = q.userOrNull();
        Map<String, List<Shop.Store>> groups = new LinkedHashMap<>();
        for (Shop.Store s : held(w)) {
            if (s.parent != null) continue;
            groups.computeIfAbsent(s.type == 1 ? "1:" + s.sku.id : "2:" + s.item.id, k -> new ArrayList<>()).add(s);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (List<Shop.Store> group : groups.values()) {
            Shop.Store first = group.get(0);
            int sum = 0;
            for (Shop.Store s : group) sum += s.price();
            boolean one = group.size() == 1;
            rows.add(m("goodsType", first.type, "count", group.size(), "goodsName", first.name(), "description", first.caze().description,
                    "goodsImage", shop.url(first.image()), "riches", sum, "hasRiches", sum,
                    "skuId", first.sku.id, "itemId", first.item == null ? null : first.item.id,
                    "skuStoreId", one && first.type == 1 ? first.id : null, "itemStoreId", one && first.type == 2 ? first.id : null,
                    "storeUniqueNumber", one ? first.uniqueNumber : null, "certification", one ? Catalogue.certification(first) : null,
                    "storeList", one ? pieces(first, viewer) : new ArrayList<>()));
        }
        return Shop.page(rows, q, 10);
    }

    /** The wallet's pieces of one set SKU; prices in whole yuan, as that screen shows them. */
    private Object suitStoreList(Req q) {
        Shop.Wallet w = walletOf(q);
        Shop.Sku sku = shop.sku(q.need("skuId", "缺少商品编号"));
        Shop.User viewer = q.userOrNull();
        boolean own = viewer != null && viewer.id.equals(w.userId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.Store s : held(w)) {
            if (s.type != 1 || s.sku != sku) continue;
            rows.add(m("skuStoreId", s.id, "goodsName", s.name(), "description", s.caze().description, "goodsImage", shop.url(s.image()),
                    "riches", s.price() / 100, "hasRiches", s.price() / 100, "storeUniqueNumber", s.uniqueNumber,
                    "certification", Catalogue.certification(s), "isOwner", own ? 1 : 0, "storeList", pieces(s, viewer)));
        }
        return Shop.page(rows, q, 10);
    }

    /** The wallet's pieces of one item; prices in whole yuan, as that screen shows them. */
    private Object singleStoreList(Req q) {
        Shop.Wallet w = walletOf(q);
        Shop.Item item = shop.item(q.need("itemId", "缺少商品编号"));
        Shop.User viewer = q.userOrNull();
        boolean own = viewer != null && viewer.id.equals(w.userId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.Store s : held(w)) {
            if (s.type != 2 || s.item != item) continue;
            rows.add(m("itemStoreId", s.id, "goodsName", s.name(), "description", s.caze().description, "goodsImage", shop.url(s.image()),
                    "riches", s.price() / 100, "storeUniqueNumber", s.uniqueNumber, "certification", Catalogue.certification(s),
                    "isOwner", own ? 1 : 0));
        }
        return Shop.page(rows, q, 10);
    }
}
