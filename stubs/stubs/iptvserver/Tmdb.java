// Stand-in IPTV server for runs and tests: TMDB v3 answers (/3/search, details, credits, videos, episodes) from its catalog.
package stubs.iptvserver;

import java.io.*;
import java.util.*;
import stubs.iptvserver.Catalog.*;
import stubs.iptvserver.IptvStubServer.Req;

/**
 * Answers TMDB v3 search, details, credits, videos and episode paths from the catalog, keyed by
 * each title's tmdbId. Unlike TMDB, it checks no API key or bearer token.
 */
final class Tmdb {
    private static final Map<String, Object> NOT_FOUND =
            Json.obj("success", false, "status_code", 34, "status_message", "The resource you requested could not be found.");
    private final Catalog c;

    Tmdb(Catalog c) {
        this.c = c;
    }

    void handle(Req r) throws IOException {
        String[] s = r.path.substring("/3/".length()).split("/");
        boolean tv = s[0].equals("tv") || s.length == 2 && s[0].equals("search") && s[1].equals("tv");
        if (s.length == 2 && s[0].equals("search") && (s[1].equals("movie") || tv)) {
            search(r, tv);
            return;
        }
        Title t = null;
        if (s.length >= 2 && (s[0].equals("movie") || tv)) {
            for (Title x : tv ? c.series : c.movies) if (String.valueOf(x.tmdbId()).equals(s[1])) t = x;
        }
        Map<String, Object> out = null;
        if (t == null) r.json(404, NOT_FOUND);
        else if (s.length == 2) out = details(t, tv);
        else if (s.length == 3 && s[2].equals("credits")) out = credits(t);
        else if (s.length == 3 && s[2].equals("videos")) out = videos(t);
        else if (tv && s.length == 6 && s[2].equals("season") && s[4].equals("episode")) out = episode(t, s[3], s[5]);
        if (t != null) r.json(out != null ? 200 : 404, out != null ? out : NOT_FOUND);
    }

    private void search(Req r, boolean tv) throws IOException {
        String query = r.q("query"), year = r.q(tv ? "first_air_date_year" : "year");
        List<Object> results = new ArrayList<>();
        if (query != null && !query.isBlank()) for (Title t : tv ? c.series : c.movies) {
            if (Catalog.matches(t.name(), query) && (year == null || year.isBlank() || year.equals(t.year()))) {
                results.add(Json.obj("id", t.tmdbId(), tv ? "name" : "title", t.name(), tv ? "original_name" : "original_title", t.name(),
                        "overview", t.plot(), tv ? "first_air_date" : "release_date", t.date(), "vote_average", t.rating(),
                        "genre_ids", genres(t).stream().map(g -> g.get("id")).toList(), "poster_path", null, "backdrop_path", null));
            }
        }
        // All matches come back as page 1 of 1 because no page parameter is read, whereas TMDB
        // returns results in pages of 20.
        r.json(200, Json.obj("page", 1, "results", results, "total_pages", 1, "total_results", results.size()));
    }

    private static List<Map<String, Object>> genres(Title t) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Genre ids are hashed from the genre name rather than taken from TMDB's fixed genre list.
        for (String g : t.genre().split(",\\s*")) if (!g.isBlank()) out.add(Json.obj("id", personId(g) % 10000, "name", g));
        return out;
    }

    private static int personId(String name) {
        return Math.floorMod(name.hashCode(), 1_000_000);
    }

    private static Map<String, Object> details(Title t, boolean tv) {
        Map<String, Object> m = Json.obj("id", t.tmdbId(), tv ? "name" : "title", t.name(), tv ? "original_name" : "original_title",
                t.name(), "overview", t.plot(), "poster_path", null, "backdrop_path", null, tv ? "first_air_date" : "release_date", t.date(),
                "vote_average", t.rating(), "genres", genres(t), "tagline", "", "status", "Released");
        if (tv) {
            m.put("episode_run_time", List.of(t.runtime()));
            m.put("number_of_seasons", Catalog.seasons(t).size());
            m.put("number_of_episodes", t.episodes().size());
        } else {
            m.put("runtime", t.runtime());
        }
        return m;
    }

    private static List<Object> crew(Title t) {
        return List.of(Json.obj("id", personId(t.director()), "name", t.director(), "job", "Director", "department", "Directing",
                "profile_path", null));
    }

    private static Map<String, Object> credits(Title t) {
        List<Object> cast = new ArrayList<>();
        for (Person p : t.cast()) cast.add(Json.obj("id", personId(p.name()), "name", p.name(), "character", p.character(),
                "profile_path", null, "order", cast.size(), "known_for_department", "Acting"));
        return Json.obj("id", t.tmdbId(), "cast", cast, "crew", crew(t));
    }

    private static Map<String, Object> videos(Title t) {
        List<Object> results = new ArrayList<>();
        if (!t.trailer().isEmpty()) results.add(Json.obj("iso_639_1", "en", "name", t.name() + " - Official Trailer",
                "key", t.trailer(), "site", "YouTube", "type", "Trailer", "official", true, "id", "v" + t.tmdbId()));
        return Json.obj("id", t.tmdbId(), "results", results);
    }

    private static Map<String, Object> episode(Title t, String season, String number) {
        for (Episode e : t.episodes()) {
            if (String.valueOf(e.season()).equals(season) && String.valueOf(e.number()).equals(number)) {
                return Json.obj("id", e.id(), "name", e.title(), "overview", e.plot(), "still_path", null, "air_date", e.date(),
                        "episode_number", e.number(), "season_number", e.season(), "runtime", e.runtime(), "crew", crew(t),
                        "guest_stars", List.of());
            }
        }
        return null;
    }
}
