/*
 * Stand-in for the shop's HTTP server, so the app can run under Robolectric (and its tests) without
 * the real back end. It is not the shop's server: a small JDK com.sun.net.httpserver server whose
 * state lives in memory, seeded from shopserver/seed.json. The routes are split by area
 * (AccountRoutes, GoodsRoutes, OrderRoutes, WalletRoutes, StoreRoutes, MediaRoutes). No SMS is sent
 * (issued codes are logged and available through smsCode), and nothing is ever paid: the pay page
 * is a billing stand-in that says the order is unpaid.
 */
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

public class ShopServer {
    /** One route: computes the reply (String, byte[] or a JSON tree) from the request and the state. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** A parsed request: path, query + form parameters (also multipart fields), uploaded file paths. */
    public static class Req {
        public String path, base;
        public final Map<String, String> p = new HashMap<>();
        public final List<String> files = new ArrayList<>();

        public String s(String k) {
            String v = p.get(k);
            return v == null || v.equals("null") ? "" : v.trim();
        }

        public int i(String k, int def) {
            try {
                return (int) Double.parseDouble(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    final Map<String, Route> routes = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>(); // mobile -> {code, issue time millis}
    final JsonObject db;
    private HttpServer mHttp;
    private byte[] mPng;
    private final AtomicInteger mBusy = new AtomicInteger();
    private volatile long mLastServed;

    ShopServer() throws Exception {
        db = seed();
        AccountRoutes.register(this);
        GoodsRoutes.register(this);
        OrderRoutes.register(this);
        WalletRoutes.register(this);
        StoreRoutes.register(this);
        MediaRoutes.register(this);
    }

    public static void main(String[] args) throws Exception {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("shop server on " + s.baseUrl());
    }

    public static ShopServer start(int port) throws Exception {
        ShopServer s = new ShopServer();
        s.mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.mHttp.createContext("/", ex -> {
            s.mBusy.incrementAndGet();
            try {
                s.serve(ex);
            } finally {
                s.mLastServed = System.currentTimeMillis();
                s.mBusy.decrementAndGet();
            }
        });
        s.mHttp.setExecutor(Executors.newFixedThreadPool(4));
        s.mHttp.start();
        return s;
    }

    public int port() {
        return mHttp.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        mHttp.stop(0);
    }

    private static JsonObject seed() throws Exception {
        try (InputStream in = ShopServer.class.getResourceAsStream("seed.json")) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** True when no request is being served and none was for the last ms milliseconds. */
    public boolean quiet(long ms) {
        return mBusy.get() == 0 && System.currentTimeMillis() - mLastServed > ms;
    }

    /** Puts the state back to the seed, as a fresh start of the server. */
    public synchronized void reset() throws Exception {
        JsonObject fresh = seed();
        for (String k : new ArrayList<>(db.keySet())) {
            db.remove(k);
        }
        for (String k : fresh.keySet()) {
            db.add(k, fresh.get(k));
        }
        uploads.clear();
        sms.clear();
    }

    /** The last SMS code issued for this mobile number (no SMS is sent), or null. */
    public synchronized String smsCode(String mobile) {
        String[] c = sms.get(mobile);
        return c == null ? null : c[0];
    }

    void on(String path, Route r) {
        routes.put(path, r);
    }

    private void serve(HttpExchange ex) {
        try {
            Req r = new Req();
            r.path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/";
            parseForm(r, ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) {
                parseMultipart(r, body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (body.length > 0) {
                parseForm(r, new String(body, StandardCharsets.UTF_8));
            }
            Object out;
            String type = "application/json;charset=UTF-8";
            Route route = routes.get(r.path);
            synchronized (this) {
                out = route != null ? route.handle(r) : media(r.path);
            }
            if (out == null) {
                out = "not found: " + r.path;
                type = "text/plain;charset=UTF-8";
                send(ex, 404, type, out);
                return;
            }
            if (out instanceof byte[]) {
                type = r.path.endsWith(".mp4") ? "video/mp4" : "image/png";
            } else if (out instanceof String && ((String) out).startsWith("<")) {
                type = "text/html;charset=UTF-8";
            } else if (out instanceof String && !((String) out).startsWith("{") && !((String) out).startsWith("[")) {
                type = "text/plain;charset=UTF-8";
            }
            System.out.println("shop: " + r.path + " " + r.p);
            send(ex, 200, type, out);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, "text/plain", String.valueOf(e));
            } catch (Exception ignored) {
            }
        }
    }

    private static void send(HttpExchange ex, int code, String type, Object out) throws Exception {
        byte[] b = out instanceof byte[] ? (byte[]) out
                : (out instanceof String ? (String) out : GSON.toJson(out)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    /** Uploaded files answer their bytes, other image paths a placeholder PNG, videos a small MP4. */
    private Object media(String path) throws Exception {
        if (uploads.containsKey(path)) {
            return uploads.get(path);
        }
        String lower = path.toLowerCase();
        if (lower.endsWith(".mp4")) {
            // a minimal ISO media header: an ftyp box and an empty mdat box
            return new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm',
                    0, 0, 0, 8, 'm', 'd', 'a', 't'};
        }
        if (lower.matches(".*\\.(png|jpg|jpeg|gif|webp)$")) {
            if (mPng == null) {
                BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 8; x++) {
                    for (int y = 0; y < 8; y++) {
                        img.setRGB(x, y, 0xC8E6C9);
                    }
                }
                ByteArrayOutputStream bo = new ByteArrayOutputStream();
                ImageIO.write(img, "png", bo);
                mPng = bo.toByteArray();
            }
            return mPng;
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws Exception {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    /** k=v&k=v, URL-encoded. */
    private static void parseForm(Req r, String s) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            String k = e < 0 ? kv : kv.substring(0, e), v = e < 0 ? "" : kv.substring(e + 1);
            try {
                k = URLDecoder.decode(k, "UTF-8");
                v = URLDecoder.decode(v, "UTF-8");
            } catch (Exception ignored) {
                // raw, not encoded
            }
            r.p.put(k, v);
        }
    }

    private void parseMultipart(Req r, byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int he = part.indexOf("\r\n\r\n");
            if (he < 0) {
                continue;
            }
            String head = part.substring(0, he);
            String data = part.substring(he + 4, Math.max(he + 4, part.length() - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (file == null) {
                r.p.put(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String path = "upload/" + (r.path.replaceAll(".*/|\\.jhtml", "")) + "/" + (uploads.size() + 1) + "_"
                        + new String(file.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8).replaceAll("[^\\w.\\u4e00-\\u9fa5-]", "_");
                uploads.put(path, data.getBytes(StandardCharsets.ISO_8859_1));
                r.files.add(path);
                r.p.put(name, path);
            }
        }
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- state helpers

    JsonArray t(String table) {
        if (!db.has(table)) {
            db.add(table, new JsonArray());
        }
        return db.getAsJsonArray(table);
    }

    List<JsonObject> all(String table) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : t(table)) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    List<JsonObject> where(String table, String key, Object val) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all(table)) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(val))) {
                l.add(o);
            }
        }
        return l;
    }

    JsonObject find(String table, String key, Object val) {
        List<JsonObject> l = where(table, key, val);
        return l.isEmpty() ? null : l.get(0);
    }

    JsonObject insert(String table, JsonObject o) {
        int max = 0;
        for (JsonObject x : all(table)) {
            if (x.has("id")) {
                max = Math.max(max, x.get("id").getAsInt());
            }
        }
        o.addProperty("id", max + 1);
        t(table).add(o);
        return o;
    }

    void remove(String table, JsonObject o) {
        t(table).remove(o);
    }

    /** A user by id or by login code (the app sends either). */
    JsonObject user(String idOrCode) {
        if (idOrCode == null || idOrCode.isEmpty()) {
            return null;
        }
        JsonObject u = find("users", "logincode", idOrCode);
        return u != null ? u : find("users", "id", idOrCode);
    }

    /** A JSON object from key/value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        for (JsonElement e : l) {
            a.add(e);
        }
        return a;
    }

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Image paths in replies start with "/" (callers join them to the host with or without a slash). */
    static String img(String path) {
        return path == null || path.isEmpty() ? "" : "/" + path.replaceAll("^/+", "");
    }

    static JsonObject result(boolean ok, String message) {
        return obj("status", ok ? "1" : "0", "message", message);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>"
                + body + "</body></html>";
    }
}
