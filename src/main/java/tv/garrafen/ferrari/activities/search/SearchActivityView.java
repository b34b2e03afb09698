package tv.garrafen.ferrari.activities.search;

import com.hannesdorfmann.mosby3.mvp.MvpView;

/**
 * MVP View for the Search Activity
 */

public interface SearchActivityView extends MvpView {
}
