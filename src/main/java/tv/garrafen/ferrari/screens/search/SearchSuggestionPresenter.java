package tv.garrafen.ferrari.screens.search;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.text.Normalizer;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.SearchSuggestion;
import tv.garrafen.ferrari.network.api.SearchApi;

public class SearchSuggestionPresenter extends MvpNullObjectBasePresenter<SearchSuggestionView> {
    private final SearchApi searchApi;
    private final AppPreferences appPreferences;

    public SearchSuggestionPresenter(SearchApi searchApi, AppPreferences appPreferences) {
        this.searchApi = searchApi;
        this.appPreferences = appPreferences;
    }

    public void fetchSuggestions(String keyword) {
        getView().showLoading();
        String userId = appPreferences.currentUserId();
        // Users who are not logged in are sent with the literal id "none" in place of their stored
        // id.
        if (!appPreferences.hasLoggedIn()) {
            userId = "none";
        }
        // NFD splits accented letters into a base letter plus combining marks. The regex then
        // drops those marks and every other character outside ASCII letters, digits and spaces.
        // For example, "Café-Noir!" becomes "CafeNoir".
        String searchString = Normalizer
                .normalize(keyword, Normalizer.Form.NFD)
                .replaceAll("[^a-zA-Z0-9 ]", "").trim();
        // A keyword made only of removed characters or spaces leaves an empty string, so no
        // request is sent.
        if (searchString.length() > 0) {
            searchApi.fetchSearchSuggestions(userId, searchString).enqueue(new Callback<List<SearchSuggestion>>() {
                @Override
                public void onResponse(Call<List<SearchSuggestion>> call, Response<List<SearchSuggestion>> response) {
                    getView().hideLoading();
                    // A null body and an empty list are both treated as having no suggestions.
                    if (response.body() != null && response.body().size() > 0) {
                        getView().showSuggestions(response.body());
                    } else {
                        getView().showEmptyList();
                    }
                }

                // On a network or parsing failure the user sees the same empty list as for a
                // search with no matches.
                @Override
                public void onFailure(Call<List<SearchSuggestion>> call, Throwable t) {
                    getView().hideLoading();
                    getView().showEmptyList();
                }
            });
        } else {
            getView().hideLoading();
            getView().showEmptyList();
        }
    }
}
