/*
 * Launch screen that checks for a rooted device and animates the logo. Once the network is up, it
 * shows a progress bar, requests an API access token and opens the main screen. Control runs
 * onCreate, then animateImage, then showLoading at the end of the animation, then
 * loadLoadingScreen, navigateToNextActivity and goToMain. If the device is offline, the connection
 * receiver registered in onResume starts the same loading path when a connection appears. The
 * isLoading flag, set only in loadLoadingScreen, keeps that path from running twice in one
 * instance.
 */
package tv.garrafen.ferrari.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.main.MainMvpActivity;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.DefaultPageModel;
import tv.garrafen.ferrari.data.model.PosterModel;
import tv.garrafen.ferrari.data.model.SpielModel;
import tv.garrafen.ferrari.network.api.GarrafenUserApi;
import tv.garrafen.ferrari.network.api.SettingsApi;
import tv.garrafen.ferrari.network.api.SpielApi;
import tv.garrafen.ferrari.network.response.ApiListResponse;
import tv.garrafen.ferrari.network.response.auth.AuthResponse;
import tv.garrafen.ferrari.receiver.BootReceiver;
import tv.garrafen.ferrari.receiver.ConnectionReceiver;
import tv.garrafen.ferrari.util.DialogUtil;
import tv.garrafen.ferrari.util.RootUtil;

public class SplashActivity extends AppCompatActivity {

    private final String TAG = getClass().getSimpleName();

    /**
     * Filled by the component injection in onCreate; none of them may be used before that call.
     */
    @Inject GarrafenUserApi garrafenUserApi;
    @Inject SettingsApi settingsApi;
    @Inject SpielApi spielApi;
    @Inject AppPreferences appPreferences;
    @Inject ConnectivityManager connectivityManager;

    @BindView(R.id.ivLogo) ImageView ivLogo;
    @BindView(R.id.tvStarted) TextView tvStarted;
    @BindView(R.id.progressBar) ProgressBar progressBar;

    /**
     * Only ever set to true, in loadLoadingScreen; both showLoading and the connection receiver
     * check it, so loading and navigation start at most once per activity instance.
     */
    private boolean isLoading = false;

    /**
     * Registered in onResume on unrooted devices and unregistered in onPause, so it only reacts
     * while the screen is in the foreground.
     */
    private ConnectionReceiver connectionReceiver = new ConnectionReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            super.onReceive(context, intent);
            // Reads connectivity from the receiving context, not the injected manager; a null
            // active network counts as offline.
            ConnectivityManager cm = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            Log.d(TAG, "connection Receiver");
            boolean isConnected = activeNetwork != null
                    && activeNetwork.isConnected();

            if (isConnected) {
                // Without this check, a repeated connectivity broadcast after loading began would
                // start a second progress thread and a second token request.
                if (!isLoading) {
                    loadLoadingScreen();
                }
            }

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "splash onCreate");
        // Injection has to come before any step that reaches the injected APIs or preferences.
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
        setContentView(R.layout.activity_splash);

        // Binds ivLogo, tvStarted and progressBar, which animateImage and the loading methods
        // touch.
        ButterKnife.bind(this);

        try {
            // On a rooted device the logo never animates, so loading never starts, and the only
            // way out is the non-cancelable dialog whose button calls onBackPressed. If the root
            // check throws, the device is treated as not rooted.
            if (!RootUtil.isRooted(this)) {
                animateImage();
            } else {
                new AlertDialog.Builder(this)
                        .setTitle("Compromised device")
                        .setMessage("App cannot run on rooted devices")
                        .setNegativeButton("Dismiss", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onBackPressed();
                            }
                        })
                        .setCancelable(false)
                        .show();
            }
        } catch (Exception e) {
            animateImage();
        }

        // Enables BootReceiver on every launch; DONT_KILL_APP keeps the running process alive
        // while the component state changes.
        setBootReceiverEnabled(PackageManager.COMPONENT_ENABLED_STATE_ENABLED);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Rooted devices, or a failing root check, get no receiver, so onPause must tolerate
            // unregistering one that was never registered.
            if (!RootUtil.isRooted(this)) {
                IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
                registerReceiver(connectionReceiver, filter);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        try {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, which happens whenever onResume skipped registration.
            unregisterReceiver(connectionReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private void animateImage() {
        // Scales the logo to 70% and moves it 300 pixels up, both over 900 ms; the two sets run at
        // the same time.
        ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(ivLogo, "scaleX", 0.7f);
        ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(ivLogo, "scaleY", 0.7f);
        scaleDownX.setDuration(900);
        scaleDownY.setDuration(900);

        ObjectAnimator moveUp = ObjectAnimator.ofFloat(ivLogo, "translationY", -300.0f);
        moveUp.setDuration(900);

        AnimatorSet scaleDown = new AnimatorSet();
        AnimatorSet translate = new AnimatorSet();
        scaleDown.play(scaleDownX).with(scaleDownY);
        translate.play(moveUp);

        scaleDown.start();
        translate.start();

        // The listener is attached right after start, which still works because the end event
        // comes 900 ms later; only the move-up set triggers showLoading.
        translate
            .addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    showLoading();
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
    }

    private void loadLoadingScreen() {
        // The display size in dp is only logged; for example, a height of 1920 px at density 2.0
        // gives 960 dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density  = getResources().getDisplayMetrics().density;
        float dpHeight = outMetrics.heightPixels / density;
        float dpWidth  = outMetrics.widthPixels / density;
        Log.d(TAG, "Height: " + dpHeight + " w: " + dpWidth + " density: " + density + " dpi: " + getResources().getDisplayMetrics().densityDpi);

        // Set before the UI changes and the network call, so later calls from showLoading or the
        // receiver see it and return.
        isLoading = true;
        tvStarted.setText("Getting started");
        tvStarted.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);

        // Created on the main thread, since this method is reached from the animator listener or
        // the connection receiver, so posted runnables update the progress bar on the UI thread.
        final Handler handler = new Handler();
        // Advances the progress bar from start to end, one step every 50 ms
        class Task implements Runnable {
            int start;
            int end;

            Task(int start, int end) {
                this.start = start;
                this.end = end;
            }

            @Override
            public void run() {
                // The loop is inclusive, so 0 to 100 gives 101 steps of 50 ms, about 5 s; the
                // sleeping happens on the worker thread, never on the UI thread.
                for (int i = start; i <= end; i++) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A per-iteration copy, because the anonymous Runnable can only capture an
                    // effectively final variable.
                    int temp = i;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressBar.setProgress(temp);
                        }
                    });
                }
            }
        }
        Thread t = new Thread(new Task(0,100));
        t.start();
        // Navigation starts immediately alongside the progress thread, so the screen can close as
        // soon as the token request completes, before the bar reaches 100.
        navigateToNextActivity();
    }


    private void showLoading() {

        // When offline, the bar stays at 0 and an informational dialog is shown; leaving that
        // state depends on the connection receiver seeing a connection later.
        if (isConnected()) {
            // Internet is FINE!
            if (!isLoading) {
                loadLoadingScreen();
            }
        } else {
            tvStarted.setText("You are offline");
            tvStarted.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
            DialogUtil.showOkDialog(this, "No internet connection", "You are offline", new DialogUtil.DialogListener() {
                @Override
                public void onClicked(Object data) {

                }
            });

        }
    }

    private void navigateToNextActivity() {

        // Password-grant form fields for the token endpoint.
        Map<String, String> params = new ArrayMap<>();
        params.put("username", "API_USERNAME");
        params.put("password", "API_PASSWORD");
        params.put("grant_type", "password");

        garrafenUserApi.fetchApiAccessToken(params).enqueue(new Callback<AuthResponse>() {
            @Override
            public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
                // A null body, as with an error response, or a missing token leaves preferences
                // unchanged.
                if (response.body() != null && response.body().getAccessToken() !=  null) {
                    appPreferences.apiAccessToken(response.body().getAccessToken());
                }
                // Both success and failure continue to goToMain, so the main screen opens even
                // without a token.
                goToMain();


            }

            @Override
            public void onFailure(Call<AuthResponse> call, Throwable t) {
                t.printStackTrace();
                goToMain();
            }
        });

    }

    private void getHeader() {
        String sessionId;
        if (appPreferences.hasLoggedIn() && appPreferences.currentUserId() != null) {
            sessionId = appPreferences.currentUserId();
        }else {
            sessionId = "guest";
        }

        settingsApi.getPosterHeader(sessionId).enqueue(new Callback<ApiListResponse<PosterModel>>() {
            @Override
            public void onResponse(Call<ApiListResponse<PosterModel>> call,
                                   Response<ApiListResponse<PosterModel>> response) {
                if (response != null && response.body() != null) {
                    if (response.body().getResponse().size() > 0)
                        appPreferences.posterHeader(response.body().
                                getResponse().get(0));

                    Log.d(TAG, "Poster Model: " + appPreferences.posterHeader());
                    goToMain();
                }
            }

            @Override
            public void onFailure(Call<ApiListResponse<PosterModel>> call, Throwable t) {
                goToMain();
            }
        });
    }

    private void goToMain() {
        Intent intent = new Intent(this, MainMvpActivity.class);
        intent.putExtra("SHOW_DETAILS", false);
        // NEW_TASK with CLEAR_TASK clears the existing task, so pressing back on the main screen
        // does not return here; SHOW_DETAILS is passed as false.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }


    private void getAllSpiels() {

        spielApi.getSpiel().enqueue(new Callback<List<SpielModel>>() {
            @Override
            public void onResponse(Call<List<SpielModel>> call, Response<List<SpielModel>> response) {
                getDefaultPage();
            }

            @Override
            public void onFailure(Call<List<SpielModel>> call, Throwable t) {
                goToMain();
            }
        });
    }

    private void getDefaultPage() {

        settingsApi.getDefaultPage().enqueue(new Callback<List<DefaultPageModel>>() {
            @Override
            public void onResponse(Call<List<DefaultPageModel>> call,
                                   Response<List<DefaultPageModel>> response) {
                if (response.body() != null && response.body().size() > 0) {
                    appPreferences.defaultPage(response.body().get(0).getValue());
                }
                getDefaultIcon();
            }

            @Override
            public void onFailure(Call<List<DefaultPageModel>> call, Throwable t) {
                goToMain();
            }
        });

    }

    private void getDefaultIcon() {

        settingsApi.getDefaultList().enqueue(new Callback<List<DefaultPageModel>>() {
            @Override
            public void onResponse(Call<List<DefaultPageModel>> call,
                                   Response<List<DefaultPageModel>> response) {

                if (response.body()!= null && response.body().size() > 0) {
                    appPreferences.defaultListType(response.body().get(0).getValue());
                }

                Log.d(TAG, "DEFAULT LIST: " + appPreferences.defaultListType());
                goToMain();
            }

            @Override
            public void onFailure(Call<List<DefaultPageModel>> call, Throwable t) {
                goToMain();
            }
        });

    }

    /**
     * Uses the injected manager; a null active network, as when no network is up, returns false.
     */
    private boolean isConnected() {

        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null
                && activeNetwork.isConnected();
    }

    // Reads the published version from the Play Store page and compares it with the installed one
    private class GetVersionCode extends AsyncTask<Void, String, String> {
        @Override
        protected String doInBackground(Void... voids) {

            String newVersion = null;
            String packageName = "tv.garrafen.cignalplay";
            Log.d(TAG, "Application ID: " + packageName);
            try {
                Document document = Jsoup
                        .connect(
                                "https://play.google.com/store/apps/details?id="
                                        + packageName + "&hl=en")
                        .timeout(30000)
                        .userAgent(
                                "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com").get();
                if (document != null) {
                    Elements element = document.getElementsContainingOwnText("Current Version");
                    for (Element ele : element) {
                        if (ele.siblingElements() != null) {
                            Elements sibElemets = ele.siblingElements();
                            for (Element sibElemet : sibElemets) {
                                newVersion = sibElemet.text();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return newVersion;
        }

        @Override
        protected void onPostExecute(String onlineVersion) {
            super.onPostExecute(onlineVersion);


            String currentVersion = null;
            try {
                currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                currentVersion = currentVersion.split("v")[1];
                onlineVersion = onlineVersion.split("v")[1];
                if (onlineVersion != null && !onlineVersion.isEmpty()) {
                    if (Float.parseFloat(currentVersion) < Float.parseFloat(onlineVersion)) {
                        Log.d(TAG, "Update Available: "
                                + "A new version is available. Update your app? " + Float.parseFloat(onlineVersion));
                    } else {
                        Log.d(TAG, "No Update Available ");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            Log.d(TAG, "Current version " + currentVersion + "playstore version " + onlineVersion);
        }

    }

    /**
     * Takes a PackageManager component state constant; this class passes only
     * COMPONENT_ENABLED_STATE_ENABLED.
     */
    private void setBootReceiverEnabled(int enabledState) {
        ComponentName componentName = new ComponentName(this, BootReceiver.class);
        PackageManager packageManager = getPackageManager();
        packageManager.setComponentEnabledSetting (
                componentName,
                enabledState,
                PackageManager.DONT_KILL_APP
        );
    }
}
