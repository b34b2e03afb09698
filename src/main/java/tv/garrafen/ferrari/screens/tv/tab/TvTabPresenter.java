package tv.garrafen.ferrari.screens.tv.tab;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

/**
 * The tab loads nothing itself; its child controllers have their own presenters.
 */
public class TvTabPresenter extends MvpNullObjectBasePresenter<TvTabView> {
}
