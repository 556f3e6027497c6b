package shopserver;

import java.util.Map;

/**
 * Test-only: what the shop's people do outside the app's API, on the server stand-in's state: the
 * seller ships a paid order, and the SMS code sent to a phone is read (the stand-in also prints it
 * to its log).
 */
public final class BackOffice {

    private BackOffice() {
    }

    /** The seller ships a paid order with the first courier. */
    public static void ship(ShopServer server, String orderSn) {
        Shop shop = server.shop;
        synchronized (server) {
            Shop.Order o = shop.orders.get(orderSn);
            if (o == null) throw new IllegalArgumentException("no order " + orderSn);
            if (o.canceled || o.state != 20) throw new IllegalStateException("order " + orderSn + " is not waiting to ship");
            Map<String, Object> courier = shop.couriers.get(0);
            o.expressCode = (String) courier.get("code");
            o.expressName = (String) courier.get("name");
            o.expressPhone = (String) courier.get("phone");
            o.expressSn = o.expressCode + Shop.hash(o.orderSn).replaceAll("[^0-9]", "").substring(0, 12);
            o.state = 30;
            o.shipTime = shop.now();
        }
    }

    /** The unused SMS code of this type (1 login, 2 register, 3 reset password, 4 bind) sent to the phone. */
    public static String smsCode(ShopServer server, String phone, String type) {
        synchronized (server) {
            Shop.Code c = server.shop.codes.get(phone + ":" + type);
            return c == null ? null : c.code;
        }
    }

    /** The reason the server keeps for a cancelled order (no answer shows it). */
    public static String cancelReason(ShopServer server, String orderSn) {
        synchronized (server) {
            return server.shop.orders.get(orderSn).reason;
        }
    }
}
