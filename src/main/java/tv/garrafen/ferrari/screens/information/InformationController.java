/*
 * Shows a list of five information entries and opens the matching screen when one is chosen.
 * InformationAdapter receives the labels and this controller as its InformationView, and the view
 * methods push a new controller onto the Conductor router with fade transitions both ways. Four of
 * the five also log a page view to analytics first. Dependencies come from the application
 * component in injectDependencies, and the presenter is taken from the injected provider.
 */
package tv.garrafen.ferrari.screens.information;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import tv.garrafen.ferrari.CtoGoApplication;
import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.common.util.AnalyticsUtil;
import tv.garrafen.ferrari.screens.BaseMvpController;
import tv.garrafen.ferrari.screens.aboutus.AboutController;
import tv.garrafen.ferrari.screens.contact.ContactController;
import tv.garrafen.ferrari.screens.faq.FaqController;
import tv.garrafen.ferrari.screens.privacy.PrivacyController;
import tv.garrafen.ferrari.screens.terms.TermsController;

public class InformationController extends BaseMvpController<InformationView, InformationPresenter>
    implements InformationView {
  /**
   * Stored as a provider and asked for the presenter only when createPresenter runs.
   */
  @Inject
  Provider<InformationPresenter> presenterProvider;
  @BindView(R.id.tv_back)
  TextView back;
  @BindView(R.id.rv_info)
  RecyclerView rvInfo;
  private List<String> infoItems;
  private RecyclerView.LayoutManager layoutManager;
  /**
   * Raw adapter type, holding the InformationAdapter built in onViewBound.
   */
  private RecyclerView.Adapter adapter;
  @Inject
  AnalyticsUtil analyticsUtil;

  @OnClick(R.id.tv_back)
  public void back() {
    // Pops this screen and returns to whatever controller is beneath it on the router.
    getRouter().popCurrentController();
  }

  @Override
  public void aboutUs() {
    // The trailing 0 is passed the same way by every analytics call in this class.
    analyticsUtil.uploadAction("view", "page", "About Us", 0);
    // Tagging with the simple class name lets the router find the pushed controller by that tag.
    getRouter().pushController(
        RouterTransaction.with(new AboutController())
            .pushChangeHandler(new FadeChangeHandler())
            .popChangeHandler(new FadeChangeHandler())
            .tag(AboutController.class.getSimpleName()));
  }

  /**
   * The only navigation method here that logs no analytics event.
   */
  @Override
  public void faq() {
    getRouter()
        .pushController(RouterTransaction.with(new FaqController())
            .pushChangeHandler(new FadeChangeHandler())
            .popChangeHandler(new FadeChangeHandler())
            .tag(FaqController.class.getSimpleName()));
  }

  @Override
  public void privacy() {
    analyticsUtil.uploadAction("view", "page", "Data Privacy Rules", 0);
    getRouter()
        .pushController(RouterTransaction.with(new PrivacyController())
            .pushChangeHandler(new FadeChangeHandler())
            .popChangeHandler(new FadeChangeHandler())
            .tag(PrivacyController.class.getSimpleName()));
  }

  @Override
  public void terms() {
    analyticsUtil.uploadAction("view", "page", "Terms and Conditions", 0);
    getRouter()
        .pushController(RouterTransaction.with(new TermsController())
            .pushChangeHandler(new FadeChangeHandler())
            .popChangeHandler(new FadeChangeHandler())
            .tag(TermsController.class.getSimpleName()));
  }

  @Override
  public void contact() {
    analyticsUtil.uploadAction("view", "page", "Contact Us", 0);
    getRouter()
        .pushController(RouterTransaction.with(new ContactController())
            .pushChangeHandler(new FadeChangeHandler())
            .popChangeHandler(new FadeChangeHandler())
            .tag(ContactController.class.getSimpleName()));
  }


  @Override
  protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    return layoutInflater.inflate(R.layout.controller_information, viewGroup, false);
  }

  @Override
  protected void onViewBound(View view) {
    // Fixed-size list; the adapter gets exactly these five labels in this order.
    infoItems = Arrays.asList("About Us", "FAQs", "Data Privacy Rules", "Terms and Conditions", "Contact Us");
    layoutManager = new LinearLayoutManager(view.getContext());
    rvInfo.setLayoutManager(layoutManager);
    adapter = new InformationAdapter(infoItems, this);
    rvInfo.setAdapter(adapter);
  }

  @Override
  protected void injectDependencies() {
    // Fills presenterProvider and analyticsUtil, so both are null until this has run.
    CtoGoApplication.get(getApplicationContext()).getAppComponent().inject(this);
  }

  /**
   * This error callback and the two offline callbacks below are empty, so such signals from the
   * presenter have no visible effect.
   */
  @Override
  public void onError(String message) {

  }

  @Override
  public void showOfflineError() {

  }

  @Override
  public void hideOfflineError() {

  }

  @Override
  public InformationPresenter createPresenter() {
    // A presenter comes from Dagger's provider instead of a direct constructor call, so
    // InformationModule decides how it is built.
    return presenterProvider.get();
  }
}
