/*
 * StubBackend: a small stand-in for the church backend ("mobile_controller") and for the video
 * config service that the bulletin app talks to. Neither real host can be reached here, so this
 * server answers every call of BulletinApi and VideoConfigApi on loopback, computed from the data
 * files under stubs/backend/data (read again on every request), and serves the files those
 * replies point at. It keeps the state that the app's calls change (device registrations, push
 * group choices, view counts) in memory, with read accessors for tests.
 *
 * Layout of the data dir:
 *   churches/<church id>/church.json        the church's config (ChurchConfig keys, plus
 *                                           shortname, recentURL and custom_app_icon for the list)
 *   churches/<church id>/push_groups.json   [{group_id, group_name, default_subscribed}]
 *   churches/<church id>/push_feed.json     the push feed (ListItemData field names)
 *   churches/<church id>/reading_plan.json  {"yyyy-MM-dd": {html_data, audio_url: [...]}}
 *   bible.json                              {books: [{name, chapters: [{chapter, html_data, audio_url}]}]}
 *   videos.json                             {"<video id>": {title, duration, thumb, progressive: [...]}}
 *   files/                                  served as /files/...
 * Every "{server}" in a JSON string of the data becomes this server's root URL, taken from the
 * request's Host header, so the replies never hold a fixed address.
 *
 * URLs: backendUrl() = http://127.0.0.1:<port>/mobile_controller/ (replaces the backend base URL),
 * videoConfigUrl() = http://127.0.0.1:<port>/vimeo/ (replaces the video config base URL).
 *
 * Run by hand: java -cp <classes>:<gson jar> stubbackend.StubBackend [port [data dir]]
 * (port 8080 and stubs/backend/data by default); it prints both URLs and serves until killed.
 */
package stubbackend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubBackend {

    /** One device registration (record_church_v2.php?action=add) for a token and a church. */
    public static final class Registration {
        public final String token;
        public final String church;
        public final String device;
        /** The query values sent beside action, code, device_token, device and church. */
        public final Map<String, String> extras;

        Registration(String token, String church, String device, Map<String, String> extras) {
            this.token = token;
            this.church = church;
            this.device = device;
            this.extras = Collections.unmodifiableMap(new LinkedHashMap<>(extras));
        }

        @Override
        public String toString() {
            return "Registration{token=" + token + ", church=" + church + ", device=" + device
                    + ", extras=" + extras + "}";
        }
    }

    private static final String BACKEND_PATH = "/mobile_controller/";
    private static final String VIDEO_PATH = "/vimeo/";
    private static final String FILES_PATH = "/files/";

    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    // token -> church id -> registration
    private final Map<String, Map<String, Registration>> registrations = new LinkedHashMap<>();
    // token -> group id -> subscribed, for the groups the app enabled or disabled
    private final Map<String, Map<String, Boolean>> groupChoices = new LinkedHashMap<>();
    // church id -> token ("" when none was sent) -> number of record_view_v2 calls
    private final Map<String, Map<String, Integer>> views = new LinkedHashMap<>();

    private StubBackend(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 takes a free port. */
    public static StubBackend start(int port, Path dataDir) throws IOException {
        StubBackend backend = new StubBackend(port, dataDir);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The root of this server, e.g. http://127.0.0.1:8080/ (files are under files/). */
    public String serverUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Replaces the backend base URL; ends in "/". */
    public String backendUrl() {
        return serverUrl() + BACKEND_PATH.substring(1);
    }

    /** Replaces the video config base URL; ends in "/". */
    public String videoConfigUrl() {
        return serverUrl() + VIDEO_PATH.substring(1);
    }

    // ---- state for tests ----

    /** The registration of a token for a church, or null. */
    public synchronized Registration registration(String token, String church) {
        Map<String, Registration> byChurch = registrations.get(token);
        return byChurch == null ? null : byChurch.get(church);
    }

    /** The registrations of a token, by church id. */
    public synchronized Map<String, Registration> registrations(String token) {
        Map<String, Registration> byChurch = registrations.get(token);
        return byChurch == null ? Collections.emptyMap() : new LinkedHashMap<>(byChurch);
    }

    /** The group ids a token enabled (true) or disabled (false). */
    public synchronized Map<String, Boolean> pushGroupChoices(String token) {
        Map<String, Boolean> choices = groupChoices.get(token);
        return choices == null ? Collections.emptyMap() : new LinkedHashMap<>(choices);
    }

    /** The group ids a token is subscribed to, among the groups of the churches it registered for. */
    public Set<String> subscribedPushGroups(String token) {
        Set<String> subscribed = new LinkedHashSet<>();
        try {
            for (JsonElement group : pushGroups(token)) {
                JsonObject g = group.getAsJsonObject();
                if (g.get("is_subscribed").getAsInt() == 1) subscribed.add(g.get("group_id").getAsString());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return subscribed;
    }

    /** How often record_view_v2 was called for a church with a token ("" for none). */
    public synchronized int viewCount(String church, String token) {
        Map<String, Integer> byToken = views.get(church);
        Integer count = byToken == null ? null : byToken.get(token);
        return count == null ? 0 : count;
    }

    /** How often record_view_v2 was called for a church, over all tokens. */
    public synchronized int viewCount(String church) {
        Map<String, Integer> byToken = views.get(church);
        int sum = 0;
        if (byToken != null) for (int count : byToken.values()) sum += count;
        return sum;
    }

    // ---- HTTP ----

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            if (!method.equals("GET") && !method.equals("HEAD")) {
                reply = error(405, "method not allowed");
            } else {
                String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8");
                Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
                String host = exchange.getRequestHeaders().getFirst("Host");
                String root = "http://" + (host != null && !host.isEmpty() ? host : "127.0.0.1:" + port()) + "/";
                if (path.startsWith(BACKEND_PATH)) {
                    reply = backend(path.substring(BACKEND_PATH.length()), query, root);
                } else if (path.startsWith(VIDEO_PATH)) {
                    reply = videoConfig(path.substring(VIDEO_PATH.length()), root);
                } else if (path.startsWith(FILES_PATH)) {
                    reply = file(path.substring(FILES_PATH.length()));
                } else {
                    reply = error(404, "not found");
                }
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(reply.status, head ? -1 : (reply.body.length == 0 ? -1 : reply.body.length));
        try (OutputStream out = exchange.getResponseBody()) {
            if (!head) out.write(reply.body);
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            query.put(key, value);
        }
        return query;
    }

    private Reply json(JsonElement element, String root) {
        return new Reply(200, "application/json; charset=utf-8",
                gson.toJson(expand(element, root)).getBytes(StandardCharsets.UTF_8));
    }

    private Reply ok() {
        JsonObject status = new JsonObject();
        status.addProperty("status", "ok");
        return json(status, "");
    }

    private Reply error(int status, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("message", message);
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy of the element with "{server}" replaced by root in every string. */
    private static JsonElement expand(JsonElement element, String root) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            return new JsonPrimitive(element.getAsString().replace("{server}", root));
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement e : element.getAsJsonArray()) copy.add(expand(e, root));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                copy.add(e.getKey(), expand(e.getValue(), root));
            }
            return copy;
        }
        return element;
    }

    // ---- data ----

    /** The parsed file, or null when it does not exist. */
    private JsonElement read(Path file) throws IOException {
        if (!Files.isRegularFile(file)) return null;
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, JsonElement.class);
        }
    }

    /** The church's directory, or null for an unknown id. */
    private Path churchDir(String churchId) {
        if (churchId == null || churchId.isEmpty() || !churchId.matches("[A-Za-z0-9_-]+")) return null;
        Path dir = dataDir.resolve("churches").resolve(churchId);
        return Files.isRegularFile(dir.resolve("church.json")) ? dir : null;
    }

    private JsonObject church(String churchId) throws IOException {
        Path dir = churchDir(churchId);
        return dir == null ? null : read(dir.resolve("church.json")).getAsJsonObject();
    }

    private List<String> churchIds() throws IOException {
        List<String> ids = new ArrayList<>();
        Path churches = dataDir.resolve("churches");
        if (!Files.isDirectory(churches)) return ids;
        try (java.util.stream.Stream<Path> dirs = Files.list(churches)) {
            dirs.map(p -> p.getFileName().toString()).filter(id -> churchDir(id) != null).sorted().forEach(ids::add);
        }
        return ids;
    }

    /** The element, or an empty array when the file is missing. */
    private JsonArray arrayFile(Path file) throws IOException {
        JsonElement element = read(file);
        return element == null ? new JsonArray() : element.getAsJsonArray();
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) if (from.has(key)) to.add(key, from.get(key));
    }

    // ---- backend calls ----

    private Reply backend(String script, Map<String, String> query, String root) throws IOException {
        switch (script) {
            case "index.php":
                return churchList(root);
            case "get_church_data_v2.php":
                return churchData(query, root);
            case "get_church_push_feed.php": {
                Path dir = churchDir(query.get("church_id"));
                if (dir == null) return error(404, "unknown church");
                return json(arrayFile(dir.resolve("push_feed.json")), root);
            }
            case "record_church_v2.php":
                return recordChurch(query);
            case "app_push_notifications.php":
                return pushNotifications(query, root);
            case "record_view_v2.php":
                return recordView(query);
            default:
                return error(404, "not found");
        }
    }

    /** index.php: the churches as ShortChurchInfo. */
    private Reply churchList(String root) throws IOException {
        JsonArray list = new JsonArray();
        for (String id : churchIds()) {
            JsonObject church = church(id);
            JsonObject info = new JsonObject();
            info.addProperty("id", id);
            copy(church, info, "name", "shortname", "recentURL", "custom_app_icon");
            list.add(info);
        }
        return json(list, root);
    }

    /** get_church_data_v2.php: config, snapshot, chapter names, chapter or reading plan day. */
    private Reply churchData(Map<String, String> query, String root) throws IOException {
        String churchId = query.get("church_id");
        JsonObject church = church(churchId);
        if (church == null) return error(404, "unknown church");
        String action = query.get("action");
        if (action == null) {
            JsonObject config = new JsonObject();
            copy(church, config, "name");
            config.addProperty("church_id", churchId);
            copy(church, config, "timestamp", "top_bar_bg", "bottom_bar_bg", "splash_screen_url");
            if (!"true".equals(query.get("splashscreen_only"))) copy(church, config, "buttons");
            return json(config, root);
        }
        switch (action) {
            case "get_bible_book_chapters": {
                JsonArray names = new JsonArray();
                for (JsonElement book : bibleBooks()) {
                    if (book.getAsJsonObject().get("name").getAsString().equals(query.get("book"))) {
                        for (JsonElement chapter : book.getAsJsonObject().getAsJsonArray("chapters")) {
                            names.add(chapter.getAsJsonObject().get("chapter"));
                        }
                    }
                }
                return json(names, root);
            }
            case "get_bible_chapter_content_v2":
                for (JsonElement book : bibleBooks()) {
                    for (JsonElement chapter : book.getAsJsonObject().getAsJsonArray("chapters")) {
                        JsonObject c = chapter.getAsJsonObject();
                        if (c.get("chapter").getAsString().equals(query.get("chapter"))) {
                            JsonObject content = new JsonObject();
                            copy(c, content, "html_data", "audio_url");
                            return json(content, root);
                        }
                    }
                }
                return error(404, "unknown chapter");
            case "get_reading_plan_content_v2": {
                JsonElement plan = read(churchDir(churchId).resolve("reading_plan.json"));
                String date = query.get("date");
                if (plan == null || date == null || !plan.getAsJsonObject().has(date)) {
                    return error(404, "no reading for this date");
                }
                return json(plan.getAsJsonObject().get(date), root);
            }
            default:
                return error(404, "unknown action");
        }
    }

    private JsonArray bibleBooks() throws IOException {
        JsonElement bible = read(dataDir.resolve("bible.json"));
        return bible == null ? new JsonArray() : bible.getAsJsonObject().getAsJsonArray("books");
    }

    /** record_church_v2.php?action=add|remove. */
    private Reply recordChurch(Map<String, String> query) throws IOException {
        String token = query.get("device_token");
        String churchId = query.get("church");
        if (token == null || token.isEmpty() || churchId == null) return error(400, "device_token and church are required");
        if (churchDir(churchId) == null) return error(404, "unknown church");
        String action = query.get("action");
        synchronized (this) {
            if ("add".equals(action)) {
                Map<String, String> extras = new LinkedHashMap<>(query);
                for (String key : new String[] {"action", "code", "device_token", "device", "church"}) extras.remove(key);
                registrations.computeIfAbsent(token, t -> new LinkedHashMap<>())
                        .put(churchId, new Registration(token, churchId, query.get("device"), extras));
            } else if ("remove".equals(action)) {
                Map<String, Registration> byChurch = registrations.get(token);
                if (byChurch != null) {
                    byChurch.remove(churchId);
                    if (byChurch.isEmpty()) registrations.remove(token);
                }
            } else {
                return error(400, "unknown action");
            }
        }
        return ok();
    }

    /** The push groups of the churches a token registered for, with is_subscribed for that token. */
    private JsonArray pushGroups(String token) throws IOException {
        Set<String> churches;
        Map<String, Boolean> choices;
        synchronized (this) {
            churches = new LinkedHashSet<>(registrations(token).keySet());
            choices = pushGroupChoices(token);
        }
        JsonArray groups = new JsonArray();
        for (String churchId : churches) {
            Path dir = churchDir(churchId);
            if (dir == null) continue;
            for (JsonElement element : arrayFile(dir.resolve("push_groups.json"))) {
                JsonObject data = element.getAsJsonObject();
                String groupId = data.get("group_id").getAsString();
                Boolean choice = choices.get(groupId);
                boolean subscribed = choice != null ? choice
                        : data.has("default_subscribed") && data.get("default_subscribed").getAsInt() == 1;
                JsonObject group = new JsonObject();
                group.addProperty("group_id", groupId);
                copy(data, group, "group_name");
                group.addProperty("is_subscribed", subscribed ? 1 : 0);
                groups.add(group);
            }
        }
        return groups;
    }

    /** app_push_notifications.php?action=get_push_groups_list|enable_push_group|disable_push_group. */
    private Reply pushNotifications(Map<String, String> query, String root) throws IOException {
        String token = query.get("device_token");
        if (token == null || token.isEmpty()) return error(400, "device_token is required");
        String action = query.get("action");
        if ("get_push_groups_list".equals(action)) return json(pushGroups(token), root);
        if (!"enable_push_group".equals(action) && !"disable_push_group".equals(action)) {
            return error(400, "unknown action");
        }
        String groupId = query.get("group_id");
        boolean known = false;
        for (JsonElement group : pushGroups(token)) {
            if (group.getAsJsonObject().get("group_id").getAsString().equals(groupId)) known = true;
        }
        if (!known) return error(404, "unknown group for this device");
        synchronized (this) {
            groupChoices.computeIfAbsent(token, t -> new LinkedHashMap<>()).put(groupId, "enable_push_group".equals(action));
        }
        return ok();
    }

    /** record_view_v2.php: counts a view per church and token. */
    private Reply recordView(Map<String, String> query) {
        String churchId = query.get("church");
        if (churchId == null) return error(400, "church is required");
        if (churchDir(churchId) == null) return error(404, "unknown church");
        String token = query.get("device_token") == null ? "" : query.get("device_token");
        synchronized (this) {
            views.computeIfAbsent(churchId, c -> new LinkedHashMap<>()).merge(token, 1, Integer::sum);
        }
        return ok();
    }

    // ---- video config ----

    /** video/{id}/config: the video's progressive files (last = best) and thumbnails. */
    private Reply videoConfig(String path, String root) throws IOException {
        String[] parts = path.split("/");
        if (parts.length != 3 || !parts[0].equals("video") || !parts[2].equals("config")) return error(404, "not found");
        String videoId = parts[1];
        JsonElement videos = read(dataDir.resolve("videos.json"));
        if (videos == null || !videos.getAsJsonObject().has(videoId)) return error(404, "unknown video");
        JsonObject data = videos.getAsJsonObject().getAsJsonObject(videoId);

        JsonArray progressive = new JsonArray();
        JsonObject last = null;
        for (JsonElement element : data.getAsJsonArray("progressive")) {
            JsonObject f = element.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("profile", progressive.size() + 1);
            copy(f, entry, "width", "height", "fps", "quality");
            entry.addProperty("mime", "video/mp4");
            entry.add("url", f.get("file"));
            entry.addProperty("cdn", "stub");
            entry.addProperty("origin", "stub");
            entry.addProperty("id", videoId + "-" + f.get("quality").getAsString());
            progressive.add(entry);
            last = f;
        }
        JsonObject files = new JsonObject();
        files.add("progressive", progressive);
        JsonObject request = new JsonObject();
        request.add("files", files);
        request.addProperty("timestamp", System.currentTimeMillis() / 1000);

        JsonObject thumbs = new JsonObject();
        for (String size : new String[] {"640", "960", "1280", "base"}) thumbs.add(size, data.get("thumb"));
        JsonObject video = new JsonObject();
        if (videoId.matches("\\d{1,9}")) video.addProperty("id", Integer.valueOf(videoId));
        copy(data, video, "title", "duration");
        if (last != null) copy(last, video, "width", "height", "fps");
        video.addProperty("url", root + VIDEO_PATH.substring(1) + "video/" + videoId);
        video.add("thumbs", thumbs);

        JsonObject config = new JsonObject();
        config.add("request", request);
        config.add("video", video);
        config.addProperty("view", 1);
        config.addProperty("player_url", root + VIDEO_PATH.substring(1));
        return json(config, root);
    }

    // ---- files ----

    private Reply file(String relative) throws IOException {
        Path filesDir = dataDir.resolve("files").toAbsolutePath().normalize();
        Path file = filesDir.resolve(relative).normalize();
        if (!file.startsWith(filesDir) || !Files.isRegularFile(file)) return error(404, "no such file");
        return new Reply(200, contentType(file.getFileName().toString()), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "wav": return "audio/wav";
            case "mp4": return "video/mp4";
            case "pdf": return "application/pdf";
            case "ics": return "text/calendar; charset=utf-8";
            case "html": return "text/html; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/backend/data").toAbsolutePath();
        StubBackend backend = start(port, data);
        System.out.println("Stub backend serving " + data);
        System.out.println("backend URL:      " + backend.backendUrl());
        System.out.println("video config URL: " + backend.videoConfigUrl());
    }
}
