package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

import tv.garrafen.ferrari.data.model.DefaultPageModel;

public interface RegistrationApi {

    /**
     * The first item's value is the sign-up page URL.
     */
    @GET("/settings/registrationPage")
    Call<List<DefaultPageModel>> getRegistrationLink();
}
