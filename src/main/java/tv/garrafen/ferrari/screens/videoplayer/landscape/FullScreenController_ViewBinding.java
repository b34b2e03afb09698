/*
 * Binds the fields of a FullScreenController to views in a player layout, wires four clickable
 * views to the controller's handlers, and undoes all of it in unbind. Only playerView is required.
 * Every other lookup allows the view to be absent and then leaves its field null, so one
 * controller can work with layouts that lack some controls. The four views that get listeners are
 * kept here so that unbind can detach those listeners. unbind runs once; a second call throws
 * IllegalStateException.
 */
package tv.garrafen.ferrari.screens.videoplayer.landscape;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import tv.garrafen.ferrari.R;

public class FullScreenController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private FullScreenController target;

  /**
   * Each of these four references is set only when its view exists in the layout, and is used only
   * to remove the click listener in unbind.
   */
  private View fullScreenView;

  private View shareView;

  private View channelView;

  private View backView;

  public FullScreenController_ViewBinding(final FullScreenController target, View source) {
    this.target = target;

    // This is the only lookup that throws when its view is absent; the exception message names the
    // field.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SimpleExoPlayerView.class);
    View view;
    // findViewById may return null, and castView passes null through. Without R.id.exo_screen,
    // btnFullScreen stays null and no listener is set.
    view = source.findViewById(R.id.exo_screen);
    target.btnFullScreen = Utils.castView(view, R.id.exo_screen, "field 'btnFullScreen'", ImageButton.class);
    if (view != null) {
      fullScreenView = view;
      // DebouncingOnClickListener ignores further clicks until the main thread has handled the
      // current one, so a double tap calls onChangeMode only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeMode();
        }
      });
    }
    target.btnVolume = Utils.findOptionalViewAsType(source, R.id.exo_volume, "field 'btnVolume'", ImageButton.class);
    target.tvError = Utils.findOptionalViewAsType(source, R.id.exo_tv_error, "field 'tvError'", TextView.class);
    target.btnPlay = Utils.findOptionalViewAsType(source, R.id.exo_play, "field 'btnPlay'", ImageButton.class);
    target.btnPause = Utils.findOptionalViewAsType(source, R.id.exo_pause, "field 'btnPause'", ImageButton.class);
    target.container = Utils.findOptionalViewAsType(source, R.id.ll_container, "field 'container'", RelativeLayout.class);
    target.progressBrightness = Utils.findOptionalViewAsType(source, R.id.pb_brightness, "field 'progressBrightness'", ProgressBar.class);
    target.progressVolume = Utils.findOptionalViewAsType(source, R.id.pb_volume, "field 'progressVolume'", ProgressBar.class);
    view = source.findViewById(R.id.exo_share);
    target.btnShare = Utils.castView(view, R.id.exo_share, "field 'btnShare'", ImageButton.class);
    if (view != null) {
      shareView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onShare();
        }
      });
    }
    target.progressLoading = Utils.findOptionalViewAsType(source, R.id.pb_loading, "field 'progressLoading'", ProgressBar.class);
    target.tvGenre = Utils.findOptionalViewAsType(source, R.id.tv_genre_duration, "field 'tvGenre'", TextView.class);
    target.tvChannelName = Utils.findOptionalViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvNowWatching = Utils.findOptionalViewAsType(source, R.id.tv_now_watching, "field 'tvNowWatching'", TextView.class);
    target.overlayContainer = Utils.findOptionalViewAsType(source, R.id.rl_overlay_container, "field 'overlayContainer'", RelativeLayout.class);
    target.flChannelListContainer = Utils.findOptionalViewAsType(source, R.id.fl_channel_list_container, "field 'flChannelListContainer'", ChangeHandlerFrameLayout.class);
    view = source.findViewById(R.id.exo_channel);
    target.btnChannel = Utils.castView(view, R.id.exo_channel, "field 'btnChannel'", ImageButton.class);
    if (view != null) {
      channelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChannelToggle();
        }
      });
    }
    // The back view has no field on the target and calls onChangeMode, the same handler as the
    // full-screen button.
    view = source.findViewById(R.id.exo_back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeMode();
        }
      });
    }
    // listFilteringNull drops a null lookup, so overlayViewGroup is an empty list rather than
    // holding null when R.id.rl_overlay_container is missing.
    target.overlayViewGroup = Utils.listFilteringNull(
        source.findViewById(R.id.rl_overlay_container));
  }

  @Override
  public void unbind() {
    FullScreenController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later unbind call fails fast at the check above.
    this.target = null;

    target.playerView = null;
    target.btnFullScreen = null;
    target.btnVolume = null;
    target.tvError = null;
    target.btnPlay = null;
    target.btnPause = null;
    target.container = null;
    target.progressBrightness = null;
    target.progressVolume = null;
    target.btnShare = null;
    target.progressLoading = null;
    target.tvGenre = null;
    target.tvChannelName = null;
    target.tvNowWatching = null;
    target.overlayContainer = null;
    target.flChannelListContainer = null;
    target.btnChannel = null;
    target.overlayViewGroup = null;

    // Listeners are removed only from the four stored views; nulling the target's fields above
    // only drops its references.
    if (fullScreenView != null) {
      fullScreenView.setOnClickListener(null);
      fullScreenView = null;
    }
    if (shareView != null) {
      shareView.setOnClickListener(null);
      shareView = null;
    }
    if (channelView != null) {
      channelView.setOnClickListener(null);
      channelView = null;
    }
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
