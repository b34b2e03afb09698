/*
 * Acts as the application object. On start it builds the user-agent string, installs MultiDex,
 * assembles the dependency component from AppModule plus the data, network and screen modules,
 * injects itself, then initializes DBFlow. It also passes itself to AppModule as the
 * ErrorInterceptorListener, so request errors arrive at onRetrofitError. That method forwards them
 * to whichever RequestErrorListener was last set. Players use buildHttpDataSourceFactory, which
 * depends on the user agent set in onCreate.
 */
package tv.garrafen.ferrari;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.raizlabs.android.dbflow.config.FlowManager;

import tv.garrafen.ferrari.activities.main.MainActivityModule;
import tv.garrafen.ferrari.activities.search.SearchActivityModule;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivityModule;
import tv.garrafen.ferrari.data.di.AppComponent;
import tv.garrafen.ferrari.data.di.DaggerAppComponent;
import tv.garrafen.ferrari.data.di.DataModule;
import tv.garrafen.ferrari.data.di.NetworkModule;
import tv.garrafen.ferrari.network.response.ErrorInterceptorListener;
import tv.garrafen.ferrari.screens.aboutus.AboutModule;
import tv.garrafen.ferrari.screens.account.AccountModule;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsModule;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationModule;
import tv.garrafen.ferrari.screens.category.CategoryModule;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsModule;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesModule;
import tv.garrafen.ferrari.screens.contact.ContactModule;
import tv.garrafen.ferrari.screens.faq.FaqModule;
import tv.garrafen.ferrari.screens.guide.TvGuideModule;
import tv.garrafen.ferrari.screens.home.HomeModule;
import tv.garrafen.ferrari.screens.information.InformationModule;
import tv.garrafen.ferrari.screens.nav.NavModule;
import tv.garrafen.ferrari.screens.privacy.PrivacyModule;
import tv.garrafen.ferrari.screens.schedule.ScheduleModule;
import tv.garrafen.ferrari.screens.search.SearchModule;
import tv.garrafen.ferrari.screens.terms.TermsModule;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearModule;
import tv.garrafen.ferrari.screens.tv.list.TvListModule;
import tv.garrafen.ferrari.screens.tv.tab.TvTabModule;
import tv.garrafen.ferrari.screens.video.linear.VideoTabModule;
import tv.garrafen.ferrari.screens.video.list.VodListModule;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsModule;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsModule;
import tv.garrafen.ferrari.screens.video.plans.PlanModule;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsModule;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenModule;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerModule;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerModule;

public class CtoGoApplication extends MultiDexApplication implements ErrorInterceptorListener {

  /**
   * Casts the application context to this class, so it throws ClassCastException if the app runs
   * under a different Application class.
   */
  public static CtoGoApplication get(Context ctx) {
    return (CtoGoApplication) ctx.getApplicationContext();
  }

  private AppComponent appComponent;
  protected String userAgent;

  @Override
  public void onCreate() {
    super.onCreate();
    // Builds the user agent from the given name plus the app and platform details. It must be set
    // before buildHttpDataSourceFactory is called, because that method reads the field.
    userAgent = Util.getUserAgent(this, "CtoGoApplication");

    MultiDex.install(this);

    // The application is passed twice to AppModule: once as the Application and once as the error
    // listener. Its singleton providers therefore hand out this object for both bindings.
    appComponent = DaggerAppComponent
        .builder()
        .appModule(new AppModule(this, this))
        .dataModule(new DataModule())
        .networkModule(new NetworkModule())
        .mainActivityModule(new MainActivityModule())
        .navModule(new NavModule())
        .homeModule(new HomeModule())
        .authenticationModule(new AuthenticationModule())
        .tvLinearModule(new TvLinearModule())
        .categoryModule(new CategoryModule())
        .accountModule(new AccountModule())
        .searchModule(new SearchModule())
        .tvGuideModule(new TvGuideModule())
        .scheduleModule(new ScheduleModule())
        .favoritesModule(new FavoritesModule())
        .videoPlayerModule(new VideoPlayerModule())
        .channelDetailsModule(new ChannelDetailsModule())
        .announcementsModule(new AnnouncementsModule())
        .informationModule(new InformationModule())
        .aboutModule(new AboutModule())
        .privacyModule(new PrivacyModule())
        .faqModule(new FaqModule())
        .termsModule(new TermsModule())
        .contactModule(new ContactModule())
        .searchActivityModule(new SearchActivityModule())
        .playerActivityModule(new PlayerActivityModule())
        .videoTabModule(new VideoTabModule())
        .tvTabModule(new TvTabModule())
        .planModule(new PlanModule())
        .vodListModule(new VodListModule())
        .planDetailsModule(new PlanDetailsModule())
        .movieDetailsModule(new MovieDetailsModule())
        .seriesDetailsModule(new SeriesDetailsModule())
        .vodPlayerModule(new VodPlayerModule())
        .tvListModule(new TvListModule())
        .fullScreenModule(new FullScreenModule())
        .build();
    // Lets the component inject any members of this application once the graph exists.
    appComponent.inject(this);

    // Initializes DBFlow with this context. DBFlow requires this call before any database access
    // through it.
    FlowManager.init(this);
  }

  /**
   * Returns null until onCreate has run.
   */
  public AppComponent getAppComponent() {
    return appComponent;
  }

  /**
   * Creates a new factory on each call. The bandwidth meter acts as its transfer listener, so it
   * sees every transfer and can estimate throughput.
   */
  public HttpDataSource.Factory buildHttpDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
    return new DefaultHttpDataSourceFactory(userAgent, bandwidthMeter);
  }

  /**
   * Always false, so callers that consult this never enable extension renderers.
   */
  public boolean useExtensionRenderers() {
    return false;
  }

  /**
   * Callback that receives the message of a failed request.
   */
  public interface RequestErrorListener {
    void onRequestError(String msg);
  }

  /**
   * Static, so only one listener exists for the whole process; setting a new one replaces the
   * previous one, and setting null clears it.
   */
  private static RequestErrorListener listener;

  public void setListener(RequestErrorListener listener) {
    CtoGoApplication.listener = listener;
  }

  @Override
  public void onRetrofitError(String msg) {
    // If no listener is set, the error message is dropped without notice.
    if(listener != null) {
      listener.onRequestError(msg);
    }
  }
}
