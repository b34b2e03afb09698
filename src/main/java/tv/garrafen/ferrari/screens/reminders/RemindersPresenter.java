/*
 * Backs the reminders screen with EpgApi calls. fetchReminders loads the list through RxJava on an
 * IO thread and delivers it on the main thread. removeReminder sends a delete through a Retrofit
 * callback and, when the answer reports success, removes the matching row from the local DBFlow
 * table. Both report through RemindersView; with the null-object base presenter, callbacks that
 * arrive after the view detaches do nothing.
 */
package tv.garrafen.ferrari.screens.reminders;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderModel_Table;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.network.api.EpgApi;

/**
 * Lists the user's reminders and deletes one, on the server and in the local table.
 */
public class RemindersPresenter extends MvpNullObjectBasePresenter<RemindersView> {
    private final AppPreferences appPreferences;
    private final EpgApi epgApi;
    private final ConnectivityManager connectivityManager;

    RemindersPresenter(AppPreferences appPreferences, EpgApi epgApi, ConnectivityManager connectivityManager) {
        this.appPreferences = appPreferences;
        this.epgApi = epgApi;
        this.connectivityManager = connectivityManager;
    }

    /**
     * Logged-out users send the literal "none" in place of an id.
     */
    private String userId() {
        return appPreferences.hasLoggedIn() ? appPreferences.currentUserId() : "none";
    }

    void fetchReminders() {
        // Connectivity is checked before the loader is shown, so an offline call shows only the
        // toast and makes no request.
        if (!isConnected()) {
            getView().showOfflineError();
            return;
        }
        getView().showLoading();
        // subscribeOn runs the request on the IO pool and observeOn brings the result back to the
        // main thread, where the view can touch its widgets.
        epgApi.getReminders(userId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ReminderModel>>() {
                    // The Disposable is not kept; a result that arrives after detach reaches the
                    // null-object view and does nothing.
                    @Override
                    public void onSubscribe(Disposable d) { }

                    @Override
                    public void onNext(List<ReminderModel> reminderModels) {
                        getView().hideLoading();
                        // A null list is replaced with an empty one, so the view shows its empty
                        // label for 0 items instead of getting null.
                        getView().onRemindersFetched(reminderModels != null ? reminderModels : new ArrayList<ReminderModel>());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loader is hidden on failure too, before the error is passed on for
                        // the view to classify.
                        getView().hideLoading();
                        getView().onError(e);
                    }

                    @Override
                    public void onComplete() { }
                });
    }

    /**
     * Sends the reminder's own channel, programme and schedule, as the schedule screens do. On
     * "success" the local row with the answered epgid, schedule and channel is deleted too.
     */
    void removeReminder(ReminderModel reminder) {
        // A new model is built rather than sending the row itself, so the request carries the
        // current id from userId().
        ReminderModel model = new ReminderModel.Builder()
                .withChannelId(reminder.getChannelid())
                .withEpgid(reminder.getEpgid())
                .withUserId(userId())
                .withProgramTitle(reminder.getProgramTitle())
                .withSchedule(reminder.getSchedule())
                .withStartTime(reminder.getStarttime())
                .build();

        epgApi.removeReminder(model).enqueue(new Callback<ReminderRemoveResponseModel>() {
            @Override
            public void onResponse(Call<ReminderRemoveResponseModel> call, Response<ReminderRemoveResponseModel> response) {
                if (response.body() != null) {
                    // The result is matched by substring, so any result text containing "success"
                    // counts. A null result or any other text is reported as an error.
                    if (response.body().getResult() != null && response.body().getResult().contains("success")) {
                        // The delete is keyed on the epgid, schedule and channel id echoed in the
                        // response, so it removes only a local row whose three values all match.
                        SQLite.delete()
                                .from(ReminderModel.class)
                                .where(ReminderModel_Table.epgid.eq(response.body().getEpgid()))
                                .and(ReminderModel_Table.schedule.eq(response.body().getSchedule()))
                                .and(ReminderModel_Table.channelId.eq(response.body().getChannelid()))
                                .execute();
                        getView().onReminderRemoved(response.body());
                    } else {
                        // A null throwable reaches the view, which shows its generic error because
                        // null is not an IOException. No loader needs hiding, because
                        // removeReminder never shows one.
                        getView().onError(null);
                    }
                } else {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<ReminderRemoveResponseModel> call, Throwable t) {
                // Transport failures pass the real throwable, so an IOException shows as the
                // offline toast in the controller.
                getView().onError(t);
            }
        });
    }

    /**
     * A null active network counts as offline.
     */
    private boolean isConnected() {
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
