package tv.garrafen.ferrari.activities.main;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.valdesekamdem.library.mdtoast.MDToast;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.BaseMvpActivity;
import tv.garrafen.ferrari.activities.SplashActivity;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.service.BannerService;
import tv.garrafen.ferrari.service.NotificationService;

/**
 * Main screen host: a Conductor router whose root is NavController. Start-up runs the API token
 * (or, with a login token, the sign-in chain), then the early warnings, then shows the navigation.
 */
public class MainMvpActivity extends BaseMvpActivity<MainActivityView, MainActivityPresenter> implements MainActivityView {
    /**
     * Intent extra holding the user token that AuthenticationActivity hands back after a login.
     */
    public static final String KEY_TOKEN = "token";

    @Inject Provider<MainActivityPresenter> presenterProvider;
    @Inject AppPreferences appPreferences;
    @Inject TelephonyManager telephonyManager;
    @Inject ConnectivityManager connectivityManager;
    @Inject AnalyticsUtil analyticsUtil;

    @BindView(R.id.fl_container) ChangeHandlerFrameLayout container;
    @BindView(R.id.tv_banner) TextView tvBanner;

    private Router router;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initBanner();
        router = Conductor.attachRouter(this, container, savedInstanceState);

        // A tapped reminder notification is closed once its "Watch" action has opened this screen.
        if (getIntent().hasExtra("notificationId")) {
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE))
                    .cancel(getIntent().getIntExtra("notificationId", 0));
        }

        // A restored router already holds the navigation, so the start-up chain only runs once.
        if (!router.hasRootController()) {
            String token = getIntent().getStringExtra(KEY_TOKEN);
            if (token != null) {
                presenter.saveToken(token);
            } else {
                presenter.fetchApiAccessToken();
            }
        }
    }

    @Override public MainActivityPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override public void onBackPressed() {
        if (!router.handleBack()) {
            super.onBackPressed();
        }
    }

    @Override protected void initBanner() {
        tvBanner.setVisibility(View.GONE);
    }

    @Override protected void showBanner(String message) {
        tvBanner.setText(message);
        tvBanner.setVisibility(View.VISIBLE);
        // Selected so a long marquee text scrolls.
        tvBanner.setSelected(true);
    }

    @Override protected void hideBanner() {
        tvBanner.setVisibility(View.GONE);
    }

    @Override public void onLogin() {
        analyticsUtil.uploadAction("login", "user", appPreferences.currentUserId(), 0);
    }

    @Override public void onApiTokenSaved() {
        presenter.getEarlyWarning();
    }

    @Override public void onError(String message, Throwable throwable) {
        MDToast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        if (throwable != null) {
            throwable.printStackTrace();
        }
    }

    @Override public void signOut() {
        startActivity(new Intent(this, SplashActivity.class));
        finish();
    }

    @Override public void removeAlarms() {
        NotificationService.removeAlarms(this, appPreferences);
    }

    /**
     * The warnings are already stored; BannerService reads them and drives the banner.
     */
    @Override public void onEarlyWarningReceived(List<EarlyWarning> earlyWarnings) {
        if (earlyWarnings != null && earlyWarnings.size() > 0) {
            startService(new Intent(this, BannerService.class));
        }
        goToNav();
    }

    /**
     * With SHOW_DETAILS, NavController opens the channel named by SHOW_DETAILS_CHANNEL_ID on top of
     * Home.
     */
    @Override public void goToNav() {
        Log.d(TAG, "go to nav, show details: " + getIntent().getBooleanExtra("SHOW_DETAILS", false));
        NavController navController = getIntent().getBooleanExtra("SHOW_DETAILS", false)
                ? NavController.newInstance("SHOW_DETAILS") : new NavController();
        router.setRoot(RouterTransaction.with(navController).tag(NavController.class.getSimpleName()));
    }
}
