/*
 * Starts a JDK HttpServer on a free local port before each test, points garrafen.api.url at it,
 * and builds NetworkModule's clients against it. The handler records each request's method, raw
 * path, Authorization header and body in requests. It answers with the status named by the path's
 * last segment when that segment is three digits, and 200 otherwise; /token gets a token JSON and
 * any other path a one-row account array. The tests compare those records, the parsed bodies and
 * the messages given to the error listener.
 */
package tv.garrafen.ferrari.data.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.UserAccountModel;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.response.auth.AuthResponse;

/**
 * NetworkModule's own rules against a local server: the garrafen.api.url setting, the header each
 * client sends, the error listener and the Date format of DataModule's Gson.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkModuleTest {

    /**
     * Created in startServer and stopped in stopServer, so each test has its own server.
     */
    private HttpServer server;
    /**
     * Filled on the server's handler thread; the tests read it only after execute() has returned.
     */
    private final List<String> requests = new ArrayList<>();
    /**
     * errors::add is passed as the error listener, so its messages are collected here in order.
     */
    private final List<String> errors = new ArrayList<>();
    /**
     * DataModule's Gson, so date fields are parsed with the app's own format.
     */
    private final Gson gson = new DataModule().gson();
    /**
     * A dynamic proxy implements AppPreferences without any stored data: apiAccessToken returns
     * app-token and any other method returns an empty string.
     */
    private final AppPreferences prefs = (AppPreferences) Proxy.newProxyInstance(
            AppPreferences.class.getClassLoader(), new Class<?>[]{AppPreferences.class},
            (proxy, method, args) -> method.getName().equals("apiAccessToken") ? "app-token" : "");

    /**
     * The property's value before the test, to restore afterwards; null when it was not set.
     */
    private String previousUrl;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the OS pick a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            // Copies the body in 1 KB chunks until read stops returning bytes.
            for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            String path = exchange.getRequestURI().getRawPath();
            requests.add(exchange.getRequestMethod() + " " + path + " auth=" + exchange.getRequestHeaders().getFirst("Authorization")
                    + " body=" + body.toString("UTF-8"));
            String last = path.substring(path.lastIndexOf('/') + 1);
            // e.g. /accounts/settings/soa/401 ends in 401 and is answered with 401, while
            // /accounts/settings/soa/u1 ends in u1 and gets 200.
            int code = last.matches("\\d{3}") ? Integer.parseInt(last) : 200;
            // Any path other than /token gets the account array, whatever the status code.
            byte[] out = (path.equals("/token") ? "{\"access_token\":\"t1\"}"
                    : "[{\"accountno\":\"A1\",\"due_date\":\"2021-09-09T20:00:00\"}]").getBytes(StandardCharsets.UTF_8);
            // The length is sent up front, so the body isn't chunked.
            exchange.sendResponseHeaders(code, out.length);
            try (OutputStream os = exchange.getResponseBody()) { os.write(out); }
        });
        server.start();
        previousUrl = System.getProperty("garrafen.api.url");
        // Set before any client is built, so the tests' Retrofit instances use this server's
        // address.
        System.setProperty("garrafen.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @After
    public void stopServer() {
        // Cleared rather than set when there was no earlier value, since System.setProperty throws
        // on a null value.
        if (previousUrl == null) {
            System.clearProperty("garrafen.api.url");
        } else {
            System.setProperty("garrafen.api.url", previousUrl);
        }
        // A delay of 0 stops the server at once.
        server.stop(0);
    }

    @Test
    public void sharedClientSendsApiTokenAndParsesDates() throws Exception {
        UserAccountApi api = NetworkModule.userAccountApi(
                new NetworkModule().retrofit(gson, prefs, RxJava2CallAdapterFactory.create(), errors::add));
        Response<UserAccountModel[]> response = api.fetchAccountDetails("u1").execute();

        // The shared client sends Bearer followed by the preferences' apiAccessToken; a GET has an
        // empty body.
        assertEquals("GET /accounts/settings/soa/u1 auth=Bearer app-token body=", requests.get(0));
        assertEquals("A1", response.body()[0].getAccountNo());
        // The due date carries no zone, so it is read as 20:00 in the JVM's default zone, the same
        // zone this GregorianCalendar uses.
        assertEquals(new GregorianCalendar(2021, Calendar.SEPTEMBER, 9, 20, 0, 0).getTime(), response.body()[0].getDueDate());
        // A 200 answer sends nothing to the listener.
        assertEquals(new ArrayList<String>(), errors);
    }

    @Test
    public void errorInterceptorTellsListenerAndPassesResponseOn() throws Exception {
        UserAccountApi api = NetworkModule.userAccountApi(
                new NetworkModule().retrofit(gson, prefs, RxJava2CallAdapterFactory.create(), errors::add));
        // The status is passed as the userid, so the server answers with it; each response still
        // reaches the caller with its code.
        assertEquals(401, api.fetchAccountDetails("401").execute().code());
        assertEquals(404, api.fetchAccountDetails("404").execute().code());
        assertEquals(500, api.fetchAccountDetails("500").execute().code());
        assertEquals(400, api.fetchAccountDetails("400").execute().code());

        // Three messages, for 401, 404 and 500 in that order; 400 produces none.
        List<String> expected = new ArrayList<>();
        expected.add("Unauthorized Request");
        expected.add("Request not found");
        expected.add("Internal Server Error");
        assertEquals(expected, errors);
    }

    @Test
    public void tokenClientSendsFormWithoutAuthorization() throws Exception {
        // Built without AppPreferences, so this client has no token to send.
        GarrafenUserApi api = NetworkModule.garrafenUserApi(gson, RxJava2CallAdapterFactory.create(), errors::add);
        Map<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        AuthResponse body = api.fetchApiAccessToken(params).execute().body();

        assertEquals("t1", body.getAccessToken());
        // Authorization is absent (null), and the map is sent as a form-encoded body.
        assertEquals("POST /token auth=null body=grant_type=password", requests.get(0));
    }
}
