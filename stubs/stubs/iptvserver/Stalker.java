// Stand-in IPTV server for runs and tests: Stalker/MAG portal answers (load.php, {"js":...}) computed from its catalog.
package stubs.iptvserver;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import stubs.iptvserver.Catalog.*;
import stubs.iptvserver.IptvStubServer.Req;

/**
 * Answers Stalker portal load.php calls from the shared catalog. A handshake maps a random token
 * to an active box's MAC, and later calls find the box by that token, the mac cookie or the mac
 * parameter. Listing, paging and create_link answers are built from catalog entries, and media
 * serves the /play links that create_link returns after checking the MAC again.
 */
final class Stalker {
    private static final Pattern CMD_ID = Pattern.compile("(\\d+)(?:\\.(\\w+))?\\s*$");
    private final IptvStubServer srv;
    private final Catalog c;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    Stalker(IptvStubServer srv) {
        this.srv = srv;
        this.c = srv.catalog;
    }

    /** The box's MAC: from a handshake token (Authorization: Bearer), else the "mac" cookie, else the "mac" parameter. */
    private Stb stb(Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        String mac = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7).trim()) : null;
        String cookie = r.ex.getRequestHeaders().getFirst("Cookie");
        if (mac == null && cookie != null) {
            Matcher m = Pattern.compile("(?:^|;)\\s*mac=([^;]*)").matcher(cookie);
            if (m.find()) mac = URLDecoder.decode(m.group(1), StandardCharsets.UTF_8);
        }
        return active(mac != null ? mac : r.q("mac"));
    }

    private Stb active(String mac) {
        Stb stb = c.stb(mac);
        return stb != null && stb.expDate() > IptvStubServer.now() ? stb : null;
    }

    void handle(Req r) throws IOException {
        String type = r.q("type"), action = r.q("action");
        if (type == null || action == null) {
            r.json(200, Json.obj("js", List.of()));
            return;
        }
        Stb stb = stb(r);
        if (type.equals("stb") && action.equals("handshake")) {
            if (stb == null) {
                r.json(200, Json.obj("js", Json.obj("token", "", "not_valid", 1)));
                return;
            }
            String token = hex(16).toUpperCase();
            tokens.put(token, stb.mac());
            r.json(200, Json.obj("js", Json.obj("token", token, "random", hex(20),
                    "not_valid", 0, "server_time", srv.time(IptvStubServer.now()))));
            return;
        }
        if (stb == null) {
            r.json(401, Json.obj("js", Json.obj("error", "Authorization failed.")));
            return;
        }
        String search = r.q("search");
        List<Object> data = new ArrayList<>();
        switch (type + "/" + action) {
            case "stb/get_profile" -> r.json(200, Json.obj("js", Json.obj("id", c.stbs.indexOf(stb) + 1, "name", stb.login(),
                    "mac", stb.mac(), "login", stb.login(), "status", 0, "blocked", "0", "stb_type", "MAG250",
                    "timezone", c.zone.getId(), "locale", "en_GB.utf8", "expire_billing_date", srv.time(stb.expDate()))));
            case "itv/get_genres" -> r.json(200, Json.obj("js", genres(c.liveCategories)));
            case "vod/get_categories" -> r.json(200, Json.obj("js", genres(c.vodCategories)));
            case "series/get_categories" -> r.json(200, Json.obj("js", genres(c.seriesCategories)));
            case "itv/get_all_channels", "itv/get_ordered_list" -> {
                String genre = action.equals("get_all_channels") ? null : r.q("genre");
                for (Channel ch : c.channels) {
                    if (all(genre, ch.category()) && Catalog.matches(ch.name(), search)) data.add(channel(r, ch));
                }
                r.json(200, Json.obj("js", action.equals("get_all_channels") ? page(data, 1, Math.max(1, data.size())) : page(r, data)));
            }
            case "vod/get_ordered_list" -> {
                for (Title t : c.movies) if (all(r.q("category"), t.category()) && Catalog.matches(t.name(), search)) data.add(movie(r, t, false));
                r.json(200, Json.obj("js", page(r, data)));
            }
            case "series/get_ordered_list" -> {
                Title s = Catalog.find(c.series, r.qInt("movie_id", -1));
                String seasonId = r.q("season_id");
                if (s == null) {
                    for (Title t : c.series) if (all(r.q("category"), t.category()) && Catalog.matches(t.name(), search)) data.add(movie(r, t, true));
                } else {
                    Catalog.seasons(s).forEach((season, eps) -> {
                        if (seasonId == null || seasonId.isEmpty()) data.add(season(r, s, season, eps));
                        else if (seasonId.replaceFirst("^.*:", "").equals(String.valueOf(season))) for (Episode e : eps) data.add(episode(r, s, e));
                    });
                }
                r.json(200, Json.obj("js", page(r, data)));
            }
            case "itv/create_link", "vod/create_link", "series/create_link" -> createLink(r, stb, type.equals("itv"));
            case "itv/get_short_epg" -> {
                Channel ch = c.channel(r.qInt("ch_id", -1));
                long now = IptvStubServer.now();
                int size = r.qInt("size", 4);
                if (ch != null) for (Programme p : c.programmes(ch, now)) {
                    if (p.stop() > now && data.size() < size) data.add(Json.obj("id", String.valueOf(ch.id() * 100000L + p.start() / c.slotSeconds % 100000),
                            "ch_id", String.valueOf(ch.id()), "time", srv.time(p.start()), "time_to", srv.time(p.stop()),
                            "duration", p.stop() - p.start(), "name", p.title(), "descr", p.desc(), "start_timestamp", p.start(),
                            "stop_timestamp", p.stop(), "t_time", srv.time(p.start()).substring(11, 16), "t_time_to", srv.time(p.stop()).substring(11, 16)));
                }
                r.json(200, Json.obj("js", data));
            }
            default -> r.json(400, Json.obj("js", Json.obj("error", "Unknown action: " + type + "/" + action)));
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static boolean all(String wanted, String category) {
        return wanted == null || wanted.isEmpty() || wanted.equals("*") || wanted.equals(category);
    }

    private static List<Object> genres(List<Category> cats) {
        List<Object> out = new ArrayList<>();
        out.add(Json.obj("id", "*", "title", "All", "alias", "*", "censored", 0));
        for (Category cat : cats) out.add(Json.obj("id", cat.id(), "title", cat.name(), "alias", cat.name().toLowerCase(), "censored", 0));
        return out;
    }

    private Map<String, Object> page(Req r, List<Object> data) {
        int p = Math.max(1, r.qInt("p", 1));
        return page(data, p, c.pageItems);
    }

    private static Map<String, Object> page(List<Object> data, int p, int size) {
        int from = Math.min(data.size(), (p - 1) * size);
        return Json.obj("total_items", data.size(), "max_page_items", size, "selected_item", 0, "cur_page", p,
                "data", data.subList(from, Math.min(data.size(), from + size)));
    }

    private Map<String, Object> channel(Req r, Channel ch) {
        return Json.obj("id", String.valueOf(ch.id()), "name", ch.name(), "number", String.valueOf(ch.number()),
                "cmd", "ffrt /ch/" + ch.id(), "logo", IptvStubServer.img(r, "live", ch.id()), "censored", "0", "status", 1, "hd", 0,
                "tv_genre_id", ch.category(), "xmltv_id", ch.epgId(), "enable_tv_archive", ch.archiveDays() > 0 ? 1 : 0,
                "tv_archive_duration", ch.archiveDays() * 24, "locked", 0, "fav", 0);
    }

    private Map<String, Object> movie(Req r, Title t, boolean isSeries) {
        String img = IptvStubServer.img(r, isSeries ? "series" : "movie", t.id());
        return Json.obj("id", String.valueOf(t.id()), "name", t.name(), "o_name", t.name(), "description", t.plot(),
                "screenshot_uri", img, "cover", img, "director", t.director(), "actors", IptvStubServer.castNames(t), "year", t.year(),
                "path", t.name().replaceAll("\\W+", "_"), "genre_str", t.genre(), "rating_imdb", String.valueOf(t.rating()),
                "rating_kinopoisk", "", "duration", t.runtime(), "cmd", isSeries ? "" : "/media/" + t.id() + "." + t.ext(),
                "is_series", isSeries ? 1 : 0, "type", isSeries ? "series" : "movie", "added", srv.time(t.added()),
                "category_id", t.category(), "kinopoisk_id", "", "tmdb_id", String.valueOf(t.tmdbId()), "locked", 0, "fav", 0);
    }

    private Map<String, Object> season(Req r, Title s, int season, List<Episode> eps) {
        List<Integer> nums = new ArrayList<>();
        for (Episode e : eps) nums.add(e.number());
        return Json.obj("id", s.id() + ":" + season, "name", "Season " + season, "season_num", String.valueOf(season), "cmd", "",
                "logo", IptvStubServer.img(r, "series", s.id()), "description", s.plot(), "added", srv.time(s.added()),
                "movie_id", String.valueOf(s.id()), "is_season", 1, "is_series", 1, "series", nums);
    }

    private Map<String, Object> episode(Req r, Title s, Episode e) {
        return Json.obj("id", String.valueOf(e.id()), "name", e.title(), "series_num", String.valueOf(e.number()),
                "season_num", String.valueOf(e.season()), "cmd", "/media/" + e.id() + "." + e.ext(),
                "logo", IptvStubServer.img(r, "series", s.id()), "duration_seconds", e.runtime() * 60, "description", e.plot(),
                "added", srv.time(s.added()), "movie_id", String.valueOf(s.id()), "is_season", 0, "is_series", 1);
    }

    /** Resolves a list item's cmd (its trailing id[.ext]) to a playable URL on this server. */
    private void createLink(Req r, Stb stb, boolean live) throws IOException {
        Matcher m = CMD_ID.matcher(r.q.getOrDefault("cmd", ""));
        boolean found = m.find();
        int id = found ? Integer.parseInt(m.group(1)) : -1;
        String ext = found && m.group(2) != null ? m.group(2) : live ? "ts" : "mp4";
        boolean known = live ? srv.exists("live", id) : srv.exists("movie", id) || srv.exists("series", id);
        if (!known) {
            r.json(404, Json.obj("js", Json.obj("error", "No such item: " + r.q("cmd"))));
            return;
        }
        String url = r.base + "/play/" + (live ? "live" : "movie") + ".php?mac=" + stb.mac() + "&stream=" + id + "&extension=" + ext;
        r.json(200, Json.obj("js", Json.obj("id", String.valueOf(id), "cmd", "ffmpeg " + url)));
    }

    /** /play/live.php and /play/movie.php?mac=&stream=&extension= (the links create_link hands out). */
    void media(Req r) throws IOException {
        boolean live = r.path.equals("/play/live.php");
        if (!live && !r.path.equals("/play/movie.php")) {
            r.notFound();
            return;
        }
        String file = r.q.getOrDefault("stream", "") + "." + r.q.getOrDefault("extension", live ? "ts" : "mp4");
        int id = IptvStubServer.idOf(file);
        if (active(r.q("mac")) == null) r.text(401, "text/plain", "Unauthorized");
        else if (live ? !srv.exists("live", id) : !srv.exists("movie", id) && !srv.exists("series", id)) r.notFound();
        else srv.media(r, file);
    }
}
