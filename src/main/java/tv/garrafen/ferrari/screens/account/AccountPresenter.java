/*
 * Fetches the current user's details and account records asynchronously through the account API.
 * The matching local DBFlow tables are replaced with the results, and the first record of each is
 * pushed to the view. Both requests use the user id from app preferences. As a null-object
 * presenter, getView() calls made after the view detaches go to a no-op view rather than failing.
 * getAccountInfo drives the loading and no-data states, while getUserInfo only updates the user
 * fields and reports failures.
 */
package tv.garrafen.ferrari.screens.account;

import com.hannesdorfmann.mosby3.mvp.MvpNullObjectBasePresenter;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tv.garrafen.ferrari.data.local.AppPreferences;
import tv.garrafen.ferrari.data.model.UserAccountModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.network.api.UserAccountApi;

public class AccountPresenter extends MvpNullObjectBasePresenter<AccountView> {

    private final AppPreferences appPreferences;
    private final UserAccountApi userAccountApi;

    public AccountPresenter(AppPreferences appPreferences, UserAccountApi userAccountApi) {
        this.appPreferences = appPreferences;
        this.userAccountApi = userAccountApi;
    }

    void getUserInfo() {
        userAccountApi.fetchUserDetails(appPreferences.currentUserId())
                .enqueue(new Callback<UserDetailsModel[]>() {
                    @Override
                    public void onResponse(Call<UserDetailsModel[]> call, Response<UserDetailsModel[]> response) {
                        // The local table is cleared only for a response with a body, before
                        // any new rows are saved.
                        if (response != null && response.body() != null) {
                            Delete.table(UserDetailsModel.class);

                            UserDetailsModel[] userDetails = response.body();
                            if (userDetails != null) {

                                for (UserDetailsModel userDetailsModel : Arrays.asList(userDetails)) {
                                    userDetailsModel.save();
                                }
                                // An empty array leaves the table cleared and the view untouched;
                                // with several rows, all are saved but only the first is shown.
                                if (userDetails.length > 0)
                                    getView().showUserDetails(userDetails[0]);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserDetailsModel[]> call, Throwable t) {
                        // Failures go straight to onError with no loading change, since this
                        // request never showed loading.
                        getView().onError(t);
                    }
                });
    }

    void getAccountInfo() {

        // Loading is shown before the request. A response with no body clears the loading state.
        getView().showLoading();
        userAccountApi.fetchAccountDetails(appPreferences.currentUserId())
                .enqueue(new Callback<UserAccountModel[]>() {
                    @Override
                    public void onResponse(Call<UserAccountModel[]> call, Response<UserAccountModel[]> response) {
                        // Unlike getUserInfo, a body with zero rows still hides loading and shows
                        // the no-data label.
                        if (response != null && response.body() != null) {
                            // Old account rows are deleted only when a body arrived, so a failed
                            // or empty-body response keeps the stored rows.
                            Delete.table(UserAccountModel.class);

                            UserAccountModel[] userAccountModels = response.body();
                            if (userAccountModels != null) {

                                for (UserAccountModel userAccountModel : Arrays.asList(userAccountModels)) {
                                    userAccountModel.save();
                                }
                                if (userAccountModels.length > 0) {
                                    getView().hideLoading();
                                    getView().showAccountInfo(userAccountModels[0]);
                                } else {
                                    getView().hideLoading();
                                    getView().showNoData();
                                }
                            }
                        } else {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onFailure(Call<UserAccountModel[]> call, Throwable t) {
                        // Loading is hidden before the error, which makes the details container
                        // visible again under the error toast.
                        getView().hideLoading();
                        getView().onError(t);
                    }
                });

    }

}
