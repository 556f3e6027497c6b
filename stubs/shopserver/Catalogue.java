package shopserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static shopserver.Shop.BAD;
import static shopserver.Shop.NOT_FOUND;
import static shopserver.Shop.STATE;
import static shopserver.Shop.m;
import static shopserver.Shop.no;

/**
 * Stand-in for the shop's API server (part of the shopserver package): banners, sale lists, case,
 * SKU, item and store pages with their buy buttons, reminders, favourites and follows, transfer
 * history and the NFC chip lookup.
 */
final class Catalogue {
    private final Shop shop;

    Catalogue(Shop shop) {
        this.shop = shop;
    }

    void routes(Map<String, ShopServer.Route> r) {
        r.put("/core/app/banner/list", this::banners);
        r.put("/core/app/case/publishList", this::publishList);
        r.put("/core/app/sku/list", this::caseInfo);
        r.put("/core/app/sku/detail", q -> goodsPage(q, shop.sku(q.need("skuId", "缺少商品编号")), null));
        r.put("/core/app/item/detail", q -> goodsPage(q, null, shop.item(q.need("itemId", "缺少商品编号"))));
        r.put("/core/app/itemStore", this::storePage);
        r.put("/core/app/sku/buttonState", q -> storeButton(q, shop.sku(q.need("skuId", "缺少商品编号")).caze, q.need("skuStoreId", "请选择编号")));
        r.put("/core/app/item/buttonState", q -> storeButton(q, shop.item(q.need("itemId", "缺少商品编号")).sku.caze, q.need("itemStoreId", "请选择编号")));
        r.put("/core/app/sku/getCanBuyStoreId", q -> canBuy(q, scope(shop.sku(q.need("skuId", "缺少商品编号")))));
        r.put("/core/app/item/getCanBuyStoreId", q -> canBuy(q, shop.item(q.need("itemId", "缺少商品编号")).stores));
        r.put("/core/app/case/remind", this::remind);
        r.put("/core/app/caseCollect/collect", this::collectCase);
        r.put("/core/app/wareCollect/collect", this::collectGoods);
        r.put("/core/app/wareStoreCollect/collect", this::collectStore);
        r.put("/core/app/caseCollect/list", this::caseCollectList);
        r.put("/core/app/wareCollect/list", this::goodsCollectList);
        r.put("/core/app/wareStoreCollect/list", this::storeCollectList);
        r.put("/core/app/userFavorite/favorite", this::favorite);
        r.put("/core/app/userFavorite/ipList", q -> favoriteList(q, 1));
        r.put("/core/app/userFavorite/studioList", q -> favoriteList(q, 2));
        r.put("/core/app/userFavorite/factoryList", q -> favoriteList(q, 3));
        r.put("/core/app/userFavorite/walletList", q -> favoriteList(q, 4));
        r.put("/core/app/transHistory/itemStore", q -> transHistory(q, "itemStoreId"));
        r.put("/core/app/transHistory/skuStore", q -> transHistory(q, "skuStoreId"));
        r.put("/chip/v/v2", this::chip);
    }

    private static final String[] FAVORITE_KINDS = {null, "ip", "studio", "factory", "wallet"};

    // ---------------------------------------------------------------- lists

    private Object banners(Req q) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : shop.banners) {
            list.add(m("id", b.get("id"), "mediaType", b.get("mediaType"), "mediaUrl", shop.url((String) b.get("image")),
                    "redirectUrl", b.get("redirectUrl"), "weight", b.get("weight"), "redirectType", b.get("redirectType")));
        }
        list.sort((a, b) -> (Integer) b.get("weight") - (Integer) a.get("weight"));
        return list;
    }

    /** saleType 1 pre-sale, 2 spot, 3 ended; 4 the recommended cases of any type. */
    private Object publishList(Req q) {
        int saleType = q.integer("saleType", 0);
        if (saleType < 1 || saleType > 4) throw no(BAD, "销售类型不正确");
        Shop.User u = q.userOrNull();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Shop.Case c : shop.cases.values()) {
            if (saleType == 4 ? c.recommend != 1 : c.saleType != saleType) continue;
            List<Map<String, Object>> skuList = new ArrayList<>(), media = new ArrayList<>();
            int issue = 0, price = Integer.MAX_VALUE;
            for (Shop.Sku sku : c.skus) {
                List<Map<String, Object>> itemList = new ArrayList<>();
                for (Shop.Item item : sku.items) itemList.add(m("itemId", item.id));
                skuList.add(m("skuId", sku.id, "itemList", itemList));
                issue += scope(sku).size();
                price = Math.min(price, sku.price);
            }
            for (String image : c.images) media.add(m("url", shop.url(image), "thumb", shop.url(image), "type", 1));
            rows.add(m("caseId", c.id, "caseName", c.name, "publisherName", c.publisher, "saleType", c.saleType,
                    "style", c.style, "timeType", 0, "currentStep", shop.currentStepMap(c), "skuList", skuList, "mediaItems", media,
                    "favorite", shop.faved(u, "case:" + c.id) ? 1 : 0, "favoriteCount", shop.favCount("case:" + c.id),
                    "readCount", c.reads, "commentCount", caseComments(c), "issueAmount", issue, "price", price));
        }
        return m("list", Shop.page(rows, q, 10), "page", Math.max(1, q.integer("page", 1)), "size", q.integer("size", 10), "total", rows.size());
    }

    private int caseComments(Shop.Case c) {
        int n = 0;
        for (Shop.Sku sku : c.skus) {
            n += shop.commentCount("sku", sku.id);
            for (Shop.Item item : sku.items) n += shop.commentCount("item", item.id);
        }
        return n;
    }

    /** The stores a SKU is bought by: its sets, or the single item's pieces. */
    static List<Shop.Store> scope(Shop.Sku sku) {
        return sku.suit == 1 ? sku.stores : sku.items.get(0).stores;
    }

    private List<Map<String, Object>> banner(String first, Shop.Case c) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(m("type", 1, "url", shop.url(first), "thumb", shop.url(first)));
        for (String image : c.images) list.add(m("type", 1, "url", shop.url(image), "thumb", shop.url(image)));
        return list;
    }

    private Object caseInfo(Req q) {
        Shop.Case c = shop.caze(q.need("caseId", "缺少案例编号"));
        Shop.User u = q.userOrNull();
        c.reads++;
        List<Map<String, Object>> skus = new ArrayList<>();
        for (Shop.Sku sku : c.skus) {
            List<Map<String, Object>> itemList = new ArrayList<>();
            for (Shop.Item item : sku.items) itemList.add(m("itemId", item.id, "children", Collections.emptyList()));
            skus.add(m("skuId", sku.id, "skuName", sku.name, "img", shop.url(sku.image()), "price", sku.price,
                    "issueAmount", scope(sku).size(), "factory", shop.name(c.factoryId), "ip", shop.name(c.ipId),
                    "studioName", shop.name(sku.studioId), "itemId", sku.items.get(0).id, "suit", sku.suit, "itemList", itemList));
        }
        List<Map<String, Object>> banner = new ArrayList<>();
        for (String image : c.images) banner.add(m("type", 1, "url", shop.url(image), "thumb", shop.url(image)));
        return m("caseName", c.name, "description", c.description, "factory", shop.name(c.factoryId), "ip", shop.name(c.ipId),
                "commentCount", caseComments(c), "favorite", shop.faved(u, "case:" + c.id) ? 1 : 0,
                "favoriteBasicCount", shop.favCount("case:" + c.id), "saleType", c.saleType, "readBasicCount", c.reads,
                "currentStep", shop.currentStepMap(c), "banner", banner, "skus", skus);
    }

    // ---------------------------------------------------------------- goods pages

    static String certification(Shop.Store s) {
        return "0x" + Shop.hash("store:" + s.id + ":" + s.uniqueNumber).substring(0, 40);
    }

    private Map<String, Object> goods(Shop.Sku sku, Shop.Item item, Shop.Store store) {
        Shop.Case c = sku.caze;
        Shop.Wallet owner = store == null ? null : shop.wallet(store.owner);
        String name = store != null ? store.name() : item != null ? item.name : sku.name;
        int price = store != null ? store.price() : item != null ? item.price : sku.price;
        int issue = item != null ? item.stores.size() : scope(sku).size();
        return m("goodsId", store != null ? store.id : item != null ? item.id : sku.id, "goodsName", name,
                "goodsNum", store == null ? null : store.uniqueNumber, "storeUniqueNumber", store == null ? null : store.uniqueNumber,
                "caseName", c.name, "skuId", sku.id, "skuName", sku.name, "itemId", item == null ? null : item.id,
                "description", c.description, "detail", sku.detail, "ipName", shop.name(c.ipId), "factoryName", shop.name(c.factoryId),
                "figureName", sku.figure, "modelName", sku.model, "materialName", sku.material, "scaleName", sku.scale,
                "issueAmount", issue, "price", price, "saleState", c.saleType,
                "certification", store == null ? null : certification(store),
                "chained", owner != null, "chainType", owner != null ? 1 : 0, "chainData", owner == null ? null : chainRecord(store),
                "owner", owner == null ? null : owner.name, "ownerWallet", owner == null ? null : owner.address,
                "ownerWalletAvatar", owner == null ? null : shop.url(owner.avatar),
                "walletAvatar", owner == null ? null : shop.url(owner.avatar));
    }

    /** A sold piece's ownership is written to the chain; its record is viewed at this page. */
    static String chainRecord(Shop.Store s) {
        return "https://chain.app.example/cert/" + certification(s);
    }

    private Map<String, Object> priceInfo(Shop.Sku sku, int price) {
        int deposit = sku.depositPrice > 0 ? Math.min(sku.depositPrice, price) : 0;
        return m("price", price, "depositPrice", deposit, "tailPrice", deposit > 0 ? price - deposit : 0);
    }

    /** The SKU page (sku != null) or the single-item page (item != null). */
    private Object goodsPage(Req q, Shop.Sku sku, Shop.Item item) {
        Shop.User u = q.userOrNull();
        if (sku == null) sku = item.sku;
        Shop.Case c = sku.caze;
        List<Shop.Store> scope = item != null ? item.stores : scope(sku);
        String kind = item != null ? "item" : "sku", id = item != null ? item.id : sku.id;
        if (item != null) item.reads++;
        else sku.reads++;
        List<Map<String, Object>> itemList = new ArrayList<>();
        if (item == null) {
            for (Shop.Item i : sku.items) {
                itemList.add(m("itemId", i.id, "itemName", i.name, "img", shop.url(i.image()), "price", i.price,
                        "issueAmount", i.stores.size(), "mainItem", i.main, "studioName", shop.name(sku.studioId)));
            }
        }
        List<Map<String, Object>> stores = new ArrayList<>();
        for (Shop.Store s : scope) {
            stores.add(m("storeId", s.id, "storeImage", shop.url(s.image()), "storeName", s.name(), "num", s.uniqueNumber,
                    "state", shop.shownState(s), "isSelected", false));
        }
        int price = item != null ? item.price : sku.price;
        return m("saleType", c.saleType, "suit", item == null ? sku.suit : 0, "deposit", sku.depositPrice > 0 ? 1 : 0,
                "goods", goods(sku, item, null), "priceInfo", priceInfo(sku, price),
                "countdownInfo", c.saleType == 1 ? shop.countdownInfo(c) : null, "steps", shop.steps(c),
                "bannerList", banner(item != null ? item.image() : sku.image(), c),
                "statistics", m("commentCount", shop.commentCount(kind, id), "readCount", item != null ? item.reads : sku.reads,
                        "starCount", shop.favCount(kind + ":" + id)),
                "favorite", m("favorite", shop.faved(u, kind + ":" + id) ? 1 : 0),
                "itemList", itemList, "stores", stores, "expressName", null,
                "buttonState", button(u, c, scope, null, (item != null ? "2:" + item.id : "1:" + sku.id), price, sku));
    }

    /** The page of one numbered piece (GoodInfoActivity). */
    private Object storePage(Req q) {
        Shop.Store s = shop.store(q.need("storeId", "缺少商品编号"));
        Shop.User u = q.userOrNull();
        Shop.Sku sku = s.sku;
        Shop.Case c = sku.caze;
        s.reads++;
        Shop.Store set = s.type == 1 ? s : s.parent;
        Map<String, Object> brothers = null;
        if (set != null) {
            List<Map<String, Object>> brother = new ArrayList<>();
            for (Shop.Store piece : set.children) {
                brother.add(m("itemStoreId", piece.id, "itemName", piece.item.name, "img", shop.url(piece.item.image()),
                        "mainItem", piece.item.main, "price", piece.item.price, "property", piece.uniqueNumber, "selected", piece == s));
            }
            brothers = m("skuId", sku.id, "skuStoreId", set.id, "skuName", sku.name, "skuImg", shop.url(sku.image()),
                    "skuPrice", sku.price, "brother", brother);
        }
        String kind = s.type == 1 ? "skuStore" : "itemStore";
        String validToken = q.str("validToken");
        boolean deposit = sku.depositPrice > 0;
        Map<String, Object> goods = goods(sku, s.item, s);
        return m("saleType", c.saleType, "suit", set != null ? 1 : 0, "deposit", deposit ? 1 : 0, "pricingMode", 1,
                "priceInfo", priceInfo(sku, s.price()), "bannerList", banner(s.image(), c), "steps", shop.steps(c),
                "buttonState", button(u, c, Collections.singletonList(s), s, s.type == 1 ? "1:" + sku.id : "2:" + s.item.id, s.price(), sku),
                "brothers", brothers, "goods", goods,
                "countdownInfo", deposit && c.saleType == 1 ? shop.countdownInfo(c) : null,
                "favorite", m("favorite", shop.faved(u, "store:" + s.id) ? 1 : 0),
                "statistics", m("commentCount", shop.commentCount(kind, s.id), "readCount", s.reads, "starCount", shop.favCount("store:" + s.id)),
                "tag", m("owner", s.owner != null && q.list("wallet").contains(s.owner),
                        "certified", validToken != null && s.id.equals(shop.chipTokens.get(validToken))));
    }

    /**
     * The buy button: 20 pay an order of one's own, 0 set a reminder before the sale opens, 10 buy
     * (operate false when nothing can be bought).
     */
    private Map<String, Object> button(Shop.User u, Shop.Case c, List<Shop.Store> scope, Shop.Store chosen, String goods, int price, Shop.Sku sku) {
        Map<String, Object> prices = priceInfo(sku, price);
        Map<String, Object> b = m("display", true, "state", 10, "label", null, "remark", "", "operate", false,
                "price", price, "depositPrice", prices.get("depositPrice"), "tailPrice", prices.get("tailPrice"),
                "orderInfo", null, "ownerInfo", null);
        Shop.Order mine = null;
        if (u != null) {
            for (Shop.Store s : scope) {
                Shop.Order o = shop.openOrder(s);
                if (o != null && o.userId.equals(u.id) && (o.state == 0 || shop.tailOpen(c))) mine = o;
            }
        }
        boolean allPieces = true, any = false;
        for (Shop.Store s : scope) {
            allPieces &= s.parent != null;
            any |= shop.available(s);
        }
        if (mine != null) {
            b.put("state", 20);
            b.put("label", mine.state == 0 ? "立即支付" : "支付尾款");
            b.put("operate", true);
            b.put("orderInfo", m("orderSn", mine.orderSn, "storeId", mine.storeId));
        } else if (chosen != null && chosen.state == 2) {
            Shop.Wallet w = shop.wallet(chosen.owner);
            b.put("label", "已售出");
            b.put("ownerInfo", m("userId", w == null ? null : w.userId));
        } else if (!scope.isEmpty() && allPieces) {
            b.put("label", "仅整套出售");
        } else if (chosen != null && !shop.available(chosen)) {
            b.put("label", "已被锁定");
        } else if (shop.beforeOpen(c)) {
            boolean reminded = u != null && shop.reminders.contains(u.id + ":" + goods);
            b.put("state", 0);
            b.put("label", reminded ? "已设置提醒" : "开售提醒");
            b.put("operate", !reminded);
        } else if (!shop.open(c)) {
            b.put("label", "已结束");
        } else if (any) {
            b.put("label", sku.depositPrice > 0 ? "支付定金" : "立即购买");
            b.put("operate", true);
        } else {
            b.put("label", "已售罄");
        }
        return b;
    }

    private Object storeButton(Req q, Shop.Case c, String storeId) {
        Shop.Store s = shop.store(storeId);
        if (s.caze() != c) throw no(NOT_FOUND, "编号不属于该商品");
        String goods = s.type == 1 ? "1:" + s.sku.id : "2:" + s.item.id;
        return button(q.userOrNull(), c, Collections.singletonList(s), s, goods, s.price(), s.sku);
    }

    /** A store one can buy now, the first in number order. */
    private Object canBuy(Req q, List<Shop.Store> scope) {
        Shop.Case c = scope.isEmpty() ? null : scope.get(0).caze();
        Shop.Store found = null;
        for (Shop.Store s : scope) {
            if (shop.available(s)) {
                found = s;
                break;
            }
        }
        String label;
        if (c == null || found == null) label = "已售罄";
        else if (shop.beforeOpen(c)) label = "未开售";
        else if (!shop.open(c)) label = "已结束";
        else label = found.sku.depositPrice > 0 ? "支付定金" : "立即购买";
        boolean can = c != null && found != null && shop.open(c);
        return m("canBuy", can, "storeId", can ? found.id : null, "label", label);
    }

    /** A reminder for the opening of a sale (storeId is the SKU id for storeType 1, the item id for 2). */
    private Object remind(Req q) {
        Shop.User u = q.user();
        String id = q.need("storeId", "缺少商品编号");
        int type = q.integer("storeType", 0);
        Shop.Case c;
        if (type == 1) c = shop.sku(id).caze;
        else if (type == 2) c = shop.item(id).sku.caze;
        else throw no(BAD, "商品类型不正确");
        if (!shop.beforeOpen(c)) throw no(STATE, "该商品已开售，无需提醒");
        shop.reminders.add(u.id + ":" + type + ":" + id);
        return new Shop.Reply(m("label", "已设置提醒", "click", false), "已设置开售提醒");
    }

    // ---------------------------------------------------------------- favourites

    private Object collectCase(Req q) {
        Shop.User u = q.user();
        Shop.Case c = shop.caze(q.need("caseId", "缺少案例编号"));
        int state = shop.toggle(u, "case:" + c.id);
        return new Shop.Reply(m("currentFavoriteState", state), state == 1 ? "收藏成功" : "已取消收藏");
    }

    /** type 1 a SKU, 2 an item. */
    private Object collectGoods(Req q) {
        Shop.User u = q.user();
        String id = q.need("bizId", "缺少商品编号");
        int type = q.integer("type", 0);
        String key;
        if (type == 1) key = "sku:" + shop.sku(id).id;
        else if (type == 2) key = "item:" + shop.item(id).id;
        else throw no(BAD, "商品类型不正确");
        int state = shop.toggle(u, key);
        return new Shop.Reply(m("currentFavoriteState", state), state == 1 ? "收藏成功" : "已取消收藏");
    }

    private Object collectStore(Req q) {
        Shop.User u = q.user();
        Shop.Store s = shop.store(q.need("bizId", "缺少商品编号"));
        int state = shop.toggle(u, "store:" + s.id);
        return new Shop.Reply(m("currentFavoriteState", state), state == 1 ? "收藏成功" : "已取消收藏");
    }

    private List<String> favKeys(Shop.User u, String... prefixes) {
        List<String> keys = new ArrayList<>();
        for (String key : Shop.newestFirst(shop.favs(u.id))) {
            for (String p : prefixes) if (key.startsWith(p + ":")) keys.add(key);
        }
        return keys;
    }

    private Object caseCollectList(Req q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : favKeys(q.user(), "case")) {
            Shop.Case c = shop.cases.get(key.substring(5));
            rows.add(m("id", c.id, "caseId", c.id, "caseName", c.name, "publisherName", c.publisher, "description", c.description,
                    "fileUrl", shop.url(c.images.get(0)), "fileType", 1, "collectStatus", 1, "type", 0));
        }
        return Shop.page(rows, q, 10);
    }

    private Object goodsCollectList(Req q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : favKeys(q.user(), "sku", "item")) {
            String id = key.substring(key.indexOf(':') + 1);
            if (key.startsWith("sku:")) {
                Shop.Sku s = shop.skus.get(id);
                rows.add(m("id", s.id, "type", 1, "name", s.name, "amount", scope(s).size(), "price", s.price, "isSuit", s.suit,
                        "caseId", s.caze.id, "caseName", s.caze.name, "fileUrl", shop.url(s.image()), "fileType", 1, "collectStatus", 1));
            } else {
                Shop.Item i = shop.items.get(id);
                rows.add(m("id", i.id, "type", 2, "name", i.name, "amount", i.stores.size(), "price", i.price, "isSuit", 0,
                        "caseId", i.sku.caze.id, "caseName", i.sku.caze.name, "fileUrl", shop.url(i.image()), "fileType", 1, "collectStatus", 1));
            }
        }
        return Shop.page(rows, q, 10);
    }

    private Object storeCollectList(Req q) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : favKeys(q.user(), "store")) {
            Shop.Store s = shop.stores.get(key.substring(6));
            rows.add(m("id", s.id, "type", s.type, "name", s.name(), "number", s.uniqueNumber, "price", s.price(),
                    "caseId", s.caze().id, "caseName", s.caze().name, "fileUrl", shop.url(s.image()), "fileType", 1, "collectStatus", 1));
        }
        return Shop.page(rows, q, 10);
    }

    /** type 1 IP, 2 studio, 3 factory, 4 card wallet. */
    private Object favorite(Req q) {
        Shop.User u = q.user();
        String id = q.need("id", "缺少关注对象");
        int type = q.integer("type", 0);
        if (type < 1 || type > 4) throw no(BAD, "关注类型不正确");
        if (type == 4) {
            Shop.Wallet w = walletById(id);
            if (w == null) throw no(NOT_FOUND, "卡包不存在");
            if (w.userId.equals(u.id)) throw no(BAD, "不能关注自己的卡包");
        } else {
            Shop.Named n = shop.named.get(id);
            if (n == null || n.kind != type) throw no(NOT_FOUND, "关注对象不存在");
        }
        int state = shop.toggle(u, FAVORITE_KINDS[type] + ":" + id);
        return new Shop.Reply(m("currentFavoriteState", state), state == 1 ? "关注成功" : "已取消关注");
    }

    private Shop.Wallet walletById(String id) {
        for (Shop.Wallet w : shop.wallets.values()) if (w.id.equals(id)) return w;
        return null;
    }

    private Object favoriteList(Req q, int type) {
        Shop.User u = q.user();
        String kind = FAVORITE_KINDS[type];
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String key : favKeys(u, kind)) {
            String id = key.substring(kind.length() + 1);
            if (type == 4) {
                Shop.Wallet w = walletById(id);
                int works = 0;
                for (Shop.Store s : shop.stores.values()) if (w.address.equals(s.owner)) works++;
                rows.add(m("id", w.id, "name", w.name, "walletAddress", w.address, "description", w.tips, "avatar", shop.url(w.avatar),
                        "favoriteCount", shop.favCount(key), "worksCount", works, "favoriteState", 1));
            } else {
                Shop.Named n = shop.named.get(id);
                int works = 0;
                for (Shop.Sku s : shop.skus.values()) {
                    if (id.equals(type == 2 ? s.studioId : type == 1 ? s.caze.ipId : s.caze.factoryId)) works++;
                }
                rows.add(m("id", n.id, "name", n.name, "walletAddress", null, "description", n.description, "avatar", shop.url(n.image()),
                        "favoriteCount", shop.favCount(key), "worksCount", works, "favoriteState", 1));
            }
        }
        return Shop.page(rows, q, 10);
    }

    // ---------------------------------------------------------------- history and chips

    private Object transHistory(Req q, String idParam) {
        String id = q.need(idParam, "缺少商品编号");
        Shop.Store s = shop.store(id);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = shop.transfers.size() - 1; i >= 0; i--) {
            Shop.Transfer t = shop.transfers.get(i);
            if (!t.storeId.equals(s.id)) continue;
            Shop.Wallet from = shop.wallet(t.from), to = shop.wallet(t.to);
            rows.add(m("fromWallet", t.from == null ? "0" : t.from, "fromWalletName", from == null ? s.caze().publisher : from.name,
                    "fromWalletAvatar", from == null ? null : shop.url(from.avatar),
                    "toWallet", t.to, "toWalletName", to == null ? null : to.name, "toWalletAvatar", to == null ? null : shop.url(to.avatar),
                    "price", t.price, "createTime", Shop.time(t.time), "transactionType", t.type));
        }
        int size = q.integer("size", 10);
        return m("current", Math.max(1, q.integer("page", 1)), "size", size, "total", rows.size(),
                "pages", Shop.pages(rows.size(), q, 10), "records", Shop.page(rows, q, 10));
    }

    /** The text of an NFC tag: answers the piece it is fixed to, with a token that proves the read. */
    private Object chip(Req q) {
        String text = q.need("url", "未读取到芯片信息");
        String storeId = null;
        for (Map.Entry<String, String> e : shop.chips.entrySet()) if (text.contains(e.getKey())) storeId = e.getValue();
        if (storeId == null) throw no(405, "未查询到该芯片对应的商品");
        Shop.Store s = shop.store(storeId);
        String token = UUID.randomUUID().toString().replace("-", "");
        shop.chipTokens.put(token, s.id);
        return m("goodsId", s.id, "storeType", s.type, "validToken", token);
    }
}
