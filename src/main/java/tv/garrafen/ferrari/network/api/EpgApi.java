/*
 * Retrofit endpoints for programme guides and reminders. getReminders returns an RxJava
 * Observable, so the Retrofit instance needs an RxJava call adapter. The other methods return
 * plain Calls that must be enqueued or executed.
 */
package tv.garrafen.ferrari.network.api;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.ChannelSchedModel;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.ReminderRemoveResponseModel;
import tv.garrafen.ferrari.data.model.ReminderResponseModel;

public interface EpgApi {

    /**
     * The channel's schedule over several days; callers group it by day.
     */
    @GET("/epg/full/{userid}/{channelid}")
    Call<List<ChannelSchedModel>> fullEpg(@Path("userid") String userid, @Path("channelid") int channelId);

    /**
     * Unlike fullEpg, this takes only the channel id, with no user.
     */
    @GET("/epg/{channelid}")
    Call<List<ChannelSchedModel>> getEpg(@Path("channelid") int channelId);

    @GET("/channels/getreminder/{userid}")
    Observable<List<ReminderModel>> getReminders(@Path("userid") String userid);

    /**
     * The reminder travels as the JSON body.
     */
    @POST("/channels/addreminder")
    Call<ReminderResponseModel> addReminder(@Body ReminderModel reminderModel);

    /**
     * Removal posts the whole ReminderModel, like addReminder.
     */
    @POST("/channels/removereminder")
    Call<ReminderRemoveResponseModel> removeReminder(@Body ReminderModel reminderModel);
}
