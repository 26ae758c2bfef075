// Stand-in IPTV server for runs and tests: the data set (data/catalog.json) every answer is computed from.
package stubs.iptvserver;

import java.io.*;
import java.nio.file.*;
import java.time.*;
import java.util.*;
import java.util.function.*;

final class Catalog {
    record Category(String id, String name) {}

    record Channel(int id, int number, String name, String category, String epgId, int archiveDays, List<String> shows) {}

    record Person(String name, String character) {}

    /** A movie, or a series when episodes is non-empty. */
    record Title(int id, String name, String category, String year, String date, String plot, String genre, double rating,
                 String director, List<Person> cast, int runtime, String ext, int tmdbId, String trailer, long added,
                 List<Episode> episodes) {}

    record Episode(int id, int season, int number, String title, String plot, int runtime, String ext, String date) {}

    record User(String username, String password, long expDate, long createdAt, int maxConnections, boolean trial) {}

    record Stb(String mac, String login, long expDate) {}

    record Programme(Channel channel, long start, long stop, String title, String desc) {}

    final ZoneId zone;
    final int slotSeconds;
    final int pageItems;
    final List<User> users;
    final List<Stb> stbs;
    final List<Category> liveCategories, vodCategories, seriesCategories;
    final List<Channel> channels;
    final List<Title> movies, series;

    @SuppressWarnings("unchecked")
    Catalog(Path file) throws IOException {
        Map<String, Object> m = (Map<String, Object>) Json.parse(Files.readString(file));
        zone = ZoneId.of(str(m, "timezone"));
        slotSeconds = (int) num(m, "epg_slot_minutes") * 60;
        pageItems = (int) num(m, "stalker_page_items");
        users = list(m, "xtream_users", u -> new User(str(u, "username"), str(u, "password"), num(u, "exp_date"),
                num(u, "created_at"), (int) num(u, "max_connections"), Boolean.TRUE.equals(u.get("is_trial"))));
        stbs = list(m, "stalker_macs", s -> new Stb(str(s, "mac"), str(s, "login"), num(s, "exp_date")));
        liveCategories = list(m, "live_categories", Catalog::category);
        vodCategories = list(m, "vod_categories", Catalog::category);
        seriesCategories = list(m, "series_categories", Catalog::category);
        channels = list(m, "channels", c -> new Channel((int) num(c, "id"), (int) num(c, "number"), str(c, "name"),
                str(c, "category"), str(c, "epg_id"), (int) num(c, "archive_days"), (List<String>) c.get("shows")));
        movies = list(m, "movies", Catalog::title);
        series = list(m, "series", Catalog::title);
    }

    private static Category category(Map<String, Object> c) {
        return new Category(str(c, "id"), str(c, "name"));
    }

    private static Title title(Map<String, Object> t) {
        int id = (int) num(t, "id");
        List<Episode> eps = list(t, "episodes", e -> new Episode((int) num(e, "id"), (int) num(e, "season"),
                (int) num(e, "episode"), str(e, "title"), str(e, "plot"), (int) num(e, "runtime"), str(e, "ext"), str(e, "date")));
        return new Title(id, str(t, "name"), str(t, "category"), str(t, "year"), str(t, "date"), str(t, "plot"),
                str(t, "genre"), ((Number) t.get("rating")).doubleValue(), str(t, "director"),
                list(t, "cast", p -> new Person(str(p, "name"), str(p, "character"))), (int) num(t, "runtime"),
                t.containsKey("ext") ? str(t, "ext") : null, (int) num(t, "tmdb_id"), str(t, "trailer"), num(t, "added"), eps);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> list(Map<String, Object> m, String key, Function<Map<String, Object>, T> f) {
        List<T> out = new ArrayList<>();
        Object v = m.get(key);
        if (v != null) for (Object o : (List<Object>) v) out.add(f.apply((Map<String, Object>) o));
        return List.copyOf(out);
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    private static long num(Map<String, Object> m, String key) {
        return ((Number) m.get(key)).longValue();
    }

    User user(String username, String password) {
        for (User u : users) if (u.username().equals(username) && u.password().equals(password)) return u;
        return null;
    }

    Stb stb(String mac) {
        for (Stb s : stbs) if (s.mac().equalsIgnoreCase(mac == null ? "" : mac.trim())) return s;
        return null;
    }

    Channel channel(int id) {
        for (Channel c : channels) if (c.id() == id) return c;
        return null;
    }

    static Title find(List<Title> titles, int id) {
        for (Title t : titles) if (t.id() == id) return t;
        return null;
    }

    Episode episode(int id) {
        for (Title s : series) for (Episode e : s.episodes()) if (e.id() == id) return e;
        return null;
    }

    /** Seasons of a series in order, each with its episodes. */
    static TreeMap<Integer, List<Episode>> seasons(Title s) {
        TreeMap<Integer, List<Episode>> out = new TreeMap<>();
        for (Episode e : s.episodes()) out.computeIfAbsent(e.season(), k -> new ArrayList<>()).add(e);
        return out;
    }

    /** The channel's schedule: back to its archive depth (at least one day) and two days ahead of now. */
    List<Programme> programmes(Channel c, long now) {
        long from = Math.floorDiv(now - Math.max(c.archiveDays(), 1) * 86400L, slotSeconds) * slotSeconds;
        List<Programme> out = new ArrayList<>();
        for (long t = from; t < now + 2 * 86400L; t += slotSeconds) {
            // Unlike a live server, whose guide comes from real schedule data, this schedule is
            // generated: the window starts at a slot boundary (with 30-minute slots, 7200-second
            // slots are not assumed; from = floorDiv(now - days*86400, slot)*slot) and each slot's
            // title is the show at index (t / slotSeconds) mod the number of shows, so a given
            // start time always gets the same title on every call.
            String show = c.shows().get((int) Math.floorMod(t / slotSeconds, (long) c.shows().size()));
            out.add(new Programme(c, t, t + slotSeconds, show, show + " on " + c.name() + "."));
        }
        return out;
    }

    static boolean matches(String name, String search) {
        return search == null || search.isBlank() || name.toLowerCase().contains(search.trim().toLowerCase());
    }
}
