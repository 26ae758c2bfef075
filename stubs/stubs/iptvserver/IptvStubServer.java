// Stand-in IPTV server for runs and tests: serves Xtream, Stalker, M3U, XMLTV, media and TMDB answers from its data folder on localhost.
package stubs.iptvserver;

import com.sun.net.httpserver.*;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.time.*;
import java.time.format.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.imageio.ImageIO;
import stubs.iptvserver.Catalog.*;

public final class IptvStubServer {
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private static final DateTimeFormatter XMLTV_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final Catalog catalog;
    private final Path dataDir;
    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Stalker stalker;
    private final Tmdb tmdb;
    // While set, every answer waits for it (at most 20 s): a test acts while its request is in flight.
    private volatile CountDownLatch held;

    private IptvStubServer(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.catalog = new Catalog(dataDir.resolve("catalog.json"));
        this.stalker = new Stalker(this);
        this.tmdb = new Tmdb(catalog);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1 (port 0 = any free port) with data from -Diptv.stub.data or stubs/stubs/iptvserver/data. */
    public static IptvStubServer start(int port) {
        try {
            return new IptvStubServer(Path.of(System.getProperty("iptv.stub.data", "stubs/stubs/iptvserver/data")), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Holds every answer until {@link #release()}. */
    public void hold() {
        held = new CountDownLatch(1);
    }

    public void release() {
        CountDownLatch h = held;
        held = null;
        if (h != null) h.countDown();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        IptvStubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println(s.baseUrl());
    }

    /** One request: path, query (and form body) parameters, and the base URL the client used. */
    static final class Req {
        final HttpExchange ex;
        final String path;
        final String base;
        final Map<String, String> q = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            parse(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        }

        private void parse(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), StandardCharsets.UTF_8);
                q.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String q(String key) {
            return q.get(key);
        }

        int qInt(String key, int dflt) {
            String v = q.getOrDefault(key, "").trim();
            return v.matches("-?\\d{1,9}") ? Integer.parseInt(v) : dflt;
        }

        void send(int code, String type, byte[] body) throws IOException {
            Headers h = ex.getResponseHeaders();
            h.set("Content-Type", type);
            boolean head = "HEAD".equals(ex.getRequestMethod());
            if (head) h.set("Content-Length", Long.toString(body.length));
            ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
            if (!head) try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        }

        void text(int code, String type, String body) throws IOException {
            send(code, type + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
        }

        void json(int code, Object value) throws IOException {
            text(code, "application/json", Json.write(value));
        }

        void notFound() throws IOException {
            text(404, "text/plain", "Not found: " + path);
        }
    }

    private void handle(HttpExchange ex) {
        try (ex) {
            CountDownLatch h = held;
            if (h != null) h.await(20, TimeUnit.SECONDS);
            Req r = new Req(ex);
            try {
                route(r);
            } catch (RuntimeException e) {
                r.text(500, "text/plain", String.valueOf(e));
            }
        } catch (IOException ignored) {
            // client went away
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void route(Req r) throws IOException {
        String p = r.path;
        String[] s = p.substring(1).split("/");
        if (p.equals("/player_api.php")) xtream(r);
        else if (p.equals("/get.php") || p.endsWith(".m3u")) m3u(r);
        else if (p.equals("/xmltv.php") || p.equals("/epg.xml") || p.equals("/epg.xml.gz")) xmltv(r);
        else if (p.endsWith("/load.php") || p.equals("/portal.php")) stalker.handle(r);
        else if (p.startsWith("/play/")) stalker.media(r);
        else if (p.startsWith("/3/")) tmdb.handle(r);
        else if (s.length == 3 && s[0].equals("images")) image(r, s[1], s[2]);
        else if (s.length == 4 && List.of("live", "movie", "series").contains(s[0])) xtreamMedia(r, s[0], s[1], s[2], s[3]);
        else if (s.length == 6 && s[0].equals("timeshift")) timeshift(r, s[1], s[2], s[4], s[5]);
        else if (p.equals("/streaming/timeshift.php"))
            timeshift(r, r.q("username"), r.q("password"), r.q("start"), r.q("stream") + ".ts");
        else r.notFound();
    }

    // ---------------------------------------------------------------- media

    /**
     * Sends the sample file that fits the extension (ts, else MP4) with Range support; for m3u8 an HLS master playlist
     * whose one variant (X.media.m3u8) is a one-segment playlist of the ts sample, with an English WebVTT subtitle
     * rendition (X.subs.m3u8, segment X.vtt).
     */
    void media(Req r, String idDotExt) throws IOException {
        String ext = idDotExt.contains(".") ? idDotExt.substring(idDotExt.lastIndexOf('.') + 1).toLowerCase() : "ts";
        String name = idDotExt.contains(".") ? idDotExt.substring(0, idDotExt.indexOf('.')) : idDotExt;
        if (ext.equals("m3u8")) {
            boolean subs = idDotExt.endsWith(".subs.m3u8");
            if (subs || idDotExt.endsWith(".media.m3u8")) {
                r.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:1\n"
                        + "#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:1.0,\n" + name + (subs ? ".vtt" : ".ts") + "\n#EXT-X-ENDLIST\n");
            } else {
                r.text(200, "application/vnd.apple.mpegurl", "#EXTM3U\n#EXT-X-VERSION:3\n"
                        + "#EXT-X-MEDIA:TYPE=SUBTITLES,GROUP-ID=\"subs\",NAME=\"English\",LANGUAGE=\"en\",DEFAULT=NO,AUTOSELECT=NO,URI=\""
                        + name + ".subs.m3u8\"\n#EXT-X-STREAM-INF:BANDWIDTH=800000,SUBTITLES=\"subs\"\n" + name + ".media.m3u8\n");
            }
            return;
        }
        if (ext.equals("vtt")) {
            r.text(200, "text/vtt", "WEBVTT\n\n00:00:00.000 --> 00:00:01.000\nStand-in subtitle\n");
            return;
        }
        boolean ts = ext.equals("ts");
        byte[] data = Files.readAllBytes(dataDir.resolve(ts ? "sample.ts" : "sample.mp4"));
        Headers h = r.ex.getResponseHeaders();
        h.set("Accept-Ranges", "bytes");
        int from = 0, to = data.length - 1, code = 200;
        String range = r.ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        // Only one range of the form bytes=first-last, bytes=first- or bytes=-suffix is honoured.
        // A multi-range or malformed Range header, or bare bytes=-, falls through and gets the
        // whole file with 200, which HTTP allows, rather than the multipart/byteranges answer a
        // full server may give. For a 1000-byte sample, bytes=-100 gives 900-999 and
        // bytes=990-5000 is clipped to 990-999.
        if (m != null && m.matches() && !(m.group(1).isEmpty() && m.group(2).isEmpty())) {
            if (m.group(1).isEmpty()) {
                from = (int) Math.max(0, data.length - Long.parseLong(m.group(2)));
            } else {
                from = (int) Math.min(Long.parseLong(m.group(1)), Integer.MAX_VALUE);
                if (!m.group(2).isEmpty()) to = (int) Math.min(Long.parseLong(m.group(2)), data.length - 1);
            }
            if (from > to) {
                h.set("Content-Range", "bytes */" + data.length);
                r.send(416, "text/plain", new byte[0]);
                return;
            }
            code = 206;
            h.set("Content-Range", "bytes " + from + "-" + to + "/" + data.length);
        }
        r.send(code, ts ? "video/mp2t" : "video/mp4", Arrays.copyOfRange(data, from, to + 1));
    }

    /** Whether the id names a catalog item: live = channel, movie = movie, series = episode, show = series. */
    boolean exists(String kind, int id) {
        return switch (kind) {
            case "live" -> catalog.channel(id) != null;
            case "movie" -> Catalog.find(catalog.movies, id) != null;
            case "series" -> catalog.episode(id) != null;
            case "show" -> Catalog.find(catalog.series, id) != null;
            default -> false;
        };
    }

    private void xtreamMedia(Req r, String kind, String user, String pass, String file) throws IOException {
        if (activeUser(user, pass) == null) r.text(401, "text/plain", "Unauthorized");
        else if (!exists(kind, idOf(file))) r.notFound();
        else media(r, file);
    }

    private void timeshift(Req r, String user, String pass, String start, String file) throws IOException {
        if (activeUser(user, pass) == null) {
            r.text(401, "text/plain", "Unauthorized");
            return;
        }
        Channel c = catalog.channel(idOf(file));
        long at;
        try {
            at = LocalDateTime.parse(start.replace(':', ' ').replaceFirst("^(\\S+) (\\d+)-(\\d+)$", "$1 $2:$3:00"), DATE_TIME)
                    .atZone(catalog.zone).toEpochSecond();
        } catch (RuntimeException e) {
            at = Long.MIN_VALUE;
        }
        long now = now();
        if (c == null || c.archiveDays() == 0 || at > now || at < now - c.archiveDays() * 86400L) r.notFound();
        else media(r, file);
    }

    /** A 32x32 one-colour PNG logo for a catalog item (images/{live|movie|series}/{id}.png). */
    private void image(Req r, String kind, String file) throws IOException {
        if (!exists(kind.equals("series") ? "show" : kind, idOf(file))) {
            r.notFound();
            return;
        }
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(idOf(file) * 37 % 360 / 360f, 0.6f, 0.8f);
        for (int x = 0; x < 32 * 32; x++) img.setRGB(x % 32, x / 32, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        r.send(200, "image/png", out.toByteArray());
    }

    static int idOf(String idDotExt) {
        String id = idDotExt.replaceFirst("\\..*$", "");
        return id.matches("\\d{1,9}") ? Integer.parseInt(id) : -1;
    }

    static String img(Req r, String kind, int id) {
        return r.base + "/images/" + kind + "/" + id + ".png";
    }

    // ---------------------------------------------------------------- Xtream player_api

    static long now() {
        return Instant.now().getEpochSecond();
    }

    User activeUser(String user, String pass) {
        User u = catalog.user(user, pass);
        return u != null && u.expDate() > now() ? u : null;
    }

    private void xtream(Req r) throws IOException {
        String action = r.q.getOrDefault("action", "").isEmpty() ? null : r.q("action");
        User u = activeUser(r.q("username"), r.q("password"));
        if (action == null || u == null) {
            r.json(action == null ? 200 : 401, login(r));
            return;
        }
        String cat = r.q("category_id");
        List<Object> out = new ArrayList<>();
        switch (action) {
            case "get_live_categories" -> r.json(200, categories(catalog.liveCategories));
            case "get_vod_categories" -> r.json(200, categories(catalog.vodCategories));
            case "get_series_categories" -> r.json(200, categories(catalog.seriesCategories));
            case "get_live_streams" -> {
                for (Channel c : catalog.channels) if (cat == null || cat.equals(c.category())) out.add(liveStream(r, c, out.size() + 1));
                r.json(200, out);
            }
            case "get_vod_streams" -> {
                for (Title t : catalog.movies) if (cat == null || cat.equals(t.category())) out.add(vodStream(r, t, out.size() + 1));
                r.json(200, out);
            }
            case "get_series" -> {
                for (Title t : catalog.series) if (cat == null || cat.equals(t.category())) out.add(seriesItem(r, t, out.size() + 1));
                r.json(200, out);
            }
            case "get_vod_info" -> {
                Title t = Catalog.find(catalog.movies, r.qInt("vod_id", -1));
                r.json(200, t == null ? Map.of() : Json.obj("info", vodInfo(r, t), "movie_data", vodStream(r, t, 1)));
            }
            case "get_series_info" -> {
                Title t = Catalog.find(catalog.series, r.qInt("series_id", -1));
                r.json(200, t == null ? Map.of() : seriesInfo(r, t));
            }
            case "get_short_epg" -> {
                Channel c = catalog.channel(r.qInt("stream_id", -1));
                int limit = r.qInt("limit", 4);
                long now = now();
                if (c != null) for (Programme p : catalog.programmes(c, now)) {
                    if (p.stop() > now && out.size() < limit) out.add(epgListing(p));
                }
                r.json(200, Json.obj("epg_listings", out));
            }
            default -> r.json(400, Json.obj("error", "Unknown action: " + action));
        }
    }

    private Map<String, Object> login(Req r) {
        User u = catalog.user(r.q("username"), r.q("password"));
        long now = now();
        Map<String, Object> info;
        if (u == null) {
            info = Json.obj("auth", 0, "message", "Invalid username or password");
        } else {
            boolean active = u.expDate() > now;
            info = Json.obj("username", u.username(), "password", u.password(), "message", active ? "" : "Account expired",
                    "auth", active ? 1 : 0, "status", active ? "Active" : "Expired", "exp_date", String.valueOf(u.expDate()),
                    "is_trial", u.trial() ? "1" : "0", "active_cons", "0", "created_at", String.valueOf(u.createdAt()),
                    "max_connections", String.valueOf(u.maxConnections()), "allowed_output_formats", List.of("m3u8", "ts"));
        }
        String host = r.base.substring("http://".length());
        return Json.obj("user_info", info, "server_info", Json.obj("url", host.replaceFirst(":\\d+$", ""),
                "port", host.replaceFirst("^.*:", ""), "https_port", "", "server_protocol", "http", "rtmp_port", "",
                "timezone", catalog.zone.getId(), "timestamp_now", now, "time_now", time(now)));
    }

    String time(long epoch) {
        return DATE_TIME.format(Instant.ofEpochSecond(epoch).atZone(catalog.zone));
    }

    private static List<Object> categories(List<Category> cats) {
        List<Object> out = new ArrayList<>();
        for (Category c : cats) out.add(Json.obj("category_id", c.id(), "category_name", c.name(), "parent_id", 0));
        return out;
    }

    private static Map<String, Object> liveStream(Req r, Channel c, int num) {
        return Json.obj("num", num, "name", c.name(), "stream_type", "live", "stream_id", c.id(),
                "stream_icon", img(r, "live", c.id()), "epg_channel_id", c.epgId(),
                "category_id", c.category(), "custom_sid", "", "tv_archive", c.archiveDays() > 0 ? 1 : 0, "direct_source", "",
                "tv_archive_duration", c.archiveDays());
    }

    private static Map<String, Object> vodStream(Req r, Title t, int num) {
        return Json.obj("num", num, "name", t.name(), "stream_type", "movie", "stream_id", t.id(),
                "stream_icon", img(r, "movie", t.id()), "rating", String.valueOf(t.rating()),
                "rating_5based", t.rating() / 2, "added", String.valueOf(t.added()), "category_id", t.category(),
                "container_extension", t.ext(), "custom_sid", "", "direct_source", "", "genre", t.genre());
    }

    private static Map<String, Object> vodInfo(Req r, Title t) {
        return Json.obj("tmdb_id", String.valueOf(t.tmdbId()), "name", t.name(), "o_name", t.name(),
                "movie_image", img(r, "movie", t.id()), "cover_big", img(r, "movie", t.id()),
                "releasedate", t.date(), "youtube_trailer", t.trailer(), "director", t.director(), "actors", castNames(t),
                "cast", castNames(t), "description", t.plot(), "plot", t.plot(), "genre", t.genre(), "duration_secs", t.runtime() * 60,
                "duration", String.format("%02d:%02d:00", t.runtime() / 60, t.runtime() % 60), "rating", String.valueOf(t.rating()),
                "backdrop_path", List.of());
    }

    static String castNames(Title t) {
        List<String> names = new ArrayList<>();
        for (Catalog.Person p : t.cast()) names.add(p.name());
        return String.join(", ", names);
    }

    private static Map<String, Object> seriesItem(Req r, Title t, int num) {
        return Json.obj("num", num, "name", t.name(), "series_id", t.id(), "cover", img(r, "series", t.id()),
                "plot", t.plot(), "cast", castNames(t), "director", t.director(), "genre", t.genre(), "releaseDate", t.date(),
                "release_date", t.date(), "last_modified", String.valueOf(t.added()), "rating", String.valueOf(t.rating()),
                "rating_5based", t.rating() / 2, "backdrop_path", List.of(), "youtube_trailer", t.trailer(),
                "episode_run_time", String.valueOf(t.runtime()), "category_id", t.category());
    }

    private static Map<String, Object> seriesInfo(Req r, Title t) {
        List<Object> seasons = new ArrayList<>();
        Map<String, Object> episodes = Json.obj();
        Catalog.seasons(t).forEach((season, eps) -> {
            seasons.add(Json.obj("season_number", season, "name", "Season " + season, "episode_count", eps.size(),
                    "air_date", eps.get(0).date(), "cover", img(r, "series", t.id()), "id", t.id() * 100 + season));
            List<Object> list = new ArrayList<>();
            for (Episode e : eps) list.add(Json.obj("id", String.valueOf(e.id()), "episode_num", e.number(), "title", e.title(),
                    "container_extension", e.ext(), "info", Json.obj("duration_secs", e.runtime() * 60, "plot", e.plot(),
                            "releasedate", e.date(), "movie_image", img(r, "series", t.id())),
                    "custom_sid", "", "added", String.valueOf(t.added()), "season", e.season(), "direct_source", "",
                    "releaseDate", e.date(), "releasedate", e.date()));
            episodes.put(String.valueOf(season), list);
        });
        Map<String, Object> info = seriesItem(r, t, 1);
        info.remove("num");
        info.remove("series_id");
        return Json.obj("seasons", seasons, "info", info, "episodes", episodes);
    }

    private Map<String, Object> epgListing(Programme p) {
        Base64.Encoder b64 = Base64.getEncoder();
        return Json.obj("id", String.valueOf(p.channel().id() * 100000L + p.start() / catalog.slotSeconds % 100000),
                "epg_id", String.valueOf(p.channel().id()), "title", b64.encodeToString(p.title().getBytes(StandardCharsets.UTF_8)),
                "lang", "en", "start", time(p.start()), "end", time(p.stop()),
                "description", b64.encodeToString(p.desc().getBytes(StandardCharsets.UTF_8)), "channel_id", p.channel().epgId(),
                "start_timestamp", String.valueOf(p.start()), "stop_timestamp", String.valueOf(p.stop()),
                "stream_id", String.valueOf(p.channel().id()));
    }

    // ---------------------------------------------------------------- M3U and XMLTV

    private void m3u(Req r) throws IOException {
        User u = activeUser(r.q("username"), r.q("password"));
        if (u == null) {
            r.text(401, "text/plain", "Unauthorized");
            return;
        }
        String auth = u.username() + "/" + u.password() + "/";
        String liveExt = "m3u8".equals(r.q("output")) ? "m3u8" : "ts";
        StringBuilder b = new StringBuilder("#EXTM3U url-tvg=\"" + r.base + "/xmltv.php?username=" + u.username()
                + "&password=" + u.password() + "\"\n");
        for (Channel c : catalog.channels) entry(b, c.epgId(), img(r, "live", c.id()),
                categoryName(catalog.liveCategories, c.category()), c.name(), r.base + "/live/" + auth + c.id() + "." + liveExt);
        for (Title t : catalog.movies) entry(b, "", img(r, "movie", t.id()),
                "Movies: " + categoryName(catalog.vodCategories, t.category()), t.name(),
                r.base + "/movie/" + auth + t.id() + "." + t.ext());
        for (Title t : catalog.series) for (Episode e : t.episodes()) entry(b, "", img(r, "series", t.id()),
                "Series: " + categoryName(catalog.seriesCategories, t.category()),
                String.format("%s S%02dE%02d", t.name(), e.season(), e.number()), r.base + "/series/" + auth + e.id() + "." + e.ext());
        r.text(200, "audio/x-mpegurl", b.toString());
    }

    private static void entry(StringBuilder b, String tvgId, String logo, String group, String name, String url) {
        b.append("#EXTINF:-1 tvg-id=\"").append(tvgId).append("\" tvg-name=\"").append(name).append("\" tvg-logo=\"")
                .append(logo).append("\" group-title=\"").append(group).append("\",").append(name).append('\n').append(url).append('\n');
    }

    static String categoryName(List<Category> cats, String id) {
        for (Category c : cats) if (c.id().equals(id)) return c.name();
        return "";
    }

    private void xmltv(Req r) throws IOException {
        if (r.path.equals("/xmltv.php") && activeUser(r.q("username"), r.q("password")) == null) {
            r.text(401, "text/plain", "Unauthorized");
            return;
        }
        long now = now();
        StringBuilder b = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv generator-info-name=\"iptv-stub\">\n");
        for (Channel c : catalog.channels) b.append("<channel id=\"").append(xml(c.epgId())).append("\"><display-name>")
                .append(xml(c.name())).append("</display-name><icon src=\"").append(img(r, "live", c.id())).append("\"/></channel>\n");
        for (Channel c : catalog.channels) for (Programme p : catalog.programmes(c, now)) {
            b.append("<programme start=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.start()).atZone(catalog.zone)))
                    .append("\" stop=\"").append(XMLTV_TIME.format(Instant.ofEpochSecond(p.stop()).atZone(catalog.zone)))
                    .append("\" channel=\"").append(xml(c.epgId())).append("\"><title lang=\"en\">").append(xml(p.title()))
                    .append("</title><desc lang=\"en\">").append(xml(p.desc())).append("</desc></programme>\n");
        }
        byte[] body = b.append("</tv>\n").toString().getBytes(StandardCharsets.UTF_8);
        if (r.path.endsWith(".gz")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (GZIPOutputStream gz = new GZIPOutputStream(out)) {
                gz.write(body);
            }
            r.send(200, "application/gzip", out.toByteArray());
        } else {
            r.send(200, "application/xml; charset=utf-8", body);
        }
    }

    private static String xml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
