/*
 * Builds the app's object graph with Dagger. The private constructor runs initialize and then
 * initialize2, which turn each module held by Builder into Provider and MembersInjector fields,
 * wiring each field from providers already assigned. The inject methods hand an activity,
 * controller, receiver or AnalyticsUtil to its matching MembersInjector, which fills that object's
 * injectable members by calling get() on its providers. Providers wrapped in DoubleCheck keep one
 * instance for the life of this component, so the Gson, the AppPreferences, each Api client and
 * the schedulers are shared across screens. Presenter providers are not cached. Builder.build()
 * requires an AppModule and creates every other missing module with its no-argument constructor.
 */
package tv.garrafen.ferrari.data.di;

import android.app.Application;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import java.text.NumberFormat;

import javax.inject.Provider;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

import tv.garrafen.ferrari.AppModule;
import tv.garrafen.ferrari.AppModule_AnalyticsFactory;
import tv.garrafen.ferrari.AppModule_AnalyticsUtilFactory;
import tv.garrafen.ferrari.AppModule_ApplicationFactory;
import tv.garrafen.ferrari.AppModule_PackageManagerFactory;
import tv.garrafen.ferrari.AppModule_PackageUtilFactory;
import tv.garrafen.ferrari.AppModule_PriceFormatFactory;
import tv.garrafen.ferrari.AppModule_ProvideErrorInterceptorListenerFactory;
import tv.garrafen.ferrari.AppModule_SampleAnalyticsHelperFactory;
import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.activities.SplashActivity;
import tv.garrafen.ferrari.activities.SplashActivity_MembersInjector;
import tv.garrafen.ferrari.activities.main.MainActivityModule;
import tv.garrafen.ferrari.activities.main.MainActivityModule_MainActivityPresenterFactory;
import tv.garrafen.ferrari.activities.main.MainActivityPresenter;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.activities.main.MainMvpActivity_MembersInjector;
import tv.garrafen.ferrari.activities.search.SearchActivity;
import tv.garrafen.ferrari.activities.search.SearchActivityModule;
import tv.garrafen.ferrari.activities.search.SearchActivityModule_SearchActivityPresenterFactory;
import tv.garrafen.ferrari.activities.search.SearchActivityPresenter;
import tv.garrafen.ferrari.activities.search.SearchActivity_MembersInjector;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivityModule;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivityModule_PlayerActivityPresenterFactory;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivityPresenter;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity_MembersInjector;
import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.common.analytics.SampleAnalyticsHelper;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.common.util.AnalyticsUtil_MembersInjector;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.common.util.view.PackageUtil;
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
import tv.garrafen.ferrari.receiver.BootReceiver;
import tv.garrafen.ferrari.receiver.BootReceiver_MembersInjector;
import tv.garrafen.ferrari.screens.aboutus.AboutController;
import tv.garrafen.ferrari.screens.aboutus.AboutController_MembersInjector;
import tv.garrafen.ferrari.screens.aboutus.AboutModule;
import tv.garrafen.ferrari.screens.aboutus.AboutModule_AboutPresenterFactory;
import tv.garrafen.ferrari.screens.aboutus.AboutRebootController;
import tv.garrafen.ferrari.screens.aboutus.AboutRebootController_MembersInjector;
import tv.garrafen.ferrari.screens.account.AccountController;
import tv.garrafen.ferrari.screens.account.AccountController_MembersInjector;
import tv.garrafen.ferrari.screens.account.AccountModule;
import tv.garrafen.ferrari.screens.account.AccountModule_AccountPresenterFactory;
import tv.garrafen.ferrari.screens.account.AccountPresenter;
import tv.garrafen.ferrari.screens.announcements.AnnouncementDetailsController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementDetailsController_MembersInjector;
import tv.garrafen.ferrari.screens.announcements.AnnouncementListController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementListController_MembersInjector;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsController_MembersInjector;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsModule;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsModule_AnnouncementsPresenterFactory;
import tv.garrafen.ferrari.screens.authentication.overlay.AuthOverlayController;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationController;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationController_MembersInjector;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationModule;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationModule_AuthenticationPresenterFactory;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationPresenter;
import tv.garrafen.ferrari.screens.authentication.webview.RegistrationController;
import tv.garrafen.ferrari.screens.authentication.webview.RegistrationController_MembersInjector;
import tv.garrafen.ferrari.screens.category.CategoryController;
import tv.garrafen.ferrari.screens.category.CategoryController_MembersInjector;
import tv.garrafen.ferrari.screens.category.CategoryModule;
import tv.garrafen.ferrari.screens.category.CategoryModule_CategoryPresenterFactory;
import tv.garrafen.ferrari.screens.category.CategoryPresenter;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsController;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsController_MembersInjector;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsModule;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsModule_TvGuidePresenterFactory;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsPresenter;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesController;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesController_MembersInjector;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesModule;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesModule_FavoritesPresenterFactory;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesPresenter;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController_MembersInjector;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageModule;
import tv.garrafen.ferrari.screens.channel_page.tab.ChannelTabController;
import tv.garrafen.ferrari.screens.channel_page.tab.ChannelTabController_MembersInjector;
import tv.garrafen.ferrari.screens.contact.ContactController;
import tv.garrafen.ferrari.screens.contact.ContactController_MembersInjector;
import tv.garrafen.ferrari.screens.contact.ContactModule;
import tv.garrafen.ferrari.screens.contact.ContactModule_ContactPresenterFactory;
import tv.garrafen.ferrari.screens.contact.ContactPresenter;
import tv.garrafen.ferrari.screens.contact.ContactRebootController;
import tv.garrafen.ferrari.screens.contact.ContactRebootController_MembersInjector;
import tv.garrafen.ferrari.screens.faq.FaqController;
import tv.garrafen.ferrari.screens.faq.FaqController_MembersInjector;
import tv.garrafen.ferrari.screens.faq.FaqModule;
import tv.garrafen.ferrari.screens.faq.FaqModule_FaqPresenterFactory;
import tv.garrafen.ferrari.screens.faq.FaqPresenter;
import tv.garrafen.ferrari.screens.faq.FaqRebootController;
import tv.garrafen.ferrari.screens.faq.FaqRebootController_MembersInjector;
import tv.garrafen.ferrari.screens.guide.TvGuideController;
import tv.garrafen.ferrari.screens.guide.TvGuideController_MembersInjector;
import tv.garrafen.ferrari.screens.guide.TvGuideModule;
import tv.garrafen.ferrari.screens.guide.TvGuideModule_TvGuidePresenterFactory;
import tv.garrafen.ferrari.screens.guide.TvGuidePresenter;
import tv.garrafen.ferrari.screens.home.EditProfileController;
import tv.garrafen.ferrari.screens.home.EditProfileController_MembersInjector;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.home.HomeController_MembersInjector;
import tv.garrafen.ferrari.screens.home.HomeModule;
import tv.garrafen.ferrari.screens.home.HomeModule_HomePresenterFactory;
import tv.garrafen.ferrari.screens.home.HomePresenter;
import tv.garrafen.ferrari.screens.home.LoginController;
import tv.garrafen.ferrari.screens.home.MovieSeriesController;
import tv.garrafen.ferrari.screens.home.MovieSeriesController_MembersInjector;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.home.ProfileController_MembersInjector;
import tv.garrafen.ferrari.screens.information.InformationController;
import tv.garrafen.ferrari.screens.information.InformationController_MembersInjector;
import tv.garrafen.ferrari.screens.information.InformationModule;
import tv.garrafen.ferrari.screens.information.InformationModule_PresenterFactory;
import tv.garrafen.ferrari.screens.information.InformationPresenter;
import tv.garrafen.ferrari.screens.manage_plan.ManagePlanController;
import tv.garrafen.ferrari.screens.manage_plan.ManagePlanController_MembersInjector;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController_MembersInjector;
import tv.garrafen.ferrari.screens.movies.MoviesProfileModule;
import tv.garrafen.ferrari.screens.movies.MoviesProfileModule_PresenterFactory;
import tv.garrafen.ferrari.screens.movies.MoviesProfilePresenter;
import tv.garrafen.ferrari.screens.movies.details.DetailsTabMoviesController;
import tv.garrafen.ferrari.screens.movies.details.DetailsTabMoviesController_MembersInjector;
import tv.garrafen.ferrari.screens.movies.details.DetailsTabMoviesModule;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesController;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesController_MembersInjector;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesModule;
import tv.garrafen.ferrari.screens.my_list.MyListController;
import tv.garrafen.ferrari.screens.my_list.MyListController_MembersInjector;
import tv.garrafen.ferrari.screens.my_list.MyListModule;
import tv.garrafen.ferrari.screens.my_list.MyListModule_PresenterFactory;
import tv.garrafen.ferrari.screens.my_list.MyListPresenter;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.nav.NavController_MembersInjector;
import tv.garrafen.ferrari.screens.nav.NavModule;
import tv.garrafen.ferrari.screens.nav.NavModule_NavPresenterFactory;
import tv.garrafen.ferrari.screens.nav.NavModule_NavRepositoryFactory;
import tv.garrafen.ferrari.screens.nav.NavPresenter;
import tv.garrafen.ferrari.screens.nav.NavRepository;
import tv.garrafen.ferrari.screens.plan.PlanListController;
import tv.garrafen.ferrari.screens.plan.PlanListController_MembersInjector;
import tv.garrafen.ferrari.screens.privacy.PrivacyController;
import tv.garrafen.ferrari.screens.privacy.PrivacyController_MembersInjector;
import tv.garrafen.ferrari.screens.privacy.PrivacyModule;
import tv.garrafen.ferrari.screens.privacy.PrivacyModule_PrivacyPresenterFactory;
import tv.garrafen.ferrari.screens.privacy.PrivacyPresenter;
import tv.garrafen.ferrari.screens.privacy.PrivacyRebootController;
import tv.garrafen.ferrari.screens.privacy.PrivacyRebootController_MembersInjector;
import tv.garrafen.ferrari.screens.reminders.RemindersController;
import tv.garrafen.ferrari.screens.reminders.RemindersController_MembersInjector;
import tv.garrafen.ferrari.screens.reminders.RemindersModule;
import tv.garrafen.ferrari.screens.reminders.RemindersModule_RemindersPresenterFactory;
import tv.garrafen.ferrari.screens.schedule.ScheduleController;
import tv.garrafen.ferrari.screens.schedule.ScheduleController_MembersInjector;
import tv.garrafen.ferrari.screens.schedule.ScheduleModule;
import tv.garrafen.ferrari.screens.schedule.ScheduleModule_SchedulePresenterFactory;
import tv.garrafen.ferrari.screens.search.SearchController;
import tv.garrafen.ferrari.screens.search.SearchController_MembersInjector;
import tv.garrafen.ferrari.screens.search.SearchDrawerController;
import tv.garrafen.ferrari.screens.search.SearchDrawerController_MembersInjector;
import tv.garrafen.ferrari.screens.search.SearchModule;
import tv.garrafen.ferrari.screens.search.SearchModule_SearchPresenterFactory;
import tv.garrafen.ferrari.screens.search.SearchModule_SearchSuggestionPresenterFactory;
import tv.garrafen.ferrari.screens.search.SearchPresenter;
import tv.garrafen.ferrari.screens.search.SearchResultController;
import tv.garrafen.ferrari.screens.search.SearchResultController_MembersInjector;
import tv.garrafen.ferrari.screens.search.SearchSuggestionPresenter;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvController;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvController_MembersInjector;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvModule;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvModule_SearchPresenterFactory;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvPresenter;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;
import tv.garrafen.ferrari.screens.series.SeriesProfileController_MembersInjector;
import tv.garrafen.ferrari.screens.series.SeriesProfileModule;
import tv.garrafen.ferrari.screens.series.SeriesProfileModule_PresenterFactory;
import tv.garrafen.ferrari.screens.series.SeriesProfilePresenter;
import tv.garrafen.ferrari.screens.series.details.DetailsTabSeriesController;
import tv.garrafen.ferrari.screens.series.details.DetailsTabSeriesController_MembersInjector;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabController;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabController_MembersInjector;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabModule;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabModule_PresenterFactory;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabPresenter;
import tv.garrafen.ferrari.screens.shows.ShowController;
import tv.garrafen.ferrari.screens.shows.ShowController_MembersInjector;
import tv.garrafen.ferrari.screens.terms.TermsController;
import tv.garrafen.ferrari.screens.terms.TermsController_MembersInjector;
import tv.garrafen.ferrari.screens.terms.TermsModule;
import tv.garrafen.ferrari.screens.terms.TermsModule_TermsPresenterFactory;
import tv.garrafen.ferrari.screens.terms.TermsRebootController;
import tv.garrafen.ferrari.screens.terms.TermsRebootController_MembersInjector;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearController;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearController_MembersInjector;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearModule;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearModule_TvLinearPresenterFactory;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearPresenter;
import tv.garrafen.ferrari.screens.tv.list.TvListController;
import tv.garrafen.ferrari.screens.tv.list.TvListController_MembersInjector;
import tv.garrafen.ferrari.screens.tv.list.TvListModule;
import tv.garrafen.ferrari.screens.tv.list.TvListModule_TvListPresenterFactory;
import tv.garrafen.ferrari.screens.tv.list.TvListPresenter;
import tv.garrafen.ferrari.screens.tv.tab.TvTabController;
import tv.garrafen.ferrari.screens.tv.tab.TvTabController_MembersInjector;
import tv.garrafen.ferrari.screens.tv.tab.TvTabModule;
import tv.garrafen.ferrari.screens.tv.tab.TvTabModule_TvTabPresenterFactory;
import tv.garrafen.ferrari.screens.tv.tab.TvTabPresenter;
import tv.garrafen.ferrari.screens.video.linear.VideoTabController;
import tv.garrafen.ferrari.screens.video.linear.VideoTabController_MembersInjector;
import tv.garrafen.ferrari.screens.video.linear.VideoTabModule;
import tv.garrafen.ferrari.screens.video.linear.VideoTabModule_VideoTabPresenterFactory;
import tv.garrafen.ferrari.screens.video.linear.VideoTabPresenter;
import tv.garrafen.ferrari.screens.video.list.VodListController;
import tv.garrafen.ferrari.screens.video.list.VodListController_MembersInjector;
import tv.garrafen.ferrari.screens.video.list.VodListModule;
import tv.garrafen.ferrari.screens.video.list.VodListModule_VodListPresenterFactory;
import tv.garrafen.ferrari.screens.video.list.VodListPresenter;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsController;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsController_MembersInjector;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsModule;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsModule_MovieDetailsPresenterFactory;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsPresenter;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsController;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsController_MembersInjector;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsModule;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsModule_SeeVideosPresenterFactory;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsPresenter;
import tv.garrafen.ferrari.screens.video.plans.PlanController;
import tv.garrafen.ferrari.screens.video.plans.PlanController_MembersInjector;
import tv.garrafen.ferrari.screens.video.plans.PlanModule;
import tv.garrafen.ferrari.screens.video.plans.PlanModule_VodPlanPresenterFactory;
import tv.garrafen.ferrari.screens.video.plans.PlanPresenter;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsController;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsController_MembersInjector;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsModule;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsModule_SeriesDetailsPresenterFactory;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsPresenter;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenController;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenController_MembersInjector;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenModule;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenModule_FullScreenPresenterFactory;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenPresenter;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerController;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerController_MembersInjector;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerModule;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerModule_PlayerUtilFactory;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerModule_VideoPlayerPresenterFactory;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerModule_VideoPlayerRepositoryFactory;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerPresenter;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerRepository;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerController;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerController_MembersInjector;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerModule;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerModule_VodPlayerPresenterFactory;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerPresenter;
import tv.garrafen.ferrari.util.NetworkUtil;

/**
 * Each field holds a Provider or MembersInjector that is assigned once during construction and
 * never reassigned; the component keeps no other state. Two components from separate build() calls
 * wrap their own DoubleCheck providers, so a cached object is shared inside one component only,
 * never between components.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Wrapped in DoubleCheck, so the Application from AppModule is fetched once and reused by
     * every factory that takes it: AppPreferences, ConnectivityManager, TelephonyManager,
     * AnalyticsUtil, PackageManager and PlayerUtil.
     */
    private Provider<Application> applicationProvider;
    /**
     * Cached for the component and passed to most presenters and injectors. It also feeds
     * retrofitProvider and authUserApiProvider, so every Api built through retrofitProvider
     * depends on it indirectly.
     */
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<SettingsApi> settingsApiProvider;
    /**
     * Not wrapped in DoubleCheck, so this provider caches nothing itself; only the fifteen Api
     * providers that take it are cached.
     */
    private Provider<Retrofit> retrofitProvider;
    private Provider<SpielApi> spielApiProvider;
    private Provider<ConnectivityManager> connectivityManagerProvider;
    /**
     * A MembersInjector holds the providers passed to its create call. Each injectMembers call
     * asks those providers for values and sets them on the target object. Cached providers return
     * the same object each time; unscoped ones call their factory again.
     */
    private MembersInjector<SplashActivity> splashActivityMembersInjector;
    private Provider<Gson> gsonProvider;
    private Provider<CallAdapter.Factory> callAdapterFactoryProvider;
    /**
     * Unscoped, so a listener is requested from AppModule each time garrafenUserApiProvider or
     * retrofitProvider builds its object, instead of one listener being kept here.
     */
    private Provider<ErrorInterceptorListener> provideErrorInterceptorListenerProvider;
    private Provider<GarrafenUserApi> garrafenUserApiProvider;
    private Provider<UserAccountApi> userAccountApiProvider;
    private Provider<ChannelApi> channelApiApiProvider;
    private Provider<AuthUserApi> authUserApiProvider;
    private Provider<EarlyWarningApi> earlyWarningApiProvider;
    /**
     * Unscoped, like every presenter provider in this component. Each inject(MainMvpActivity) call
     * asks MainActivityModule again rather than reusing an earlier result.
     */
    private Provider<MainActivityPresenter> mainActivityPresenterProvider;
    private Provider<TelephonyManager> telephonyManagerProvider;
    private Provider<AnalyticsUtil> analyticsUtilProvider;
    private MembersInjector<MainMvpActivity> mainMvpActivityMembersInjector;
    private Provider<SearchActivityPresenter> searchActivityPresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;
    private Provider<PlayerActivityPresenter> playerActivityPresenterProvider;
    private MembersInjector<PlayerActivity> playerActivityMembersInjector;
    /**
     * Cached, so the NavRepository built from appPreferences and userAccountApi is created once.
     * Only navPresenterProvider takes it, so every NavPresenter request receives that same
     * repository.
     */
    private Provider<NavRepository> navRepositoryProvider;
    /**
     * ioSchedulerProvider and mainSchedulerProvider have the same type, Scheduler, and are told
     * apart only by the factory each one wraps. NavPresenter, VideoPlayerPresenter and
     * FullScreenPresenter receive both, with the io one passed first in each create call, so
     * swapping the two arguments would still compile.
     */
    private Provider<Scheduler> ioSchedulerProvider;
    private Provider<Scheduler> mainSchedulerProvider;
    private Provider<AuthApi> authApiProvider;
    private Provider<AnnouncementsApi> announcementsApiProvider;
    private Provider<EpgApi> epgApiProvider;
    private Provider<NavPresenter> navPresenterProvider;
    private MembersInjector<NavController> navControllerMembersInjector;
    private Provider<ImageApi> imageApiProvider;
    private Provider<ContentProviderApi> contentProviderApiProvider;
    private Provider<VideoApi> videoApiProvider;
    private Provider<SeriesApi> seriesApiProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<PackageUtil> packageUtilProvider;
    private Provider<PackageManager> packageManagerProvider;
    private Provider<NetworkUtil> networkUtilProvider;
    private MembersInjector<HomeController> homeControllerMembersInjector;
    private Provider<RegistrationApi> registrationApiProvider;
    private Provider<AuthenticationPresenter> authenticationPresenterProvider;
    private MembersInjector<AuthenticationController> authenticationControllerMembersInjector;
    private Provider<TvLinearPresenter> tvLinearPresenterProvider;
    private MembersInjector<TvLinearController> tvLinearControllerMembersInjector;
    private Provider<VideoTabPresenter> videoTabPresenterProvider;
    private MembersInjector<VideoTabController> videoTabControllerMembersInjector;
    private Provider<CategoryApi> categoryApiProvider;
    private Provider<CategoryPresenter> categoryPresenterProvider;
    private MembersInjector<CategoryController> categoryControllerMembersInjector;
    private Provider<TvGuidePresenter> tvGuidePresenterProvider;
    private MembersInjector<TvGuideController> tvGuideControllerMembersInjector;
    private Provider<AccountPresenter> accountPresenterProvider;
    /**
     * Cached NumberFormat from a factory that takes no module instance. Only AccountController's
     * injector receives it.
     */
    private Provider<NumberFormat> priceFormatProvider;
    private MembersInjector<AccountController> accountControllerMembersInjector;
    private Provider<SearchApi> searchApiProvider;
    private Provider<VodListPresenter> vodListPresenterProvider;
    private MembersInjector<SearchController> searchControllerMembersInjector;
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<SearchResultController> searchResultControllerMembersInjector;
    /**
     * Declared as a raw Provider with no type argument, as are announcementsPresenterProvider,
     * aboutPresenterProvider, termsPresenterProvider and remindersPresenterProvider. The type they
     * yield is fixed only by the factory assigned to each one.
     */
    private Provider schedulePresenterProvider;
    private MembersInjector<ScheduleController> scheduleControllerMembersInjector;
    /**
     * Cached, so VideoPlayerPresenter and FullScreenPresenter, which both take it, are built
     * around one VideoPlayerRepository within this component. Without DoubleCheck, each presenter
     * request would call VideoPlayerModule for its own repository.
     */
    private Provider<VideoPlayerRepository> videoPlayerRepositoryProvider;
    private Provider<VideoPlayerPresenter> videoPlayerPresenterProvider;
    /**
     * Unscoped and built from VideoPlayerModule and the Application. The VideoPlayer, VodPlayer
     * and FullScreen controller injectors each request a PlayerUtil on every injection.
     */
    private Provider<PlayerUtil> playerUtilProvider;
    private MembersInjector<VideoPlayerController> videoPlayerControllerMembersInjector;
    /**
     * Yields ChannelDetailsPresenter, not TvGuidePresenter. It wraps
     * ChannelDetailsModule_TvGuidePresenterFactory and is taken only by the
     * ChannelDetailsController injector.
     */
    private Provider<ChannelDetailsPresenter> tvGuidePresenterProvider2;
    private MembersInjector<ChannelDetailsController> channelDetailsControllerMembersInjector;
    private Provider<FavoritesPresenter> favoritesPresenterProvider;
    private MembersInjector<FavoritesController> favoritesControllerMembersInjector;
    /**
     * Cached, and used only as the input to analyticsProvider. So the AnalyticsHelper given to
     * AnnouncementsController and RemindersController is built from this one
     * SampleAnalyticsHelper.
     */
    private Provider<SampleAnalyticsHelper> sampleAnalyticsHelperProvider;
    private Provider<AnalyticsHelper> analyticsProvider;
    private Provider announcementsPresenterProvider;
    private MembersInjector<AnnouncementsController> announcementsControllerMembersInjector;
    private MembersInjector<AnnouncementDetailsController> announcementDetailsControllerMembersInjector;
    /**
     * presenterProvider through presenterProvider5 hold, in order, the Information, SeriesProfile,
     * EpisodeTab, MoviesProfile and MyList presenters. Their factories all end in
     * PresenterFactory, so only the number tells the fields apart.
     */
    private Provider<InformationPresenter> presenterProvider;
    private MembersInjector<InformationController> informationControllerMembersInjector;
    private Provider<ArticlesApi> articlesApiProvider;
    private Provider aboutPresenterProvider;
    private MembersInjector<AboutController> aboutControllerMembersInjector;
    private Provider<PrivacyPresenter> privacyPresenterProvider;
    private MembersInjector<PrivacyController> privacyControllerMembersInjector;
    private Provider<FaqPresenter> faqPresenterProvider;
    private MembersInjector<FaqController> faqControllerMembersInjector;
    private Provider termsPresenterProvider;
    private MembersInjector<TermsController> termsControllerMembersInjector;
    private Provider<ContactPresenter> contactPresenterProvider;
    private MembersInjector<ContactController> contactControllerMembersInjector;
    private Provider<TvTabPresenter> tvTabPresenterProvider;
    private MembersInjector<TvTabController> tvTabControllerMembersInjector;
    /**
     * Yields PlanPresenter from PlanModule's VodPlanPresenterFactory. seeVideosPresenterProvider
     * below yields PlanDetailsPresenter instead; the two are different types.
     */
    private Provider<PlanPresenter> vodPlanPresenterProvider;
    private MembersInjector<PlanController> planControllerMembersInjector;
    private MembersInjector<BootReceiver> bootReceiverMembersInjector;
    private MembersInjector<VodListController> vodListControllerMembersInjector;
    private Provider<PlanDetailsPresenter> seeVideosPresenterProvider;
    private MembersInjector<PlanDetailsController> planDetailsControllerMembersInjector;
    private Provider<MovieDetailsPresenter> movieDetailsPresenterProvider;
    private MembersInjector<MovieDetailsController> movieDetailsControllerMembersInjector;
    private Provider<SeriesDetailsPresenter> seriesDetailsPresenterProvider;
    private MembersInjector<SeriesDetailsController> seriesDetailsControllerMembersInjector;
    private Provider<SearchSuggestionPresenter> searchSuggestionPresenterProvider;
    private MembersInjector<SearchDrawerController> searchDrawerControllerMembersInjector;
    /**
     * Yields SearchLiveTvPresenter. searchPresenterProvider above is the SearchModule presenter
     * used by SearchResultController.
     */
    private Provider<SearchLiveTvPresenter> searchPresenterProvider2;
    private MembersInjector<SearchLiveTvController> searchLiveTvControllerMembersInjector;
    private Provider remindersPresenterProvider;
    private MembersInjector<RemindersController> remindersControllerMembersInjector;
    private Provider<VodPlayerPresenter> vodPlayerPresenterProvider;
    private MembersInjector<VodPlayerController> vodPlayerControllerMembersInjector;
    private Provider<TvListPresenter> tvListPresenterProvider;
    private MembersInjector<TvListController> tvListControllerMembersInjector;
    private Provider<FullScreenPresenter> fullScreenPresenterProvider;
    private MembersInjector<FullScreenController> fullScreenControllerMembersInjector;
    /**
     * Separate from analyticsUtilProvider. This injector fills an AnalyticsUtil passed to
     * inject(AnalyticsUtil) with settingsApi and appPreferences, while analyticsUtilProvider's
     * factory receives only the Application.
     */
    private MembersInjector<AnalyticsUtil> analyticsUtilMembersInjector;
    private Provider<SeriesProfilePresenter> presenterProvider2;
    private MembersInjector<SeriesProfileController> seriesProfileControllerMembersInjector;
    private Provider<EpisodeTabPresenter> presenterProvider3;
    private MembersInjector<EpisodeTabController> episodeTabControllerMembersInjector;
    private Provider<MoviesProfilePresenter> presenterProvider4;
    private MembersInjector<MoviesProfileController> moviesProfileControllerMembersInjector;
    private MembersInjector<SimilarTabMoviesController> similarTabMoviesControllerMembersInjector;
    private MembersInjector<ChannelPageController> channelPageControllerMembersInjector;
    private MembersInjector<ShowController> showControllerMembersInjector;
    private MembersInjector<ProfileController> profileControllerMembersInjector;
    private MembersInjector<EditProfileController> editProfileControllerMembersInjector;
    private MembersInjector<DetailsTabMoviesController> detailsTabMoviesControllerMembersInjector;
    private MembersInjector<DetailsTabSeriesController> detailsTabSeriesControllerMembersInjector;
    private MembersInjector<AnnouncementListController> announcementListControllerMembersInjector;
    private MembersInjector<FaqRebootController> faqRebootControllerMembersInjector;
    private MembersInjector<TermsRebootController> termsRebootControllerMembersInjector;
    private MembersInjector<ContactRebootController> contactRebootControllerMembersInjector;
    private MembersInjector<AboutRebootController> aboutRebootControllerMembersInjector;
    private MembersInjector<PrivacyRebootController> privacyRebootControllerMembersInjector;
    private Provider<MyListPresenter> presenterProvider5;
    private MembersInjector<MyListController> myListControllerMembersInjector;
    private MembersInjector<ChannelTabController> channelTabControllerMembersInjector;
    private MembersInjector<PlanListController> planListControllerMembersInjector;
    private MembersInjector<RegistrationController> registrationControllerMembersInjector;
    private MembersInjector<ManagePlanController> managePlanControllerMembersInjector;
    private MembersInjector<MovieSeriesController> movieSeriesControllerMembersInjector;

    /**
     * The two steps must run in this order. initialize2 reads fields that only initialize assigns,
     * such as searchApiProvider, appPreferencesProvider, homePresenterProvider and
     * contactPresenterProvider. Run alone, initialize2 would pass null in their place to every
     * create call that takes them.
     */
    private DaggerAppComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
    }

    /**
     * The only way to get a Builder. The caller must give it an AppModule before build(); every
     * other module may be left out.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each create call takes the current value of the provider fields passed to it, so the order
     * of assignments is a dependency order: a field is assigned before any line that passes it.
     * DoubleCheck.provider makes the first get() build the object and every later get() on this
     * component return that same object, using double-checked locking. For example, injecting two
     * HomeControllers calls homePresenterProvider.get() twice and so HomeModule twice, while the
     * ImageApi inside is created only for the first request.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // A single Gson per component. garrafenUserApi, appPreferences, retrofit, authUserApi and
        // authApi all read this same instance.
        this.gsonProvider = DoubleCheck.provider(DataModule_GsonFactory.create(builder.dataModule));
        // Cached CallAdapter.Factory shared by the four client builders in this method that take
        // it: garrafenUserApi, retrofit, authUserApi and authApi.
        this.callAdapterFactoryProvider = DoubleCheck.<CallAdapter.Factory>provider(NetworkModule_CallAdapterFactoryFactory.create(builder.networkModule));
        // One of the factories that read builder.appModule, which build() insists on. This
        // provider is unscoped, so each client that takes it makes its own request for a listener.
        this.provideErrorInterceptorListenerProvider = AppModule_ProvideErrorInterceptorListenerFactory.create(builder.appModule);
        // Built straight from gson, the call adapter and the error listener, without
        // retrofitProvider. So it takes neither the NetworkModule instance nor
        // appPreferencesProvider, unlike the clients built through Retrofit.
        this.garrafenUserApiProvider = DoubleCheck.<GarrafenUserApi>provider(NetworkModule_GarrafenUserApiFactory.create(gsonProvider, callAdapterFactoryProvider, provideErrorInterceptorListenerProvider));
        // Must come before appPreferencesProvider, connectivityManagerProvider and the other
        // Application-based factories, which take it as input.
        this.applicationProvider = DoubleCheck.provider(AppModule_ApplicationFactory.create(builder.appModule));
        // Takes both applicationProvider and gsonProvider, so it must come after both. It is
        // cached, so the whole component shares one AppPreferences.
        this.appPreferencesProvider = DoubleCheck.<AppPreferences>provider(DataModule_AppPreferencesFactory.create(applicationProvider, gsonProvider));
        // Takes the NetworkModule instance along with gson, appPreferences, the call adapter and
        // the error listener. It needs the AppPreferences provider assigned first, which is why it
        // follows that line.
        this.retrofitProvider = NetworkModule_RetrofitFactory.create(builder.networkModule, gsonProvider, appPreferencesProvider, callAdapterFactoryProvider, provideErrorInterceptorListenerProvider);
        this.settingsApiProvider = DoubleCheck.<SettingsApi>provider(NetworkModule_SettingsApiFactory.create(retrofitProvider));
        this.spielApiProvider = DoubleCheck.<SpielApi>provider(NetworkModule_SpielApiFactory.create(retrofitProvider));
        // Cached ConnectivityManager built from NetworkModule and the Application. It is passed to
        // most presenter factories and to networkUtilProvider.
        this.connectivityManagerProvider = DoubleCheck.<ConnectivityManager>provider(NetworkModule_ConnectivityManagerFactory.create(builder.networkModule, applicationProvider));
        // SplashActivity gets garrafenUserApi, settingsApi, spielApi, appPreferences and
        // connectivityManager. All five must be assigned above this line.
        this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(garrafenUserApiProvider, settingsApiProvider, spielApiProvider, appPreferencesProvider, connectivityManagerProvider);
        // Cached user-account client from retrofit. Besides presenters, it feeds
        // PlayerActivityPresenter, NavRepository and VideoPlayerRepository.
        this.userAccountApiProvider = DoubleCheck.<UserAccountApi>provider(NetworkModule_UserAccountApiFactory.create(retrofitProvider));
        this.channelApiApiProvider = DoubleCheck.<ChannelApi>provider(NetworkModule_ChannelApiApiFactory.create(retrofitProvider));
        // Like garrafenUserApiProvider, this bypasses retrofitProvider. Unlike it, it takes
        // appPreferencesProvider and no error interceptor listener.
        this.authUserApiProvider = DoubleCheck.<AuthUserApi>provider(NetworkModule_AuthUserApiFactory.create(gsonProvider, appPreferencesProvider, callAdapterFactoryProvider));
        this.earlyWarningApiProvider = DoubleCheck.<EarlyWarningApi>provider(NetworkModule_EarlyWarningApiFactory.create(retrofitProvider));
        // MainActivityModule's presenter takes seven providers, all assigned above. The
        // MainMvpActivity injector two lines down receives this unscoped provider, so each inject
        // call makes a fresh presenter request.
        this.mainActivityPresenterProvider = MainActivityModule_MainActivityPresenterFactory.create(builder.mainActivityModule, appPreferencesProvider, userAccountApiProvider, garrafenUserApiProvider, channelApiApiProvider, authUserApiProvider, earlyWarningApiProvider, connectivityManagerProvider);
        // TelephonyManager comes from DataModule, not NetworkModule, and is cached. Only the
        // MainMvpActivity and NavController injectors take it.
        this.telephonyManagerProvider = DoubleCheck.<TelephonyManager>provider(DataModule_TelephonyManagerFactory.create(builder.dataModule, applicationProvider));
        // The factory takes no module instance, only applicationProvider. This cached
        // AnalyticsUtil is the one most controller injectors below receive.
        this.analyticsUtilProvider = DoubleCheck.<AnalyticsUtil>provider(AppModule_AnalyticsUtilFactory.create(applicationProvider));
        this.mainMvpActivityMembersInjector = MainMvpActivity_MembersInjector.create(mainActivityPresenterProvider, appPreferencesProvider, telephonyManagerProvider, connectivityManagerProvider, analyticsUtilProvider);
        // SearchActivityModule's presenter factory takes no other providers, so
        // SearchActivityPresenter depends only on that module.
        this.searchActivityPresenterProvider = SearchActivityModule_SearchActivityPresenterFactory.create(builder.searchActivityModule);
        this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(searchActivityPresenterProvider);
        // PlayerActivityPresenter receives only userAccountApi; the activity's injector on the
        // next line adds appPreferences.
        this.playerActivityPresenterProvider = PlayerActivityModule_PlayerActivityPresenterFactory.create(builder.playerActivityModule, userAccountApiProvider);
        this.playerActivityMembersInjector = PlayerActivity_MembersInjector.create(playerActivityPresenterProvider, appPreferencesProvider);
        // Placed after userAccountApiProvider and appPreferencesProvider, its two inputs, and
        // before navPresenterProvider, its only user.
        this.navRepositoryProvider = DoubleCheck.<NavRepository>provider(NavModule_NavRepositoryFactory.create(builder.navModule, appPreferencesProvider, userAccountApiProvider));
        // Both scheduler factories are created without the NetworkModule instance, so a
        // NetworkModule passed to the Builder cannot change them.
        this.ioSchedulerProvider = DoubleCheck.<Scheduler>provider(NetworkModule_IoSchedulerFactory.create());
        this.mainSchedulerProvider = DoubleCheck.<Scheduler>provider(NetworkModule_MainSchedulerFactory.create());
        // Like garrafenUserApi, this skips retrofitProvider. It takes only gson and the call
        // adapter: no appPreferences and no error listener.
        this.authApiProvider = DoubleCheck.<AuthApi>provider(NetworkModule_AuthApiFactory.create(gsonProvider, callAdapterFactoryProvider));
        this.announcementsApiProvider = DoubleCheck.<AnnouncementsApi>provider(NetworkModule_AnnouncementsApiFactory.create(retrofitProvider));
        this.epgApiProvider = DoubleCheck.<EpgApi>provider(NetworkModule_EpgApiFactory.create(retrofitProvider));
        // NavPresenter takes twelve providers plus NavModule. Each must already be assigned, so
        // the auth, announcements and EPG clients are created on the lines just before it.
        this.navPresenterProvider = NavModule_NavPresenterFactory.create(builder.navModule, navRepositoryProvider, ioSchedulerProvider, mainSchedulerProvider, authApiProvider, appPreferencesProvider, authUserApiProvider, channelApiApiProvider, garrafenUserApiProvider, userAccountApiProvider, announcementsApiProvider, connectivityManagerProvider, epgApiProvider);
        this.navControllerMembersInjector = NavController_MembersInjector.create(navPresenterProvider, appPreferencesProvider, telephonyManagerProvider, connectivityManagerProvider, analyticsUtilProvider);
        this.imageApiProvider = DoubleCheck.<ImageApi>provider(NetworkModule_ImageApiFactory.create(retrofitProvider));
        this.contentProviderApiProvider = DoubleCheck.<ContentProviderApi>provider(NetworkModule_ContentProviderApiFactory.create(retrofitProvider));
        this.videoApiProvider = DoubleCheck.<VideoApi>provider(NetworkModule_VideoApiFactory.create(retrofitProvider));
        this.seriesApiProvider = DoubleCheck.<SeriesApi>provider(NetworkModule_SeriesApiFactory.create(retrofitProvider));
        // This provider is reused by six controller injectors: Home here, and Show, Profile,
        // EditProfile, PlanList and MovieSeries in initialize2. Because it is not cached, each
        // injection requests its own presenter.
        this.homePresenterProvider = HomeModule_HomePresenterFactory.create(builder.homeModule, imageApiProvider, channelApiApiProvider, contentProviderApiProvider, videoApiProvider, seriesApiProvider, appPreferencesProvider, connectivityManagerProvider, userAccountApiProvider);
        // packageManagerProvider is assigned first because packageUtilProvider takes it. Both are
        // cached.
        this.packageManagerProvider = DoubleCheck.<PackageManager>provider(AppModule_PackageManagerFactory.create(applicationProvider));
        this.packageUtilProvider = DoubleCheck.<PackageUtil>provider(AppModule_PackageUtilFactory.create(packageManagerProvider));
        // Unscoped wrapper over the cached ConnectivityManager. Every get() calls the factory
        // again, but all calls receive the same ConnectivityManager.
        this.networkUtilProvider = NetworkModule_NetworkUtilFactory.create(connectivityManagerProvider);
        // HomeController's injector takes six providers. The ShowController, ProfileController and
        // MovieSeriesController injectors reuse the same set; the EditProfile and PlanList
        // injectors drop analyticsUtil.
        this.homeControllerMembersInjector = HomeController_MembersInjector.create(homePresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider, analyticsUtilProvider);
        this.registrationApiProvider = DoubleCheck.<RegistrationApi>provider(NetworkModule_RegistrationApiFactory.create(retrofitProvider));
        // Also reused by RegistrationController's injector in initialize2, so both screens get
        // their AuthenticationPresenter from this one factory.
        this.authenticationPresenterProvider = AuthenticationModule_AuthenticationPresenterFactory.create(builder.authenticationModule, authApiProvider, registrationApiProvider, appPreferencesProvider, connectivityManagerProvider);
        this.authenticationControllerMembersInjector = AuthenticationController_MembersInjector.create(authenticationPresenterProvider);
        // TvLinearPresenter takes seven providers, including spielApi. TvListPresenter in
        // initialize2 takes the same set plus epgApi.
        this.tvLinearPresenterProvider = TvLinearModule_TvLinearPresenterFactory.create(builder.tvLinearModule, channelApiApiProvider, spielApiProvider, imageApiProvider, garrafenUserApiProvider, userAccountApiProvider, appPreferencesProvider, connectivityManagerProvider);
        this.tvLinearControllerMembersInjector = TvLinearController_MembersInjector.create(tvLinearPresenterProvider, appPreferencesProvider);
        this.videoTabPresenterProvider = VideoTabModule_VideoTabPresenterFactory.create(builder.videoTabModule, contentProviderApiProvider, connectivityManagerProvider, appPreferencesProvider);
        this.videoTabControllerMembersInjector = VideoTabController_MembersInjector.create(videoTabPresenterProvider, networkUtilProvider, appPreferencesProvider, analyticsUtilProvider);
        this.categoryApiProvider = DoubleCheck.<CategoryApi>provider(NetworkModule_CategoryApiFactory.create(retrofitProvider));
        this.categoryPresenterProvider = CategoryModule_CategoryPresenterFactory.create(builder.categoryModule, appPreferencesProvider, categoryApiProvider, connectivityManagerProvider, videoApiProvider);
        this.categoryControllerMembersInjector = CategoryController_MembersInjector.create(categoryPresenterProvider);
        // TvGuideModule's presenter reads the appPreferences, epg, channel and image providers.
        // ChannelDetailsModule builds its own presenter from the same four in a different order.
        this.tvGuidePresenterProvider = TvGuideModule_TvGuidePresenterFactory.create(builder.tvGuideModule, appPreferencesProvider, epgApiProvider, channelApiApiProvider, imageApiProvider);
        this.tvGuideControllerMembersInjector = TvGuideController_MembersInjector.create(tvGuidePresenterProvider);
        this.accountPresenterProvider = AccountModule_AccountPresenterFactory.create(builder.accountModule, appPreferencesProvider, userAccountApiProvider);
        // The factory takes no module instance, so the format does not depend on any module passed
        // to the Builder.
        this.priceFormatProvider = DoubleCheck.<NumberFormat>provider(AppModule_PriceFormatFactory.create());
        this.accountControllerMembersInjector = AccountController_MembersInjector.create(accountPresenterProvider, priceFormatProvider);
        this.searchApiProvider = DoubleCheck.<SearchApi>provider(NetworkModule_SearchApiFactory.create(retrofitProvider));
        // VodListPresenter serves three injectors: SearchController here, VodListController later
        // in this method, and SimilarTabMoviesController in initialize2.
        this.vodListPresenterProvider = VodListModule_VodListPresenterFactory.create(builder.vodListModule, imageApiProvider, videoApiProvider, seriesApiProvider, searchApiProvider, connectivityManagerProvider);
        this.searchControllerMembersInjector = SearchController_MembersInjector.create(vodListPresenterProvider, connectivityManagerProvider, appPreferencesProvider);
        this.searchPresenterProvider = SearchModule_SearchPresenterFactory.create(builder.searchModule, searchApiProvider, imageApiProvider, appPreferencesProvider);
        this.searchResultControllerMembersInjector = SearchResultController_MembersInjector.create(searchPresenterProvider, connectivityManagerProvider, appPreferencesProvider);
        // Stored in a raw Provider field. The ScheduleController injector takes it together with
        // appPreferences.
        this.schedulePresenterProvider = ScheduleModule_SchedulePresenterFactory.create(builder.scheduleModule, appPreferencesProvider, imageApiProvider, epgApiProvider);
        this.scheduleControllerMembersInjector = ScheduleController_MembersInjector.create(schedulePresenterProvider, appPreferencesProvider);
        // Must come before videoPlayerPresenterProvider here and fullScreenPresenterProvider in
        // initialize2, which both take it.
        this.videoPlayerRepositoryProvider = DoubleCheck.<VideoPlayerRepository>provider(VideoPlayerModule_VideoPlayerRepositoryFactory.create(builder.videoPlayerModule, appPreferencesProvider, userAccountApiProvider));
        // VideoPlayerPresenter and FullScreenPresenter take the same twelve providers in the same
        // order and differ only in their module, so their dependency lists are kept in step by
        // hand.
        this.videoPlayerPresenterProvider = VideoPlayerModule_VideoPlayerPresenterFactory.create(builder.videoPlayerModule, videoPlayerRepositoryProvider, ioSchedulerProvider, mainSchedulerProvider, appPreferencesProvider, channelApiApiProvider, garrafenUserApiProvider, userAccountApiProvider, earlyWarningApiProvider, imageApiProvider, epgApiProvider, networkUtilProvider, connectivityManagerProvider);
        // Built from VideoPlayerModule, yet the VodPlayerController and FullScreenController
        // injectors take it too.
        this.playerUtilProvider = VideoPlayerModule_PlayerUtilFactory.create(builder.videoPlayerModule, applicationProvider);
        // VideoPlayerController's injector takes seven providers. The VodPlayerController and
        // FullScreenController injectors use the same list with their own presenter first.
        this.videoPlayerControllerMembersInjector = VideoPlayerController_MembersInjector.create(videoPlayerPresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, connectivityManagerProvider, playerUtilProvider, analyticsUtilProvider);
        this.tvGuidePresenterProvider2 = ChannelDetailsModule_TvGuidePresenterFactory.create(builder.channelDetailsModule, channelApiApiProvider, epgApiProvider, imageApiProvider, appPreferencesProvider);
        this.channelDetailsControllerMembersInjector = ChannelDetailsController_MembersInjector.create(tvGuidePresenterProvider2, appPreferencesProvider, analyticsUtilProvider);
        this.favoritesPresenterProvider = FavoritesModule_FavoritesPresenterFactory.create(builder.favoritesModule, channelApiApiProvider, imageApiProvider, appPreferencesProvider, connectivityManagerProvider);
        this.favoritesControllerMembersInjector = FavoritesController_MembersInjector.create(favoritesPresenterProvider, appPreferencesProvider);
        // Created without a module instance. analyticsProvider on the next line wraps it, so the
        // AnalyticsHelper depends on nothing else in the graph.
        this.sampleAnalyticsHelperProvider = DoubleCheck.<SampleAnalyticsHelper>provider(AppModule_SampleAnalyticsHelperFactory.create());
        this.analyticsProvider = DoubleCheck.<AnalyticsHelper>provider(AppModule_AnalyticsFactory.create(sampleAnalyticsHelperProvider));
        // Stored in a raw Provider field and shared by three injectors: AnnouncementsController,
        // AnnouncementDetailsController and AnnouncementListController.
        this.announcementsPresenterProvider = AnnouncementsModule_AnnouncementsPresenterFactory.create(builder.announcementsModule, appPreferencesProvider, announcementsApiProvider, imageApiProvider, connectivityManagerProvider);
        this.announcementsControllerMembersInjector = AnnouncementsController_MembersInjector.create(analyticsProvider, appPreferencesProvider, announcementsPresenterProvider);
        this.announcementDetailsControllerMembersInjector = AnnouncementDetailsController_MembersInjector.create(announcementsPresenterProvider);
        // The Information presenter takes only spielApi and connectivityManager; its controller's
        // injector adds analyticsUtil.
        this.presenterProvider = InformationModule_PresenterFactory.create(builder.informationModule, spielApiProvider, connectivityManagerProvider);
        this.informationControllerMembersInjector = InformationController_MembersInjector.create(presenterProvider, analyticsUtilProvider);
        // Must come before the About, Privacy, Terms and Contact presenters. Each of them takes
        // articlesApi along with spielApi and connectivityManager.
        this.articlesApiProvider = DoubleCheck.<ArticlesApi>provider(NetworkModule_ArticlesApiFactory.create(retrofitProvider));
        this.aboutPresenterProvider = AboutModule_AboutPresenterFactory.create(builder.aboutModule, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
        this.aboutControllerMembersInjector = AboutController_MembersInjector.create(aboutPresenterProvider);
        this.privacyPresenterProvider = PrivacyModule_PrivacyPresenterFactory.create(builder.privacyModule, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
        this.privacyControllerMembersInjector = PrivacyController_MembersInjector.create(privacyPresenterProvider);
        // Unlike its About, Privacy, Terms and Contact neighbours, the FAQ presenter reads
        // settingsApi instead of spielApi and articlesApi.
        this.faqPresenterProvider = FaqModule_FaqPresenterFactory.create(builder.faqModule, settingsApiProvider, connectivityManagerProvider);
        this.faqControllerMembersInjector = FaqController_MembersInjector.create(faqPresenterProvider, analyticsUtilProvider);
        this.termsPresenterProvider = TermsModule_TermsPresenterFactory.create(builder.termsModule, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
        this.termsControllerMembersInjector = TermsController_MembersInjector.create(termsPresenterProvider, appPreferencesProvider);
        // Also feeds the ContactRebootController and ManagePlanController injectors in
        // initialize2, so those screens get a ContactPresenter as well.
        this.contactPresenterProvider = ContactModule_ContactPresenterFactory.create(builder.contactModule, spielApiProvider, connectivityManagerProvider, articlesApiProvider);
        this.contactControllerMembersInjector = ContactController_MembersInjector.create(contactPresenterProvider, appPreferencesProvider);
        // TvTabModule's presenter factory takes no providers. TvTabController's injector lists
        // networkUtil and appPreferences before the presenter.
        this.tvTabPresenterProvider = TvTabModule_TvTabPresenterFactory.create(builder.tvTabModule);
        this.tvTabControllerMembersInjector = TvTabController_MembersInjector.create(networkUtilProvider, appPreferencesProvider, tvTabPresenterProvider);
        this.vodPlanPresenterProvider = PlanModule_VodPlanPresenterFactory.create(builder.planModule, contentProviderApiProvider, imageApiProvider, connectivityManagerProvider);
        this.planControllerMembersInjector = PlanController_MembersInjector.create(vodPlanPresenterProvider, analyticsUtilProvider);
        // BootReceiver receives only the cached AppPreferences.
        this.bootReceiverMembersInjector = BootReceiver_MembersInjector.create(appPreferencesProvider);
        this.vodListControllerMembersInjector = VodListController_MembersInjector.create(vodListPresenterProvider, appPreferencesProvider);
        // The PlanDetails presenter takes connectivity first, then the video, content-provider,
        // series and image clients.
        this.seeVideosPresenterProvider = PlanDetailsModule_SeeVideosPresenterFactory.create(builder.planDetailsModule, connectivityManagerProvider, videoApiProvider, contentProviderApiProvider, seriesApiProvider, imageApiProvider);
        this.planDetailsControllerMembersInjector = PlanDetailsController_MembersInjector.create(seeVideosPresenterProvider, appPreferencesProvider);
        this.movieDetailsPresenterProvider = MovieDetailsModule_MovieDetailsPresenterFactory.create(builder.movieDetailsModule, connectivityManagerProvider, videoApiProvider, imageApiProvider);
        this.movieDetailsControllerMembersInjector = MovieDetailsController_MembersInjector.create(movieDetailsPresenterProvider, appPreferencesProvider, analyticsUtilProvider);
        this.seriesDetailsPresenterProvider = SeriesDetailsModule_SeriesDetailsPresenterFactory.create(builder.seriesDetailsModule, connectivityManagerProvider, seriesApiProvider, imageApiProvider);
        // SeriesDetailsController's injector takes appPreferences before the presenter, unlike
        // MovieDetailsController's. Each argument order follows that injector's create signature,
        // and a mismatch of two same-typed providers would not be caught by the compiler.
        this.seriesDetailsControllerMembersInjector = SeriesDetailsController_MembersInjector.create(appPreferencesProvider, seriesDetailsPresenterProvider, analyticsUtilProvider);
    }

    /**
     * Continues the wiring begun in initialize and reads many of its fields. It must run after
     * initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final Builder builder) {
        // Shares searchApi and appPreferences with SearchModule's result presenter but leaves out
        // imageApi.
        this.searchSuggestionPresenterProvider = SearchModule_SearchSuggestionPresenterFactory.create(builder.searchModule, searchApiProvider, appPreferencesProvider);
        this.searchDrawerControllerMembersInjector = SearchDrawerController_MembersInjector.create(searchSuggestionPresenterProvider, connectivityManagerProvider);
        // SearchLiveTvModule's presenter takes the same three providers as SearchModule's result
        // presenter: searchApi, imageApi and appPreferences.
        this.searchPresenterProvider2 = SearchLiveTvModule_SearchPresenterFactory.create(builder.searchLiveTvModule, searchApiProvider, imageApiProvider, appPreferencesProvider);
        this.searchLiveTvControllerMembersInjector = SearchLiveTvController_MembersInjector.create(searchPresenterProvider2, connectivityManagerProvider, appPreferencesProvider);
        // Stored in a raw Provider field. The reminders injector takes analyticsProvider, an
        // AnalyticsHelper, rather than analyticsUtil, as AnnouncementsController's does.
        this.remindersPresenterProvider = RemindersModule_RemindersPresenterFactory.create(builder.remindersModule, appPreferencesProvider, epgApiProvider, connectivityManagerProvider);
        this.remindersControllerMembersInjector = RemindersController_MembersInjector.create(analyticsProvider, appPreferencesProvider, remindersPresenterProvider);
        // VodPlayerPresenter takes the networkUtil, connectivity, video, garrafenUser,
        // userAccount, earlyWarning, image and series providers. Unlike VideoPlayerPresenter, it
        // gets no schedulers and no repository.
        this.vodPlayerPresenterProvider = VodPlayerModule_VodPlayerPresenterFactory.create(builder.vodPlayerModule, networkUtilProvider, connectivityManagerProvider, videoApiProvider, garrafenUserApiProvider, userAccountApiProvider, earlyWarningApiProvider, imageApiProvider, seriesApiProvider);
        this.vodPlayerControllerMembersInjector = VodPlayerController_MembersInjector.create(vodPlayerPresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, connectivityManagerProvider, playerUtilProvider, analyticsUtilProvider);
        // Shared by three injectors: TvListController, ChannelPageController and
        // ChannelTabController.
        this.tvListPresenterProvider = TvListModule_TvListPresenterFactory.create(builder.tvListModule, channelApiApiProvider, spielApiProvider, imageApiProvider, garrafenUserApiProvider, userAccountApiProvider, epgApiProvider, appPreferencesProvider, connectivityManagerProvider);
        this.tvListControllerMembersInjector = TvListController_MembersInjector.create(tvListPresenterProvider, appPreferencesProvider, connectivityManagerProvider, analyticsUtilProvider);
        // Reuses the cached VideoPlayerRepository assigned in initialize, so this presenter and
        // VideoPlayerPresenter work with one repository object.
        this.fullScreenPresenterProvider = FullScreenModule_FullScreenPresenterFactory.create(builder.fullScreenModule, videoPlayerRepositoryProvider, ioSchedulerProvider, mainSchedulerProvider, appPreferencesProvider, channelApiApiProvider, garrafenUserApiProvider, userAccountApiProvider, earlyWarningApiProvider, imageApiProvider, epgApiProvider, networkUtilProvider, connectivityManagerProvider);
        this.fullScreenControllerMembersInjector = FullScreenController_MembersInjector.create(fullScreenPresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, connectivityManagerProvider, playerUtilProvider, analyticsUtilProvider);
        // Takes settingsApi and appPreferences. Only inject(AnalyticsUtil) uses it.
        this.analyticsUtilMembersInjector = AnalyticsUtil_MembersInjector.create(settingsApiProvider, appPreferencesProvider);
        // presenterProvider2, which yields SeriesProfilePresenter, also feeds
        // DetailsTabSeriesController. presenterProvider4, which yields MoviesProfilePresenter,
        // likewise feeds DetailsTabMoviesController.
        this.presenterProvider2 = SeriesProfileModule_PresenterFactory.create(builder.seriesProfileModule, connectivityManagerProvider, seriesApiProvider, imageApiProvider);
        this.seriesProfileControllerMembersInjector = SeriesProfileController_MembersInjector.create(presenterProvider2, appPreferencesProvider, analyticsUtilProvider);
        this.presenterProvider3 = EpisodeTabModule_PresenterFactory.create(builder.episodeTabModule, seriesApiProvider, imageApiProvider, connectivityManagerProvider);
        this.episodeTabControllerMembersInjector = EpisodeTabController_MembersInjector.create(presenterProvider3, appPreferencesProvider);
        this.presenterProvider4 = MoviesProfileModule_PresenterFactory.create(builder.moviesProfileModule, videoApiProvider, imageApiProvider, appPreferencesProvider, connectivityManagerProvider);
        this.moviesProfileControllerMembersInjector = MoviesProfileController_MembersInjector.create(presenterProvider4, appPreferencesProvider, analyticsUtilProvider);
        // Reuses VodListPresenter rather than anything from SimilarTabMoviesModule, whose Builder
        // setter keeps no reference to its argument.
        this.similarTabMoviesControllerMembersInjector = SimilarTabMoviesController_MembersInjector.create(vodListPresenterProvider, appPreferencesProvider);
        // Uses tvListPresenterProvider and takes nothing from ChannelPageModule, whose Builder
        // setter likewise stores nothing.
        this.channelPageControllerMembersInjector = ChannelPageController_MembersInjector.create(appPreferencesProvider, analyticsUtilProvider, tvListPresenterProvider);
        this.showControllerMembersInjector = ShowController_MembersInjector.create(homePresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider, analyticsUtilProvider);
        this.profileControllerMembersInjector = ProfileController_MembersInjector.create(homePresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider, analyticsUtilProvider);
        this.editProfileControllerMembersInjector = EditProfileController_MembersInjector.create(homePresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
        this.detailsTabMoviesControllerMembersInjector = DetailsTabMoviesController_MembersInjector.create(presenterProvider4, appPreferencesProvider);
        this.detailsTabSeriesControllerMembersInjector = DetailsTabSeriesController_MembersInjector.create(presenterProvider2, appPreferencesProvider);
        this.announcementListControllerMembersInjector = AnnouncementListController_MembersInjector.create(announcementsPresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
        // The Reboot variants of FAQ, Terms, Contact, About and Privacy reuse the presenter
        // providers of their non-Reboot counterparts, and each of them also receives
        // appPreferences.
        this.faqRebootControllerMembersInjector = FaqRebootController_MembersInjector.create(faqPresenterProvider, analyticsUtilProvider, appPreferencesProvider);
        this.termsRebootControllerMembersInjector = TermsRebootController_MembersInjector.create(termsPresenterProvider, appPreferencesProvider);
        this.contactRebootControllerMembersInjector = ContactRebootController_MembersInjector.create(contactPresenterProvider, appPreferencesProvider);
        this.aboutRebootControllerMembersInjector = AboutRebootController_MembersInjector.create(aboutPresenterProvider, appPreferencesProvider);
        this.privacyRebootControllerMembersInjector = PrivacyRebootController_MembersInjector.create(privacyPresenterProvider, appPreferencesProvider);
        // MyListController's injector takes presenterProvider5 and the package and network helpers
        // but not analyticsUtil.
        this.presenterProvider5 = MyListModule_PresenterFactory.create(builder.myListModule, imageApiProvider, videoApiProvider, appPreferencesProvider, connectivityManagerProvider);
        this.myListControllerMembersInjector = MyListController_MembersInjector.create(presenterProvider5, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
        this.channelTabControllerMembersInjector = ChannelTabController_MembersInjector.create(appPreferencesProvider, tvListPresenterProvider);
        this.planListControllerMembersInjector = PlanListController_MembersInjector.create(homePresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider);
        // RegistrationController shares authenticationPresenterProvider with
        // AuthenticationController and takes nothing else.
        this.registrationControllerMembersInjector = RegistrationController_MembersInjector.create(authenticationPresenterProvider);
        // ManagePlanController receives the Contact presenter provider, so it gets
        // ContactPresenter instances.
        this.managePlanControllerMembersInjector = ManagePlanController_MembersInjector.create(contactPresenterProvider, appPreferencesProvider);
        this.movieSeriesControllerMembersInjector = MovieSeriesController_MembersInjector.create(homePresenterProvider, appPreferencesProvider, packageManagerProvider, packageUtilProvider, networkUtilProvider, analyticsUtilProvider);
    }

    /**
     * No injector field exists for CtoGoApplication, so Dagger's no-op injector is used and the
     * call sets nothing. AuthOverlayController and LoginController are handled the same way.
     */
    @Override
    public void inject(CtoGoApplication ctoGoApplication) {
        MembersInjectors.<CtoGoApplication>noOp().injectMembers(ctoGoApplication);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        splashActivityMembersInjector.injectMembers(splashActivity);
    }

    /**
     * Each call runs the injector again. Injecting the same activity twice makes a second
     * MainActivityPresenter request, while the cached dependencies stay the same objects.
     */
    @Override
    public void inject(MainMvpActivity mainMvpActivity) {
        mainMvpActivityMembersInjector.injectMembers(mainMvpActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
        searchActivityMembersInjector.injectMembers(searchActivity);
    }

    @Override
    public void inject(PlayerActivity playerActivity) {
        playerActivityMembersInjector.injectMembers(playerActivity);
    }

    @Override
    public void inject(NavController navController) {
        navControllerMembersInjector.injectMembers(navController);
    }

    @Override
    public void inject(HomeController homeController) {
        homeControllerMembersInjector.injectMembers(homeController);
    }

    @Override
    public void inject(AuthOverlayController authOverlayController) {
        MembersInjectors.<AuthOverlayController>noOp().injectMembers(authOverlayController);
    }

    @Override
    public void inject(AuthenticationController authenticationController) {
        authenticationControllerMembersInjector.injectMembers(authenticationController);
    }

    @Override
    public void inject(TvLinearController tvLinearController) {
        tvLinearControllerMembersInjector.injectMembers(tvLinearController);
    }

    @Override
    public void inject(VideoTabController videoTabController) {
        videoTabControllerMembersInjector.injectMembers(videoTabController);
    }

    @Override
    public void inject(CategoryController categoryController) {
        categoryControllerMembersInjector.injectMembers(categoryController);
    }

    @Override
    public void inject(TvGuideController tvGuideController) {
        tvGuideControllerMembersInjector.injectMembers(tvGuideController);
    }

    @Override
    public void inject(AccountController accountController) {
        accountControllerMembersInjector.injectMembers(accountController);
    }

    @Override
    public void inject(SearchController searchController) {
        searchControllerMembersInjector.injectMembers(searchController);
    }

    @Override
    public void inject(SearchResultController searchResultController) {
        searchResultControllerMembersInjector.injectMembers(searchResultController);
    }

    @Override
    public void inject(ScheduleController scheduleController) {
        scheduleControllerMembersInjector.injectMembers(scheduleController);
    }

    /**
     * Each injection requests a new presenter from the unscoped provider. Any
     * VideoPlayerRepository it receives is the cached one shared with FullScreenPresenter.
     */
    @Override
    public void inject(VideoPlayerController videoPlayerController) {
        videoPlayerControllerMembersInjector.injectMembers(videoPlayerController);
    }

    @Override
    public void inject(ChannelDetailsController channelDetailsController) {
        channelDetailsControllerMembersInjector.injectMembers(channelDetailsController);
    }

    @Override
    public void inject(FavoritesController favoritesController) {
        favoritesControllerMembersInjector.injectMembers(favoritesController);
    }

    @Override
    public void inject(AnnouncementsController announcementsController) {
        announcementsControllerMembersInjector.injectMembers(announcementsController);
    }

    @Override
    public void inject(AnnouncementDetailsController announcementDetailsController) {
        announcementDetailsControllerMembersInjector.injectMembers(announcementDetailsController);
    }

    @Override
    public void inject(InformationController informationController) {
        informationControllerMembersInjector.injectMembers(informationController);
    }

    @Override
    public void inject(AboutController aboutController) {
        aboutControllerMembersInjector.injectMembers(aboutController);
    }

    @Override
    public void inject(PrivacyController privacyController) {
        privacyControllerMembersInjector.injectMembers(privacyController);
    }

    @Override
    public void inject(FaqController faqController) {
        faqControllerMembersInjector.injectMembers(faqController);
    }

    @Override
    public void inject(TermsController termsController) {
        termsControllerMembersInjector.injectMembers(termsController);
    }

    @Override
    public void inject(ContactController contactController) {
        contactControllerMembersInjector.injectMembers(contactController);
    }

    @Override
    public void inject(TvTabController tvTabController) {
        tvTabControllerMembersInjector.injectMembers(tvTabController);
    }

    @Override
    public void inject(PlanController planController) {
        planControllerMembersInjector.injectMembers(planController);
    }

    /**
     * A broadcast receiver is injected the same way as the controllers and receives only the
     * cached AppPreferences.
     */
    @Override
    public void inject(BootReceiver bootReceiver) {
        bootReceiverMembersInjector.injectMembers(bootReceiver);
    }

    @Override
    public void inject(VodListController vodListController) {
        vodListControllerMembersInjector.injectMembers(vodListController);
    }

    @Override
    public void inject(PlanDetailsController planDetailsController) {
        planDetailsControllerMembersInjector.injectMembers(planDetailsController);
    }

    @Override
    public void inject(MovieDetailsController movieDetailsController) {
        movieDetailsControllerMembersInjector.injectMembers(movieDetailsController);
    }

    @Override
    public void inject(SeriesDetailsController seriesDetailsController) {
        seriesDetailsControllerMembersInjector.injectMembers(seriesDetailsController);
    }

    @Override
    public void inject(SearchDrawerController searchDrawerController) {
        searchDrawerControllerMembersInjector.injectMembers(searchDrawerController);
    }

    @Override
    public void inject(SearchLiveTvController searchLiveTvController) {
        searchLiveTvControllerMembersInjector.injectMembers(searchLiveTvController);
    }

    @Override
    public void inject(RemindersController remindersController) {
        remindersControllerMembersInjector.injectMembers(remindersController);
    }

    @Override
    public void inject(VodPlayerController vodPlayerController) {
        vodPlayerControllerMembersInjector.injectMembers(vodPlayerController);
    }

    @Override
    public void inject(TvListController tvListController) {
        tvListControllerMembersInjector.injectMembers(tvListController);
    }

    @Override
    public void inject(FullScreenController fullScreenController) {
        fullScreenControllerMembersInjector.injectMembers(fullScreenController);
    }

    /**
     * Sets settingsApi and appPreferences on the given AnalyticsUtil. Nothing in this component
     * calls this for the AnalyticsUtil from analyticsUtilProvider.
     */
    @Override
    public void inject(AnalyticsUtil analyticsUtil) {
        analyticsUtilMembersInjector.injectMembers(analyticsUtil);
    }

    @Override
    public void inject(SeriesProfileController seriesProfileController) {
        seriesProfileControllerMembersInjector.injectMembers(seriesProfileController);
    }

    @Override
    public void inject(EpisodeTabController episodeTabController) {
        episodeTabControllerMembersInjector.injectMembers(episodeTabController);
    }

    @Override
    public void inject(MoviesProfileController moviesProfileController) {
        moviesProfileControllerMembersInjector.injectMembers(moviesProfileController);
    }

    @Override
    public void inject(SimilarTabMoviesController similarTabMoviesController) {
        similarTabMoviesControllerMembersInjector.injectMembers(similarTabMoviesController);
    }

    @Override
    public void inject(ChannelPageController channelPageController) {
        channelPageControllerMembersInjector.injectMembers(channelPageController);
    }

    @Override
    public void inject(ShowController showController) {
        showControllerMembersInjector.injectMembers(showController);
    }

    @Override
    public void inject(ProfileController profileController) {
        profileControllerMembersInjector.injectMembers(profileController);
    }

    @Override
    public void inject(EditProfileController editProfileController) {
        editProfileControllerMembersInjector.injectMembers(editProfileController);
    }

    @Override
    public void inject(DetailsTabMoviesController detailsTabMoviesController) {
        detailsTabMoviesControllerMembersInjector.injectMembers(detailsTabMoviesController);
    }

    @Override
    public void inject(DetailsTabSeriesController detailsTabSeriesController) {
        detailsTabSeriesControllerMembersInjector.injectMembers(detailsTabSeriesController);
    }

    @Override
    public void inject(AnnouncementListController announcementListController) {
        announcementListControllerMembersInjector.injectMembers(announcementListController);
    }

    @Override
    public void inject(FaqRebootController faqRebootController) {
        faqRebootControllerMembersInjector.injectMembers(faqRebootController);
    }

    @Override
    public void inject(TermsRebootController termsRebootController) {
        termsRebootControllerMembersInjector.injectMembers(termsRebootController);
    }

    @Override
    public void inject(ContactRebootController contactRebootController) {
        contactRebootControllerMembersInjector.injectMembers(contactRebootController);
    }

    @Override
    public void inject(AboutRebootController aboutRebootController) {
        aboutRebootControllerMembersInjector.injectMembers(aboutRebootController);
    }

    @Override
    public void inject(PrivacyRebootController privacyRebootController) {
        privacyRebootControllerMembersInjector.injectMembers(privacyRebootController);
    }

    @Override
    public void inject(MyListController myListController) {
        myListControllerMembersInjector.injectMembers(myListController);
    }

    @Override
    public void inject(LoginController loginController) {
        MembersInjectors.<LoginController>noOp().injectMembers(loginController);
    }

    @Override
    public void inject(ChannelTabController channelTabController) {
        channelTabControllerMembersInjector.injectMembers(channelTabController);
    }

    @Override
    public void inject(PlanListController planListController) {
        planListControllerMembersInjector.injectMembers(planListController);
    }

    @Override
    public void inject(RegistrationController registrationController) {
        registrationControllerMembersInjector.injectMembers(registrationController);
    }

    @Override
    public void inject(ManagePlanController managePlanController) {
        managePlanControllerMembersInjector.injectMembers(managePlanController);
    }

    @Override
    public void inject(MovieSeriesController movieSeriesController) {
        movieSeriesControllerMembersInjector.injectMembers(movieSeriesController);
    }

    /**
     * Collects module instances for the constructor. Each setter for a stored module replaces any
     * earlier value, so the last call wins.
     */
    public static final class Builder {
        /**
         * The only module build() requires; the other stored modules are given defaults when left
         * null.
         */
        private AppModule appModule;

        private NetworkModule networkModule;

        private DataModule dataModule;

        private MainActivityModule mainActivityModule;

        private SearchActivityModule searchActivityModule;

        private PlayerActivityModule playerActivityModule;

        private NavModule navModule;

        private HomeModule homeModule;

        private AuthenticationModule authenticationModule;

        private TvLinearModule tvLinearModule;

        private VideoTabModule videoTabModule;

        private CategoryModule categoryModule;

        private TvGuideModule tvGuideModule;

        private AccountModule accountModule;

        private VodListModule vodListModule;

        private SearchModule searchModule;

        private ScheduleModule scheduleModule;

        private VideoPlayerModule videoPlayerModule;

        private ChannelDetailsModule channelDetailsModule;

        private FavoritesModule favoritesModule;

        private AnnouncementsModule announcementsModule;

        private InformationModule informationModule;

        private AboutModule aboutModule;

        private PrivacyModule privacyModule;

        private FaqModule faqModule;

        private TermsModule termsModule;

        private ContactModule contactModule;

        private TvTabModule tvTabModule;

        private PlanModule planModule;

        private PlanDetailsModule planDetailsModule;

        private MovieDetailsModule movieDetailsModule;

        private SeriesDetailsModule seriesDetailsModule;

        private SearchLiveTvModule searchLiveTvModule;

        private RemindersModule remindersModule;

        private VodPlayerModule vodPlayerModule;

        private TvListModule tvListModule;

        private FullScreenModule fullScreenModule;

        private SeriesProfileModule seriesProfileModule;

        private EpisodeTabModule episodeTabModule;

        private MoviesProfileModule moviesProfileModule;

        private MyListModule myListModule;

        /**
         * Private, so a Builder can only come from DaggerAppComponent.builder().
         */
        private Builder() {
        }

        public Builder appModule(AppModule appModule) {
            // Preconditions.checkNotNull throws NullPointerException for a null module, so no
            // setter can reset a field to null; every setter here follows this rule.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder dataModule(DataModule dataModule) {
            this.dataModule = Preconditions.checkNotNull(dataModule);
            return this;
        }

        public Builder mainActivityModule(MainActivityModule mainActivityModule) {
            this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
            return this;
        }

        public Builder searchActivityModule(SearchActivityModule searchActivityModule) {
            this.searchActivityModule = Preconditions.checkNotNull(searchActivityModule);
            return this;
        }

        public Builder playerActivityModule(PlayerActivityModule playerActivityModule) {
            this.playerActivityModule = Preconditions.checkNotNull(playerActivityModule);
            return this;
        }

        public Builder navModule(NavModule navModule) {
            this.navModule = Preconditions.checkNotNull(navModule);
            return this;
        }

        public Builder homeModule(HomeModule homeModule) {
            this.homeModule = Preconditions.checkNotNull(homeModule);
            return this;
        }

        public Builder authenticationModule(AuthenticationModule authenticationModule) {
            this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
            return this;
        }

        public Builder tvLinearModule(TvLinearModule tvLinearModule) {
            this.tvLinearModule = Preconditions.checkNotNull(tvLinearModule);
            return this;
        }

        public Builder videoTabModule(VideoTabModule videoTabModule) {
            this.videoTabModule = Preconditions.checkNotNull(videoTabModule);
            return this;
        }

        public Builder categoryModule(CategoryModule categoryModule) {
            this.categoryModule = Preconditions.checkNotNull(categoryModule);
            return this;
        }

        /**
         * Deprecated setter for a module that no provider in this component reads. The argument is
         * null-checked and then dropped, since there is no field to hold it.
         */
        @Deprecated
        public Builder channelPageModule(ChannelPageModule channelPageModule) {
            Preconditions.checkNotNull(channelPageModule);
            return this;
        }

        public Builder tvGuideModule(TvGuideModule tvGuideModule) {
            this.tvGuideModule = Preconditions.checkNotNull(tvGuideModule);
            return this;
        }

        public Builder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        public Builder searchModule(SearchModule searchModule) {
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder scheduleModule(ScheduleModule scheduleModule) {
            this.scheduleModule = Preconditions.checkNotNull(scheduleModule);
            return this;
        }

        public Builder videoPlayerModule(VideoPlayerModule videoPlayerModule) {
            this.videoPlayerModule = Preconditions.checkNotNull(videoPlayerModule);
            return this;
        }

        public Builder channelDetailsModule(ChannelDetailsModule channelDetailsModule) {
            this.channelDetailsModule = Preconditions.checkNotNull(channelDetailsModule);
            return this;
        }

        public Builder favoritesModule(FavoritesModule favoritesModule) {
            this.favoritesModule = Preconditions.checkNotNull(favoritesModule);
            return this;
        }

        public Builder announcementsModule(AnnouncementsModule announcementsModule) {
            this.announcementsModule = Preconditions.checkNotNull(announcementsModule);
            return this;
        }

        public Builder informationModule(InformationModule informationModule) {
            this.informationModule = Preconditions.checkNotNull(informationModule);
            return this;
        }

        public Builder aboutModule(AboutModule aboutModule) {
            this.aboutModule = Preconditions.checkNotNull(aboutModule);
            return this;
        }

        public Builder privacyModule(PrivacyModule privacyModule) {
            this.privacyModule = Preconditions.checkNotNull(privacyModule);
            return this;
        }

        public Builder faqModule(FaqModule faqModule) {
            this.faqModule = Preconditions.checkNotNull(faqModule);
            return this;
        }

        public Builder termsModule(TermsModule termsModule) {
            this.termsModule = Preconditions.checkNotNull(termsModule);
            return this;
        }

        public Builder contactModule(ContactModule contactModule) {
            this.contactModule = Preconditions.checkNotNull(contactModule);
            return this;
        }

        public Builder tvTabModule(TvTabModule tvTabModule) {
            this.tvTabModule = Preconditions.checkNotNull(tvTabModule);
            return this;
        }

        public Builder planModule(PlanModule planModule) {
            this.planModule = Preconditions.checkNotNull(planModule);
            return this;
        }

        public Builder vodListModule(VodListModule vodListModule) {
            this.vodListModule = Preconditions.checkNotNull(vodListModule);
            return this;
        }

        public Builder planDetailsModule(PlanDetailsModule planDetailsModule) {
            this.planDetailsModule = Preconditions.checkNotNull(planDetailsModule);
            return this;
        }

        public Builder movieDetailsModule(MovieDetailsModule movieDetailsModule) {
            this.movieDetailsModule = Preconditions.checkNotNull(movieDetailsModule);
            return this;
        }

        public Builder seriesDetailsModule(SeriesDetailsModule seriesDetailsModule) {
            this.seriesDetailsModule = Preconditions.checkNotNull(seriesDetailsModule);
            return this;
        }

        public Builder searchLiveTvModule(SearchLiveTvModule searchLiveTvModule) {
            this.searchLiveTvModule = Preconditions.checkNotNull(searchLiveTvModule);
            return this;
        }

        public Builder remindersModule(RemindersModule remindersModule) {
            this.remindersModule = Preconditions.checkNotNull(remindersModule);
            return this;
        }

        public Builder vodPlayerModule(VodPlayerModule vodPlayerModule) {
            this.vodPlayerModule = Preconditions.checkNotNull(vodPlayerModule);
            return this;
        }

        public Builder tvListModule(TvListModule tvListModule) {
            this.tvListModule = Preconditions.checkNotNull(tvListModule);
            return this;
        }

        public Builder fullScreenModule(FullScreenModule fullScreenModule) {
            this.fullScreenModule = Preconditions.checkNotNull(fullScreenModule);
            return this;
        }

        public Builder seriesProfileModule(SeriesProfileModule seriesProfileModule) {
            this.seriesProfileModule = Preconditions.checkNotNull(seriesProfileModule);
            return this;
        }

        public Builder episodeTabModule(EpisodeTabModule episodeTabModule) {
            this.episodeTabModule = Preconditions.checkNotNull(episodeTabModule);
            return this;
        }

        public Builder moviesProfileModule(MoviesProfileModule moviesProfileModule) {
            this.moviesProfileModule = Preconditions.checkNotNull(moviesProfileModule);
            return this;
        }

        /**
         * Same as the channelPageModule setter: a null argument still throws NullPointerException,
         * but a non-null one is not kept.
         */
        @Deprecated
        public Builder similarTabMoviesModule(SimilarTabMoviesModule similarTabMoviesModule) {
            Preconditions.checkNotNull(similarTabMoviesModule);
            return this;
        }

        @Deprecated
        public Builder detailsTabMoviesModule(DetailsTabMoviesModule detailsTabMoviesModule) {
            Preconditions.checkNotNull(detailsTabMoviesModule);
            return this;
        }

        public Builder myListModule(MyListModule myListModule) {
            this.myListModule = Preconditions.checkNotNull(myListModule);
            return this;
        }

        /**
         * Fills each unset module except AppModule with a no-argument instance, then hands this
         * Builder to the private constructor. A second build() call yields a separate component
         * that reuses the same module instances, including defaults made by the first call, but
         * has fresh DoubleCheck caches.
         */
        public AppComponent build() {
            // DataModule and NetworkModule get their defaults before the AppModule check. If that
            // check throws, those defaults stay set on this builder.
            if (dataModule == null) {
                this.dataModule = new DataModule();
            }
            if (networkModule == null) {
                this.networkModule = new NetworkModule();
            }
            // Throws IllegalStateException with a message made of AppModule's canonical class name
            // followed by " must be set". Factories such as those for the Application and the
            // error listener read this instance, so no default is made.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            // Each remaining module is created only when the caller left it unset, so a module
            // passed in by the caller always takes precedence over the default.
            if (mainActivityModule == null) {
                this.mainActivityModule = new MainActivityModule();
            }
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (playerActivityModule == null) {
                this.playerActivityModule = new PlayerActivityModule();
            }
            if (navModule == null) {
                this.navModule = new NavModule();
            }
            if (homeModule == null) {
                this.homeModule = new HomeModule();
            }
            if (authenticationModule == null) {
                this.authenticationModule = new AuthenticationModule();
            }
            if (tvLinearModule == null) {
                this.tvLinearModule = new TvLinearModule();
            }
            if (videoTabModule == null) {
                this.videoTabModule = new VideoTabModule();
            }
            if (categoryModule == null) {
                this.categoryModule = new CategoryModule();
            }
            if (tvGuideModule == null) {
                this.tvGuideModule = new TvGuideModule();
            }
            if (accountModule == null) {
                this.accountModule = new AccountModule();
            }
            if (vodListModule == null) {
                this.vodListModule = new VodListModule();
            }
            if (searchModule == null) {
                this.searchModule = new SearchModule();
            }
            if (scheduleModule == null) {
                this.scheduleModule = new ScheduleModule();
            }
            if (videoPlayerModule == null) {
                this.videoPlayerModule = new VideoPlayerModule();
            }
            if (channelDetailsModule == null) {
                this.channelDetailsModule = new ChannelDetailsModule();
            }
            if (favoritesModule == null) {
                this.favoritesModule = new FavoritesModule();
            }
            if (announcementsModule == null) {
                this.announcementsModule = new AnnouncementsModule();
            }
            if (informationModule == null) {
                this.informationModule = new InformationModule();
            }
            if (aboutModule == null) {
                this.aboutModule = new AboutModule();
            }
            if (privacyModule == null) {
                this.privacyModule = new PrivacyModule();
            }
            if (faqModule == null) {
                this.faqModule = new FaqModule();
            }
            if (termsModule == null) {
                this.termsModule = new TermsModule();
            }
            if (contactModule == null) {
                this.contactModule = new ContactModule();
            }
            if (tvTabModule == null) {
                this.tvTabModule = new TvTabModule();
            }
            if (planModule == null) {
                this.planModule = new PlanModule();
            }
            if (planDetailsModule == null) {
                this.planDetailsModule = new PlanDetailsModule();
            }
            if (movieDetailsModule == null) {
                this.movieDetailsModule = new MovieDetailsModule();
            }
            if (seriesDetailsModule == null) {
                this.seriesDetailsModule = new SeriesDetailsModule();
            }
            if (searchLiveTvModule == null) {
                this.searchLiveTvModule = new SearchLiveTvModule();
            }
            if (remindersModule == null) {
                this.remindersModule = new RemindersModule();
            }
            if (vodPlayerModule == null) {
                this.vodPlayerModule = new VodPlayerModule();
            }
            if (tvListModule == null) {
                this.tvListModule = new TvListModule();
            }
            if (fullScreenModule == null) {
                this.fullScreenModule = new FullScreenModule();
            }
            if (seriesProfileModule == null) {
                this.seriesProfileModule = new SeriesProfileModule();
            }
            if (episodeTabModule == null) {
                this.episodeTabModule = new EpisodeTabModule();
            }
            if (moviesProfileModule == null) {
                this.moviesProfileModule = new MoviesProfileModule();
            }
            if (myListModule == null) {
                this.myListModule = new MyListModule();
            }
            // Passes the builder itself. The constructor copies the module references into
            // factories while wiring, so calling setters on this builder afterwards does not
            // change the returned component.
            return new DaggerAppComponent(this);
        }
    }
}
