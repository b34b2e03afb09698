package tv.garrafen.ferrari.screens.channel;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderModel_Table;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.ReminderResponseModel;
import tv.garrafen.ferrari.data.model.SpotlightModel;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.screens.schedule.ImageRetrieverPresenter;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

/**
 * Also serves ImageRetrieverPresenter. Its image lookups report to the caller's ImageUrlListener,
 * not to the attached view.
 */
public class ChannelDetailsPresenter extends MvpNullObjectBasePresenter<ChannelDetailsView> implements ImageRetrieverPresenter {

    private final AppPreferences appPreferences;
    private ChannelApi channelApi;
    private EpgApi epgApi;
    private ImageApi imageApi;

    public ChannelDetailsPresenter(ChannelApi channelApi,
                                   EpgApi epgApi,
                                   ImageApi imageApi,
                                   AppPreferences appPreferences) {
        this.channelApi = channelApi;
        this.epgApi = epgApi;
        this.imageApi = imageApi;
        this.appPreferences = appPreferences;
    }

    /**
     * Only the first channel of the returned list is rendered. A null, unsuccessful or empty body
     * calls nothing on the view, so no error is shown in those cases.
     */
    void fetchChannelDetails(int channelId) {
        // Logged-out users are sent as the literal id "none", so every user-scoped request still
        // carries a value.
        String uid = (appPreferences.hasLoggedIn()) ? appPreferences.currentUserId() : "none";
        channelApi.getChannel(uid, channelId)
                .enqueue(new Callback<List<ChannelModel>>() {
                    @Override
                    public void onResponse(Call<List<ChannelModel>> call, Response<List<ChannelModel>> response) {
                        if(response != null && response.body() != null && response.body().size() > 0) {
                            getView().renderChannel(response.body().get(0));
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ChannelModel>> call, Throwable throwable) {
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * The loading indicator is shown before the request is queued. It is hidden in both callbacks,
     * so it is cleared on success, on an empty result and on failure.
     */
    void getSchedules(int channelId) {
        getView().showLoading();
        String uid = (appPreferences.hasLoggedIn()) ? appPreferences.currentUserId() : "none";
        epgApi.fullEpg(uid, channelId)
                .enqueue(new Callback<List<ChannelSchedModel>>() {
                    @Override
                    public void onResponse(Call<List<ChannelSchedModel>> call, Response<List<ChannelSchedModel>> response) {
                        getView().hideLoading();
                        // An empty or missing list skips renderShows, so whatever shows were
                        // rendered before stay on screen.
                        if(response != null && response.body() != null && response.body().size() > 0) {
                            getView().renderShows(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ChannelSchedModel>> call, Throwable throwable) {
                        getView().hideLoading();
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * Same rendering as getSchedules, but this request sends no user id and does not toggle the
     * loading indicator.
     */
    public void fetchTvGuide(int channelId) {
        epgApi.getEpg(channelId)
                .enqueue(new Callback<List<ChannelSchedModel>>() {
                    @Override
                    public void onResponse(Call<List<ChannelSchedModel>> call, Response<List<ChannelSchedModel>> response) {
                        if(response != null && response.body() != null && response.body().size() > 0) {
                            getView().renderShows(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ChannelSchedModel>> call, Throwable throwable) {
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * Spotlights for the channel. An empty list renders nothing and raises no error.
     */
    public void fetchSpotlight(int channelId) {
        String uid = (appPreferences.hasLoggedIn()) ? appPreferences.currentUserId() : "none";
        channelApi.fetchChannelSpotlights(uid, channelId)
                .enqueue(new Callback<List<SpotlightModel>>() {
                    @Override
                    public void onResponse(Call<List<SpotlightModel>> call, Response<List<SpotlightModel>> response) {
                        if(response != null && response.body() != null && response.body().size() > 0) {
                            getView().renderSpotlight(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SpotlightModel>> call, Throwable throwable) {
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * The reminder is built before the call, and the callback captures it, so the exact object
     * sent to the server is the one saved locally. Schedule and start time hold the same string,
     * formatted from model.getSchedule() with the pattern yyyy-MM-dd'T'HH:mm:ss.
     */
    public void addReminder(int channelId, ChannelSchedModel model) {
        String uid = (appPreferences.hasLoggedIn()) ? appPreferences.currentUserId() : "none";
        ReminderModel reminderModel = new ReminderModel.Builder()
                .withChannelId(channelId)
                .withEpgid(model.getId())
                .withUserId(uid)
                .withProgramTitle(model.getTitle())
                .withSchedule(DateUtil.convertDateToString(model.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
                .withStartTime(DateUtil.convertDateToString(model.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
                .build();

        epgApi.addReminder(reminderModel)
                .enqueue(new Callback<ReminderResponseModel>() {
                    @Override
                    public void onResponse(Call<ReminderResponseModel> call, Response<ReminderResponseModel> response) {
                        // Retrofit leaves body() null for non-2xx responses, so HTTP errors also
                        // end up in the "No response from server" branch.
                        if(response.body() != null) {
                            // Success depends on the case-sensitive text "Successful" in
                            // getSpieltitle(). Any other text leaves the reminder unsaved and
                            // shows the server's message.
                            if (response.body().getSpieltitle() != null &&
                                response.body().getSpieltitle().contains("Successful")) {
                                // The reminder is saved locally only after the server confirms it,
                                // and before the view is told, so the view sees a reminder that is
                                // already stored.
                                reminderModel.save();
                                getView().onReminderAdded(reminderModel);
                            } else {
                                getView().onError(response.body().getSpielmessage());
                            }
                        } else {
                            getView().onError("No response from server");
                        }
                    }

                    @Override
                    public void onFailure(Call<ReminderResponseModel> call, Throwable throwable) {
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * Builds the same reminder fields as addReminder. The local delete below uses the ids and
     * schedule returned by the server, not this locally built object.
     */
    public void removeReminder(int channelId, ChannelSchedModel model) {
        String uid = (appPreferences.hasLoggedIn()) ? appPreferences.currentUserId() : "none";
        ReminderModel reminderModel = new ReminderModel.Builder()
                .withChannelId(channelId)
                .withEpgid(model.getId())
                .withUserId(uid)
                .withProgramTitle(model.getTitle())
                .withSchedule(DateUtil.convertDateToString(model.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
                .withStartTime(DateUtil.convertDateToString(model.getSchedule(), "yyyy-MM-dd'T'HH:mm:ss"))
                .build();

        epgApi.removeReminder(reminderModel)
                .enqueue(new Callback<ReminderRemoveResponseModel>() {
                    @Override
                    public void onResponse(Call<ReminderRemoveResponseModel> call, Response<ReminderRemoveResponseModel> response) {
                        if(response.body() != null) {
                            // Success here is a case-sensitive check for "success" in the result
                            // text. Any other result shows the generic server message, and no
                            // local row is touched.
                            if (response.body().getResult() != null &&
                                response.body().getResult().contains("success")) {
                                // Deletes every local reminder that matches the returned epg id,
                                // schedule and channel id.
                                SQLite.delete().from(ReminderModel.class)
                                        .where(ReminderModel_Table.epgid.eq(response.body().getEpgid()))
                                        .and(ReminderModel_Table.schedule.eq(response.body().getSchedule()))
                                        .and(ReminderModel_Table.channelId.eq(response.body().getChannelid()))
                                        .execute();

                                // The view receives the server's removal response, not a
                                // ReminderModel.
                                getView().onReminderRemoved(response.body());
                            } else {
                                getView().onError("No response from server");
                            }
                        } else {
                            getView().onError("No response from server");
                        }
                    }

                    @Override
                    public void onFailure(Call<ReminderRemoveResponseModel> call, Throwable throwable) {
                        getView().onError(throwable);
                    }
                });
    }

    /**
     * The first returned ImageUrlModel is saved locally, and its value is prefixed to fileName.
     * For example, value "base/" and fileName "a.png" produce "base/a.png". An empty result calls
     * onImageError with null, so listeners must accept a null throwable.
     */
    @Override
    public void getImageUrl(String photoId, final String fileName, final ImageUrlListener listener) {
        imageApi.getPhotoUrl(photoId)
                .enqueue(new Callback<List<ImageUrlModel>>() {
                    @Override
                    public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                        if (response.body() != null && response.body().size() > 0) {
                            response.body().get(0).save();
                            listener.showImage(response.body().get(0).getValue() + fileName);
                        } else {
                            listener.onImageError(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ImageUrlModel>> call, Throwable throwable) {
                        listener.onImageError(throwable);
                    }
                });
    }
}
