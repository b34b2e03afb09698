/*
 * Declares the single callback the plan presenter uses to hand the loaded provider list to its
 * screen, on top of the shared base view contract.
 */
package tv.garrafen.ferrari.screens.video.plans;

import java.util.List;

import tv.garrafen.ferrari.common.BaseMvpView;
import tv.garrafen.ferrari.data.model.ContentProviderModel;

interface PlanView extends BaseMvpView {

    void showPlans(List<ContentProviderModel> mContentProviders);
}
