/*
 * Retrofit calls that fetch spiel records, either the full list or a single record by numeric id,
 * both overloaded as getSpiel.
 */
package tv.garrafen.ferrari.network.api;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

import tv.garrafen.ferrari.data.model.SpielModel;

public interface SpielApi {

    @GET("/spiels/all")
    Call<List<SpielModel>> getSpiel();

    @GET("/spiels/{spielid}")
    Call<SpielModel> getSpiel(@Path("spielid") int spielid);
}
