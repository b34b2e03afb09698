/*
 * Hosts video playback. On create it reads the video type and ids from the launching intent, logs
 * a playback event to Firebase Analytics, and mounts either the live-TV full-screen controller or
 * the on-demand player controller as the Conductor router's root. It then sends a media pause key
 * and asks the presenter for early warnings. The presenter answers through onEarlyWarningReceived,
 * which starts a loop of two CountDownTimers: one shows the first warning for its duration, the
 * other hides it for its interval. onDestroy cancels both timers.
 */
package tv.garrafen.ferrari.activities.videoplayer;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.bluelinelabs.conductor.changehandler.HorizontalChangeHandler;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.activities.BaseMvpActivity;
import tv.garrafen.ferrari.common.util.player.PlayerUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.screens.videoplayer.landscape.FullScreenController;
import tv.garrafen.ferrari.screens.videoplayer.vodplayer.VodPlayerController;

/**
 * Video player activity.
 */
public class PlayerActivity extends BaseMvpActivity<PlayerActivityView, PlayerActivityPresenter> implements PlayerActivityView {
    /**
     * Intent extra keys read in onCreate. Each value is an int; a missing video type defaults to
     * TYPE_TV and a missing id defaults to 0.
     */
    public static final String KEY_VIDEO_TYPE = "player.videoType";
    public static final String KEY_ASSET_ID = "player.assetId";
    public static final String KEY_VIDEO_ID = "player.videoId";
    public static final String KEY_EPISODE_ID = "player.episodeId";
    public static final String KEY_SEASON_ID = "player.seasonId";

    /**
     * Values for KEY_VIDEO_TYPE: TYPE_TV selects the full-screen controller, and TYPE_VIDEO or
     * TYPE_SERIES selects the on-demand controller.
     */
    public static final int TYPE_TV = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SERIES = 2;


    @BindView(R.id.fl_container)
    ChangeHandlerFrameLayout container;
    Router router;
    
    @Inject Provider<PlayerActivityPresenter> presenterProvider;
    @Inject AppPreferences preferences;

    /**
     * Filled from intent extras in onCreate; assetId and videoId also go into the analytics event,
     * and all five go to VodPlayerController.
     */
    private int videoType, assetId,videoId, episodeId, seasonId;

    private FirebaseAnalytics mFirebaseAnalytics;

    @BindView(R.id.tvWarning) TextView tvWarning;
    /**
     * References to the two timers of the warning loop, kept so onDestroy can cancel whichever was
     * started last.
     */
    private CountDownTimer showCountDown;
    private CountDownTimer hideCountDown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v(TAG, "onCreate");
        setContentView(R.layout.activity_full_screen);
        ButterKnife.bind(this);
        // The warning text stays hidden until the presenter delivers a non-empty list.
        tvWarning.setVisibility(View.GONE);

        videoType = getIntent().getIntExtra(KEY_VIDEO_TYPE, TYPE_TV);
        assetId = getIntent().getIntExtra(KEY_ASSET_ID,0);
        videoId = getIntent().getIntExtra(KEY_VIDEO_ID,0);
        episodeId = getIntent().getIntExtra(KEY_EPISODE_ID,0);
        seasonId = getIntent().getIntExtra(KEY_SEASON_ID,0);

        Log.v(TAG,"video type - "+videoType+", assetID - "+assetId+", videoId - "+videoId);
        // Stays empty for TYPE_TV and for any unknown type, so the analytics event then carries an
        // empty content type.
        String contentType = "";
        if(videoType == TYPE_VIDEO){
            contentType = "video";
        }
        else if(videoType == TYPE_SERIES){
            contentType = "series";
        }

        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.setCurrentScreen(this, "Video Player",getClass().getSimpleName());


        Bundle bundle = new Bundle();
        bundle.putString("platform",preferences.currentPlatform());
        bundle.putString("userid",preferences.currentUserId());
        bundle.putInt("assetid",assetId);
        bundle.putInt("contentid",videoId);
        bundle.putString("contenttype", contentType);

        mFirebaseAnalytics.logEvent("video_playback",bundle);

        // On recreation the router restores its saved controller stack, so a root is set only when
        // none exists yet. A video type other than the three constants leaves the router with no
        // root.
        router =  Conductor.attachRouter(this,container,savedInstanceState);

        if(!router.hasRootController() && videoType == TYPE_TV) {
            router.setRoot(RouterTransaction.with(new FullScreenController())
                    .popChangeHandler(new FadeChangeHandler())
                    .pushChangeHandler(new FadeChangeHandler())
                    .tag("VideoPlayerController.Landscape"));
        }
        else if(!router.hasRootController() && (videoType == TYPE_VIDEO || videoType == TYPE_SERIES)) {
            Log.v(TAG, "SETTING VODPLAYER as root!!!!");
            router.setRoot(RouterTransaction.with(new VodPlayerController(assetId,videoId,videoType,episodeId,seasonId))
                    .pushChangeHandler(new HorizontalChangeHandler())
                    .popChangeHandler(new HorizontalChangeHandler())
                    .tag(VodPlayerController.class.getSimpleName()));

        }



        PlayerUtil.sendMediaButton(getApplicationContext(), KeyEvent.KEYCODE_MEDIA_PAUSE);


        // The reply arrives asynchronously through onEarlyWarningReceived.
        presenter.getEarlyWarning();

    }

    /**
     * presenterProvider is set only by injectDependencies, so injection must run before the
     * presenter is created.
     */
    @Override public PlayerActivityPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    TextView textBanner;
    View viewBanner;
    /**
     * Inflates the banner layout without a parent, adds it to the router container, and leaves it
     * invisible.
     */
    @Override protected void initBanner() {
        viewBanner = LayoutInflater.from(this).inflate(R.layout.view_exo_banner, null);
        textBanner = (TextView) viewBanner.findViewById(R.id.tv_floating_banner);
        textBanner.setSelected(true);
        container.addView(viewBanner);
        viewBanner.setVisibility(View.INVISIBLE);
        textBanner.setSelected(true);
    }



    @Override protected void showBanner(String bannerText) {
    }

    @Override protected void hideBanner() {
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Pass message along
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returning true marks any touch that no view handled as consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return true;
    }

    /**
     * Shows the warning's title and description, then starts a timer of getDuration() seconds.
     * When it finishes, the text is hidden and control passes to hideCountdown. For example, a
     * duration of 10 keeps the text visible for 10 seconds and logs once per second.
     */
    public void startCountdown(EarlyWarning warning){
        try {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(warning.getTitle() + " : "+warning.getDescription());
            tvWarning.setSelected(true);

        }catch (Exception e){
            e.printStackTrace();
        }

        // Seconds are converted to milliseconds; the one-second ticks are used only for logging.
        showCountDown = new CountDownTimer(warning.getDuration()*1000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.d(TAG,"Seconds remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                Log.d(TAG,"Done Warning");


                try {
                    tvWarning.setVisibility(View.GONE);

                    hideCountdown(warning);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

        }.start();
    }

    public void hideCountdown(EarlyWarning warning){
        // Waits getInterval() seconds with the warning hidden, then calls startCountdown again. A
        // warning with duration 10 and interval 50 is therefore shown for 10 seconds out of every
        // 60, until the timers are cancelled.
        hideCountDown = new CountDownTimer(warning.getInterval()*1000, 1000) {

            public void onTick(long millisUntilFinished) {
                Log.d(TAG,"Seconds interval remaining: " + millisUntilFinished / 1000);
            }

            public void onFinish() {
                Log.d(TAG,"Done Warning");

                    startCountdown(warning);

            }

        }.start();
    }

    @Override
    public void onEarlyWarningReceived(List<EarlyWarning> warningList) {

        // Only the first warning in the list is shown; a null or empty list hides the text.
        if(warningList!=null && warningList.size()>0)
            startCountdown(warningList.get(0));
        else
            tvWarning.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the show/hide loop from reaching the views after the activity is gone.
        if (showCountDown != null) showCountDown.cancel();
        if (hideCountDown != null) hideCountDown.cancel();
        super.onDestroy();
    }


}
