/*
 * Runs live TV searches for a view and resolves image URLs. Both fetchSearchResults overloads work
 * the same way: show the view's loading state, pick the user id ("none" when not logged in), clean
 * the query and, if anything is left, enqueue an asynchronous SearchApi call. Its callback hands a
 * channel list to the view and then hides loading. getImageUrl first looks up a base URL row by
 * key in the local DBFlow table, falls back to ImageApi, and reports through the given listener.
 * No state is kept between calls beyond the three injected collaborators.
 */
package tv.garrafen.ferrari.screens.search.livetv;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel_Table;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.network.api.SearchApi;
import tv.garrafen.ferrari.network.response.search.SearchResponse;
import tv.garrafen.ferrari.screens.tv.FetchImagePresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * As a Mosby null-object presenter, getView() calls from late network callbacks reach a do-nothing
 * view once the real view has detached.
 */
public class SearchLiveTvPresenter extends MvpNullObjectBasePresenter<SearchLiveTvView> implements FetchImagePresenter {
  private final SearchApi searchApi;
  private final ImageApi imageApi;
  private final AppPreferences appPreferences;

  public SearchLiveTvPresenter(SearchApi searchApi,
                               ImageApi imageApi,
                               AppPreferences appPreferences) {
    this.searchApi = searchApi;
    this.imageApi = imageApi;
    this.appPreferences = appPreferences;
  }

  /**
   * Searches all channels for the query. Loading is shown first and hidden on every exit path: an
   * empty cleaned query, a response, or a failure.
   */
  void fetchSearchResults(String query) {
    getView().showChannelListLoading();
    String searchString = query;
    String userId = appPreferences.currentUserId();
    if (!appPreferences.hasLoggedIn()) {
      userId = "none";
    }
    // NFD splits accented letters into a base letter plus a combining mark, so the regex below can
    // drop the mark. For example, "Café News!" becomes "Cafe News" after both steps, and "¡¿"
    // becomes "", which skips the request.
    searchString = Normalizer.normalize(searchString, Normalizer.Form.NFD);
    searchString = searchString.replaceAll("[^a-zA-Z0-9 ]", "").trim();

    if (searchString.length() > 0) {
      searchApi.search(userId, searchString).enqueue(new Callback<List<SearchResponse>>() {
        @Override
        public void onResponse(Call<List<SearchResponse>> call, Response<List<SearchResponse>> response) {
          // A null body (for example on an HTTP error status) and an empty list both give the view
          // an empty result rather than an error; only the first SearchResponse supplies channels.
          if (response.body() != null && response.body().size() > 0) {
            getView().showChannelResult(response.body().get(0).getChannelList());

            List programModels = new ArrayList<>();
            for (int i = 0; i < response.body().size(); i++) {
              programModels.addAll(response.body().get(i).getProgramList());
            }

          } else {
            getView().showChannelResult(new ArrayList<>());
          }
          getView().hideChannelListLoading();
        }

        @Override
        public void onFailure(Call<List<SearchResponse>> call, Throwable t) {
          // Network or parsing failures go to onError, and loading is hidden afterwards so the
          // spinner does not stay on.
          getView().onError(t);
          getView().hideChannelListLoading();
        }
      });
    } else {
      // Nothing searchable remained, so no request is made and the view only leaves the loading
      // state; its current results are left as they are.
      getView().hideChannelListLoading();
    }
  }

  /**
   * Search within a genre with the same query cleanup. Note the argument order differs from the
   * other overload: here it is (query, userId, genreId), there it is (userId, query).
   */
  void fetchSearchResults(String query, int genreId) {
    getView().showChannelListLoading();
    String searchString = query;
    String userId = appPreferences.currentUserId();
    if (!appPreferences.hasLoggedIn()) {
      userId = "none";
    }
    // Example of this cleanup: "Rock & Roll " loses the ampersand, becoming "Rock  Roll ", and
    // then its trailing space, ending as "Rock  Roll" with the inner double space kept.
    searchString = Normalizer.normalize(searchString, Normalizer.Form.NFD);
    searchString = searchString.replaceAll("[^a-zA-Z0-9 ]", "");
    if (searchString.endsWith(" ")) {
      searchString = searchString.substring(0, searchString.length() - 1);
    }
    searchString = searchString.trim();
    if (searchString.length() > 0) {
      // This endpoint returns ChannelModel items directly, so the whole non-empty body goes to the
      // view.
      searchApi.search(searchString, userId, genreId).enqueue(new Callback<List<tv.garrafen.ferrari.data.model.ChannelModel>>() {
        @Override
        public void onResponse(Call<List<tv.garrafen.ferrari.data.model.ChannelModel>> call, Response<List<tv.garrafen.ferrari.data.model.ChannelModel>> response) {
          if (response.body() != null && response.body().size() > 0) {
            getView().showChannelResult(response.body());
          } else {
            getView().showChannelResult(new ArrayList<>());
          }
          getView().hideChannelListLoading();
        }

        @Override
        public void onFailure(Call<List<tv.garrafen.ferrari.data.model.ChannelModel>> call, Throwable t) {
          getView().onError(t);
          getView().hideChannelListLoading();
        }
      });
    } else {
      getView().hideChannelListLoading();
    }
  }

  @Override
  public void getImageUrl(String imageName, String path, ImageUrlListener imageUrlListener) {
    // Resolves imageName to a base URL and appends path with no separator added. A cached row is
    // used synchronously, so the listener may be called before this method returns; otherwise it
    // is called later from the network callback.
    ImageUrlModel imageUrlModel = new Select()
            .from(ImageUrlModel.class)
            .where(ImageUrlModel_Table.key.eq(imageName))
            .querySingle();

    if (imageUrlModel != null) {
      // image from db
      imageUrlListener.showImage(imageUrlModel.getValue() + path);
    } else {
      // image from web
      Call<List<ImageUrlModel>> call = imageApi.getPhotoUrl(imageName);
      call.enqueue(new Callback<List<ImageUrlModel>>() {
        @Override
        public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
          if (response.body() != null && response.body().size() > 0) {
            // Saving the first result caches it, so the next call with the same imageName is
            // served from the database without a request. Example: stored value "base/" with path
            // "a.jpg" yields "base/a.jpg".
            response.body().get(0).save();
            imageUrlListener.showImage(response.body().get(0).getValue() + path);
          } else {
            // An empty or null body reports an error with no Throwable, so listeners must accept
            // null here.
            imageUrlListener.onImageError(null);
          }
        }

        @Override
        public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
          imageUrlListener.onImageError(t);
        }
      });
    }
  }
}
