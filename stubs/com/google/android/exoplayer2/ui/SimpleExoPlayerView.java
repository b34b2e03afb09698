// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the player's view: a black video surface that stays empty (nothing is rendered) and a
// PlaybackControlView that shows and hides on request.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {
    private final View surfaceView;
    private final PlaybackControlView controller;
    private SimpleExoPlayer player;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        surfaceView = new View(context);
        surfaceView.setBackgroundColor(Color.BLACK);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlaybackControlView(context);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    /** Stand-in getter. */
    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public View getVideoSurfaceView() {
        return surfaceView;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    /** Touches are left to the app's own touch listener here. */
    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
    }

    public void showController() {
        controller.show();
    }

    public void hideController() {
        controller.hide();
    }
}
