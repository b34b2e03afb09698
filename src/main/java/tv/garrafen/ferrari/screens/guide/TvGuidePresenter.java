/*
 * Loads a channel's details, its full schedule and the banner's base image URL, and reports the
 * results to the attached TvGuideView. Each request is enqueued, so results arrive later through
 * callbacks. getView on this base presenter gives a no-op view when none is attached, so answers
 * that arrive after detach are dropped silently. Image results go to the caller's listener, not to
 * the view.
 */
package tv.garrafen.ferrari.screens.guide;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.ChannelModel;
import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ImageUrlModel;
import tv.garrafen.ferrari.network.api.ChannelApi;
import tv.garrafen.ferrari.network.api.EpgApi;
import tv.garrafen.ferrari.network.api.ImageApi;
import tv.garrafen.ferrari.util.images.ImageUrlListener;

public class TvGuidePresenter extends MvpNullObjectBasePresenter<TvGuideView> {

    private final AppPreferences appPreferences;

    private EpgApi epgApi;
    private ChannelApi channelApi;
    private ImageApi imageApi;

    public TvGuidePresenter(AppPreferences appPreferences, EpgApi epgApi, ChannelApi channelApi, ImageApi imageApi) {
        this.appPreferences = appPreferences;
        this.epgApi = epgApi;
        this.channelApi = channelApi;
        this.imageApi = imageApi;
    }

    public void fetchChannelDetails(int id) {
        String user_id;
        // Requests are sent as user none when no one is logged in.
        if(appPreferences.hasLoggedIn()) user_id = appPreferences.currentUserId();
        else
        {
            user_id = "none";
        }
        channelApi.getChannel(user_id, id).enqueue(new Callback<List<ChannelModel>>() {
            @Override
            public void onResponse(Call<List<ChannelModel>> call, Response<List<ChannelModel>> response) {
                // Only the first channel in the list is rendered; a non-null empty list is
                // ignored, while a missing body reports an error.
                if(response!=null && response.body()!=null && response.body().size() > 0)
                    getView().renderChannel(response.body().get(0));
                else if(response==null || response.body()==null)
                {
                    getView().onError("No response from server");
                }
            }

            @Override
            public void onFailure(Call<List<ChannelModel>> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    public void getSchedules(int id)
    {
        String user_id;
        if(appPreferences.hasLoggedIn()) user_id = appPreferences.currentUserId();
        else
        {
            user_id = "none";
        }
        epgApi.fullEpg(user_id, id).enqueue(new Callback<List<ChannelSchedModel>>() {
            @Override
            public void onResponse(Call<List<ChannelSchedModel>> call, Response<List<ChannelSchedModel>> response) {
                // A missing or empty schedule list is ignored without any message to the view.
                if(response!=null && response.body()!=null && response.body().size() > 0)
                {
                    getView().renderDates(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ChannelSchedModel>> call, Throwable t) {
                getView().onError(t);
            }
        });
    }

    public void getImageUrl(String id, String fileName, ImageUrlListener listener)
    {
        imageApi.getPhotoUrl(id)
                .enqueue(new Callback<List<ImageUrlModel>>() {
                    @Override
                    public void onResponse(Call<List<ImageUrlModel>> call, Response<List<ImageUrlModel>> response) {
                        // The image URL is the first item's value with fileName appended, so a
                        // value of base/ and a file name of a.jpg give base/a.jpg; that first item
                        // is also saved.
                        if(response.body()!=null && response.body().size()>0)
                        {
                            response.body().get(0).save();
                            listener.showImage(response.body().get(0).getValue()
                                    + fileName);
                        }else
                        {
                            // An empty answer reports an error with a null throwable, which the
                            // controller's listener ignores.
                            listener.onImageError(null);
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ImageUrlModel>> call, Throwable t) {
                        listener.onImageError(t);
                    }
                });
    }
}
