/*
 * Resolves the ten text and image views of the item_subscribe_view layout into typed fields under
 * a ConstraintLayout root. Either inflate overload builds the tree and passes its root to bind,
 * which looks up every child by id in declaration order. The holder is created only when all ten
 * are found; otherwise bind throws with the name of the first missing id.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemSubscribeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * currencyAmount and currencyAmount2 are separate views with separate ids; bind resolves each on
   * its own, and either one missing stops the bind.
   */
  @NonNull
  public final TextView currencyAmount;

  @NonNull
  public final TextView currencyAmount2;

  @NonNull
  public final TextView currencyPeriod;

  @NonNull
  public final TextView currencySight;

  @NonNull
  public final TextView currencySight2;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView subscribeBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleImage;

  /**
   * Most parameters share the TextView type, so swapping two of them in the call from bind would
   * still compile but store views in the wrong fields; the argument order there must match this
   * list.
   */
  private ItemSubscribeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyAmount, @NonNull TextView currencyAmount2,
      @NonNull TextView currencyPeriod, @NonNull TextView currencySight,
      @NonNull TextView currencySight2, @NonNull ImageView line, @NonNull TextView subscribeBtn,
      @NonNull TextView text, @NonNull TextView title, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.currencyAmount = currencyAmount;
    this.currencyAmount2 = currencyAmount2;
    this.currencyPeriod = currencyPeriod;
    this.currencySight = currencySight;
    this.currencySight2 = currencySight2;
    this.line = line;
    this.subscribeBtn = subscribeBtn;
    this.text = text;
    this.title = title;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_ attributes on the root are not applied as layout params until the
    // caller adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not parent, reaches bind; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_subscribe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; if several ids are missing, only the first in this order
    // is reported, so when currency_amount and title are both absent the message names
    // currency_amount and title shows up only on a later run.
    missingId: {
      id = R.id.currency_amount;
      TextView currencyAmount = ViewBindings.findChildViewById(rootView, id);
      if (currencyAmount == null) {
        break missingId;
      }

      id = R.id.currency_amount2;
      TextView currencyAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (currencyAmount2 == null) {
        break missingId;
      }

      id = R.id.currency_period;
      TextView currencyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (currencyPeriod == null) {
        break missingId;
      }

      id = R.id.currency_sight;
      TextView currencySight = ViewBindings.findChildViewById(rootView, id);
      if (currencySight == null) {
        break missingId;
      }

      id = R.id.currency_sight2;
      TextView currencySight2 = ViewBindings.findChildViewById(rootView, id);
      if (currencySight2 == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.subscribe_btn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // The ids text and title are separate entries, each resolved by its own search.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // only here, after all ten lookups have passed.
      return new ItemSubscribeViewBinding((ConstraintLayout) rootView, currencyAmount,
          currencyAmount2, currencyPeriod, currencySight, currencySight2, line, subscribeBtn, text,
          title, titleImage);
    }
    // id holds the value set just before the failing search, and getResourceName turns it into the
    // layout entry's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
