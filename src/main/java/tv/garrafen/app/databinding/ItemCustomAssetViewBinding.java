/*
 * Holds typed references to the image, text and group views of the item_custom_asset_view layout
 * so callers can reach them without repeated searches. Either inflate overload creates the layout
 * and hands its root to bind, which looks up eight child views by id in a fixed order and only
 * then builds the instance. A successful bind leaves every public field non-null; the first
 * missing id stops the sequence and throws instead of returning a partial holder.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemCustomAssetViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cvRateBg;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references in the
   * layout, not to a view of its own.
   */
  @NonNull
  public final Group cvRateGroup;

  @NonNull
  public final TextView cvRateTxt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPremiumPlus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemCustomAssetViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cvRateBg,
      @NonNull Group cvRateGroup, @NonNull TextView cvRateTxt, @NonNull ImageView imageView,
      @NonNull TextView title, @NonNull TextView tvLive, @NonNull TextView tvPremium,
      @NonNull TextView tvPremiumPlus) {
    this.rootView = rootView;
    this.cvRateBg = cvRateBg;
    this.cvRateGroup = cvRateGroup;
    this.cvRateTxt = cvRateTxt;
    this.imageView = imageView;
    this.title = title;
    this.tvLive = tvLive;
    this.tvPremium = tvPremium;
    this.tvPremiumPlus = tvPremiumPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomAssetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params; a
    // caller that adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAssetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build matching layout params, and attaching is
    // always false here so the returned view is the layout root, not the parent; the attach, when
    // asked for, happens next with addView.
    View root = inflater.inflate(R.layout.item_custom_asset_view, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAssetViewBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still names the first view that was not found.
    int id;
    // Labelled block: any break jumps past the return to the error path below, so the constructor
    // runs only if all eight lookups succeed.
    missingId: {
      id = R.id.cv_rate_bg;
      ImageView cvRateBg = ViewBindings.findChildViewById(rootView, id);
      if (cvRateBg == null) {
        break missingId;
      }

      id = R.id.cv_rate_group;
      Group cvRateGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvRateGroup == null) {
        break missingId;
      }

      id = R.id.cv_rate_txt;
      TextView cvRateTxt = ViewBindings.findChildViewById(rootView, id);
      if (cvRateTxt == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvLive;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvPremiumPlus;
      TextView tvPremiumPlus = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumPlus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ItemCustomAssetViewBinding((ConstraintLayout) rootView, cvRateBg, cvRateGroup,
          cvRateTxt, imageView, title, tvLive, tvPremium, tvPremiumPlus);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
