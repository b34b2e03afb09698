/*
 * Callbacks a suggestion screen implements: toggling a loading state, and showing either an empty
 * list or the suggestions received.
 */
package tv.garrafen.ferrari.screens.search;

import com.hannesdorfmann.mosby3.mvp.MvpView;

import java.util.List;

import tv.garrafen.ferrari.data.model.SearchSuggestion;

public interface SearchSuggestionView extends MvpView {
    void showLoading();

    void hideLoading();

    void showEmptyList();

    void showSuggestions(List<SearchSuggestion> searchSuggestions);
}
