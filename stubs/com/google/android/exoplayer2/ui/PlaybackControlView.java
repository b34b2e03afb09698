// Stand-in for ExoPlayer 2 (r2.7 API; not served here): the on-screen controls; it draws nothing itself and tells its VisibilityListener when it is
// shown or hidden (the app's own control views follow that).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlaybackControlView extends FrameLayout {
    public interface VisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private VisibilityListener visibilityListener;

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void show() {
        setVisibility(VISIBLE);
        if (visibilityListener != null) visibilityListener.onVisibilityChange(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
        if (visibilityListener != null) visibilityListener.onVisibilityChange(GONE);
    }
}
