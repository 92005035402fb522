/*
 * Stand-in for the app's backend server (the business API under /appapi/app/api/portal/*.action and
 * the IM metadata service under /imapi/im/*.do), which cannot be had. A small in-process HTTP server
 * on port 80: data lives in memory, seeded from /backend/seed.json; every endpoint computes its
 * answer from that data and the request, and every write changes the data.
 * Also serves the plain HTML pages, generated PNG images and media files the data points at.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

/**
 * Unlike the real service, everything runs inside the calling process. API calls are served one at
 * a time under the class lock against one shared in-memory data set. An unknown endpoint or a
 * handler's runtime exception comes back as a failure envelope with HTTP status 200.
 */
public final class Backend {
    public static final String HOST = "http://www.training.example/";
    static final String API_PREFIX = "/appapi/app/api/portal/";
    static final String IM_PREFIX = "/imapi/";
    private static HttpServer server;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Api { JsonObject call(Req r); }

    static final Map<String, Api> API = new HashMap<>();
    static final Map<String, Api> IM = new HashMap<>();
    static {
        AccountApi.register(API);
        CatalogueApi.register(API);
        ProgramApi.register(API);
        OrderApi.register(API);
        ImApi.register(IM);
    }

    private Backend() {}

    /** Starts the server once (port 80, all addresses); later calls only make sure the data is loaded. */
    public static synchronized void start() {
        if (Db.db == null) reset();
        if (server != null) return;
        try {
            System.setProperty("java.awt.headless", "true");
            server = HttpServer.create(new InetSocketAddress(80), 50);
            server.createContext("/", Backend::handle);
            server.setExecutor(Executors.newCachedThreadPool(run -> {
                Thread t = new Thread(run, "backend-http");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (Exception e) {
            server = null;
            throw new IllegalStateException("backend: cannot listen on port 80", e);
        }
    }

    /** Stops the server (a test of an unreachable server starts it again afterwards). */
    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Reloads the in-memory data from the seed file. */
    public static synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) throw new IllegalStateException("backend: /backend/seed.json not on the class path");
            Db.db = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The live data store (seed.json's shape); tests may read it or change it (e.g. add a config entry). */
    public static synchronized JsonObject data() {
        if (Db.db == null) reset();
        return Db.db;
    }

    // ------------------------------------------------------------------ HTTP

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.startsWith(API_PREFIX) && path.endsWith(".action")) {
                String name = path.substring(API_PREFIX.length(), path.length() - ".action".length());
                Map<String, String> p = parseQuery(ex.getRequestURI().getRawQuery(), false);
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (body.length > 0 && ct != null && ct.contains("form-urlencoded")) {
                    for (Map.Entry<String, String> e : parseQuery(new String(body, StandardCharsets.UTF_8), true).entrySet())
                        p.putIfAbsent(e.getKey(), e.getValue());
                }
                Api api = API.get(name);
                sendJson(ex, run(api, new Req(p), false, name));
            } else if (path.startsWith(IM_PREFIX) && path.endsWith(".do")) {
                String name = path.substring(IM_PREFIX.length(), path.length() - ".do".length());
                Map<String, String> p = new HashMap<>();
                if (body.length > 0) {
                    JsonObject req = new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                    copyStrings(req.get("payload"), p);
                    JsonElement header = req.get("header");
                    if (header != null && header.isJsonObject() && header.getAsJsonObject().has("SESSION_TOKEN"))
                        p.put("SESSION_TOKEN", header.getAsJsonObject().get("SESSION_TOKEN").getAsString());
                }
                sendJson(ex, run(IM.get(name), new Req(p), true, name));
            } else if (path.startsWith("/h5/")) {
                // H5 paths get a placeholder page that shows only the page name and the escaped
                // query, not the content of a real page.
                send(ex, 200, "text/html; charset=utf-8", page(path.substring(4), ex.getRequestURI().getRawQuery()));
            } else if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
                // JPEG, GIF and WebP paths are also answered with PNG bytes and an image/png type,
                // so the bytes never match the format the file name gives.
                send(ex, 200, "image/png", png(path));
            } else if (path.toLowerCase().endsWith(".pdf")) {
                send(ex, 200, "application/pdf", pdf(path));
            } else if (path.startsWith("/media/")) {
                // Media paths answer with an empty body, so a player gets no video data from here.
                send(ex, 200, "video/mp4", new byte[0]);
            } else if (path.equals("/") || path.equals("/favicon.ico")) {
                send(ex, 200, "text/html; charset=utf-8", page("index", null));
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Throwable t) {
            t.printStackTrace();
            try { send(ex, 500, "text/plain", String.valueOf(t).getBytes(StandardCharsets.UTF_8)); } catch (Exception ignored) { }
        } finally {
            ex.close();
        }
    }

    private static JsonObject run(Api api, Req r, boolean im, String name) {
        if (api == null) return im ? imFail("no such service: " + name) : fail("no such service: " + name);
        try {
            synchronized (Backend.class) {
                if (Db.db == null) reset();
                return api.call(r);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            return im ? imFail("服务器错误") : fail("服务器错误");
        }
    }

    private static void copyStrings(JsonElement from, Map<String, String> to) {
        if (from == null || !from.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> e : from.getAsJsonObject().entrySet())
            if (e.getValue().isJsonPrimitive()) to.put(e.getKey(), e.getValue().getAsString());
    }

    private static void sendJson(HttpExchange ex, JsonObject reply) throws java.io.IOException {
        send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws java.io.IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Query strings are RFC 3986 percent-decoded ("+" stays "+", Base64 content survives); form bodies decode "+" as space. */
    static Map<String, String> parseQuery(String raw, boolean form) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k, form), decode(v, form));
        }
        return m;
    }

    private static String decode(String s, boolean form) {
        try {
            return URLDecoder.decode(form ? s : s.replace("+", "%2B"), "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    // ------------------------------------------------------------------ envelopes

    /** ApiService object reply: {"success":true,"message":msg,"data":data,"pageData":null}. */
    static JsonObject ok(JsonElement data) { return reply(true, "", data, null); }

    static JsonObject ok(String message, JsonElement data) { return reply(true, message, data, null); }

    /** ApiService list reply: the same page in data and pageData. */
    static JsonObject list(JsonArray page) { return reply(true, "", page, page); }

    static JsonObject fail(String message) { return reply(false, message, null, null); }

    private static JsonObject reply(boolean success, String message, JsonElement data, JsonElement pageData) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message == null ? "" : message);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.add("pageData", pageData == null ? JsonNull.INSTANCE : pageData);
        return o;
    }

    /** IMApiService reply: {"success":"1","message":msg,"data":data} ({} when there is nothing to return). */
    static JsonObject imOk(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "1");
        o.addProperty("message", message == null ? "" : message);
        o.add("data", data == null ? new JsonObject() : data);
        return o;
    }

    static JsonObject imFail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", "0");
        o.addProperty("message", message);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    // ------------------------------------------------------------------ static content

    private static byte[] page(String name, String query) {
        String title = name.replaceAll("[^A-Za-z0-9_-]", "");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h3>" + title + "</h3><p>" + (query == null ? "" : query.replace("<", "&lt;")) + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    /** A small PNG whose colour follows the path, so different images look different. */
    private static byte[] png(String path) throws java.io.IOException {
        int h = path.hashCode();
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = new Color(80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f));
        g.setColor(c);
        g.fillRect(0, 0, 160, 120);
        g.setColor(c.brighter());
        g.fillOval(50, 30, 60, 60);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A one-page PDF with the file name on it. */
    private static byte[] pdf(String path) {
        String text = path.replaceAll("[^A-Za-z0-9._/-]", "");
        String content = "BT /F1 18 Tf 40 760 Td (" + text + ") Tj ET";
        String[] objs = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
