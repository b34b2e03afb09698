/*
 * Binds the fragment_upgrade layout to typed fields: seven views found inside it, plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks each view up by id in a fixed order and either returns a binding holding all of them or
 * throws, naming the first id it did not find. The constructor is private, so every instance comes
 * from bind.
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

public final class FragmentUpgradeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; the cast at the end of bind is what gives it its
   * ConstraintLayout type.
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
  public final ImageView settingSubscriptionAhaLogo;

  /**
   * Only bind calls this, and only after every looked-up view has passed its null check.
   */
  private FragmentUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagePaymentUpgrade, @NonNull Button okBtn,
      @NonNull TextView paymentUpgradeText, @NonNull TextView paymentUpgradeText2,
      @NonNull TextView paymentUpgradeTitle, @NonNull TextView paymentUpgradeTitle2,
      @NonNull ImageView settingSubscriptionAhaLogo) {
    this.rootView = rootView;
    this.imagePaymentUpgrade = imagePaymentUpgrade;
    this.okBtn = okBtn;
    this.paymentUpgradeText = paymentUpgradeText;
    this.paymentUpgradeText2 = paymentUpgradeText2;
    this.paymentUpgradeTitle = paymentUpgradeTitle;
    this.paymentUpgradeTitle2 = paymentUpgradeTitle2;
    this.settingSubscriptionAhaLogo = settingSubscriptionAhaLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from and the root's
   * layout_ attributes are not applied.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and adds the root by hand. A given parent therefore only
   * supplies layout params, and bind always receives the layout's own root, not the parent. With
   * attachToParent true, parent must not be null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. If payment_upgrade_text2 and payment_upgrade_title are both
   * absent, title is never looked up and only text2 is named.
   */
  @NonNull
  public static FragmentUpgradeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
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

      id = R.id.setting_subscription_aha_logo;
      ImageView settingSubscriptionAhaLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingSubscriptionAhaLogo == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups. A missing view is therefore reported
      // before a root of the wrong type, which fails with ClassCastException.
      return new FragmentUpgradeBinding((ConstraintLayout) rootView, imagePaymentUpgrade, okBtn,
          paymentUpgradeText, paymentUpgradeText2, paymentUpgradeTitle, paymentUpgradeTitle2,
          settingSubscriptionAhaLogo);
    }
    // getResourceName gives package:type/entry, for example "tv.garrafen.app:id/ok_btn", so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this throws instead of returning null, callers never hold a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
