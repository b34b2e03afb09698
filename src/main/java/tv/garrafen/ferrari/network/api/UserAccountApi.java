/*
 * Retrofit service for per-user account operations: fetching profile details, account statements,
 * announcements, reminders and early warnings, logging out, and registering, checking or removing
 * a device. Most calls are keyed by the user id placed in the URL path, while device registration
 * and removal send form fields instead. Every method returns an unexecuted Call except
 * checkDeviceId, which returns an RxJava Single.
 */
package tv.garrafen.ferrari.network.api;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.AnnouncementModel;
import tv.garrafen.ferrari.data.model.DeviceIdResponse;
import tv.garrafen.ferrari.data.model.EarlyWarning;
import tv.garrafen.ferrari.data.model.ReminderModel;
import tv.garrafen.ferrari.data.model.UserAccountModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.network.response.auth.CheckDeviceResponse;
import tv.garrafen.ferrari.network.response.auth.LogoutResponse;

public interface UserAccountApi {

    /**
     * Returns an array rather than a List, so the reply body must be a JSON array for Gson to map
     * it.
     */
    @GET("/accounts/get/{userid}")
    Call<UserDetailsModel[]> fetchUserDetails(@Path("userid") String userid);

    @GET("/accounts/settings/soa/{userid}")
    Call<UserAccountModel[]> fetchAccountDetails(@Path("userid") String userid);

    @GET("/api/announcements/{userid}")
    Call<List<AnnouncementModel>> fetchAnnouncements(@Path("userid") String userid);

    @GET("/channels/getreminder/upcoming/{userid}")
    Call<List<ReminderModel>> getReminders(@Path("userid") String userid);

    @POST("/accounts/logout/{userid}")
    Call<LogoutResponse> logout(@Path("userid") String userid);

    /**
     * All three values are path segments, and Retrofit rejects a null value for any of them when
     * it builds the request.
     */
    @POST("/accounts/checkaccountdevice/{userid}/{deviceid}/{ipaddress}")
    Single<CheckDeviceResponse> checkDeviceId(@Path("userid") String userid, @Path("deviceid") String deviceid, @Path("ipaddress") String ipaddress);

    @POST("/accounts/device/add")
    @FormUrlEncoded
    Call<DeviceIdResponse> saveDeviceId(@FieldMap Map<String, String> params);

    @HTTP(method = "DELETE", path = "/accounts/device/delete", hasBody = true)
    @FormUrlEncoded
    Call<DeviceIdResponse> removeDeviceId(
            @Field("userid") String userid,
            @Field("deviceid") String deviceid
    );

    @GET("/earlywarning/{userid}")
    Call<List<EarlyWarning>> getEarlyWarning(@Path("userid") String userid);

}
