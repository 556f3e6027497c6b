package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the shop's API server, which cannot be had: a small working replacement that answers
 * every path of com.melsavo.api.ApiUrl the app calls, on a loopback port, from its own state in
 * memory (seeded from seed.json beside this file). Answers use the envelope {code, msg, data}; a
 * refused request carries a non-zero code and a Chinese message, 2005 when a call needs a login.
 */
public final class ShopServer {

    /** One path of the API. */
    interface Route {
        Object call(Req q);
    }

    final Shop shop;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private HttpServer server;

    private ShopServer(InputStream seed) {
        shop = new Shop(seed);
        new Accounts(shop).routes(routes);
        new Catalogue(shop).routes(routes);
        new Comments(shop).routes(routes);
        new Orders(shop).routes(routes);
        new Wallets(shop).routes(routes);
        new Notices(shop).routes(routes);
    }

    /** Starts a server on 127.0.0.1 at the given port (0: any free port). */
    public static ShopServer start(int port) throws IOException {
        InputStream seed = ShopServer.class.getResourceAsStream("seed.json");
        if (seed == null) throw new IOException("seed.json not found beside shopserver.ShopServer");
        ShopServer s;
        try {
            s = new ShopServer(seed);
        } finally {
            seed.close();
        }
        s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "shopserver");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(executor);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:8321 */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8321);
        System.out.println(s.baseUrl());
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            Map<String, Object> p = new LinkedHashMap<>();
            List<Shop.Upload> uploads = new ArrayList<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase();
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                multipart(body, ex.getRequestHeaders().getFirst("Content-Type"), p, uploads);
            } else if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) {
                    JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : o.entrySet()) p.put(e.getKey(), plain(e.getValue()));
                }
            } else {
                form(text, p);
            }
            String token = ex.getRequestHeaders().getFirst("access-token");
            String host = ex.getRequestHeaders().getFirst("Host");
            int status = 200;
            String json;
            synchronized (this) {
                shop.base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
                Route route = routes.get(path);
                Map<String, Object> envelope = new LinkedHashMap<>();
                if (route == null) {
                    status = 404;
                    envelope.put("code", Shop.NOT_FOUND);
                    envelope.put("msg", "接口不存在");
                    envelope.put("data", null);
                } else {
                    shop.expireOrders();
                    try {
                        Object answer = route.call(new Req(shop, path, p, uploads, token));
                        envelope.put("code", 0);
                        if (answer instanceof Shop.Reply) {
                            Shop.Reply r = (Shop.Reply) answer;
                            envelope.put("msg", r.msg);
                            envelope.put("data", r.data);
                            envelope.putAll(r.top);
                        } else {
                            envelope.put("msg", "成功");
                            envelope.put("data", answer);
                        }
                    } catch (Shop.Refused r) {
                        envelope.put("code", r.code);
                        envelope.put("msg", r.getMessage());
                        envelope.put("data", null);
                    }
                }
                json = gson.toJson(envelope);
            }
            send(ex, status, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=utf-8",
                    "{\"code\":500,\"msg\":\"服务器内部错误\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        byte[] bytes;
        String type;
        synchronized (this) {
            Shop.Upload u = shop.files.get(name);
            if (u != null) {
                bytes = u.bytes;
                type = u.contentType;
            } else if (shop.seedImages.contains(name)) {
                bytes = png(name);
                type = "image/png";
            } else {
                bytes = null;
                type = null;
            }
        }
        if (bytes == null) send(ex, 404, "text/plain;charset=utf-8", "文件不存在".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, bytes);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void form(String text, Map<String, Object> p) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String key = decode(i < 0 ? pair : pair.substring(0, i));
            p.put(key, i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** JSON values as plain Java values: text, lists and maps. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement x : e.getAsJsonArray()) list.add(plain(x));
            return list;
        }
        if (e.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) map.put(x.getKey(), plain(x.getValue()));
            return map;
        }
        return e.getAsString();
    }

    private static void multipart(byte[] body, String contentType, Map<String, Object> p, List<Shop.Upload> uploads) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.toLowerCase().startsWith("boundary=")) boundary = part.substring(9).replace("\"", "");
        }
        if (boundary == null) return;
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataEnd = next - 2; // CRLF before the next delimiter
            byte[] data = java.util.Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, dataEnd));
            String name = attribute(headers, "name");
            String filename = attribute(headers, "filename");
            if (filename != null) {
                Shop.Upload u = new Shop.Upload();
                u.name = filename;
                u.bytes = data;
                u.contentType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) u.contentType = line.substring(13).trim();
                }
                uploads.add(u);
            } else if (name != null) {
                p.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String key) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) continue;
            for (String part : line.split(";")) {
                part = part.trim();
                if (part.startsWith(key + "=")) return part.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    // ---------------------------------------------------------------- seed images

    /** A small two-colour PNG whose colours come from the file name, so each seed image differs. */
    static byte[] png(String name) {
        int h = name.hashCode();
        int[] a = {(h >> 16) & 0xff, (h >> 8) & 0xff, h & 0xff};
        int[] b = {255 - a[0] / 2, 255 - a[1] / 2, 255 - a[2] / 2};
        int size = 48;
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < size; y++) {
                raw.write(0); // no filter
                for (int x = 0; x < size; x++) {
                    int[] c = ((x / 12 + y / 12) % 2 == 0) ? a : b;
                    raw.write(c[0]);
                    raw.write(c[1]);
                    raw.write(c[2]);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            byte[] ihdr = {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0};
            chunk(out, "IHDR", ihdr);
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
