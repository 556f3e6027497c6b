package shopserver;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static shopserver.Shop.BAD;
import static shopserver.Shop.NOT_FOUND;
import static shopserver.Shop.STATE;
import static shopserver.Shop.m;
import static shopserver.Shop.no;

/**
 * Stand-in for the shop's API server (part of the shopserver package): orders (order info, create,
 * pay, detail, lists, cancel, delete, receipt, tracking) and after-sale requests (refund, return,
 * list, detail, revoke, return shipping). Order states: 0 to pay, 10 deposit paid and balance to
 * pay, 20 paid and to ship, 30 shipped, 40 received (finished).
 */
final class Orders {
    private static final String[] REFUND_REASONS = {"发票问题", "未按时发货", "不想要了", "其他原因"};
    private static final String[] RETURN_REASONS = {"质量问题", "配件问题", "少发/漏发", "收到商品描述不符", "包装/商品残破", "不想要了", "发票问题", "其他"};
    private static final String[] CANCEL_REASONS = {"配送信息有误", "发票信息有误", "商品买错了", "重复下单/误下单", "其他原因"};
    private final Shop shop;

    Orders(Shop shop) {
        this.shop = shop;
    }

    void routes(Map<String, ShopServer.Route> r) {
        r.put("/order/app/order/createOrderInfo", this::orderInfo);
        r.put("/order/app/order/create", this::create);
        r.put("/order/app/order/payNow", this::payNow);
        r.put("/order/app/order/detail", this::detail);
        r.put("/order/app/order/list", this::list);
        r.put("/order/app/order/cancel", this::cancel);
        r.put("/order/app/order/delete", this::delete);
        r.put("/order/app/order/confirmReceipt", this::confirmReceipt);
        r.put("/order/app/orderExpress/detail", this::express);
        r.put("/order/app/serviceOrder/getRefundOrderInfo", this::refundInfo);
        r.put("/order/app/order/refund", q -> apply(q, 1));
        r.put("/order/app/order/storeBack", q -> apply(q, 2));
        r.put("/order/app/serviceOrder/list", this::serviceList);
        r.put("/order/app/serviceOrder/detail", q -> serviceDetail(service(q)));
        r.put("/order/app/serviceOrder/cancel", this::revoke);
        r.put("/order/app/serviceOrder/expressList", q -> couriers());
        r.put("/order/app/serviceOrder/getCreateExpressInfo", this::returnShippingInfo);
        r.put("/order/app/serviceOrder/backExpressInfo", this::returnShipping);
    }

    // ---------------------------------------------------------------- prices

    private static int total(Shop.Order o) {
        return o.price + o.expressPrice + o.royaltyPrice;
    }

    /** The amount due now: the deposit (or all) while unpaid, the balance after the deposit. */
    private static int due(Shop.Order o) {
        if (o.state == 0) return o.deposit ? o.depositPrice : total(o);
        return o.state == 10 ? total(o) - o.depositPrice : 0;
    }

    private static int paid(Shop.Order o) {
        return o.state == 0 ? 0 : o.state == 10 ? o.depositPrice : total(o);
    }

    private Map<String, Object> prices(Shop.Store s, int step) {
        Shop.Sku sku = s.sku;
        int price = s.price();
        int deposit = sku.depositPrice > 0 ? Math.min(sku.depositPrice, price) : 0;
        int royalty = price * sku.royalty / 100;
        return m("price", price + shop.expressPrice + royalty, "deposit", deposit > 0 ? 1 : 0, "depositPrice", deposit,
                "tailPrice", deposit > 0 ? price - deposit : 0, "step", step, "expressPrice", shop.expressPrice,
                "royaltyPrice", royalty, "copyrightPercent", String.valueOf(sku.royalty));
    }

    private static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** The payment string handed to the Alipay client: the order, the amount and a signature. */
    private String payInfo(Shop.Order o) {
        Shop.Store s = shop.store(o.storeId);
        String biz = "{\"out_trade_no\":\"" + o.orderSn + "\",\"total_amount\":\"" + yuan(due(o)) + "\",\"subject\":\""
                + s.name() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        // The app_id is the fixed text "shopserver", not an app id issued by Alipay, and sign
        // comes from Shop.hash over the string plus the order number, not from an RSA2 private-key
        // signature as the sign_type field claims, so the string only has the shape of an Alipay
        // app-pay request.
        String unsigned = "app_id=shopserver&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + enc(Shop.time(shop.now())) + "&version=1.0";
        return unsigned + "&sign=" + Shop.hash(unsigned + o.orderSn);
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- orders

    private Shop.Address addressOf(Shop.User u, String id) {
        Shop.Address a = id == null ? null : shop.addresses.get(id);
        if (id != null && (a == null || !a.userId.equals(u.id))) throw no(NOT_FOUND, "收货地址不存在");
        return a;
    }

    private Shop.Address defaultAddress(Shop.User u) {
        Shop.Address first = null;
        for (Shop.Address a : shop.addresses.values()) {
            if (!a.userId.equals(u.id)) continue;
            if (a.isDefault) return a;
            if (first == null) first = a;
        }
        return first;
    }

    private Map<String, Object> addressInfo(Shop.Address a) {
        if (a == null) return null;
        return m("userAddressId", a.id, "receiverName", a.receiverName, "phone", a.phone,
                "provinceCode", a.provinceCode, "provinceName", shop.region(a.provinceCode), "cityCode", a.cityCode,
                "cityName", shop.region(a.cityCode), "districtCode", a.districtCode, "districtName", shop.region(a.districtCode),
                "streetCode", 0, "streetName", null, "address", a.address);
    }

    private static Shop.Address copy(Shop.Address a) {
        Shop.Address c = new Shop.Address();
        c.id = a.id;
        c.userId = a.userId;
        c.receiverName = a.receiverName;
        c.phone = a.phone;
        c.provinceCode = a.provinceCode;
        c.cityCode = a.cityCode;
        c.districtCode = a.districtCode;
        c.address = a.address;
        c.sex = a.sex;
        return c;
    }

    private Map<String, Object> storeInfo(Shop.Store s) {
        return m("img", shop.url(s.image()), "name", s.name(), "uniqueNumber", s.uniqueNumber, "price", s.price(),
                "storeType", s.type, "skuId", s.sku.id, "itemId", s.item == null ? null : s.item.id);
    }

    private void checkBuyable(Shop.Store s) {
        Shop.Case c = s.caze();
        if (s.parent != null && s.state == 0) throw no(STATE, "该商品仅整套出售");
        if (shop.beforeOpen(c)) throw no(STATE, "该商品尚未开售");
        if (!shop.open(c)) throw no(STATE, "该商品销售已结束");
        if (!shop.available(s)) throw no(STATE, "该编号已售出或已被锁定");
    }

    private Object orderInfo(Req q) {
        Shop.User u = q.user();
        Shop.Store s = shop.store(q.need("storeId", "缺少商品编号"));
        Shop.Address a = addressOf(u, q.str("userAddressId"));
        if (a == null) a = defaultAddress(u);
        return m("addressInfo", addressInfo(a), "storeInfo", storeInfo(s), "priceInfo", prices(s, 1),
                "payWay", Collections.singletonList(1));
    }

    private Object create(Req q) {
        Shop.User u = q.user();
        Shop.Store s = shop.store(q.need("storeId", "缺少商品编号"));
        if (!"1".equals(q.str("payType"))) throw no(BAD, "暂不支持该支付方式");
        Shop.Address a = addressOf(u, q.need("userAddressId", "请选择收货地址"));
        Shop.Wallet w = shop.wallet(q.need("walletAddress", "请选择卡包地址"));
        if (w == null || !w.userId.equals(u.id)) throw no(NOT_FOUND, "卡包不存在");
        checkBuyable(s);
        Map<String, Object> p = prices(s, 1);
        Shop.Order o = new Shop.Order();
        o.orderSn = "MS" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(shop.now())) + shop.nextId();
        o.userId = u.id;
        o.storeId = s.id;
        o.storeType = s.type;
        o.walletAddress = w.address;
        o.address = copy(a);
        o.phone = q.str("phone") != null ? q.str("phone") : u.phone;
        o.price = s.price();
        o.deposit = (Integer) p.get("deposit") == 1;
        o.depositPrice = (Integer) p.get("depositPrice");
        o.tailPrice = (Integer) p.get("tailPrice");
        o.expressPrice = shop.expressPrice;
        o.royaltyPrice = (Integer) p.get("royaltyPrice");
        o.royalty = s.sku.royalty;
        o.created = shop.now();
        o.payExpire = o.created + shop.payMinutes * 60_000L;
        shop.orders.put(o.orderSn, o);
        return new Shop.Reply(m("orderSn", o.orderSn, "payType", 1, "payParam", m("payInfo", payInfo(o))), "下单成功");
    }

    private Shop.Order order(Req q) {
        Shop.User u = q.user();
        Shop.Order o = shop.orders.get(q.need("orderSn", "缺少订单编号"));
        if (o == null || o.deleted || !o.userId.equals(u.id)) throw no(NOT_FOUND, "订单不存在");
        return o;
    }

    private Object payNow(Req q) {
        Shop.Order o = order(q);
        if (!"1".equals(q.str("payType"))) throw no(BAD, "暂不支持该支付方式");
        if (o.canceled) throw no(STATE, "订单已关闭");
        Shop.Case c = shop.store(o.storeId).caze();
        if (o.state == 10 && !shop.tailOpen(c)) throw no(STATE, "当前不在补款时间内");
        if (o.state != 0 && o.state != 10) throw no(STATE, "订单已支付");
        return m("orderSn", o.orderSn, "payType", 1, "deposit", o.deposit ? 1 : 0, "orderPrice", due(o),
                "payParam", m("payInfo", payInfo(o)));
    }

    private Shop.ServiceOrder activeService(Shop.Order o) {
        for (Shop.ServiceOrder so : shop.serviceOrders.values()) {
            if (so.orderSn.equals(o.orderSn) && so.state != 30 && so.state < 50) return so;
        }
        return null;
    }

    private Map<String, Object> deadline(Shop.Order o) {
        if (o.canceled) return null;
        if (o.state == 0) return Shop.countdown(o.payExpire - shop.now());
        Shop.Step tail = Shop.tailStep(shop.store(o.storeId).caze());
        if (o.state == 10 && tail != null && tail.running(shop.now()) && tail.end > 0) return Shop.countdown(tail.end - shop.now());
        return null;
    }

    private Object detail(Req q) {
        Shop.Order o = order(q);
        String addressId = q.str("userAddressId");
        if (addressId != null && !o.canceled && (o.state == 0 || o.state == 10)) {
            o.address = copy(addressOf(shop.user(o.userId), addressId));
        }
        String walletAddress = q.str("walletAddress");
        if (walletAddress != null && !o.canceled && (o.state == 0 || o.state == 10)) {
            Shop.Wallet w = shop.wallet(walletAddress);
            if (w == null || !w.userId.equals(o.userId)) throw no(NOT_FOUND, "卡包不存在");
            o.walletAddress = w.address;
        }
        Shop.Store s = shop.store(o.storeId);
        Shop.Case c = s.caze();
        Shop.ServiceOrder so = activeService(o);
        Map<String, Object> priceInfo = m("price", total(o), "deposit", o.deposit ? 1 : 0, "depositPrice", o.depositPrice,
                "tailPrice", o.tailPrice, "step", o.deposit && o.state != 0 ? 2 : 1, "expressPrice", o.expressPrice,
                "royaltyPrice", o.royaltyPrice, "copyrightPercent", String.valueOf(o.royalty));
        return m("orderSn", o.orderSn, "createTime", Shop.time(o.created), "payTime", Shop.time(o.state == 10 ? o.depositTime : o.payTime),
                "payExpireTime", Shop.time(o.payExpire), "payType", o.payType, "saleType", c.saleType,
                "stateInfo", m("state", o.state, "canceled", o.canceled ? 1 : 0, "closed", o.closed ? 1 : 0, "finished", o.finished ? 1 : 0),
                "deadline", deadline(o), "isTailTime", o.state == 10 && shop.tailOpen(c) ? 1 : 0,
                "priceInfo", priceInfo, "storeInfo", storeInfo(s), "addressInfo", addressInfo(o.address),
                "receiverWalletAddress", o.walletAddress, "tailNotifyPhone", o.phone, "expressName", o.expressName,
                "onRefunding", so != null && so.type == 1 ? 1 : 0, "onStoreBacking", so != null && so.type == 2 ? 1 : 0);
    }

    /** orderState 0 all, 1 to pay, 2 balance to pay, 3 to receive, 4 finished, 5 closed. */
    private Object list(Req q) {
        Shop.User u = q.user();
        int filter = q.integer("orderState", 0);
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Shop.Order> all = new ArrayList<>(shop.orders.values());
        Collections.reverse(all);
        for (Shop.Order o : all) {
            if (!o.userId.equals(u.id) || o.deleted) continue;
            boolean open = !o.canceled;
            boolean in = filter == 0 || (filter == 1 && open && o.state == 0) || (filter == 2 && open && o.state == 10)
                    || (filter == 3 && open && (o.state == 20 || o.state == 30)) || (filter == 4 && open && o.finished)
                    || (filter == 5 && o.canceled);
            if (in) rows.add(row(o));
        }
        return Shop.page(rows, q, 10);
    }

    private Map<String, Object> row(Shop.Order o) {
        Shop.Store s = shop.store(o.storeId);
        Shop.ServiceOrder so = activeService(o);
        Shop.Store set = s.type == 1 ? s : s.parent;
        Map<String, Object> product = m("caseId", s.caze().id, "skuId", s.sku.id, "skuStoreId", set == null ? null : set.id,
                "itemId", s.item == null ? null : s.item.id, "itemStoreId", s.type == 2 ? s.id : null, "storeType", s.type,
                "picture", shop.url(s.image()), "productName", s.name(), "productNo", s.uniqueNumber, "productPrice", s.price());
        Map<String, Object> prices = m("bondPrice", 0, "depositPrice", o.depositPrice, "paidDepositPrice", o.state == 0 ? 0 : o.depositPrice,
                "paidPrice", paid(o), "payablePrice", due(o) == 0 ? total(o) : due(o), "tailPrice", o.tailPrice);
        return m("id", o.orderSn, "orderSn", o.orderSn, "orderState", o.state, "deposit", o.deposit ? 1 : 0,
                "tailType", o.state == 10 ? 1 : 0, "canceled", o.canceled ? 1 : 0,
                "finished", o.finished ? 1 : 0, "refundable", so == null && (o.state == 20 || o.state == 30) && !o.canceled ? 1 : 0,
                "storeBackable", so == null && o.finished ? 1 : 0, "onRefunding", so != null && so.type == 1 ? 1 : 0,
                "onStoreBacking", so != null && so.type == 2 ? 1 : 0, "deadline", deadline(o),
                "orderPriceInfo", prices, "orderProductList", Collections.singletonList(product));
    }

    private Object cancel(Req q) {
        Shop.Order o = order(q);
        int reason = q.integer("reasonCode", 0);
        if (reason < 1 || reason > CANCEL_REASONS.length) throw no(BAD, "请选择取消原因");
        if (o.canceled || (o.state != 0 && o.state != 10)) throw no(STATE, "当前订单状态不可取消");
        o.canceled = true;
        o.reason = CANCEL_REASONS[reason - 1];
        return new Shop.Reply(null, "订单已取消");
    }

    private Object delete(Req q) {
        Shop.Order o = order(q);
        if (!o.canceled && !o.finished) throw no(STATE, "进行中的订单不能删除");
        o.deleted = true;
        return new Shop.Reply(null, "订单已删除");
    }

    private Object confirmReceipt(Req q) {
        Shop.Order o = order(q);
        if (o.canceled || o.state != 30) throw no(STATE, "订单尚未发货，无法确认收货");
        Shop.ServiceOrder so = activeService(o);
        if (so != null) throw no(STATE, "退款处理中，无法确认收货");
        o.state = 40;
        o.finished = true;
        o.receiveTime = shop.now();
        return new Shop.Reply(null, "已确认收货");
    }

    private Object express(Req q) {
        Shop.Order o = order(q);
        if (o.expressSn == null) throw no(STATE, "订单尚未发货");
        List<String> steps = new ArrayList<>();
        if (o.receiveTime > 0) steps.add(Shop.time(o.receiveTime) + " 已签收");
        steps.add(Shop.time(o.shipTime) + " 商家已发货，" + o.expressName + " 运单号 " + o.expressSn);
        return m("orderSn", o.orderSn, "expressName", o.expressName, "expressPhone", o.expressPhone, "expressSn", o.expressSn,
                "x", null, "y", null, "steps", steps);
    }

    // ---------------------------------------------------------------- after-sale

    private void checkServiceable(Shop.Order o, int type) {
        if (o.canceled) throw no(STATE, "订单已关闭");
        if (type == 1 && o.state != 20 && o.state != 30) throw no(STATE, "当前订单状态不可申请退款");
        if (type == 2 && !o.finished) throw no(STATE, "确认收货后才能申请退货");
        if (activeService(o) != null) throw no(STATE, "该订单已有处理中的售后申请");
    }

    /** Refunded: what was paid except the freight, and except the deposit of a deposit order. */
    private static int refundPrice(Shop.Order o) {
        return total(o) - o.expressPrice - (o.deposit ? o.depositPrice : 0);
    }

    private Object refundInfo(Req q) {
        Shop.Order o = order(q);
        int type = q.integer("type", 1);
        checkServiceable(o, type);
        Shop.Store s = shop.store(o.storeId);
        return m("storeInfo", m("img", shop.url(s.image()), "name", s.name(), "price", s.price(), "uniqueNumber", s.uniqueNumber),
                "priceInfo", m("deposit", o.deposit ? 1 : 0, "depositPrice", o.depositPrice, "tailPrice", o.tailPrice,
                        "expressPrice", o.expressPrice, "storePrice", o.price, "refundPrice", refundPrice(o)));
    }

    /** type 1 refund (reviewed by the platform), 2 return (agreed at once; the buyer then ships it back). */
    private Object apply(Req q, int type) {
        Shop.Order o = order(q);
        Shop.User u = shop.user(o.userId);
        checkServiceable(o, type);
        String[] reasons = type == 1 ? REFUND_REASONS : RETURN_REASONS;
        int reason = q.integer("reasonCode", 0);
        if (reason < 1 || reason > reasons.length) throw no(BAD, type == 1 ? "请选择退款原因" : "请选择退货原因");
        List<String> files = new ArrayList<>();
        for (String f : q.list("files")) {
            String name = Shop.fileName(f);
            if (!shop.files.containsKey(name)) throw no(BAD, "凭证图片不存在，请重新上传");
            files.add(name);
        }
        Shop.ServiceOrder so = new Shop.ServiceOrder();
        so.files.addAll(files);
        so.serviceOrderSn = "SH" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(shop.now())) + shop.nextId();
        so.orderSn = o.orderSn;
        so.userId = u.id;
        so.type = type;
        so.reasonCode = reason;
        so.description = q.str("description");
        so.refundPrice = refundPrice(o);
        so.applyTime = shop.now();
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(m("key", type == 1 ? "退款原因" : "退货原因", "value", reasons[reason - 1]));
        items.add(m("key", "退款金额", "value", "￥" + yuan(so.refundPrice)));
        if (so.description != null) items.add(m("key", "问题描述", "value", so.description));
        trace(so, type == 1 ? "买家申请退款" : "买家申请退货", u.nickName, items, so.files);
        so.state = 10;
        if (type == 2) {
            so.state = 20;
            so.acceptTime = shop.now();
            List<Map<String, Object>> to = new ArrayList<>();
            to.add(m("key", "收货人", "value", shop.returnAddress.get("receiverName")));
            to.add(m("key", "联系电话", "value", shop.returnAddress.get("phone")));
            to.add(m("key", "退货地址", "value", shop.returnAddress.get("address")));
            trace(so, "商家同意退货，请寄回商品", "平台客服", to, Collections.emptyList());
        }
        shop.serviceOrders.put(so.serviceOrderSn, so);
        return new Shop.Reply(so.serviceOrderSn, "申请已提交");
    }

    private void trace(Shop.ServiceOrder so, String name, String by, List<Map<String, Object>> items, List<String> images) {
        so.trace.add(m("traceName", name, "handleUserName", by, "time", shop.now(), "itemList", items, "images", new ArrayList<>(images)));
    }

    private Shop.ServiceOrder service(Req q) {
        Shop.User u = q.user();
        Shop.ServiceOrder so = shop.serviceOrders.get(q.need("serviceOrderSn", "缺少售后单号"));
        if (so == null || !so.userId.equals(u.id)) throw no(NOT_FOUND, "售后单不存在");
        return so;
    }

    private Object serviceList(Req q) {
        Shop.User u = q.user();
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Shop.ServiceOrder> all = new ArrayList<>(shop.serviceOrders.values());
        Collections.reverse(all);
        for (Shop.ServiceOrder so : all) {
            if (!so.userId.equals(u.id)) continue;
            Shop.Store s = shop.store(shop.orders.get(so.orderSn).storeId);
            rows.add(m("serviceOrderSn", so.serviceOrderSn, "serviceOrdertype", so.type, "state", so.state,
                    "applyTime", Shop.time(so.applyTime), "img", shop.url(s.image()), "storeName", s.name(),
                    "storeUniqueNumber", s.uniqueNumber, "price", so.refundPrice));
        }
        int size = q.integer("size", 10);
        return m("pages", Shop.pages(rows.size(), q, 10), "size", size, "total", rows.size(), "records", Shop.page(rows, q, 10));
    }

    private Object serviceDetail(Shop.ServiceOrder so) {
        List<String[]> steps = new ArrayList<>();
        if (so.type == 1) {
            steps.add(new String[]{"提交申请", Shop.time(so.applyTime)});
            steps.add(new String[]{"平台审核", so.state == 50 ? Shop.time(so.closeTime) : null});
            steps.add(new String[]{"退款完成", so.state == 50 ? Shop.time(so.closeTime) : null});
        } else {
            steps.add(new String[]{"提交申请", Shop.time(so.applyTime)});
            steps.add(new String[]{"商家同意", Shop.time(so.acceptTime)});
            steps.add(new String[]{"寄回商品", Shop.time(so.sentTime)});
            steps.add(new String[]{"商家收货", so.state == 50 ? Shop.time(so.closeTime) : null});
            steps.add(new String[]{"退款完成", so.state == 50 ? Shop.time(so.closeTime) : null});
        }
        if (so.state == 70) steps.add(new String[]{"已撤销", Shop.time(so.closeTime)});
        List<Map<String, Object>> stepList = new ArrayList<>();
        for (String[] s : steps) stepList.add(m("label", s[0], "stepTime", s[1], "highLight", s[1] != null));
        List<Map<String, Object>> traceList = new ArrayList<>();
        for (int i = so.trace.size() - 1; i >= 0; i--) {
            Map<String, Object> t = so.trace.get(i);
            List<String> images = new ArrayList<>();
            for (Object name : (List<?>) t.get("images")) images.add(shop.url((String) name));
            traceList.add(m("id", so.serviceOrderSn + "-" + i, "traceName", t.get("traceName"), "handleUserName", t.get("handleUserName"),
                    "createTime", Shop.time((Long) t.get("time")), "itemList", t.get("itemList"), "images", images));
        }
        return m("serviceOrderSn", so.serviceOrderSn, "orderSn", so.orderSn, "serviceType", so.type, "state", so.state,
                "applyTime", Shop.time(so.applyTime), "stepList", stepList, "traceList", traceList);
    }

    private Object revoke(Req q) {
        Shop.ServiceOrder so = service(q);
        if (so.state != 10 && so.state != 20 && so.state != 45) throw no(STATE, "当前售后状态不可撤销");
        so.state = 70;
        so.closeTime = shop.now();
        trace(so, "买家撤销申请", shop.nickName(shop.user(so.userId)), new ArrayList<>(), Collections.emptyList());
        return new Shop.Reply(null, "已撤销申请");
    }

    private Object couriers() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : shop.couriers) list.add(m("id", c.get("id"), "code", c.get("code"), "name", c.get("name")));
        return list;
    }

    private Object returnShippingInfo(Req q) {
        Shop.ServiceOrder so = service(q);
        Shop.Order o = shop.orders.get(so.orderSn);
        Shop.Wallet w = shop.wallet(o.walletAddress);
        return m("expressCode", so.expressCode, "expressName", so.expressName, "expressSn", so.expressSn,
                "certification", Catalogue.certification(shop.store(o.storeId)), "walletName", w == null ? null : w.name);
    }

    private Object returnShipping(Req q) {
        Shop.ServiceOrder so = service(q);
        if (so.type != 2 || (so.state != 20 && so.state != 45)) throw no(STATE, "当前售后状态不可填写物流");
        String code = q.need("expressCode", "请选择物流");
        Map<String, Object> courier = null;
        for (Map<String, Object> c : shop.couriers) if (code.equals(c.get("code"))) courier = c;
        if (courier == null) throw no(BAD, "请选择物流");
        String sn = q.need("expressSn", "物流单号不能为空");
        String password = q.need("walletPassword", "卡包密码不能为空");
        Shop.Wallet w = shop.wallet(shop.orders.get(so.orderSn).walletAddress);
        if (w == null || !w.password.equals(Shop.hash(password))) throw no(BAD, "卡包密码错误");
        so.expressCode = code;
        so.expressName = (String) courier.get("name");
        so.expressSn = sn;
        so.sentTime = shop.now();
        so.state = 40;
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(m("key", "物流公司", "value", so.expressName));
        items.add(m("key", "物流单号", "value", sn));
        trace(so, "买家已寄回商品", shop.nickName(shop.user(so.userId)), items, Collections.emptyList());
        return new Shop.Reply(null, "物流信息已提交");
    }
}
