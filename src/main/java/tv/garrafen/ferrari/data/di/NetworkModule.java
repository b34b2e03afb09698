/*
 * Builds the networking objects that Dagger hands out: Rx schedulers, a ConnectivityManager-backed
 * NetworkUtil, one shared Rx call adapter factory, and Retrofit service proxies. Most APIs come
 * from retrofit(), whose OkHttp client sends the API access token from AppPreferences, logs at
 * BASIC level, reports selected HTTP status codes to ErrorInterceptorListener and allows 60-second
 * timeouts. AuthUserApi sends the user access token instead, GarrafenUserApi sends no token, and
 * AuthApi has neither a token nor error reporting. Every base URL except a stored login URL passes
 * through apiUrl, so one system property redirects them all.
 */
package tv.garrafen.ferrari.data.di;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import com.google.gson.Gson;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.network.api.AnnouncementsApi;
import tv.garrafen.ferrari.network.api.ArticlesApi;
import tv.garrafen.ferrari.network.api.AuthApi;
import tv.garrafen.ferrari.network.api.AuthUserApi;
import tv.garrafen.ferrari.network.api.CategoryApi;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.ContentProviderApi;
import tv.garrafen.ferrari.network.api.EarlyWarningApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.RegistrationApi;
import tv.garrafen.ferrari.network.api.SearchApi;
import tv.garrafen.ferrari.network.api.SeriesApi;
import tv.garrafen.ferrari.network.api.SettingsApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.api.UserAccountApi;
import tv.garrafen.ferrari.network.api.VideoApi;
import tv.garrafen.ferrari.network.response.ErrorInterceptorListener;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Supplies the Rx schedulers, ConnectivityManager and every Retrofit API interface. AuthApi,
 * AuthUserApi and GarrafenUserApi each build their own OkHttp client. All other APIs share the
 * client configured in retrofit().
 */
@Module
public class NetworkModule {

    /**
     * The system property garrafen.api.url (a server root ending in "/", e.g.
     * http://127.0.0.1:8080/), when set, replaces every API host; otherwise the given host is used.
     */
    public static String apiUrl(String host) {
        return System.getProperty("garrafen.api.url", host);
    }

    @Provides
    @Named("ioScheduler")
    @Singleton
    static Scheduler ioScheduler() {
        // Schedulers.io() is a shared, growing thread pool for blocking work; the @Named qualifier
        // is needed because two Scheduler bindings of the same type would otherwise clash, and
        // consumers must request the name they want.
        return Schedulers.io();
    }

    @Provides
    @Named("mainScheduler")
    @Singleton
    static Scheduler mainScheduler() {
        // Delivers results on the Android main looper, the only thread on which views may be
        // touched.
        return AndroidSchedulers.mainThread();
    }

    @Singleton
    @Provides
    CallAdapter.Factory callAdapterFactory() {
        // One adapter instance is shared by every Retrofit built here, letting API methods return
        // Rx types; create() gives calls that run synchronously on the subscribing thread, so
        // callers pick the thread with subscribeOn, for example the ioScheduler.
        return RxJava2CallAdapterFactory.create();
    }

    @Singleton
    @Provides
    ConnectivityManager connectivityManager(Application application){
        // getSystemService returns Object, hence the cast; asking the Application rather than an
        // Activity keeps the manager from holding a short-lived context.
        return (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Provides
    @Singleton
    static AuthApi authApi(Gson gson, CallAdapter.Factory callAdapterFactory) {

        // Client for unauthenticated calls: it adds no Authorization header and has no error
        // interceptor, so a 401 or 500 reply here reaches the caller without notifying
        // ErrorInterceptorListener.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .build();
        // OkHttp's default timeouts apply here, not the 60-second limits of the shared client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl("https://api.streaming.example"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        return retrofit.create(AuthApi.class);
    }

    @Singleton
    @Provides
    static AuthUserApi authUserApi(Gson gson, AppPreferences appPreferences, CallAdapter.Factory callAdapterFactory) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Basic level keeps the bearer token out of the logs
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The anonymous interceptor runs first and replaces any Authorization header with the user
        // access token; accessToken() is read on every request, so a token saved after this
        // singleton is built is still sent.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("Authorization", " Bearer " + appPreferences.accessToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(interceptor)
                .build();
        String url;
        // Unlike the token, the base URL is read only once, when this singleton is created, so a
        // login URL stored later does not move this instance. Example: a null or empty
        // baseLoginUrl() selects the apiUrl host, while any other value is used verbatim and
        // ignores the garrafen.api.url property.
        if (appPreferences.baseLoginUrl() != null && !appPreferences.baseLoginUrl().isEmpty()) {
            url = appPreferences.baseLoginUrl();
        } else {
            url = apiUrl("https://api.streaming.example");
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        return retrofit.create(AuthUserApi.class);
    }

    @Provides
    Retrofit retrofit(Gson gson, AppPreferences appPreferences, CallAdapter.Factory callAdapterFactory, ErrorInterceptorListener errorListener) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // Basic level keeps the bearer token out of the logs
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);


        // Observes responses without altering them: it calls proceed, checks the status and
        // returns the same response, so callers still see the error. 401 and 403 both report
        // Unauthorized Request; codes outside the five listed, such as 400 or 502, trigger no
        // callback, and a network failure throws from proceed before the switch is reached.
        Interceptor errorInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);

                switch (response.code()){
                    case 401:{
                        errorListener.onRetrofitError("Unauthorized Request");
                        break;
                    }case 403:{
                        errorListener.onRetrofitError("Unauthorized Request");
                        break;
                    }case 404:{
                        errorListener.onRetrofitError("Request not found");
                        break;
                    }
                    case 504:{
                        errorListener.onRetrofitError("Request Timeout");
                        break;
                    }case 500:{
                        errorListener.onRetrofitError("Internal Server Error");
                        break;
                    }
                }

                return response;
            }
        };


        // Application interceptors run in the order added: the token header is set first, so
        // logging and error reporting see the final request, and the innermost error interceptor
        // sees each response first. apiAccessToken() is fetched per request. Read and connect
        // timeouts are 60 seconds each.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request original = chain.request();
                        Request request = original.newBuilder()
                                .header("Authorization", " Bearer " + appPreferences.apiAccessToken())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(loggingInterceptor)
                .addInterceptor(errorInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // The trailing slash lets relative endpoint paths in the API interfaces resolve beneath
        // this base instead of replacing its last segment.
        return new Retrofit.Builder()
                .baseUrl(apiUrl("https://playapi.streaming.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build();

    }

    @Singleton
    @Provides
    static GarrafenUserApi garrafenUserApi(Gson gson, CallAdapter.Factory callAdapterFactory, ErrorInterceptorListener errorListener) {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Repeats the shared client's status-to-message mapping; editing one copy leaves the other
        // unchanged.
        Interceptor errorInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                Response response = chain.proceed(request);

                switch (response.code()){
                    case 401:{
                        errorListener.onRetrofitError("Unauthorized Request");
                        break;
                    }case 403:{
                        errorListener.onRetrofitError("Unauthorized Request");
                        break;
                    }case 404:{
                        errorListener.onRetrofitError("Request not found");
                        break;
                    }
                    case 504:{
                        errorListener.onRetrofitError("Request Timeout");
                        break;
                    }case 500:{
                        errorListener.onRetrofitError("Internal Server Error");
                        break;
                    }
                }

                return response;
            }
        };

        // No Authorization header and no timeout settings, so requests reach the same host as the
        // shared client but unauthenticated and with OkHttp's default limits.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(errorInterceptor)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiUrl("https://playapi.streaming.example/"))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(callAdapterFactory)
                .build();

        return retrofit.create(GarrafenUserApi.class);
    }

    @Provides
    @Singleton
    static UserAccountApi userAccountApi(Retrofit retrofit) {
        return retrofit.create(UserAccountApi.class);
    }

    @Provides
    @Singleton
    static CategoryApi categoryApi(Retrofit retrofit) { return retrofit.create(CategoryApi.class); }

    /**
     * NetworkModule_ChannelApiApiFactory and its proxy method call this method by this exact name,
     * so a rename must change them too.
     */
    @Provides
    @Singleton
    static ChannelApi channelApiApi(Retrofit retrofit) {
        return retrofit.create(ChannelApi.class);
    }

    @Provides
    @Singleton
    static AnnouncementsApi announcementsApi(Retrofit retrofit) {
        return retrofit.create(AnnouncementsApi.class);
    }

    @Provides
    @Singleton
    static SearchApi searchApi(Retrofit retrofit) {
        return retrofit.create(SearchApi.class);
    }

    @Provides
    @Singleton
    static EarlyWarningApi earlyWarningApi(Retrofit retrofit) { return retrofit.create(EarlyWarningApi.class); }

    @Provides
    @Singleton
    static EpgApi epgApi(Retrofit retrofit) { return retrofit.create(EpgApi.class); }

    @Provides
    @Singleton
    static SpielApi spielApi(Retrofit retrofit) { return retrofit.create(SpielApi.class); }

    @Provides
    @Singleton
    static ImageApi imageApi(Retrofit retrofit) { return retrofit.create(ImageApi.class); }

    @Provides
    @Singleton
    static SettingsApi settingsApi(Retrofit retrofit) { return retrofit.create(SettingsApi.class); }

    @Provides
    @Singleton
    static ArticlesApi articlesApi(Retrofit retrofit) { return retrofit.create(ArticlesApi.class); }

    /**
     * Not scoped, so each injection gets a new NetworkUtil; all of them wrap the one singleton
     * ConnectivityManager.
     */
    @Provides
    static NetworkUtil networkUtil(ConnectivityManager connectivityManager) { return new NetworkUtil(connectivityManager); }

    @Provides
    @Singleton
    static ContentProviderApi contentProviderApi(Retrofit retrofit) { return retrofit.create(ContentProviderApi.class); }

    @Provides
    @Singleton
    static VideoApi videoApi(Retrofit retrofit) { return retrofit.create(VideoApi.class); }

    @Provides
    @Singleton
    static SeriesApi seriesApi(Retrofit retrofit) { return retrofit.create(SeriesApi.class); }

    /**
     * Registration goes through the token-bearing shared client, unlike AuthApi, which sends no
     * Authorization header.
     */
    @Provides
    @Singleton
    static RegistrationApi registrationApi(Retrofit retrofit) {
        return retrofit.create(RegistrationApi.class);
    }
}
