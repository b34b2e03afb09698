/*
 * Shows the FAQ list: when its view is bound it logs a page view, sets the toolbar title and asks
 * the presenter to load FAQs. The presenter replies through the FaqView callbacks. onFaqFetched
 * rebuilds the list from local storage, and the error callbacks show long error toasts. The
 * loading hooks and hideOfflineError do nothing here. The presenter comes from an injected
 * Provider, so presenterProvider must be set before createPresenter is called, or it throws
 * NullPointerException.
 */
package tv.garrafen.ferrari.screens.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valdesekamdem.library.mdtoast.MDToast;

import java.io.IOException;
import java.net.UnknownHostException;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.screens.BaseMvpController;

public class FaqController extends BaseMvpController<FaqView, FaqPresenter> implements FaqView {
    private final String TOOLBAR_TITLE = "FAQs";
    @BindView(R.id.rv_faqs)
    ExpandableListView rvFaq;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Inject
    AnalyticsUtil analyticsUtil;
    /**
     * FaqModule's binding is unscoped, so each get() builds a new presenter.
     */
    @Inject
    Provider<FaqPresenter> presenterProvider;
    private FaqAdapter adapter;

    @Override
    public FaqPresenter createPresenter() {
        return presenterProvider.get();
    }

    @Override
    public void showOfflineError() {
        MDToast.makeText(getApplicationContext(), "You are offline.", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @Override
    public void hideOfflineError() {

    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.controller_faq, container, false);
    }

    @Override
    protected void onViewBound(View view) {
        // The page view is logged on every view binding, before loading starts.
        analyticsUtil.uploadAction("view",
                "page",
                "FAQ",
                0);
        tvToolbarTitle.setText(TOOLBAR_TITLE);
        // Results come back asynchronously through onFaqFetched, showError or showOfflineError.
        presenter.getFaqs();
    }

    @Override
    protected void injectDependencies() {
        CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
    }

    @Override
    protected void onRetrofitError(String msg) {
        MDToast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        getRouter().popCurrentController();
    }

    @Override
    public void onShowLoading() {
    }

    @Override
    public void onHideLoading() {

    }

    @Override
    public void onFaqFetched() {
        // A new adapter is needed because the adapter reads FaqModel.getAll() only in its
        // constructor, and the presenter has just replaced the stored rows.
        adapter = new FaqAdapter();
        rvFaq.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(Throwable error) {
        // Any IOException, including UnknownHostException, is shown as being offline; every other
        // throwable shows the exo_error string.
        if (error instanceof IOException || error instanceof UnknownHostException) {
            MDToast.makeText(getApplicationContext(), "You are offline", Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        } else {
            MDToast.makeText(getApplicationContext(), getApplicationContext().getString(R.string.exo_error), Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Used for a non-successful HTTP response, where the presenter passes a fixed message.
        MDToast.makeText(getApplicationContext(), errorMessage, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }
}
