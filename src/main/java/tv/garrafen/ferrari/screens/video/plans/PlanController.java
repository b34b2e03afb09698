/*
 * Shows the stored content providers as a vertical list and sends a tap on an item to the video
 * screen of a NavController three levels up. On view binding it asks the presenter to load the
 * providers from the local database. The presenter calls back showPlans, which builds a
 * PlanAdapter that gets the presenter for image lookups and this controller as its item listener.
 * Dependencies come from the application component, and the presenter is drawn from an injected
 * provider. On detach the presenter's image-listener registry is emptied, so image replies that
 * arrive later skip those listeners unless the call fails outright.
 */
package tv.garrafen.ferrari.screens.video.plans;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.PlanAdapter;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.data.model.ContentProviderModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;

/**
 * The controller is its own view and also the adapter's item listener, so taps in the list arrive
 * at onSeeVideo here.
 */
public class PlanController extends BaseMvpController<PlanView, PlanPresenter> implements PlanView, PlanAdapter.VodPlanItemListener {

    @Inject
    AnalyticsUtil analyticsUtil;

    @Inject
    Provider<PlanPresenter> presenterProvider;

    @BindView(R.id.rv_vod_plan) RecyclerView rvVodPlan;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_vod_plan, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The load is asynchronous and the list arrives later through showPlans, so the
        // RecyclerView has no adapter until then.
        getPresenter().getSavedAllPlans();

    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    public void showOfflineError() {

    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);
    }

    @Override
    public PlanPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showPlans(List<ContentProviderModel> mContentProviders) {
        // A new adapter and layout manager are made on every call, so each delivery replaces the
        // whole list instead of updating it.
        PlanAdapter mAdapter = new PlanAdapter(
                getActivity(),
                mContentProviders,
                getPresenter(),
                this);
        rvVodPlan.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvVodPlan.setAdapter(mAdapter);
    }


    @Override
    public void onSeeVideo(int id,  String mContentName) {

        // Each link in the three-level parent chain is checked before the cast. A missing parent,
        // or a different type at the third level, means the tap does nothing, and no analytics
        // event is sent either.
        if (getParentController() != null
                && getParentController().getParentController() != null
                && getParentController().getParentController().getParentController() != null
                && getParentController().getParentController().getParentController() instanceof
                NavController) {
            NavController navController = (NavController) getParentController().getParentController()
                    .getParentController();
            navController.getMvpView().goToSeeVideos(id);

            // The analytics action is sent only after navigation was requested, with the item's
            // name and id passed along.
            analyticsUtil.uploadAction("view", "pack", mContentName, id);
        }
    }

    @Override
    protected void onDetach(View view) {
        super.onDetach(view);
        // Clearing the registry makes successful or empty image replies for this screen's pending
        // requests find no listener and leave the views alone.
        presenter.clearImageUrlListeners();
    }
}
