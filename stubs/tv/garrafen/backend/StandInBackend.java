/*
 * Stand-in for the app's servers (api.streaming.example and playapi.streaming.example), which can't be had
 * here. A small working HTTP server on 127.0.0.1 that answers every endpoint the app's Retrofit interfaces
 * (tv.garrafen.ferrari.network.api) declare, from the seeded data in seed.json beside this file, and keeps
 * per-user state while it runs (see Catalogue). Entitlements come from the data: the seeded users are not
 * premium, so premium channels and titles answer not permitted.
 * In-process: StandInBackend.start() returns the base URL ("http://127.0.0.1:PORT/"); stop() ends it.
 * Alone: java -cp <classes>:<gson> tv.garrafen.backend.StandInBackend [port]
 */
package tv.garrafen.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    /** One request: method, path segments (empty ones kept), path params, form or JSON body, bearer token. */
    static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> p = new HashMap<>();
        final Map<String, String> form = new HashMap<>();
        JsonObject json;
        final String token;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod().toUpperCase();
            seg = split(ex.getRequestURI().getRawPath());
            for (int i = 0; i < seg.length; i++) seg[i] = decode(seg[i].replace("+", "%2B"));
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            auth = auth == null ? "" : auth.trim();
            token = auth.regionMatches(true, 0, "Bearer", 0, 6) ? auth.substring(6).trim() : auth;
            byte[] body;
            try (InputStream in = ex.getRequestBody()) { body = in.readAllBytes(); }
            String text = new String(body, StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && !text.isBlank()) {
                json = JsonParser.parseString(text).getAsJsonObject();
            } else {
                parseForm(text, form);
                parseForm(ex.getRequestURI().getRawQuery(), form);
            }
        }

        String p(String key) { return p.get(key); }

        int i(String key) { return Integer.parseInt(p.get(key).trim()); }

        String f(String key) { return form.getOrDefault(key, ""); }
    }

    /** A reply other than a 200 JSON body. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        String location;

        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }

        static Reply json(int status, JsonElement e) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
        }

        static Reply html(int status, String html) {
            return new Reply(status, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }

        static Reply redirect(String url) {
            Reply r = new Reply(302, "text/html; charset=utf-8", new byte[0]);
            r.location = url;
            return r;
        }
    }

    interface Handler { Object run(Req q) throws Exception; }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler h;

        Route(String method, String path, Handler h) { this.method = method; this.parts = split(path); this.h = h; }

        /** -1 if it doesn't match, else the number of literal segments (the most literal route wins). */
        int match(Req q, Map<String, String> into) {
            if (!method.equals(q.method) || parts.length != q.seg.length) return -1;
            int literal = 0;
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) {
                    if (into != null) into.put(parts[i].substring(1, parts[i].length() - 1), q.seg[i]);
                } else if (parts[i].equals(q.seg[i])) literal++;
                else return -1;
            }
            return literal;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static StandInBackend running;

    private final HttpServer server;
    private final ExecutorService pool;
    private final Catalogue cat;
    private final List<Route> routes = new ArrayList<>();

    private StandInBackend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        cat = new Catalogue(base, Objects.requireNonNull(StandInBackend.class.getResourceAsStream("seed.json"),
                "tv/garrafen/backend/seed.json is not on the class path"));
        routes();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on a free port (once; later calls return the same URL) and returns its base URL. */
    public static synchronized String start() {
        return start(0);
    }

    static synchronized String start(int port) {
        if (running == null) {
            try {
                running = new StandInBackend(port);
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend did not start", e);
            }
        }
        return running.cat.base;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.pool.shutdownNow();
            running = null;
        }
    }

    public static void main(String[] args) {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in backend at " + url + "  (sign-in page: " + url + "oauth/login)");
        System.out.println("Point the app at it with -Dgarrafen.api.url=" + url + "  Ctrl-C stops it.");
    }

    private void get(String path, Handler h) { routes.add(new Route("GET", path, h)); }

    private void post(String path, Handler h) { routes.add(new Route("POST", path, h)); }

    /** The route table: every path the API interfaces declare, plus the pages and files their answers point at. */
    private void routes() {
        Catalogue c = cat;
        // Auth and session (GarrafenUserApi, AuthApi, AuthUserApi, RegistrationApi, UserAccountApi)
        post("/token", q -> c.token(q.form));
        get("/api/user", q -> c.user(q.token));
        get("/oauth/login", q -> c.signInPage(q.f("username"), q.f("redirect_uri")));
        post("/oauth/login", q -> c.signIn(q.f("username"), q.f("password"), q.f("redirect_uri")));
        get("/settings/registrationPage", q -> c.registrationLink());
        get("/register", q -> c.registrationPage());
        post("/register", q -> c.register(q.f("username"), q.f("password"), q.f("firstname"), q.f("lastname")));
        post("/accounts/device/add", q -> c.addDevice(q.f("userid"), q.f("deviceid")));
        routes.add(new Route("DELETE", "/accounts/device/delete", q -> c.removeDevice(q.f("userid"), q.f("deviceid"))));
        post("/accounts/checkaccountdevice/{userid}/{deviceid}/{ip}", q -> c.checkDevice(q.p("userid"), q.p("deviceid")));
        post("/accounts/logout/{userid}", q -> c.logout(q.p("userid")));
        get("/accounts/get/{userid}", q -> c.userDetails(q.p("userid")));
        get("/accounts/settings/soa/{userid}", q -> c.accountDetails(q.p("userid")));
        // Live TV (ChannelApi, CategoryApi, EpgApi)
        get("/channels/all", q -> c.channels("", ch -> true));
        get("/channels/all/{userid}", q -> c.channels(q.p("userid"), ch -> true));
        get("/channels/free/{userid}", q -> c.channels(q.p("userid"), ch -> ch.get("free").getAsBoolean()));
        get("/channels/premium/{userid}", q -> c.channels(q.p("userid"), ch -> !ch.get("free").getAsBoolean()));
        get("/channels/category/{userid}/{categoryid}", q -> {
            int id = q.i("categoryid");
            return c.channels(q.p("userid"), ch -> ch.get("category").getAsInt() == id);
        });
        get("/channels/details/{userid}/{channelid}", q -> {
            int id = q.i("channelid");
            return c.channels(q.p("userid"), ch -> ch.get("channelid").getAsInt() == id);
        });
        get("/channels/categories/{userid}", q -> c.categories("channel_categories"));
        get("/channels/spotlight/{userid}/{channelid}", q -> c.spotlights(q.i("channelid")));
        post("/channels/favorite/add", q -> c.addFavorite(q.json));
        post("/channels/favorite/remove", q -> c.removeFavorite(q.json));
        post("/channels/lastviewed", q -> c.saveLastChannel(q.json));
        get("/channels/lastviewed/{userid}", q -> c.lastChannel(q.p("userid")));
        get("/channels/playback/{assetid}/{userid}/{protocol}", q -> c.playback(true, q.i("assetid"), q.p("userid"), q.p("protocol")));
        get("/epg/full/{userid}/{channelid}", q -> c.epg(q.i("channelid"), q.p("userid")));
        get("/epg/{channelid}", q -> c.epg(q.i("channelid"), ""));
        post("/channels/addreminder", q -> c.addReminder(q.json));
        post("/channels/removereminder", q -> c.removeReminder(q.json));
        get("/channels/getreminder/{userid}", q -> c.reminders(q.p("userid")));
        get("/channels/getreminder/upcoming/{userid}", q -> c.reminders(q.p("userid")));
        get("/earlywarning/{userid}", q -> c.list("early_warnings"));
        get("/spiels/all", q -> c.list("spiels"));
        get("/spiels/{spielid}", q -> c.spiel(q.i("spielid")));
        // Search (SearchApi)
        get("/search/{userid}/{keyword}", q -> c.search(q.p("userid"), q.p("keyword")));
        get("/search/channels/{keyword}/{userid}/{genreid}", q -> c.searchChannels(q.p("keyword"), q.p("userid"), q.i("genreid")));
        get("/search/suggestions/{userid}/{keyword}", q -> c.suggestions(q.p("keyword")));
        get("/videos/search/{keyword}/{userid}/{genreid}", q -> c.searchVideos(q.p("keyword"), q.p("userid"), q.i("genreid")));
        get("/home/search/{userid}/{keyword}", q -> c.searchNew(q.p("keyword")));
        // On demand and home (VideoApi, SeriesApi, ContentProviderApi, SettingsApi)
        get("/videos/categories", q -> c.categories("video_categories"));
        get("/videos/category/{genreid}", q -> c.movies("", c.inCategory(q.i("genreid"))));
        get("/videos/{contentproviderid}/{userid}", q -> c.movies(q.p("userid"), c.ofProvider(q.i("contentproviderid"))));
        get("/videos/content/{id}/{userid}", q -> c.movies(q.p("userid"), c.withId(q.i("id"))));
        get("/videos/playback/{assetid}/{userid}/{protocol}", q -> c.playback(false, q.i("assetid"), q.p("userid"), q.p("protocol")));
        get("/videos/saved/{userid}", q -> c.myList(q.p("userid"), 0));
        get("/videos/saved/category/{genreid}/{userid}", q -> c.myList(q.p("userid"), q.i("genreid")));
        get("/videos/saved/remaining/{userid}", q -> c.remaining(q.p("userid")));
        get("/videos/related/{a}/{b}", q -> q.p("a").matches("\\d+")
                ? c.relatedMovies(q.i("a"), q.i("b"))        // getRelatedVideo(videoid, contentproviderid)
                : c.relatedMovies(q.i("b"), 0));              // getRelatedVideo(userid, videoid)
        get("/series/related/{userid}/{seriesid}", q -> c.relatedSeries(q.i("seriesid")));
        post("/videos/user/add/{videoid}/{userid}", q -> c.addToMyList("vod", q.i("videoid"), q.p("userid")));
        post("/videos/user/remove/{videoid}/{userid}", q -> c.removeFromMyList("vod", q.i("videoid"), q.p("userid")));
        post("/series/user/add/{seriesid}/{userid}", q -> c.addToMyList("series", q.i("seriesid"), q.p("userid")));
        post("/series/user/remove/{seriesid}/{userid}", q -> c.removeFromMyList("series", q.i("seriesid"), q.p("userid")));
        get("/series/content/{seriesid}/{userid}", q -> c.series(q.p("userid"), c.withId(q.i("seriesid"))));
        get("/series/plan/{contentproviderid}/{userid}", q -> c.series(q.p("userid"), c.ofProvider(q.i("contentproviderid"))));
        get("/series/category/{genreid}", q -> c.series("", c.inCategory(q.i("genreid"))));
        get("/series/seasons/{seriesid}/{userid}", q -> c.seasons(q.i("seriesid")));
        get("/series/episodes/{seasonid}/{userid}", q -> c.episodes(q.i("seasonid")));
        get("/home/header/all/{userid}", q -> c.shows(t -> t.get("header").getAsBoolean()));
        get("/home/newreleases/all/{userid}", q -> c.shows(t -> t.get("newrelease").getAsBoolean()));
        get("/contentproviders/all/{userid}", q -> c.providers(false));
        get("/contentproviders/{id}", q -> c.provider(q.i("id")));
        get("/home/swimlanes/category/{userid}", q -> Catalogue.response(c.providers(true)));
        get("/home/swimlanes/list/{userid}", q -> Catalogue.response(c.providers(false)));
        get("/home/swimlanes/content/{contentid}/{userid}", q -> c.shows(c.ofProvider(q.i("contentid"))));
        // Settings, articles, announcements, images (SettingsApi, ImageApi, ArticlesApi, AnnouncementsApi, SpielApi)
        get("/settings/imageurl/{key}", q -> c.imageUrl(q.p("key")));
        get("/settings/faqs", q -> c.list("faqs"));
        get("/settings/defaultMobilePage", q -> c.setting("defaultMobilePage"));
        get("/settings/defaultIconView", q -> c.setting("defaultIconView"));
        get("/articles/{name}", q -> c.article(q.p("name")));
        get("/api/announcements/{userid}", q -> c.announcements(q.p("userid")));
        post("/api/announcements/view", q -> c.viewAnnouncement(q.json));
        post("/user/action", q -> c.logAction(q.form));
        get("/cgi-bin/check_ip.cgi", q -> Reply.html(200, "<html><head><title>Current IP Check</title></head>"
                + "<body>Current IP Address: 127.0.0.1</body></html>"));
        // Files the answers point at: images, stream manifests, the licence server
        get("/img/{name}", q -> c.image(q.p("name"), false));
        get("/img/thumb/{name}", q -> c.image(q.p("name"), true));
        get("/media/{assetid}/manifest.mpd", q -> c.manifest(q.i("assetid")));
        post("/drm/widevine/{assetid}", q -> c.licence(q.i("assetid")));
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req q = new Req(ex);
            Route best = null;
            int score = -1;
            for (Route r : routes) {
                int s = r.match(q, null);
                if (s > score) { score = s; best = r; }
            }
            if (best == null) {
                out = Reply.json(404, Catalogue.message("No HTTP resource was found that matches the request URI."));
            } else {
                best.match(q, q.p);
                synchronized (cat) { out = best.h.run(q); }
            }
        } catch (NumberFormatException | IllegalStateException | NullPointerException | JsonParseException e) {
            out = Reply.json(400, Catalogue.message("The request is invalid: " + e.getMessage()));
        } catch (Exception e) {
            out = Reply.json(500, Catalogue.message("An error has occurred: " + e));
        }
        Reply r = out instanceof Reply ? (Reply) out : Reply.json(200, (JsonElement) out);
        if (r.location != null) ex.getResponseHeaders().set("Location", r.location);
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(r.body); }
    }

    /** Path segments without the leading slash; empty segments are kept ("a//b" has three). */
    static String[] split(String path) {
        return (path.startsWith("/") ? path.substring(1) : path).split("/", -1);
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }
}
