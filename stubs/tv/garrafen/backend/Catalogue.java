/*
 * Stand-in backend (see StandInBackend): the seeded data (seed.json) and the state kept per user while the
 * server runs — issued tokens, signed-in users and their devices, favourite channels, last channel,
 * reminders, My List, titles played, read announcements — and the answers built from them, with the JSON
 * field names of the app's model and response classes. Schedules repeat the seeded day around today.
 */
package tv.garrafen.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import tv.garrafen.backend.StandInBackend.Reply;

final class Catalogue {

    /** The callback the app's sign-in web view watches for (RegistrationController). */
    static final String CALLBACK = "https://ctogoapi.garrafen.tv/oauth/CallbackURL.aspx";
    static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final int TOKEN_SECONDS = 86400;

    /** What the server keeps for one seeded user while it runs. */
    private static final class UserState {
        boolean signedIn;
        final Set<String> devices = new LinkedHashSet<>();
        final Set<Integer> favorites = new LinkedHashSet<>();
        Integer lastChannel;
        String lastViewed;
        final Map<String, JsonObject> reminders = new LinkedHashMap<>();
        final Set<Integer> myList = new LinkedHashSet<>();
        final Set<Integer> played = new LinkedHashSet<>();
        final Set<Integer> readAnnouncements = new LinkedHashSet<>();
    }

    /** One airing of a seeded programme. */
    private static final class Airing {
        final int id;
        final JsonObject channel, programme;
        final LocalDateTime start, end;

        Airing(JsonObject channel, JsonObject programme, LocalDate day) {
            this.channel = channel;
            this.programme = programme;
            this.id = programme.get("id").getAsInt() * 1000 + (int) (day.toEpochDay() % 1000);
            this.start = day.atTime(LocalTime.parse(programme.get("time").getAsString()));
            this.end = start.plusMinutes(programme.get("duration").getAsInt());
        }
    }

    final String base;
    private final JsonObject seed;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> channels = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> titles = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> providers = new LinkedHashMap<>();
    private final Map<String, UserState> state = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final List<Map<String, String>> actions = new ArrayList<>();

    Catalogue(String base, InputStream seedJson) {
        this.base = base;
        this.seed = JsonParser.parseReader(new InputStreamReader(seedJson, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("user_id").getAsString(), u);
            state.put(u.get("user_id").getAsString(), new UserState());
        }
        for (JsonElement e : seed.getAsJsonArray("channels")) channels.put(id(e, "channelid"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("titles")) titles.put(id(e, "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("content_providers")) providers.put(id(e, "id"), e.getAsJsonObject());
    }

    // ---- auth and session ----

    /** The OAuth password grant (app clients and users) and the refresh-token grant. */
    Object token(Map<String, String> form) {
        String grant = form.getOrDefault("grant_type", ""), subject;
        if (grant.equals("password")) {
            subject = login(form.getOrDefault("username", ""), form.getOrDefault("password", ""));
            if (subject == null) return oauthError("invalid_grant", "The user name or password is incorrect.");
        } else if (grant.equals("refresh_token")) {
            subject = refreshTokens.get(form.getOrDefault("refresh_token", ""));
            if (subject == null) return oauthError("invalid_grant", "The refresh token is invalid or expired.");
        } else {
            return oauthError("unsupported_grant_type", "grant_type must be password or refresh_token.");
        }
        return issue(subject);
    }

    /** "client:NAME" for an app client's credentials, the user id for a user's (who is then signed in), else null. */
    private String login(String username, String password) {
        for (JsonElement e : seed.getAsJsonArray("clients")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("username").getAsString().equals(username) && c.get("password").getAsString().equals(password)) {
                return "client:" + username;
            }
        }
        JsonObject u = userNamed(username);
        if (u != null && u.get("password").getAsString().equals(password)) {
            state.get(str(u, "user_id")).signedIn = true;
            return str(u, "user_id");
        }
        return null;
    }

    /** The user whose username (e-mail) this is, in any case, or null. */
    private JsonObject userNamed(String username) {
        for (JsonObject u : users.values()) if (str(u, "username").equalsIgnoreCase(username)) return u;
        return null;
    }

    private JsonObject issue(String subject) {
        String access = UUID.randomUUID().toString().replace("-", ""), refresh = UUID.randomUUID().toString().replace("-", "");
        accessTokens.put(access, subject);
        refreshTokens.put(refresh, subject);
        return o("access_token", access, "token_type", "bearer", "expires_in", TOKEN_SECONDS, "refresh_token", refresh,
                "userName", subject.startsWith("client:") ? subject.substring(7) : subject);
    }

    private static Reply oauthError(String error, String description) {
        return Reply.json(400, o("error", error, "error_description", description));
    }

    /** AuthUserApi.getUser: the user the bearer token was issued to. */
    Object user(String token) {
        String subject = accessTokens.get(token);
        JsonObject u = subject == null ? null : users.get(subject);
        if (u == null) return Reply.json(401, message("Authorization has been denied for this request."));
        JsonArray rights = new JsonArray();
        for (JsonObject ch : channels.values()) if (available(ch, u)) rights.add(String.valueOf(id(ch, "channelid")));
        return o("user_id", str(u, "user_id"), "channel_rights", rights, "subscribed", u.get("premium").getAsBoolean());
    }

    /** The sign-in form; it posts back with the redirect_uri it was opened with (the app's callback). */
    Reply signInPage(String username, String redirect) {
        return Reply.html(200, "<!DOCTYPE html><html><head><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>Sign in</title></head><body><h2>Sign in</h2>"
                + "<form method=\"post\" action=\"/oauth/login\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + html(redirect) + "\">"
                + "<p><label>Email <input name=\"username\" type=\"email\" value=\"" + html(username) + "\"></label></p>"
                + "<p><label>Password <input name=\"password\" type=\"password\"></label></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form>"
                + "<p><a href=\"/register\">Create an account</a></p></body></html>");
    }

    /**
     * The sign-in form's post: a seeded user's good credentials redirect to the callback (the only
     * registered redirect_uri) with the user's token in access_token; bad ones are refused there
     * with error=access_denied.
     */
    Reply signIn(String username, String password, String redirect) {
        if (!redirect.isEmpty() && !redirect.equals(CALLBACK)) {
            return Reply.html(400, "<html><body><p>The redirect_uri is not registered.</p></body></html>");
        }
        String subject = login(username, password);
        if (subject == null || subject.startsWith("client:")) {
            return Reply.redirect(CALLBACK + "?error=access_denied");
        }
        JsonObject t = issue(subject);
        return Reply.redirect(CALLBACK + "?access_token=" + str(t, "access_token") + "&token_type=bearer&expires_in="
                + TOKEN_SECONDS + "&refresh_token=" + str(t, "refresh_token"));
    }

    JsonArray registrationLink() {
        return arr(o("value", base + "register"));
    }

    Reply registrationPage() {
        return registrationForm(200, "", "", "", "");
    }

    /** The sign-up form, with the message of a refused post above it and the fields it had. */
    private static Reply registrationForm(int status, String message, String email, String first, String last) {
        return Reply.html(status, "<!DOCTYPE html><html><head><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>Create an account</title></head><body><h2>Create an account</h2>"
                + (message.isEmpty() ? "" : "<p class=\"error\">" + html(message) + "</p>")
                + "<form method=\"post\" action=\"/register\">"
                + "<p><label>Email <input name=\"username\" type=\"email\" value=\"" + html(email) + "\"></label></p>"
                + "<p><label>Password <input name=\"password\" type=\"password\"></label></p>"
                + "<p><label>First name <input name=\"firstname\" value=\"" + html(first) + "\"></label></p>"
                + "<p><label>Last name <input name=\"lastname\" value=\"" + html(last) + "\"></label></p>"
                + "<p><button type=\"submit\">Create account</button></p></form>"
                + "<p>Already have an account? <a href=\"/oauth/login\">Sign in</a></p></body></html>");
    }

    /**
     * The sign-up form's post: a new basic user, kept beside the seeded ones while the server runs, then the
     * app's callback; an empty field or an e-mail already taken is refused on the form and makes no user.
     */
    Reply register(String username, String password, String first, String last) {
        String email = username.trim();
        String fail = email.isEmpty() || password.isEmpty() || first.isBlank() || last.isBlank() ? "Please fill in every field."
                : userNamed(email) != null ? "An account with this e-mail already exists." : null;
        if (fail != null) return registrationForm(400, fail, email, first, last);
        String id = "user" + (users.size() + 1);
        users.put(id, o("user_id", id, "username", email, "password", password, "firstname", first.trim(), "middlename", "",
                "lastname", last.trim(), "emailaddress", email, "subscription_type", "basic", "premium", false,
                "istrial", false, "upgraded", false, "status", "Active", "planname", "Basic",
                "profile_picture", "avatar_new.png", "updated", APP_DATE.format(LocalDateTime.now()), "upgradedate", "",
                "accountno", "100-200-" + (3000 + users.size() + 1), "soa_balance", 0, "due_in_days", 30, "paid_days_ago", 0));
        state.put(id, new UserState());
        return Reply.redirect(CALLBACK);
    }

    JsonObject addDevice(String userId, String deviceId) {
        UserState s = state.get(userId);
        if (s == null) return o("transactionsuccessful", false, "transactionmessage", "Unknown user.");
        s.devices.add(deviceId);
        return o("transactionsuccessful", true, "transactionmessage", "Device registered.");
    }

    JsonObject removeDevice(String userId, String deviceId) {
        UserState s = state.get(userId);
        if (s == null) return o("transactionsuccessful", false, "transactionmessage", "Unknown user.");
        return o("transactionsuccessful", true, "transactionmessage",
                s.devices.remove(deviceId) ? "Device removed." : "The device was not registered.");
    }

    /** The 60 s device check: true while the user is signed in on this registered device. */
    JsonObject checkDevice(String userId, String deviceId) {
        UserState s = state.get(userId);
        if (s != null && s.signedIn && s.devices.contains(deviceId)) {
            return o("loginstatus", true, "spielno", 0, "spielmessage", "");
        }
        JsonObject spiel = spielByNo(31);
        return o("loginstatus", false, "spielno", 31, "spielmessage", str(spiel, "message"));
    }

    JsonObject logout(String userId) {
        UserState s = state.get(userId);
        if (s != null) s.signedIn = false;
        return o("success", s != null);
    }

    JsonArray userDetails(String userId) {
        JsonObject u = users.get(userId);
        if (u == null) return new JsonArray();
        return arr(o("userid", str(u, "user_id"), "firstname", str(u, "firstname"), "middlename", str(u, "middlename"),
                "lastname", str(u, "lastname"), "istrial", u.get("istrial").getAsBoolean(), "upgraded", u.get("upgraded").getAsBoolean(),
                "updated", str(u, "updated"), "emailaddress", str(u, "emailaddress"), "upgradedate", str(u, "upgradedate"),
                "status", str(u, "status"), "planname", str(u, "planname"), "profile_picture", str(u, "profile_picture"),
                "subscription_type", str(u, "subscription_type")));
    }

    JsonArray accountDetails(String userId) {
        JsonObject u = users.get(userId);
        if (u == null) return new JsonArray();
        LocalDate today = LocalDate.now();
        return arr(o("accountno", str(u, "accountno"), "soa_balance", u.get("soa_balance").getAsInt(),
                "due_date", APP_DATE.format(today.plusDays(u.get("due_in_days").getAsInt()).atStartOfDay()),
                "last_payment_date", APP_DATE.format(today.minusDays(u.get("paid_days_ago").getAsInt()).atStartOfDay()),
                "planname", str(u, "planname")));
    }

    // ---- live TV ----

    private static boolean premiumUser(JsonObject user) {
        return user != null && user.get("premium").getAsBoolean();
    }

    /** A channel is available when it is free or the user's plan is premium. */
    private static boolean available(JsonObject channel, JsonObject user) {
        return channel.get("free").getAsBoolean() || premiumUser(user);
    }

    private JsonObject channel(JsonObject ch, String userId) {
        JsonObject u = users.get(userId);
        UserState s = state.get(userId);
        int id = id(ch, "channelid");
        boolean available = available(ch, u);
        String category = "";
        for (JsonElement e : seed.getAsJsonArray("channel_categories")) {
            if (id(e, "id") == ch.get("category").getAsInt()) category = str(e.getAsJsonObject(), "name");
        }
        Airing now = airingAt(ch, LocalDateTime.now());
        return o("channelid", id, "channelno", ch.get("channelno").getAsInt(), "title", str(ch, "title"),
                "description", str(ch, "description"), "image", str(ch, "image"), "thumbnail", str(ch, "image"),
                "epgthumbnail", str(ch, "image"), "epgimage", str(ch, "image"), "icon", str(ch, "image"),
                "channelabbreviation", str(ch, "abbr"), "restricted", !available,
                "restrictedspielno", ch.get("restrictedspielno").getAsInt(), "genre", category,
                "assetid", ch.get("assetid").getAsInt(), "url", "https://streaming.example/live/" + id,
                "isfavorite", s != null && s.favorites.contains(id), "available", available, "aspect16x9", true,
                "duration", now == null ? 0 : now.programme.get("duration").getAsInt(),
                "liveBroadcastTime", now == null ? null : APP_DATE.format(now.start), "dvrwindow", 0,
                "epgid", now == null ? null : now.id, "epgtitle", now == null ? null : str(now.programme, "title"),
                "epgschedule", now == null ? null : APP_DATE.format(now.start), "free", ch.get("free").getAsBoolean());
    }

    JsonArray channels(String userId, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        channels.values().stream().filter(filter).sorted(Comparator.comparingInt(ch -> ch.get("channelno").getAsInt()))
                .forEach(ch -> out.add(channel(ch, userId)));
        return out;
    }

    JsonArray categories(String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(key)) {
            JsonObject c = e.getAsJsonObject();
            out.add(o("id", id(c, "id"), "name", str(c, "name"), "description", str(c, "description"),
                    "sequence", c.get("sequence").getAsInt(), "active", true, "image", str(c, "image"), "thumbnail", str(c, "image")));
        }
        return out;
    }

    /** Highlights: the next airing of each seeded spotlight programme (of one channel, or all for an unknown id). */
    JsonArray spotlights(int channelId) {
        JsonArray out = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : seed.getAsJsonArray("spotlights")) {
            JsonObject sp = e.getAsJsonObject();
            if (channels.containsKey(channelId) && id(sp, "channelid") != channelId) continue;
            LocalDateTime at = LocalDate.now().atTime(LocalTime.parse(str(sp, "time")));
            if (at.isBefore(now)) at = at.plusDays(1);
            out.add(o("title", str(sp, "title"), "schedule", APP_DATE.format(at),
                    "time", at.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US)), "thumbnail", str(sp, "image")));
        }
        return out;
    }

    JsonObject addFavorite(JsonObject body) {
        int id = body.get("channelid").getAsInt();
        String userId = str(body, "userid");
        UserState s = state.get(userId);
        JsonObject ch = channels.get(id);
        if (s == null || ch == null) {
            return o("channelid", id, "userid", userId, "spielno", 0, "spieltitle", "Failed",
                    "spielmessage", s == null ? "Log in to keep favorite channels." : "There is no such channel.");
        }
        s.favorites.add(id);
        return o("channelid", id, "channelname", str(ch, "title"), "userid", userId, "spielno", 0,
                "spieltitle", "Successful", "spielmessage", str(ch, "title") + " was added to your favorites.");
    }

    JsonObject removeFavorite(JsonObject body) {
        int id = body.get("channelid").getAsInt();
        String userId = str(body, "userid");
        UserState s = state.get(userId);
        return o("result", s != null && s.favorites.remove(id) ? "Success!" : "Failed", "channelid", id, "userid", userId);
    }

    JsonObject saveLastChannel(JsonObject body) {
        int id = body.get("channelid").getAsInt();
        String userId = str(body, "userid");
        UserState s = state.get(userId);
        JsonObject ch = channels.get(id);
        if (s == null || ch == null) {
            return o("userid", userId, "channelid", id, "transactionsuccessful", false, "errorcode", 1,
                    "transactionmessage", s == null ? "Unknown user." : "There is no such channel.");
        }
        s.lastChannel = id;
        s.lastViewed = APP_DATE.format(LocalDateTime.now());
        return lastChannel(userId);
    }

    JsonObject lastChannel(String userId) {
        UserState s = state.get(userId);
        if (s == null || s.lastChannel == null) {
            return o("userid", userId, "transactionsuccessful", false, "errorcode", 2, "transactionmessage", "No channel viewed yet.");
        }
        return o("userid", userId, "channelid", s.lastChannel, "lastviewed", s.lastViewed,
                "image", str(channels.get(s.lastChannel), "image"), "transactionsuccessful", true,
                "transactionmessage", "OK", "errorcode", 0);
    }

    /** The airings of one channel from yesterday to six days ahead, in time order. */
    private List<Airing> airings(JsonObject ch) {
        List<Airing> out = new ArrayList<>();
        JsonArray day = seed.getAsJsonObject("schedule").getAsJsonArray(String.valueOf(id(ch, "channelid")));
        if (day == null) return out;
        for (LocalDate d = LocalDate.now().minusDays(1); !d.isAfter(LocalDate.now().plusDays(6)); d = d.plusDays(1)) {
            for (JsonElement p : day) out.add(new Airing(ch, p.getAsJsonObject(), d));
        }
        out.sort(Comparator.comparing(a -> a.start));
        return out;
    }

    private Airing airingAt(JsonObject ch, LocalDateTime at) {
        for (Airing a : airings(ch)) if (!a.start.isAfter(at) && a.end.isAfter(at)) return a;
        return null;
    }

    private static JsonObject sched(Airing a) {
        return o("id", a.id, "channelid", id(a.channel, "channelid"), "title", str(a.programme, "title"),
                "schedule", APP_DATE.format(a.start), "duration", a.programme.get("duration").getAsInt(),
                "image", str(a.channel, "image"), "channelname", str(a.channel, "title"));
    }

    /** A channel's schedule; for a user, each programme on which the user has a reminder is marked (reminder). */
    JsonArray epg(int channelId, String userId) {
        JsonArray out = new JsonArray();
        JsonObject ch = channels.get(channelId);
        UserState s = state.get(userId);
        if (ch != null) for (Airing a : airings(ch)) {
            out.add(with(sched(a), "reminder", s != null
                    && s.reminders.values().stream().anyMatch(r -> r.get("epgid").getAsInt() == a.id)));
        }
        return out;
    }

    private Airing airing(int channelId, int epgId) {
        JsonObject ch = channels.get(channelId);
        if (ch != null) for (Airing a : airings(ch)) if (a.id == epgId) return a;
        return null;
    }

    private static String reminderKey(JsonObject r) {
        return r.get("channelid").getAsInt() + "|" + r.get("epgid").getAsInt() + "|" + str(r, "schedule");
    }

    JsonObject addReminder(JsonObject body) {
        String userId = str(body, "userid");
        UserState s = state.get(userId);
        Airing a = airing(body.get("channelid").getAsInt(), body.get("epgid").getAsInt());
        String fail = s == null ? "Log in to set reminders." : a == null ? "There is no such programme."
                : !a.start.isAfter(LocalDateTime.now()) ? "This programme has already started." : null;
        JsonObject out = o("channelid", body.get("channelid").getAsInt(), "epgid", body.get("epgid").getAsInt(),
                "schedule", str(body, "schedule"), "starttime", str(body, "starttime"), "userid", userId, "spielno", 0);
        if (fail != null) return with(out, "spieltitle", "Failed", "spielmessage", fail);
        JsonObject reminder = o("id", body.has("id") ? body.get("id").getAsInt() : reminderKey(body).hashCode(),
                "channelid", id(a.channel, "channelid"), "epgid", a.id, "userid", userId,
                "starttime", body.has("starttime") ? str(body, "starttime") : APP_DATE.format(a.start),
                "schedule", str(body, "schedule"), "epgtitle", str(a.programme, "title"), "channelname", str(a.channel, "title"));
        s.reminders.put(reminderKey(body), reminder);
        return with(out, "channelname", str(a.channel, "title"), "programname", str(a.programme, "title"),
                "endtime", APP_DATE.format(a.end), "spieltitle", "Successful",
                "spielmessage", "We will remind you before " + str(a.programme, "title") + " starts.");
    }

    JsonObject removeReminder(JsonObject body) {
        UserState s = state.get(str(body, "userid"));
        boolean removed = s != null && s.reminders.remove(reminderKey(body)) != null;
        return o("result", removed ? "success" : "not found", "channelid", body.get("channelid").getAsInt(),
                "epgid", body.get("epgid").getAsInt(), "schedule", str(body, "schedule"), "userid", str(body, "userid"));
    }

    /** The user's reminders of programmes that have not started yet. */
    JsonArray reminders(String userId) {
        JsonArray out = new JsonArray();
        UserState s = state.get(userId);
        if (s == null) return out;
        String now = APP_DATE.format(LocalDateTime.now());
        s.reminders.values().stream().filter(r -> str(r, "starttime").compareTo(now) > 0)
                .sorted(Comparator.comparing(r -> str(r, "starttime"))).forEach(out::add);
        return out;
    }

    /** Playback of a live channel or an on-demand title for a seeded user entitled to it; 403 otherwise. */
    Object playback(boolean live, int assetId, String userId, String protocol) {
        JsonObject u = users.get(userId), ch = null, title = null, episode = null;
        for (JsonObject c : channels.values()) if (live && c.get("assetid").getAsInt() == assetId) ch = c;
        for (JsonObject t : live ? List.<JsonObject>of() : titles.values()) {
            if (t.has("assetid") && t.get("assetid").getAsInt() == assetId) title = t;
            for (JsonObject e : episodes(t)) if (e.get("assetid").getAsInt() == assetId) { title = t; episode = e; }
        }
        if (ch == null && title == null) return Reply.json(404, message("There is no asset " + assetId + "."));
        if (!"dash".equalsIgnoreCase(protocol)) return Reply.json(400, message("Only dash is served."));
        boolean permitted = u != null && (ch != null ? available(ch, u) : permitted(title, u));
        String name = ch != null ? str(ch, "title") : episode != null ? str(title, "title") + " - " + str(episode, "title") : str(title, "title");
        JsonObject playback = o("@assetId", assetId, "title", name, "live", ch != null, "drmProtected", true,
                "playbackStatus", permitted ? "OK" : u == null ? "NOT_LOGGED_IN" : "NOT_PERMITTED", "hasItems", permitted);
        if (!permitted) return Reply.json(403, o("playback", playback, "message", u == null
                ? "Log in to watch." : "Your plan does not include " + name + "."));
        if (title != null) state.get(userId).played.add(id(title, "id"));
        String now = APP_DATE.format(LocalDateTime.now());
        with(playback, "items", o("item", o("url", base + "media/" + assetId + "/manifest.mpd",
                "license", o("name", "widevine", "uri", base + "drm/widevine/" + assetId))),
                "encoderStartTime", now, "liveBroadcastTime", now);
        return o("playback", playback);
    }

    /** A clear single-period DASH manifest for a seeded asset. */
    Object manifest(int assetId) {
        boolean known = channels.values().stream().anyMatch(c -> c.get("assetid").getAsInt() == assetId)
                || titles.values().stream().anyMatch(t -> (t.has("assetid") && t.get("assetid").getAsInt() == assetId)
                || episodes(t).stream().anyMatch(e -> e.get("assetid").getAsInt() == assetId));
        if (!known) return Reply.json(404, message("There is no asset " + assetId + "."));
        return new Reply(200, "application/dash+xml", ("<?xml version=\"1.0\"?>\n<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" "
                + "type=\"static\" mediaPresentationDuration=\"PT60S\" minBufferTime=\"PT2S\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\">"
                + "<Period><AdaptationSet mimeType=\"video/mp4\"><Representation id=\"" + assetId + "\" bandwidth=\"800000\" "
                + "width=\"640\" height=\"360\" codecs=\"avc1.4d401e\"><BaseURL>" + assetId + ".mp4</BaseURL>"
                + "</Representation></AdaptationSet></Period></MPD>\n").getBytes(StandardCharsets.UTF_8));
    }

    /** The licence server: the streams are clear, so it only answers whether the asset is known. */
    Object licence(int assetId) {
        Object manifest = manifest(assetId);
        return manifest instanceof Reply && ((Reply) manifest).status == 200
                ? new Reply(200, "application/octet-stream", new byte[0]) : manifest;
    }

    // ---- on demand ----

    private static boolean permitted(JsonObject title, JsonObject user) {
        return !title.get("premium").getAsBoolean() || premiumUser(user);
    }

    private static List<JsonObject> episodes(JsonObject title) {
        List<JsonObject> out = new ArrayList<>();
        if (title.has("seasons")) {
            for (JsonElement s : title.getAsJsonArray("seasons")) {
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    Predicate<JsonObject> inCategory(int genreId) {
        return t -> genreId == 0 || t.getAsJsonArray("categories").contains(new com.google.gson.JsonPrimitive(genreId));
    }

    Predicate<JsonObject> ofProvider(int cp) {
        return t -> t.get("cp").getAsInt() == cp;
    }

    Predicate<JsonObject> withId(int id) {
        return t -> id(t, "id") == id;
    }

    private static boolean named(JsonObject t, String keyword) {
        return str(t, "title").toLowerCase(Locale.ROOT).contains(keyword.trim().toLowerCase(Locale.ROOT));
    }

    private String genre(JsonObject t) {
        List<String> names = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonArray("video_categories")) {
            if (t.getAsJsonArray("categories").contains(c.getAsJsonObject().get("id"))) names.add(str(c.getAsJsonObject(), "name"));
        }
        return String.join(", ", names);
    }

    private String providerName(JsonObject t) {
        return str(providers.get(t.get("cp").getAsInt()), "name");
    }

    private boolean inMyList(JsonObject t, String userId) {
        UserState s = state.get(userId);
        return s != null && s.myList.contains(id(t, "id"));
    }

    private JsonObject movie(JsonObject t, String userId) {
        return o("contentid", id(t, "id"), "assetid", t.get("assetid").getAsInt(), "contentproviderid", t.get("cp").getAsInt(),
                "contentprovidername", providerName(t), "title", str(t, "title"), "description", str(t, "description"),
                "genre", genre(t), "runtime", str(t, "runtime"), "image", str(t, "image"), "thumbnail", str(t, "image"),
                "sdposter", str(t, "image"), "hdposter", str(t, "image"), "releaseyear", str(t, "year"),
                "ratings", str(t, "ratings"), "cast", str(t, "cast"), "writer", str(t, "writer"), "directedby", str(t, "director"),
                "isuservideo", inMyList(t, userId), "ispermitted", permitted(t, users.get(userId)));
    }

    private JsonObject seriesOf(JsonObject t, String userId) {
        return o("seriesid", id(t, "id"), "contentprovidername", providerName(t), "cpid", t.get("cp").getAsInt(),
                "cpname", providerName(t), "title", str(t, "title"), "description", str(t, "description"),
                "thumbnail", str(t, "image"), "image", str(t, "image"), "hdposter", str(t, "image"), "fhdposter", str(t, "image"),
                "backdrop_web", str(t, "image"), "backdrop_mobile", str(t, "image"), "ratings", str(t, "ratings"),
                "genre", genre(t), "directedby", str(t, "director"), "studio", str(t, "studio"), "writer", str(t, "writer"),
                "cast", str(t, "cast"), "releaseyear", str(t, "year"), "sequence", String.valueOf(id(t, "id")),
                "recommended", t.get("header").getAsBoolean(), "isuservideo", inMyList(t, userId),
                "ispermitted", permitted(t, users.get(userId)));
    }

    /** RelatedMovieModel / RelatedSeriesModel: the same fields, told apart by the id key. */
    private JsonObject related(JsonObject t, String idKey) {
        return o(idKey, id(t, "id"), "contentproviderid", t.get("cp").getAsInt(), "genre", genre(t), "releaseyear", str(t, "year"),
                "ratings", str(t, "ratings"), "title", str(t, "title"), "description", str(t, "description"),
                "directedby", str(t, "director"), "writer", str(t, "writer"), "cast", str(t, "cast"), "runtime", str(t, "runtime"),
                "studio", str(t, "studio"), "contentprovidername", providerName(t), "thumbnail", str(t, "image"),
                "image", str(t, "image"), "sdposter", str(t, "image"), "hdposter", str(t, "image"), "fhdposter", str(t, "image"),
                "backdrop", str(t, "image"));
    }

    /** ShowModel, NewReleaseModel and PosterModel share these fields. */
    private static JsonObject show(JsonObject t) {
        return o("id", id(t, "id"), "contentid", id(t, "id"), "title", str(t, "title"), "description", str(t, "description"),
                "image", str(t, "image"), "thumbnail", str(t, "image"), "sequence", id(t, "id"), "contenttype", str(t, "type"));
    }

    private JsonObject saved(JsonObject t, boolean resume) {
        boolean series = str(t, "type").equals("series");
        return o("contentprovidername", providerName(t), "contentproviderid", t.get("cp").getAsInt(), "contentid", id(t, "id"),
                "contenttype", str(t, "type"), "title", str(t, "title"), "thumbnail", str(t, "image"),
                "description", str(t, "description"), "genre", genre(t), "image", str(t, "image"), "runtime", str(t, "runtime"),
                "remaining", str(t, "runtime"), "action", resume ? "Resume" : series ? "Episodes" : "Watch");
    }

    private List<JsonObject> titles(String type, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : titles.values()) if ((type == null || str(t, "type").equals(type)) && filter.test(t)) out.add(t);
        return out;
    }

    JsonArray movies(String userId, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject t : titles("vod", filter)) out.add(movie(t, userId));
        return out;
    }

    JsonArray series(String userId, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject t : titles("series", filter)) out.add(seriesOf(t, userId));
        return out;
    }

    JsonArray seasons(int seriesId) {
        JsonArray out = new JsonArray();
        JsonObject t = titles.get(seriesId);
        if (t != null && t.has("seasons")) {
            for (JsonElement s : t.getAsJsonArray("seasons")) {
                out.add(o("seasonid", id(s, "seasonid"), "seriesid", seriesId, "seriesnumber", id(s, "number")));
            }
        }
        return out;
    }

    JsonArray episodes(int seasonId) {
        JsonArray out = new JsonArray();
        for (JsonObject t : titles("series", x -> true)) {
            for (JsonElement s : t.getAsJsonArray("seasons")) {
                if (id(s, "seasonid") != seasonId) continue;
                for (JsonElement e : s.getAsJsonObject().getAsJsonArray("episodes")) {
                    JsonObject ep = e.getAsJsonObject();
                    out.add(o("assetid", ep.get("assetid").getAsInt(), "episodeid", id(ep, "episodeid"),
                            "contentproviderid", t.get("cp").getAsInt(), "contentprovidername", providerName(t),
                            "releaseyear", str(t, "year"), "title", str(ep, "title"), "description", str(ep, "description"),
                            "thumbnail", str(t, "image"), "image", str(t, "image"), "backdrop", str(t, "image"),
                            "sdposter", str(t, "image"), "hdposter", str(t, "image"), "fhdposter", str(t, "image"),
                            "genre", genre(t), "ratings", str(t, "ratings"), "writer", str(t, "writer"), "cast", str(t, "cast"),
                            "directedby", str(t, "director"), "runtime", str(ep, "runtime"), "studio", str(t, "studio"), "price", "0"));
                }
            }
        }
        return out;
    }

    /** Other movies of the provider (when given), or sharing a genre or provider with the video. */
    JsonArray relatedMovies(int videoId, int cp) {
        JsonArray out = new JsonArray();
        JsonObject v = titles.get(videoId);
        if (v == null) return out;
        for (JsonObject t : titles("vod", t -> id(t, "id") != videoId)) {
            boolean sameCp = t.get("cp").getAsInt() == (cp > 0 ? cp : v.get("cp").getAsInt());
            boolean sameGenre = false;
            for (JsonElement g : t.getAsJsonArray("categories")) sameGenre |= v.getAsJsonArray("categories").contains(g);
            if (cp > 0 ? sameCp : sameCp || sameGenre) out.add(related(t, "contentid"));
        }
        return out;
    }

    JsonArray relatedSeries(int seriesId) {
        JsonArray out = new JsonArray();
        JsonObject v = titles.get(seriesId);
        if (v == null) return out;
        for (JsonObject t : titles("series", t -> id(t, "id") != seriesId)) {
            boolean near = t.get("cp").getAsInt() == v.get("cp").getAsInt();
            for (JsonElement g : t.getAsJsonArray("categories")) near |= v.getAsJsonArray("categories").contains(g);
            if (near) out.add(related(t, "seriesid"));
        }
        return out;
    }

    JsonObject addToMyList(String type, int id, String userId) {
        UserState s = state.get(userId);
        JsonObject t = titles.get(id);
        if (s == null) return o("transactionsuccessful", "false", "transactionmessage", "Log in to use My List.");
        if (t == null || !str(t, "type").equals(type)) return o("transactionsuccessful", "false", "transactionmessage", "There is no such title.");
        s.myList.add(id);
        return o("transactionsuccessful", "true", "transactionmessage", "Added to My List");
    }

    JsonObject removeFromMyList(String type, int id, String userId) {
        UserState s = state.get(userId);
        JsonObject t = titles.get(id);
        if (s == null) return o("transactionsuccessful", "false", "transactionmessage", "Log in to use My List.");
        boolean removed = t != null && str(t, "type").equals(type) && s.myList.remove(id);
        return o("transactionsuccessful", String.valueOf(removed), "transactionmessage", removed ? "Removed from My List" : "Not in My List");
    }

    JsonArray myList(String userId, int genreId) {
        JsonArray out = new JsonArray();
        UserState s = state.get(userId);
        if (s != null) for (int id : s.myList) if (inCategory(genreId).test(titles.get(id))) out.add(saved(titles.get(id), false));
        return out;
    }

    /** Titles the user started playing: "continue watching". */
    JsonArray remaining(String userId) {
        JsonArray out = new JsonArray();
        UserState s = state.get(userId);
        if (s != null) for (int id : s.played) out.add(saved(titles.get(id), true));
        return out;
    }

    static JsonObject response(JsonArray list) {
        return o("response", list);
    }

    JsonObject shows(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject t : titles(null, filter)) out.add(show(t));
        return response(out);
    }

    private static JsonObject provider(JsonObject p) {
        return o("id", id(p, "id"), "name", str(p, "name"), "title", str(p, "name"), "description", str(p, "description"),
                "image", str(p, "image"), "thumbnail", str(p, "image"), "banner", str(p, "banner"),
                "featured", p.get("featured").getAsBoolean(), "logo", str(p, "image"));
    }

    JsonArray providers(boolean featuredOnly) {
        JsonArray out = new JsonArray();
        for (JsonObject p : providers.values()) if (!featuredOnly || p.get("featured").getAsBoolean()) out.add(provider(p));
        return out;
    }

    Object provider(int id) {
        JsonObject p = providers.get(id);
        return p == null ? Reply.json(404, message("There is no content provider " + id + ".")) : provider(p);
    }

    // ---- search ----

    JsonArray search(String userId, String keyword) {
        JsonArray programs = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        List<Airing> found = new ArrayList<>();
        for (JsonObject ch : channels.values()) {
            for (Airing a : airings(ch)) if (a.end.isAfter(now) && named(a.programme, keyword)) found.add(a);
        }
        found.sort(Comparator.comparing(a -> a.start));
        for (Airing a : found) programs.add(sched(a));
        return arr(o("channels", channels(userId, ch -> named(ch, keyword)), "programs", programs));
    }

    JsonArray searchChannels(String keyword, String userId, int genreId) {
        return channels(userId, ch -> named(ch, keyword) && (genreId == 0 || ch.get("category").getAsInt() == genreId));
    }

    /** Distinct names of channels, programmes and titles that contain the keyword. */
    JsonArray suggestions(String keyword) {
        Set<String> names = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (JsonObject ch : channels.values()) {
            if (named(ch, keyword)) names.add(str(ch, "title"));
            for (JsonElement p : seed.getAsJsonObject("schedule").getAsJsonArray(String.valueOf(id(ch, "channelid")))) {
                if (named(p.getAsJsonObject(), keyword)) names.add(str(p.getAsJsonObject(), "title"));
            }
        }
        for (JsonObject t : titles.values()) if (named(t, keyword)) names.add(str(t, "title"));
        JsonArray out = new JsonArray();
        for (String n : names) out.add(o("keyword", n));
        return out;
    }

    JsonArray searchVideos(String keyword, String userId, int genreId) {
        return movies(userId, t -> named(t, keyword) && inCategory(genreId).test(t));
    }

    /** Titles, then channels (contenttype "channels", id the channel id), whose names contain the keyword. */
    JsonObject searchNew(String keyword) {
        JsonObject out = shows(t -> named(t, keyword));
        channels.values().stream().filter(ch -> named(ch, keyword)).sorted(Comparator.comparingInt(ch -> ch.get("channelno").getAsInt()))
                .forEach(ch -> out.getAsJsonArray("response").add(o("id", id(ch, "channelid"), "contentid", id(ch, "channelid"),
                        "title", str(ch, "title"), "description", str(ch, "description"), "image", str(ch, "image"),
                        "thumbnail", str(ch, "image"), "contenttype", "channels")));
        return out;
    }

    // ---- settings, articles, announcements, images ----

    JsonArray list(String key) {
        return seed.getAsJsonArray(key).deepCopy();
    }

    private JsonObject spielByNo(int no) {
        for (JsonElement e : seed.getAsJsonArray("spiels")) if (id(e, "spielno") == no) return e.getAsJsonObject();
        return null;
    }

    Object spiel(int no) {
        JsonObject s = spielByNo(no);
        return s == null ? Reply.json(404, message("There is no spiel " + no + ".")) : s.deepCopy();
    }

    JsonArray setting(String key) {
        return arr(o("value", str(seed.getAsJsonObject("settings"), key)));
    }

    Object article(String name) {
        JsonObject a = seed.getAsJsonObject("articles").getAsJsonObject(name);
        return a == null ? Reply.json(404, message("There is no article " + name + ".")) : response(arr(a.deepCopy()));
    }

    /** The image base for a key (matched ignoring case, echoed verbatim). */
    JsonArray imageUrl(String key) {
        JsonObject paths = seed.getAsJsonObject("image_paths");
        String path = paths.has(key.toLowerCase(Locale.ROOT)) ? str(paths, key.toLowerCase(Locale.ROOT)) : null;
        return path == null ? new JsonArray() : arr(o("key", key, "value", base + path));
    }

    /** A seeded image: a PNG filled with its colour (thumbnails at half size). */
    Object image(String name, boolean thumb) throws IOException {
        JsonObject images = seed.getAsJsonObject("images");
        if (!images.has(name)) return Reply.json(404, message("There is no image " + name + "."));
        BufferedImage img = new BufferedImage(thumb ? 160 : 320, thumb ? 90 : 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(str(images, name)).getRGB();
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        return new Reply(200, "image/png", png.toByteArray());
    }

    /** Announcements valid now: the guest ones for anyone, all of them for a seeded user, with their read flag. */
    JsonArray announcements(String userId) {
        JsonArray out = new JsonArray();
        UserState s = state.get(userId);
        LocalDate today = LocalDate.now();
        for (JsonElement e : seed.getAsJsonArray("announcements")) {
            JsonObject a = e.getAsJsonObject();
            LocalDate from = today.minusDays(a.get("days_ago").getAsInt()), to = from.plusDays(a.get("valid_days").getAsInt());
            if ((s == null && !a.get("guest").getAsBoolean()) || to.isBefore(today)) continue;
            out.add(o("id", id(a, "id"), "title", str(a, "title"), "message", str(a, "message"), "image", str(a, "image"),
                    "thumbnail", str(a, "image"), "sdposter", str(a, "image"), "hdposter", str(a, "image"),
                    "fhdposter", str(a, "image"), "date", APP_DATE.format(from.atTime(9, 0)),
                    "validto", APP_DATE.format(to.atTime(23, 59, 59)), "sequence", a.get("sequence").getAsInt(),
                    "isRead", s != null && s.readAnnouncements.contains(id(a, "id")),
                    "isGuest", a.get("guest").getAsBoolean(), "imageUrl", base + "img/" + str(a, "image")));
        }
        return out;
    }

    JsonObject viewAnnouncement(JsonObject body) {
        int id = body.get("announcementid").getAsInt();
        UserState s = state.get(str(body, "userid"));
        boolean known = false;
        for (JsonElement e : seed.getAsJsonArray("announcements")) known |= id(e, "id") == id;
        boolean ok = s != null && known;
        if (ok) s.readAnnouncements.add(id);
        return o("announcementid", id, "deviceid", "", "transactionsuccessful", ok,
                "transactionmessage", ok ? "Marked as read." : s == null ? "Unknown user." : "There is no such announcement.");
    }

    Object logAction(Map<String, String> form) {
        actions.add(new LinkedHashMap<>(form));
        return o("transactionsuccessful", true, "transactionmessage", "Logged " + actions.size() + " actions.");
    }

    // ---- JSON helpers ----

    static JsonObject message(String text) {
        return o("message", text);
    }

    /** A JSON object from key/value pairs; null values are left out. */
    static JsonObject o(Object... kv) {
        return with(new JsonObject(), kv);
    }

    static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(JsonElement... items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int id(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsInt();
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
