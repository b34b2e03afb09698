/*
 * Retrofit GET of one user's early warnings, returned as a bare list.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.EarlyWarning;

public interface EarlyWarningApi {

    @GET("/earlywarning/{userid}")
    Call<List<EarlyWarning>> getEarlyWarning(@Path("userid") String userid);
}
