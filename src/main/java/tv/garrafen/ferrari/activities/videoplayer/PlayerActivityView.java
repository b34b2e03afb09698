/*
 * Callback the player presenter uses to hand the fetched early-warning list, which may be null, to
 * the activity.
 */
package tv.garrafen.ferrari.activities.videoplayer;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.EarlyWarning;

/**
 * view interface for video player activity
 */

public interface PlayerActivityView extends MvpView {
    void onEarlyWarningReceived(List<EarlyWarning> warningList);
}
