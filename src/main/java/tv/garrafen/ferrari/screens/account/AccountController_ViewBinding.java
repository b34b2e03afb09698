/*
 * ButterKnife binding for AccountController. The constructor finds ten views: name, email,
 * progress bar, balance, account number, due and payment dates, plan, detail container, and
 * no-data text. It attaches debounced click handlers to the see-more view and the back view. Each
 * lookup is required, so a layout missing any of these ids throws at bind time. unbind() clears
 * every field and listener once; a second call throws IllegalStateException.
 */
package tv.garrafen.ferrari.screens.account;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class AccountController_ViewBinding implements Unbinder {
  private AccountController target;

  /**
   * Held so unbind can remove the see-more click listener.
   */
  private View view7f09017d;

  /**
   * Held so unbind can remove the back click listener.
   */
  private View view7f09012d;

  public AccountController_ViewBinding(final AccountController target, View source) {
    this.target = target;

    View view;
    // The field tvName is bound to the id tv_first_name; renaming that id in the layout requires
    // the same change here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvName'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    // The account number field is bound to the id tv_account_number, not to a name matching the
    // field.
    target.tvAccountNo = Utils.findRequiredViewAsType(source, R.id.tv_account_number, "field 'tvAccountNo'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_payment_date, "field 'tvPaymentDate'", TextView.class);
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tv_plan, "field 'tvPlan'", TextView.class);
    target.clDetailContainer = Utils.findRequiredViewAsType(source, R.id.cl_detail_container, "field 'clDetailContainer'", ConstraintLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    // A click here calls openGarrafenLink. The lookup throws if tv_see_more is absent.
    view = Utils.findRequiredView(source, R.id.tv_see_more, "method 'openGarrafenLink'");
    view7f09017d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openGarrafenLink();
      }
    });
    // This id is camel-cased, unlike the others. A click calls the controller's onBackPressed.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onBackPressed'");
    view7f09012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AccountController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated unbind hits the guard instead of touching a
    // released controller.
    this.target = null;

    target.tvName = null;
    target.tvEmail = null;
    target.progressBar = null;
    target.tvBalance = null;
    target.tvAccountNo = null;
    target.tvDueDate = null;
    target.tvPaymentDate = null;
    target.tvPlan = null;
    target.clDetailContainer = null;
    target.tvNoData = null;

    // Listeners are removed before the view references are dropped, so the views keep no handler
    // that calls back into the controller.
    view7f09017d.setOnClickListener(null);
    view7f09017d = null;
    view7f09012d.setOnClickListener(null);
    view7f09012d = null;
  }
}
