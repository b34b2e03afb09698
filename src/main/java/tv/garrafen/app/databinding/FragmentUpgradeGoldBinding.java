/*
 * Binds the fragment_upgrade_gold layout to typed fields: eight views found inside it, plus its
 * ConstraintLayout root. The inflate overloads create the tree and hand it to bind. bind checks
 * the ids one by one in declaration order and, when all resolve, builds the binding through the
 * private constructor; otherwise it throws, naming the id that failed. Fields are final, so a
 * binding keeps the same views for its lifetime.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class FragmentUpgradeGoldBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast that gives it its ConstraintLayout type happens at the end of
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePaymentUpgrade;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final TextView paymentUpgradeText;

  @NonNull
  public final TextView paymentUpgradeText2;

  @NonNull
  public final TextView paymentUpgradeTitle;

  @NonNull
  public final TextView paymentUpgradeTitle2;

  @NonNull
  public final TextView paymentUpgradeTitle3;

  @NonNull
  public final ImageView settingSubscriptionAhaLogo;

  /**
   * Reachable only from bind, so every instance holds views that were all found under the same
   * root.
   */
  private FragmentUpgradeGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePaymentUpgrade, @NonNull Button okBtn,
      @NonNull TextView paymentUpgradeText, @NonNull TextView paymentUpgradeText2,
      @NonNull TextView paymentUpgradeTitle, @NonNull TextView paymentUpgradeTitle2,
      @NonNull TextView paymentUpgradeTitle3, @NonNull ImageView settingSubscriptionAhaLogo) {
    this.rootView = rootView;
    this.imagePaymentUpgrade = imagePaymentUpgrade;
    this.okBtn = okBtn;
    this.paymentUpgradeText = paymentUpgradeText;
    this.paymentUpgradeText2 = paymentUpgradeText2;
    this.paymentUpgradeTitle = paymentUpgradeTitle;
    this.paymentUpgradeTitle2 = paymentUpgradeTitle2;
    this.paymentUpgradeTitle3 = paymentUpgradeTitle3;
    this.settingSubscriptionAhaLogo = settingSubscriptionAhaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is left detached, and the inflater builds no layout
   * params for it from a parent.
   */
  @NonNull
  public static FragmentUpgradeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, and adding the root manually keeps the returned view
   * the layout's root rather than the parent. A null parent with attachToParent true throws at
   * addView.
   */
  @NonNull
  public static FragmentUpgradeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Worked case: with payment_upgrade_title3 missing, seven lookups succeed, id ends on
   * R.id.payment_upgrade_title3, and the logo is never searched for.
   */
  @NonNull
  public static FragmentUpgradeGoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // findChildViewById looks among the root's descendants, not at the root itself, and a null
    // result ends the block.
    missingId: {
      id = R.id.image_payment_upgrade;
      ImageView imagePaymentUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentUpgrade == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.payment_upgrade_text;
      TextView paymentUpgradeText = ViewBindings.findChildViewById(rootView, id);
      if (paymentUpgradeText == null) {
        break missingId;
      }

      id = R.id.payment_upgrade_text2;
      TextView paymentUpgradeText2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentUpgradeText2 == null) {
        break missingId;
      }

      id = R.id.payment_upgrade_title;
      TextView paymentUpgradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentUpgradeTitle == null) {
        break missingId;
      }

      id = R.id.payment_upgrade_title2;
      TextView paymentUpgradeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentUpgradeTitle2 == null) {
        break missingId;
      }

      id = R.id.payment_upgrade_title3;
      TextView paymentUpgradeTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (paymentUpgradeTitle3 == null) {
        break missingId;
      }

      id = R.id.setting_subscription_aha_logo;
      ImageView settingSubscriptionAhaLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingSubscriptionAhaLogo == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every lookup and only fails here, with
      // ClassCastException.
      return new FragmentUpgradeGoldBinding((ConstraintLayout) rootView, imagePaymentUpgrade, okBtn,
          paymentUpgradeText, paymentUpgradeText2, paymentUpgradeTitle, paymentUpgradeTitle2,
          paymentUpgradeTitle3, settingSubscriptionAhaLogo);
    }
    // Turns the failing id into its resource name, such as "tv.garrafen.app:id/ok_btn", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully populated binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
