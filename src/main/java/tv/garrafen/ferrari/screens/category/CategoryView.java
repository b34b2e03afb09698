/*
 * Declares the callbacks a category screen's presenter uses to hand over TV and category lists, or
 * to report a failure as an exception or as a message.
 */
package tv.garrafen.ferrari.screens.category;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.CategoryModel;

public interface CategoryView extends BaseMvpView {
    void onTvListUpdated(List<CategoryModel> list);

    void onCatListUpdated(List<CategoryModel> list);

    void onError(Throwable e);

    void onError(String errorMessage);
}
