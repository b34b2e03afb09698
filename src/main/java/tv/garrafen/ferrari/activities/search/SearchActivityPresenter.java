package tv.garrafen.ferrari.activities.search;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

/**
 * Model View Presenter for the Search Activity
 */

public class SearchActivityPresenter extends MvpNullObjectBasePresenter<SearchActivityView> {
}
