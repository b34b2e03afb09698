/*
 * Binds the views of a VideoPlayerController layout to the controller's fields and wires three
 * click handlers; unbind undoes both. The constructor looks up each id under the source view.
 * playerView is required, while every other view is looked up optionally and stays null when the
 * layout lacks it. The three clickable views are also kept in this binding's own fields, so unbind
 * can detach their listeners after the target's fields are cleared. unbind may run once; a second
 * call throws.
 */
package tv.garrafen.ferrari.screens.videoplayer.videoplayer;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import tv.garrafen.ferrari.R;

public class VideoPlayerController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and used as the marker that the bindings have already been cleared.
   */
  private VideoPlayerController target;

  /**
   * Remembered separately from target.btnFullScreen so its listener can still be removed during
   * unbind.
   */
  private View viewExoScreen;

  private View viewExoVolume;

  private View viewExoShare;

  public VideoPlayerController_ViewBinding(final VideoPlayerController target, View source) {
    this.target = target;

    View view;
    // Throws if player_view is missing or is not a SimpleExoPlayerView. The description string
    // names the field in that error.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'playerView'", SimpleExoPlayerView.class);
    // A plain findViewById instead of a required lookup: a layout without exo_screen leaves
    // btnFullScreen null, and the null check below then skips the listener.
    view = source.findViewById(R.id.exo_screen);
    target.btnFullScreen = Utils.castView(view, R.id.exo_screen, "field 'btnFullScreen'", ImageButton.class);
    if (view != null) {
      viewExoScreen = view;
      // Debounces rapid repeated clicks before forwarding them to onChangeMode. The listener
      // captures target, which is why unbind must detach it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeMode();
        }
      });
    }
    // Same optional pattern as exo_screen: the view may be absent, and only a found view gets a
    // listener.
    view = source.findViewById(R.id.exo_volume);
    target.btnVolume = Utils.castView(view, R.id.exo_volume, "field 'btnVolume'", ImageButton.class);
    if (view != null) {
      viewExoVolume = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChangeVolume();
        }
      });
    }
    // Optional lookups return null when the id is not in the layout, so controller code must
    // null-check these fields before use.
    target.tvError = Utils.findOptionalViewAsType(source, R.id.exo_tv_error, "field 'tvError'", TextView.class);
    target.btnPlay = Utils.findOptionalViewAsType(source, R.id.exo_play, "field 'btnPlay'", ImageButton.class);
    target.btnPause = Utils.findOptionalViewAsType(source, R.id.exo_pause, "field 'btnPause'", ImageButton.class);
    target.container = Utils.findOptionalViewAsType(source, R.id.ll_container, "field 'container'", RelativeLayout.class);
    target.progressBrightness = Utils.findOptionalViewAsType(source, R.id.pb_brightness, "field 'progressBrightness'", ProgressBar.class);
    target.progressVolume = Utils.findOptionalViewAsType(source, R.id.pb_volume, "field 'progressVolume'", ProgressBar.class);
    // Optional like the other clickable views; a found view is cast to ImageButton and gets the
    // share handler.
    view = source.findViewById(R.id.exo_share);
    target.btnShare = Utils.castView(view, R.id.exo_share, "field 'btnShare'", ImageButton.class);
    if (view != null) {
      viewExoShare = view;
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
    target.btnChannel = Utils.findOptionalViewAsType(source, R.id.exo_channel, "field 'btnChannel'", ImageButton.class);
    // Wraps rl_overlay_container in a list and filters out nulls. The list is empty when that view
    // is absent, otherwise it holds the same view bound to overlayContainer.
    target.overlayViewGroup = Utils.listFilteringNull(new View[]{source.findViewById(R.id.rl_overlay_container)});
  }

  @Override
  public void unbind() {
    VideoPlayerController target = this.target;
    // A second unbind reaches here with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that later calls see the binding as released.
    this.target = null;

    // Nulls every view field so the controller no longer holds views of the old layout.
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
    target.btnChannel = null;
    target.overlayViewGroup = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // controller reachable through this binding.
    if (viewExoScreen != null) {
      viewExoScreen.setOnClickListener(null);
      viewExoScreen = null;
    }
    if (viewExoVolume != null) {
      viewExoVolume.setOnClickListener(null);
      viewExoVolume = null;
    }
    if (viewExoShare != null) {
      viewExoShare.setOnClickListener(null);
      viewExoShare = null;
    }
  }
}
