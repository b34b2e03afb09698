/*
 * Runs a search for the results screen and resolves image URLs for its items. fetchSearchResults
 * shows both loaders, cleans the query and calls the search API. When the reply arrives it passes
 * channels and programs to the view, and on failure it reports the error; both loaders are hidden
 * in every case. getImageUrl answers from a locally stored base URL for the key, or it fetches
 * that URL, stores it and then answers. The view base is a null-object presenter, so view calls
 * made while no view is attached do nothing.
 */
package tv.garrafen.ferrari.screens.search;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;
import tv.garrafen.ferrari.network.response.search.SearchResponse;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class SearchPresenter extends MvpNullObjectBasePresenter<SearchResultView> {
    private final SearchApi searchApi;
    private final ImageApi imageApi;
    private final AppPreferences appPreferences;

    public SearchPresenter(SearchApi searchApi,
                           ImageApi imageApi,
                           AppPreferences appPreferences) {
        this.searchApi = searchApi;
        this.imageApi = imageApi;
        this.appPreferences = appPreferences;
    }


    /**
     * Both loaders end up hidden on every path, including an empty cleaned query, for which no
     * request is sent.
     */
    void fetchSearchResults(String searchText) {
        getView().showChannelListLoading();
        getView().showProgramListLoading();

        String userId = appPreferences.currentUserId();
        String keyword;

        // A user who is not logged in is sent as the literal id "none" instead of the stored id.
        if (!appPreferences.hasLoggedIn())
            userId = "none";

        // NFD splits an accented letter into its base letter and a combining mark, so the filter
        // below keeps the base letter: "Café!" becomes "Cafe". Any other character outside ASCII
        // letters, digits and space is dropped, so a query made only of such characters cleans to
        // empty.
        keyword  = Normalizer.normalize(searchText, Normalizer.Form.NFD);
        keyword = keyword.replaceAll("[^a-zA-Z0-9 ]", "").trim();

        if (keyword.length() > 0) {
            searchApi.search(userId, keyword).enqueue(new Callback<List<SearchResponse>>() {
                @Override
                public void onResponse(Call<List<SearchResponse>> call, Response<List<SearchResponse>> response) {
                    // A null or empty body gives both lists an empty list, which the view shows as
                    // no results.
                    if (response.body() != null && response.body().size() > 0) {
                        // Channels are taken only from the first element of the response list.
                        getView().showChannelResult(response.body().get(0).getChannelList());

                        // Programs are gathered from every element in order, so elements holding 2
                        // and 3 programs give a list of 5.
                        List<ChannelSchedModel> programs = new ArrayList<>();
                        for (int i = 0; i < response.body().size(); i++) {
                            programs.addAll(response.body().get(i).getProgramList());
                        }

                        getView().showProgramResult(programs);
                    } else {
                        getView().showChannelResult(new ArrayList<>());
                        getView().showProgramResult(new ArrayList<>());
                    }

                    getView().hideChannelListLoading();
                    getView().hideProgramListLoading();
                }

                @Override
                public void onFailure(Call<List<SearchResponse>> call, Throwable t) {
                    getView().onError(t);
                    getView().hideChannelListLoading();
                    getView().hideProgramListLoading();
                }
            });
        } else {
            getView().hideChannelListLoading();
            getView().hideProgramListLoading();
        }
    }

    /**
     * The result comes through the callback: at once if the key is stored locally, otherwise later
     * after the network reply.
     */
    public void getImageUrl(String key, String filename, ImageUrlListener callback) {
        ImageUrlModel imageUrlModel = new Select().from(ImageUrlModel.class)
                .where(ImageUrlModel_Table.key.eq(key)).querySingle();

        // Use the cached base URL if there is one, otherwise fetch and cache it
        if (imageUrlModel != null) {
            // The stored value is put directly in front of the filename, with no separator added.
            callback.showImage(imageUrlModel.getValue() + filename);
        } else {
            imageApi.getPhotoUrl(key).enqueue(new Callback<List<ImageUrlModel>>() {
                @Override
                public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                    if (response.body() != null && response.body().size() > 0) {
                        // The first entry is saved before it is shown, so later calls with the
                        // same key find the local row and skip the network; any other entries are
                        // ignored.
                        response.body().get(0).save();

                        callback.showImage(response.body().get(0).getValue() + filename);
                    } else {
                        // A null or empty body is reported with a null throwable, because there is
                        // no exception to pass.
                        callback.onImageError(null);
                    }
                }

                @Override
                public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                    callback.onImageError(t);
                }
            });
        }
    }
}
