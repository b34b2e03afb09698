/*
 * Shows the user's name and id and the account's balance, number, due and last payment dates and
 * plan. Once the view is bound it asks the presenter for user and account info. The presenter
 * answers through AccountView callbacks, which switch between a progress bar, a details container
 * and a no-data label. Dependencies come from the application component, errors become a long
 * error toast, and back clicks pop this controller.
 */
package tv.garrafen.ferrari.screens.account;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;
import java.text.NumberFormat;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.DateUtil;
import tv.garrafen.ferrari.common.util.TextUtils;
import tv.garrafen.ferrari.data.model.UserAccountModel;
import tv.garrafen.ferrari.data.model.UserDetailsModel;
import tv.garrafen.ferrari.screens.BaseMvpController;

public class AccountController extends BaseMvpController<AccountView, AccountPresenter> implements AccountView {

    @BindView(R.id.tv_first_name)
    TextView tvName;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_account_number)
    TextView tvAccountNo;
    @BindView(R.id.tv_due_date)
    TextView tvDueDate;
    @BindView(R.id.tv_payment_date)
    TextView tvPaymentDate;
    @BindView(R.id.tv_plan)
    TextView tvPlan;
    @BindView(R.id.cl_detail_container)
    ConstraintLayout clDetailContainer;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * createPresenter() draws the presenter from this provider rather than constructing one, so
     * field injection must finish before it runs.
     */
    @Inject
    Provider<AccountPresenter> presenterProvider;

    /**
     * Formats the balance through TextUtils.getFormattedPrice in showAccountInfo.
     */
    @Inject
    NumberFormat numberFormat;

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_account, container, false);
    }

    @Override
    protected void onViewBound(View view) {

        // Both requests start together; only getAccountInfo drives the loading state, while user
        // info fills the name and email fields on its own.
        presenter.getUserInfo();
        presenter.getAccountInfo();

    }

    @Override
    protected void injectDependencies() {

        CtoGoApplication.get(getApplicationContext())
                .getAppComponent()
                .inject(this);

    }

    @Override
    public AccountPresenter createPresenter() {
        return presenterProvider.get();
    }

    @OnClick(R.id.tv_see_more)
    public void openGarrafenLink() {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.garrafen.tv"));
        startActivity(intent);

    }

    @Override
    public void showLoading() {
        // Loading hides both the no-data label and the details, leaving only the progress bar.
        tvNoData.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        clDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        tvNoData.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        clDetailContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoData() {
        // Only the label and details are toggled here; the progress bar is hidden by hideLoading,
        // which the presenter calls first.
        tvNoData.setVisibility(View.VISIBLE);
        clDetailContainer.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {

        // Any IOException, UnknownHostException included, shows the offline toast; other errors
        // show the exo_error string.
        if (e instanceof IOException || e instanceof UnknownHostException) {
            // Toasts are skipped when no application context is available, but the stack trace is
            // still printed.
            if (getApplicationContext() != null) {
                MDToast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
            }
        } else {
            if (getApplicationContext() != null)
                MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
        e.printStackTrace();
    }

    @Override
    public void showUserDetails(UserDetailsModel model) {

        // Name is first and last name joined by one space; the email label shows the user id.
        tvName.setText(model.getFirstName() + " " + model.getLastName());
        tvEmail.setText(model.getUserid());

    }

    @Override
    public void showAccountInfo(UserAccountModel userAccountModel) {

        // A null model leaves the previous field texts unchanged.
        if (userAccountModel != null) {

            // A missing balance or date becomes an empty string; intValue() drops any fraction
            // before formatting, so a balance of 1234.75 is formatted as 1234.
            String balance = userAccountModel.getSoaBalance() != null
                    ? TextUtils.getFormattedPrice(numberFormat, userAccountModel.getSoaBalance().intValue()) : "";
            String accountNo = userAccountModel.getAccountNo();
            String dueDate = userAccountModel.getDueDate() != null
                    ? DateUtil.convertDateToString(userAccountModel.getDueDate(), "MMMM dd, yyyy") : "";
            String paymentDate = userAccountModel.getLastPaymentDate() != null
                    ? DateUtil.convertDateToString(userAccountModel.getLastPaymentDate(), "MMMM dd, yyyy") : "";
            String planName = userAccountModel.getPlanName();

            tvBalance.setText(balance);
            tvAccountNo.setText(accountNo);
            tvDueDate.setText(dueDate);
            tvPaymentDate.setText(paymentDate);
            tvPlan.setText(planName);

        }

    }

    /**
     * Password saving and the offline callbacks do nothing on this screen.
     */
    @Override
    public void onPasswordSaved() {

    }

    @Override
    public void showOfflineError() {

    }

    @Override
    public void hideOfflineError() {

    }

    @OnClick(R.id.tvBack)
    public void onBackPressed() {
        // Pops only this controller from its router.
        getRouter().popController(this);
    }

}
