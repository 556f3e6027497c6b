package shopserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Test-only: plays the payment provider's notice that an order was paid. The billing stand-in
 * (Alipay's PayTask) always answers unpaid, and the server stand-in has no way to pay; tests that
 * need a paid order set it so here, among the tests alone.
 */
public final class Payments {

    private Payments() {
    }

    /** The amount due on the order is paid: a deposit order's deposit, otherwise the whole order. */
    public static void paid(ShopServer server, String orderSn) {
        Shop shop = server.shop;
        synchronized (server) {
            Shop.Order o = shop.orders.get(orderSn);
            if (o == null) throw new IllegalArgumentException("no order " + orderSn);
            shop.expireOrders();
            if (o.canceled || (o.state != 0 && o.state != 10)) throw new IllegalStateException("order " + orderSn + " is not payable");
            if (o.state == 0 && o.deposit) {
                o.state = 10;
                o.depositTime = shop.now();
                return;
            }
            o.state = 20;
            o.payTime = shop.now();
            Shop.Store s = shop.store(o.storeId);
            List<Shop.Store> moved = new ArrayList<>();
            moved.add(s);
            moved.addAll(s.children);
            for (Shop.Store x : moved) {
                Shop.Transfer t = new Shop.Transfer();
                t.storeId = x.id;
                t.from = x.owner;
                t.to = o.walletAddress;
                t.price = x.price();
                t.time = o.payTime;
                t.type = x.owner == null ? "首发购买" : "转让";
                shop.transfers.add(t);
                x.owner = o.walletAddress;
                x.state = 2;
            }
        }
    }
}
