package tv.garrafen.ferrari.screens.my_list;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.SavedVideosModel;

/**
 * Callbacks that MyListPresenter drives for the My List screen.
 */
public interface MyListView extends BaseMvpView {
    void showLoading();

    void hideLoading();

    void onSavedVideosFetched(List<SavedVideosModel> savedVideosModels);

    /**
     * The server's message, or fixed text when the request gave no answer.
     */
    void onRemoveVideoResponse(String message);
}
