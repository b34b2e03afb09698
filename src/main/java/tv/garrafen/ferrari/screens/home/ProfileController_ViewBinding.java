/*
 * Binds the profile screen's views from an inflated layout into a ProfileController's fields and
 * routes taps on seven views to the controller's methods. The constructor looks each view up by
 * id, and a missing view or one of the wrong type makes the lookup fail straight away. unbind
 * undoes both halves: it nulls the controller's fields and removes every listener it set. The two
 * must run in that order, and unbind may run only once per binding.
 */
package tv.garrafen.ferrari.screens.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

/**
 * Each instance holds one controller's bindings from construction until unbind.
 */
public class ProfileController_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how a second unbind call is
   * detected.
   */
  private ProfileController target;
  /**
   * This field and the six after it hold the clicked views only so unbind can detach their
   * listeners later.
   */
  private View logoutView;
  private View loginView;
  private View registerView;
  private View reminderView;
  private View plansView;
  private View myListView;
  private View managePlanView;

  public ProfileController_ViewBinding(ProfileController target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, so the looked-up view can be both cast into a
    // field and given a click handler.
    View view;
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tvRole, "field 'tvRole'", TextView.class);
    target.tvEditProfile = Utils.findRequiredViewAsType(source, R.id.tvEditProfile, "field 'tvEditProfile'", TextView.class);
    target.tvFaq = Utils.findRequiredViewAsType(source, R.id.tvFaq, "field 'tvFaq'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.tvTerms = Utils.findRequiredViewAsType(source, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    target.tvDataPrivacy = Utils.findRequiredViewAsType(source, R.id.tvDataPrivacy, "field 'tvDataPrivacy'", TextView.class);
    // Looked up once and then cast, because the same view fills tvLogout and triggers logout; the
    // text names both uses for the lookup's error message.
    view = Utils.findRequiredView(source, R.id.tvLogout, "field 'tvLogout' and method 'logout'");
    target.tvLogout = Utils.castView(view, R.id.tvLogout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a double tap calls logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.ivNotif = Utils.findRequiredViewAsType(source, R.id.iv_notif, "field 'ivNotif'", ImageView.class);
    target.ivReminder = Utils.findRequiredViewAsType(source, R.id.iv_reminder, "field 'ivReminder'", ImageView.class);
    target.ivProfilePic = Utils.findRequiredViewAsType(source, R.id.ivProfilePic, "field 'ivProfilePic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'register'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    target.containerProfile = Utils.findRequiredViewAsType(source, R.id.container_profile, "field 'containerProfile'", LinearLayout.class);
    target.tvSubscription = Utils.findRequiredViewAsType(source, R.id.tvSubscriptionType, "field 'tvSubscription'", TextView.class);
    // Cast to RelativeLayout, not TextView, so the layout must declare R.id.tvNotifications as a
    // RelativeLayout.
    target.tvNotifications = Utils.findRequiredViewAsType(source, R.id.tvNotifications, "field 'tvNotifications'", RelativeLayout.class);
    // tvReminder gets a click handler but no field, unlike the separate iv_reminder image bound
    // above.
    view = Utils.findRequiredView(source, R.id.tvReminder, "method 'goToReminder'");
    reminderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToReminder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPlans, "method 'goToPlans'");
    plansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToPlans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMyList, "method 'goToMyList'");
    myListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToMyList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvManagePlan, "method 'goToManagePlan'");
    managePlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToManagePlan();
      }
    });
  }

  /**
   * Releases the controller's views so they can be collected once the controller's view is
   * destroyed.
   */
  @Override
  public void unbind() {
    ProfileController target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccountName = null;
    target.tvPlan = null;
    target.tvRole = null;
    target.tvEditProfile = null;
    target.tvFaq = null;
    target.tvAbout = null;
    target.tvContact = null;
    target.tvTerms = null;
    target.tvDataPrivacy = null;
    target.tvLogout = null;
    target.progressBar = null;
    target.ivNotif = null;
    target.ivReminder = null;
    target.ivProfilePic = null;
    target.btnLogin = null;
    target.btnRegister = null;
    target.containerProfile = null;
    target.tvSubscription = null;
    target.tvNotifications = null;

    // Removing the listeners also drops the anonymous listeners' captured reference to the
    // controller held by these views.
    logoutView.setOnClickListener(null);
    logoutView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    reminderView.setOnClickListener(null);
    reminderView = null;
    plansView.setOnClickListener(null);
    plansView = null;
    myListView.setOnClickListener(null);
    myListView = null;
    managePlanView.setOnClickListener(null);
    managePlanView = null;
  }
}
