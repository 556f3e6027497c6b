package shopserver;

import java.util.Iterator;
import java.util.Map;

/**
 * Test-only: what the back office does when it publishes a new Android build (a version the update
 * check then reports, with its APK served under /files/), and when it takes that build back.
 */
public final class Releases {

    private Releases() {
    }

    public static void publish(ShopServer server, int version, String name, String content, byte[] apk) {
        synchronized (server) {
            Shop shop = server.shop;
            shop.versions.add(Shop.m("version", version, "semanticVersion", name, "content", content, "force", false, "time", shop.now()));
            Shop.Upload u = new Shop.Upload();
            u.name = "melsavo-" + name + ".apk";
            u.contentType = "application/vnd.android.package-archive";
            u.bytes = apk;
            shop.files.put(u.name, u);
        }
    }

    public static void withdraw(ShopServer server, int version) {
        synchronized (server) {
            for (Iterator<Map<String, Object>> i = server.shop.versions.iterator(); i.hasNext(); ) {
                Map<String, Object> v = i.next();
                if ((Integer) v.get("version") == version) {
                    server.shop.files.remove("melsavo-" + v.get("semanticVersion") + ".apk");
                    i.remove();
                }
            }
        }
    }
}
