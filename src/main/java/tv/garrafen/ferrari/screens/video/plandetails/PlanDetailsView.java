package tv.garrafen.ferrari.screens.video.plandetails;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.data.model.SeasonModel;

/**
 * Screen callbacks; of these, the presenter only calls onPlanFetched, onSeasonsFetched and
 * onPlanDetailsFail.
 */
public interface PlanDetailsView extends BaseMvpView {
    void onUpdateVideoCount(int count);

    void onPlanFetched(ContentProviderModel plan);

    void onSeasonsFetched(List<SeasonModel> response);

    void onMovieDetails(int id);

    void onPlanDetailsFail();

    void onSeriesDetails(int id);
}
