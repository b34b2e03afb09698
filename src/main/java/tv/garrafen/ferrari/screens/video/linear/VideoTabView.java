/*
 * Callbacks the video-tab presenter drives: toggling the loading indicator, showing errors by
 * message or throwable, and delivering the content-provider list.
 */
package tv.garrafen.ferrari.screens.video.linear;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.ContentProviderModel;

public interface VideoTabView extends BaseMvpView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showError(Throwable throwable);

    void onContentProviderSaved();

    void onContentProviderLoad(List<ContentProviderModel> contentProviderModels);

    void onUpdateVideoCount(int videoCount);

    void onContentProviderRefresh();
}
