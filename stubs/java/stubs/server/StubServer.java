// Stands in for the app's remote servers (catalogue API, category file, ad-list files, feedback, audio and images).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * One HTTP server on 127.0.0.1 (port chosen at start) for every host the app talks to, each under its
 * own path: the catalogue API at "/" ({@code p/q_cols}, {@code p/q_colres}, {@code p/search},
 * {@code p/q_skw}), the category file under "/kind/", the ad-list files under "/ads/", feedback under
 * "/api/wallpaper/", and the audio and image files the catalogue links to under "/audio/" and "/img/";
 * any path under "/status/NNN/" fails with status NNN and a body of no shape the app reads.
 * Answers are computed from the JSON files in the data folder (stubs/data of the project).
 */
public class StubServer {
    /** Ringtones (and cols) per page; {@code px} counts pages from 0. */
    public static final int PAGE_SIZE = 10;
    /** The app's success code (Config.CODE_SUCCESS_STR). */
    static final String SUCCESS = "0000";

    /** One feedback as the app sent it. */
    public record Feedback(String appName, String feedback, String contact) {}

    /** Every feedback accepted so far, oldest first. */
    public final List<Feedback> feedbacks = Collections.synchronizedList(new ArrayList<>());

    private final Path data;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final List<String> fields = new ArrayList<>();
    private final Map<String, JsonArray> ringtones = new LinkedHashMap<>();
    private final JsonObject collections;
    private final JsonArray hotKeywords;
    private HttpServer server;

    /** Serves the data in stubs/data of the project the JVM runs in. */
    public StubServer() {
        this(Paths.get(System.getProperty("user.dir"), "stubs", "data"));
    }

    public StubServer(Path data) {
        this.data = data;
        JsonObject catalogue;
        try {
            catalogue = gson.fromJson(Files.readString(data.resolve("catalogue.json")), JsonObject.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        catalogue.getAsJsonArray("fields").forEach(f -> fields.add(f.getAsString()));
        for (JsonElement row : catalogue.getAsJsonArray("ringtones")) {
            ringtones.put(row.getAsJsonArray().get(0).getAsString(), row.getAsJsonArray());
        }
        collections = catalogue.getAsJsonObject("collections");
        hotKeywords = catalogue.getAsJsonArray("hot_keywords");
    }

    public StubServer start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** "http://127.0.0.1:port", without a trailing slash. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            int px = Integer.parseInt(q.getOrDefault("px", "0"));
            boolean post = "POST".equals(ex.getRequestMethod());
            if (path.equals("/api/wallpaper/v1.0/createFeedback") && post) {
                feedback(ex, q);
            } else if (post) {
                send(ex, 405, "text/plain", new byte[0]);
            } else if (path.equals("/p/q_cols")) {
                Map<String, Object> info = collection(q.get("id"), px);
                json(ex, info == null ? fail() : ok(info));
            } else if (path.equals("/p/q_colres")) {
                JsonObject col = collections.getAsJsonObject(String.valueOf(q.get("id")));
                json(ex, col == null || !col.has("wks") ? fail() : ok(page(ringtones(col.getAsJsonArray("wks")), px)));
            } else if (path.equals("/p/search")) {
                String w = q.getOrDefault("w", "").toLowerCase();
                json(ex, ok(page(ringtones.values().stream().map(this::ringtone)
                        .filter(r -> r.get("title").toLowerCase().contains(w) || r.get("singer").toLowerCase().contains(w))
                        .collect(Collectors.toList()), px)));
            } else if (path.equals("/p/q_skw")) {
                json(ex, ok(hotKeywords));
            } else if (path.equals("/kind/ringtone_categories.json")) {
                file(ex, data.resolve("kind/ringtone_categories.json"));
            } else if (path.matches("/ads/[^/]+\\.json")) {
                file(ex, data.resolve("ads").resolve(path.substring(5)));
            } else if (path.matches("/audio/\\d+\\.wav") && ringtones.containsKey(name(path))) {
                send(ex, 200, "audio/wav", wav(ringtones.get(name(path)).get(fields.indexOf("duration")).getAsInt()));
            } else if (path.matches("/img/\\d+\\.png") && (ringtones.containsKey(name(path)) || collections.has(name(path)))) {
                send(ex, 200, "image/png", png(name(path).hashCode()));
            } else if (path.matches("/status/\\d{3}/.*")) {
                // a failing server: that status and a body of no shape the app reads (so /status/200/ is bad JSON)
                send(ex, Integer.parseInt(path.substring(8, 11)), "application/json", "[\"oops\"]".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        }
    }

    /** Stores a non-empty feedback and answers success; an empty one is refused with 400. */
    private void feedback(HttpExchange ex, Map<String, String> q) throws IOException {
        String text = q.get("feedback");
        if (text == null || text.isEmpty()) {
            Map<String, Object> refused = new LinkedHashMap<>();
            refused.put("retcode", "1001");
            refused.put("msg", "feedback is empty");
            send(ex, 400, "application/json; charset=utf-8", gson.toJson(refused).getBytes(StandardCharsets.UTF_8));
            return;
        }
        feedbacks.add(new Feedback(q.get("appName"), text, q.get("contact")));
        json(ex, ok(null));
    }

    /** A collection's info, with page px of its cols (each col is itself a collection) and of its ringtones (wks). */
    private Map<String, Object> collection(String id, int px) {
        Map<String, Object> info = info(id);
        if (info == null) return null;
        JsonObject col = collections.getAsJsonObject(id);
        if (col.has("cols")) {
            List<Map<String, Object>> cols = new ArrayList<>();
            col.getAsJsonArray("cols").forEach(c -> cols.add(info(c.getAsString())));
            info.put("cols", page(cols, px));
        }
        if (col.has("wks")) info.put("wks", page(ringtones(col.getAsJsonArray("wks")), px));
        return info;
    }

    /** Id, name and image of a collection; its target is itself. */
    private Map<String, Object> info(String id) {
        JsonObject col = id == null ? null : collections.getAsJsonObject(id);
        if (col == null) return null;
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", id);
        info.put("name", col.get("name").getAsString());
        info.put("simg", url() + "/img/" + id + ".png");
        info.put("targetid", id);
        return info;
    }

    private List<Map<String, String>> ringtones(JsonArray ids) {
        List<Map<String, String>> list = new ArrayList<>();
        ids.forEach(id -> list.add(ringtone(ringtones.get(id.getAsString()))));
        return list;
    }

    /** A ringtone row as the app's RingtoneInfo: every field a string, plus its audio and image urls. */
    private Map<String, String> ringtone(JsonArray row) {
        Map<String, String> r = new LinkedHashMap<>();
        for (int i = 0; i < fields.size(); i++) r.put(fields.get(i), row.get(i).getAsString());
        r.put("audiourl", url() + "/audio/" + r.get("id") + ".wav");
        r.put("imgurl", url() + "/img/" + r.get("id") + ".png");
        return r;
    }

    private static <T> List<T> page(List<T> all, int px) {
        int from = Math.min(all.size(), px * PAGE_SIZE);
        return all.subList(from, Math.min(all.size(), from + PAGE_SIZE));
    }

    private static Map<String, Object> ok(Object data) {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("retcode", SUCCESS);
        resp.put("data", data);
        return resp;
    }

    /** No such collection. */
    private static Map<String, Object> fail() {
        Map<String, Object> resp = new LinkedHashMap<>();
        resp.put("retcode", "1004");
        resp.put("msg", "no such collection");
        return resp;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** "800101" of "/audio/800101.wav". */
    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
    }

    /** Silence of the given length: 8 kHz, 8-bit mono PCM. */
    private static byte[] wav(int seconds) {
        int rate = 8000, n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }

    /** A 16x16 image of one colour picked by the seed. */
    private static byte[] png(int seed) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((seed & 0xff) / 255f, 0.5f, 0.9f);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private void json(HttpExchange ex, Object body) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void file(HttpExchange ex, Path file) throws IOException {
        if (Files.isRegularFile(file)) send(ex, 200, "application/json; charset=utf-8", Files.readAllBytes(file));
        else send(ex, 404, "text/plain", new byte[0]);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }
}
