/*
 * Declares the one app-wide Dagger graph. The listed modules supply the bindings, and each inject
 * method lets an object that the code does not construct through Dagger (the application,
 * activities, a receiver, screen controllers, a utility) have its @Inject fields filled from that
 * graph. One component instance is built and kept, and each object calls its own inject method
 * before reading those fields, which stay null until then. @Singleton bindings are shared only
 * within that one instance; a second component would hold a second set.
 */
package tv.garrafen.ferrari.data.di;

import dagger.Component;

import javax.inject.Singleton;

import tv.garrafen.ferrari.AppModule;
import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.activities.SplashActivity;
import tv.garrafen.ferrari.activities.main.MainActivityModule;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.activities.search.SearchActivity;
import tv.garrafen.ferrari.activities.search.SearchActivityModule;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivity;
import tv.garrafen.ferrari.activities.videoplayer.PlayerActivityModule;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.receiver.BootReceiver;
import tv.garrafen.ferrari.screens.aboutus.AboutController;
import tv.garrafen.ferrari.screens.aboutus.AboutModule;
import tv.garrafen.ferrari.screens.aboutus.AboutRebootController;
import tv.garrafen.ferrari.screens.account.AccountController;
import tv.garrafen.ferrari.screens.account.AccountModule;
import tv.garrafen.ferrari.screens.announcements.AnnouncementDetailsController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementListController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsController;
import tv.garrafen.ferrari.screens.announcements.AnnouncementsModule;
import tv.garrafen.ferrari.screens.authentication.overlay.AuthOverlayController;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationController;
import tv.garrafen.ferrari.screens.authentication.webview.AuthenticationModule;
import tv.garrafen.ferrari.screens.authentication.webview.RegistrationController;
import tv.garrafen.ferrari.screens.category.CategoryController;
import tv.garrafen.ferrari.screens.category.CategoryModule;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsController;
import tv.garrafen.ferrari.screens.channel.ChannelDetailsModule;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesController;
import tv.garrafen.ferrari.screens.channel.favorites.FavoritesModule;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageController;
import tv.garrafen.ferrari.screens.channel_page.ChannelPageModule;
import tv.garrafen.ferrari.screens.channel_page.tab.ChannelTabController;
import tv.garrafen.ferrari.screens.contact.ContactController;
import tv.garrafen.ferrari.screens.contact.ContactModule;
import tv.garrafen.ferrari.screens.contact.ContactRebootController;
import tv.garrafen.ferrari.screens.faq.FaqController;
import tv.garrafen.ferrari.screens.faq.FaqModule;
import tv.garrafen.ferrari.screens.faq.FaqRebootController;
import tv.garrafen.ferrari.screens.guide.TvGuideController;
import tv.garrafen.ferrari.screens.guide.TvGuideModule;
import tv.garrafen.ferrari.screens.home.EditProfileController;
import tv.garrafen.ferrari.screens.home.HomeController;
import tv.garrafen.ferrari.screens.home.HomeModule;
import tv.garrafen.ferrari.screens.home.LoginController;
import tv.garrafen.ferrari.screens.home.MovieSeriesController;
import tv.garrafen.ferrari.screens.home.ProfileController;
import tv.garrafen.ferrari.screens.information.InformationController;
import tv.garrafen.ferrari.screens.information.InformationModule;
import tv.garrafen.ferrari.screens.manage_plan.ManagePlanController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileController;
import tv.garrafen.ferrari.screens.movies.MoviesProfileModule;
import tv.garrafen.ferrari.screens.movies.details.DetailsTabMoviesController;
import tv.garrafen.ferrari.screens.movies.details.DetailsTabMoviesModule;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesController;
import tv.garrafen.ferrari.screens.movies.similar.SimilarTabMoviesModule;
import tv.garrafen.ferrari.screens.my_list.MyListController;
import tv.garrafen.ferrari.screens.my_list.MyListModule;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.screens.nav.NavModule;
import tv.garrafen.ferrari.screens.plan.PlanListController;
import tv.garrafen.ferrari.screens.privacy.PrivacyController;
import tv.garrafen.ferrari.screens.privacy.PrivacyModule;
import tv.garrafen.ferrari.screens.privacy.PrivacyRebootController;
import tv.garrafen.ferrari.screens.reminders.RemindersController;
import tv.garrafen.ferrari.screens.reminders.RemindersModule;
import tv.garrafen.ferrari.screens.schedule.ScheduleController;
import tv.garrafen.ferrari.screens.schedule.ScheduleModule;
import tv.garrafen.ferrari.screens.search.SearchController;
import tv.garrafen.ferrari.screens.search.SearchDrawerController;
import tv.garrafen.ferrari.screens.search.SearchModule;
import tv.garrafen.ferrari.screens.search.SearchResultController;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvController;
import tv.garrafen.ferrari.screens.search.livetv.SearchLiveTvModule;
import tv.garrafen.ferrari.screens.series.SeriesProfileController;
import tv.garrafen.ferrari.screens.series.SeriesProfileModule;
import tv.garrafen.ferrari.screens.series.details.DetailsTabSeriesController;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabController;
import tv.garrafen.ferrari.screens.series.episodes.EpisodeTabModule;
import tv.garrafen.ferrari.screens.shows.ShowController;
import tv.garrafen.ferrari.screens.terms.TermsController;
import tv.garrafen.ferrari.screens.terms.TermsModule;
import tv.garrafen.ferrari.screens.terms.TermsRebootController;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearController;
import tv.garrafen.ferrari.screens.tv.linear.TvLinearModule;
import tv.garrafen.ferrari.screens.tv.list.TvListController;
import tv.garrafen.ferrari.screens.tv.list.TvListModule;
import tv.garrafen.ferrari.screens.tv.tab.TvTabController;
import tv.garrafen.ferrari.screens.tv.tab.TvTabModule;
import tv.garrafen.ferrari.screens.video.linear.VideoTabController;
import tv.garrafen.ferrari.screens.video.linear.VideoTabModule;
import tv.garrafen.ferrari.screens.video.list.VodListController;
import tv.garrafen.ferrari.screens.video.list.VodListModule;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsController;
import tv.garrafen.ferrari.screens.video.movie.MovieDetailsModule;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsController;
import tv.garrafen.ferrari.screens.video.plandetails.PlanDetailsModule;
import tv.garrafen.ferrari.screens.video.plans.PlanController;
import tv.garrafen.ferrari.screens.video.plans.PlanModule;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsController;
import tv.garrafen.ferrari.screens.video.series.SeriesDetailsModule;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenController;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenModule;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerController;
import tv.garrafen.ferrari.screens.videoplayer.videoplayer.VideoPlayerModule;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerController;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerModule;

@Singleton
@Component(modules = {AppModule.class,
        DataModule.class,
        NetworkModule.class,

        MainActivityModule.class,
        NavModule.class,
        HomeModule.class,
        AuthenticationModule.class,
        TvLinearModule.class,
        CategoryModule.class,
        AccountModule.class,
        SearchModule.class,
        TvGuideModule.class,
        ScheduleModule.class,
        VideoPlayerModule.class,
        FavoritesModule.class,
        RemindersModule.class,
        ChannelDetailsModule.class,
        AnnouncementsModule.class,
        InformationModule.class,
        AboutModule.class,
        PrivacyModule.class,
        FaqModule.class,
        TermsModule.class,
        ContactModule.class,

        SearchActivityModule.class,
        PlayerActivityModule.class,

        VideoTabModule.class,
        TvTabModule.class,
        PlanModule.class,
        VodListModule.class,
        PlanDetailsModule.class,
        MovieDetailsModule.class,
        SeriesDetailsModule.class,
        SearchLiveTvModule.class,

        VodPlayerModule.class,
        TvListModule.class,
        FullScreenModule.class,
        ChannelPageModule.class,

        SeriesProfileModule.class,
        EpisodeTabModule.class,

        MoviesProfileModule.class,
        SimilarTabMoviesModule.class,
        DetailsTabMoviesModule.class,

        MyListModule.class

})
public interface AppComponent {
    // Members injection writes non-private @Inject fields and calls non-private @Inject methods; a
    // private @Inject field cannot be filled and fails the build.
    void inject(CtoGoApplication app);
    // The system creates activities through their no-arg constructor, so their dependencies arrive
    // through this call rather than as constructor parameters.
    void inject(SplashActivity activity);
    void inject(MainMvpActivity mainMvpActivity);
    void inject(SearchActivity searchActivity);
    void inject(PlayerActivity playerActivity);
    // Each call sets the fields again, so calling it twice on one instance replaces any unscoped
    // dependency with a fresh object, while @Singleton ones stay the same.
    void inject(AnalyticsUtil analyticsUtil);

    // A receiver created through its no-arg constructor gets its dependencies only from this call,
    // which it must make itself before using them.
    void inject(BootReceiver bootReceiver);

    // Java picks the overload from the argument's declared type, and Dagger fills only the @Inject
    // members of that type and its supertypes; a subclass passed under a supertype reference keeps
    // its own @Inject fields null.
    void inject(AboutController aboutController);
    void inject(AboutRebootController aboutRebootController);

    // Only the parameter type matters here; parameter names, such as the one on the
    // AuthOverlayController method, play no part.
    void inject(AccountController accountController);
    void inject(AnnouncementDetailsController announcementDetailsController);
    void inject(AnnouncementListController announcementListController);
    void inject(AnnouncementsController announcementsController);
    void inject(AuthOverlayController authenticationOverlayMvpController);
    void inject(AuthenticationController authenticationController);
    void inject(RegistrationController registrationController);
    void inject(CategoryController categoryController);
    void inject(ChannelDetailsController channelDetailsController);
    void inject(FavoritesController favoritesController);
    void inject(ChannelPageController channelPageController);
    void inject(ChannelTabController channelTabController);

    // A new screen needs a method here and, if it has one, its module in the list above; without
    // the method, a call with that type compiles only if it matches a listed supertype, and then
    // fills only that supertype's fields.
    void inject(ContactController contactController);
    void inject(ContactRebootController controller);

    void inject(FaqController controller);
    void inject(FaqRebootController controller);

    void inject(TvGuideController guideController);
    void inject(EditProfileController editProfileController);
    void inject(HomeController homeController);
    void inject(LoginController loginController);
    void inject(MovieSeriesController movieSeriesController);
    void inject(ProfileController profileController);
    void inject(InformationController controller);
    // No module pairs with ManagePlanController, so its fields must be met by the shared modules
    // or by classes with @Inject constructors.
    void inject(ManagePlanController controller);
    void inject(MoviesProfileController profileController);
    void inject(DetailsTabMoviesController detailsTabMoviesController);
    void inject(SimilarTabMoviesController similarTabMoviesController);
    void inject(MyListController controller);
    void inject(NavController navController);
    void inject(PlanListController planListController);
    void inject(PrivacyController controller);
    void inject(PrivacyRebootController controller);
    void inject(RemindersController remindersController);
    void inject(ScheduleController scheduleController);
    // Dagger checks at build time that every @Inject member of each listed type can be resolved,
    // so a missing binding surfaces as a build error tied to a method like this one.
    void inject(SearchController controller);
    void inject(SearchDrawerController searchDrawerController);
    void inject(SearchResultController searchResultController);
    void inject(SearchLiveTvController searchLiveTvController);
    void inject(SeriesProfileController seriesProfileController);
    void inject(DetailsTabSeriesController detailsTabSeriesController);
    void inject(EpisodeTabController episodeTabController);
    void inject(ShowController showController);

    void inject(TermsController controller);
    void inject(TermsRebootController controller);

    // Because all modules share this one component, a binding from TvLinearModule is just as
    // visible to any other type listed here, not only to the matching controller.
    void inject(TvLinearController tvLinearController);
    void inject(TvListController tvListController);
    void inject(TvTabController tvTabController);
    void inject(VideoTabController videoTabController);
    void inject(VodListController vodListController);
    void inject(MovieDetailsController movieDetailsController);
    void inject(PlanDetailsController planDetailsController);
    void inject(PlanController planController);
    void inject(SeriesDetailsController seriesDetailsController);
    void inject(FullScreenController fullScreenController);
    void inject(VideoPlayerController videoPlayerController);
    void inject(VodPlayerController vodPlayerController);

}
