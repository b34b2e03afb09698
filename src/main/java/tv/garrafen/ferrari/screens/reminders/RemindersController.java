/*
 * Hosts the reminders list. On binding it attaches an empty adapter and asks RemindersPresenter to
 * fetch; the presenter's callbacks then fill the adapter, toggle the progress bar and the empty
 * label, or toast errors. Taps on rows come back through the RemindersView methods, delete
 * requests go to the presenter, and a confirmed delete also refreshes the parent's announcements.
 * Several methods cast the parent controller to NavController, so this screen only works with that
 * parent.
 */
package tv.garrafen.ferrari.screens.reminders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.adapter.RemindersAdapter;
import tv.garrafen.ferrari.common.analytics.AnalyticsHelper;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.nav.NavController;
import tv.garrafen.ferrari.service.NotificationService;

/**
 * The user's programme reminders. Deleting one removes it on the server and cancels its alarm;
 * tapping one whose programme has started opens that channel.
 */
public class RemindersController extends BaseMvpController<RemindersView, RemindersPresenter> implements RemindersView {

    @Inject
    AnalyticsHelper analyticsHelper;
    @Inject
    AppPreferences appPreferences;
    @Inject
    Provider<RemindersPresenter> presenterProvider;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Set in onViewBound, so onRemindersFetched and onReminderRemoved rely on the view having been
     * bound first.
     */
    private RemindersAdapter adapter;

    public static RemindersController newInstance() {
        return new RemindersController();
    }

    @Override
    public RemindersPresenter createPresenter() {
        // Asks the injected provider on each call rather than keeping one presenter here.
        return presenterProvider.get();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected View inflateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return inflater.inflate(R.layout.controller_reminders, container, false);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        // Starts with an empty list so the RecyclerView has an adapter before the fetch returns.
        // The controller itself is passed in so rows can call showReminder and removeReminder.
        adapter = new RemindersAdapter(getActivity(), this, new ArrayList<ReminderModel>(), appPreferences);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The fetch starts only after the adapter is attached, because onRemindersFetched writes
        // into it.
        presenter.fetchReminders();
    }

    @Override
    protected void onAttach(@NonNull View view) {
        // After super.onAttach, the cast fails with a ClassCastException if the parent is not a
        // NavController.
        super.onAttach(view);
        ((NavController) getParentController()).showToolbar(true);
    }

    @OnClick(R.id.tvBack)
    public void back() {
        getRouter().popCurrentController();
    }

    /**
     * Hands the reminder's channel id to the parent NavController.
     */
    @Override
    public void showReminder(ReminderModel reminder) {
        ((NavController) getParentController()).goToChannel(reminder.getChannelid());
    }

    @Override
    public void removeReminder(ReminderModel reminder) {
        // Only forwards to the presenter; the result comes back through onReminderRemoved on
        // success or onError otherwise.
        presenter.removeReminder(reminder);
    }

    @Override
    public void onRemindersFetched(List<ReminderModel> reminders) {
        // The list is replaced and then redrawn in full. The empty label follows the adapter's
        // count after the update: 0 items shows it, 3 items hide it.
        adapter.updateList(reminders);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Cancels the alarm the same way NavController does, then refreshes the MORE tab's dot, which
     * counts reminders.
     */
    @Override
    public void onReminderRemoved(ReminderRemoveResponseModel response) {
        // Uses the schedule, epgid and channel id echoed in the server's response, not the tapped
        // row's own fields.
        NotificationService.removeReminder(
                getActivity(),
                response.getSchedule(),
                response.getEpgid(),
                response.getChannelid(),
                appPreferences);
        // The adapter has already dropped the row, so removing the last of 1 reminder leaves a
        // count of 0 and shows the empty label.
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        ((NavController) getParentController()).getPresenter().fetchAnnouncements();
    }

    @Override
    public void onError(Throwable t) {
        // IOException marks a network failure and shows the offline toast. Anything else,
        // including the null the presenter passes for a rejected delete, gets the generic error
        // string, since null is never an instance of IOException.
        if (t instanceof IOException) {
            showOfflineError();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    /**
     * Nothing to hide, because the offline error is only a toast.
     */
    @Override
    public void hideOfflineError() {

    }

    @Override
    protected void onRetrofitError(String message) {
        MDToast.makeText(getApplicationContext(), message, MDToast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }
}
