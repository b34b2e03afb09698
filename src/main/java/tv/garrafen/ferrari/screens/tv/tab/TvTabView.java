package tv.garrafen.ferrari.screens.tv.tab;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.CategoryModel;
import tv.garrafen.ferrari.data.model.ChannelModel;

/**
 * The older LIVE TV tab, as its children CategoryController and TvLinearController reach it.
 */
public interface TvTabView extends BaseMvpView {
    void onCategorySelected(CategoryModel categoryModel);

    /**
     * categoryModel is null when all channels are listed.
     */
    void onCategoryNameUpdate(CategoryModel categoryModel);

    void onScheduleClicked(ChannelModel channelModel);
}
