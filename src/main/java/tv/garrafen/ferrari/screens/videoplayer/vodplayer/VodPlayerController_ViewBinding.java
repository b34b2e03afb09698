/*
 * Binds VodPlayerController's view fields to views in a layout and wires click handlers to
 * controller methods. The constructor looks up views by id. Required lookups fail if the view is
 * missing or of the wrong type, while optional lookups may leave the field null. The five click
 * targets are kept in fields so that unbind can detach their listeners. unbind clears the
 * controller's view fields and the listeners, and a second call throws IllegalStateException.
 */
package tv.garrafen.ferrari.screens.videoplayer.vodplayer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import tv.garrafen.ferrari.R;

public class VodPlayerController_ViewBinding implements Unbinder {
  /**
   * The bound controller; unbind sets it to null and then uses the null as its already-cleared
   * flag.
   */
  private VodPlayerController target;

  /**
   * Menu and skip are always set once the constructor finishes, while share, screen and back stay
   * null when the layout lacks them. These five fields exist only so unbind can remove the
   * listeners.
   */
  private View viewExoMenu;

  private View viewExoSkip;

  private View viewExoShare;

  private View viewExoScreen;

  private View viewExoBack;

  public VodPlayerController_ViewBinding(final VodPlayerController target, View source) {
    this.target = target;

    View view;
    // Play and pause are required lookups, so construction fails if either id is missing from
    // source or is not an ImageButton.
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.exo_play, "field 'btnPlay'", ImageButton.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.exo_pause, "field 'btnPause'", ImageButton.class);
    // The menu view is fetched as a plain View first, so the same reference can be cast into
    // btnMenu and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.exo_menu, "field 'btnMenu'");
    target.btnMenu = Utils.castView(view, R.id.exo_menu, "field 'btnMenu'", ImageButton.class);
    viewExoMenu = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls showEpisodes
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showEpisodes();
      }
    });
    view = Utils.findRequiredView(source, R.id.exo_skip, "field 'btnSkip'");
    target.btnSkip = Utils.castView(view, R.id.exo_skip, "field 'btnSkip'", ImageButton.class);
    viewExoSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.skipPlayer();
      }
    });
    target.progressBrightness = Utils.findRequiredViewAsType(source, R.id.pb_brightness, "field 'progressBrightness'", ProgressBar.class);
    target.progressVolume = Utils.findRequiredViewAsType(source, R.id.pb_volume, "field 'progressVolume'", ProgressBar.class);
    target.progressLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'progressLoading'", ProgressBar.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.exo_tv_error, "field 'tvError'", TextView.class);
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SimpleExoPlayerView.class);
    // From overlayContainer through spinnerSeasons the lookups are optional: a field stays null
    // when its id is absent, so controller code must null-check these views.
    target.overlayContainer = Utils.findOptionalViewAsType(source, R.id.rl_overlay_container, "field 'overlayContainer'", RelativeLayout.class);
    target.tvNowWatching = Utils.findOptionalViewAsType(source, R.id.tv_now_watching, "field 'tvNowWatching'", TextView.class);
    target.tvChannelName = Utils.findOptionalViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvGenre = Utils.findOptionalViewAsType(source, R.id.tv_genre_duration, "field 'tvGenre'", TextView.class);
    target.episodeContainer = Utils.findOptionalViewAsType(source, R.id.llEpisodes, "field 'episodeContainer'", LinearLayout.class);
    target.rvEpisodes = Utils.findOptionalViewAsType(source, R.id.rv_episodes, "field 'rvEpisodes'", RecyclerView.class);
    target.spinnerSeasons = Utils.findOptionalViewAsType(source, R.id.sp_series_episodes, "field 'spinnerSeasons'", Spinner.class);
    // Share, screen and back use plain findViewById. A missing view gets no listener, and its
    // tracking field stays null.
    view = source.findViewById(R.id.exo_share);
    if (view != null) {
      viewExoShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onShare();
        }
      });
    }
    view = source.findViewById(R.id.exo_screen);
    if (view != null) {
      viewExoScreen = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onChangeMode();
        }
      });
    }
    // The back view calls the same onChangeMode handler as the screen view.
    view = source.findViewById(R.id.exo_back);
    if (view != null) {
      viewExoBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onChangeMode();
        }
      });
    }
  }

  @Override
  public void unbind() {
    VodPlayerController target = this.target;
    // Clearing target before the other work makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPlay = null;
    target.btnPause = null;
    target.btnMenu = null;
    target.btnSkip = null;
    target.progressBrightness = null;
    target.progressVolume = null;
    target.progressLoading = null;
    target.tvError = null;
    target.playerView = null;
    target.overlayContainer = null;
    target.tvNowWatching = null;
    target.tvChannelName = null;
    target.tvGenre = null;
    target.episodeContainer = null;
    target.rvEpisodes = null;
    target.spinnerSeasons = null;

    // Menu and skip need no null guard because the constructor sets them unconditionally; the
    // three optional views are guarded.
    viewExoMenu.setOnClickListener(null);
    viewExoMenu = null;
    viewExoSkip.setOnClickListener(null);
    viewExoSkip = null;
    if (viewExoShare != null) {
      viewExoShare.setOnClickListener(null);
      viewExoShare = null;
    }
    if (viewExoScreen != null) {
      viewExoScreen.setOnClickListener(null);
      viewExoScreen = null;
    }
    if (viewExoBack != null) {
      viewExoBack.setOnClickListener(null);
      viewExoBack = null;
    }
  }
}
