/*
 * Gives direct access to the image and text views of the item_episode_view layout. The inflate
 * overloads build the tree and pass its root to bind, which checks each child id in turn and
 * constructs the holder only when all are present. One field, frameLayout2, is the root layout
 * itself rather than a child, so bind fills it from a cast instead of a lookup. A failed lookup
 * ends in an exception that names the missing id.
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

public final class ItemEpisodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardView;

  @NonNull
  public final TextView episodeSuggestionDuration;

  /**
   * Refers to the same ConstraintLayout as rootView; bind sets it from the root rather than by
   * searching for an id.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final ImageView imvLockIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPremiumPlus;

  /**
   * Private; every argument arrives already resolved and checked by bind, and the parameter order
   * must match the call there.
   */
  private ItemEpisodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardView,
      @NonNull TextView episodeSuggestionDuration, @NonNull ConstraintLayout frameLayout2,
      @NonNull ImageView imvLockIcon, @NonNull ImageView playIcon, @NonNull TextView title,
      @NonNull TextView tvLive, @NonNull TextView tvPremium, @NonNull TextView tvPremiumPlus) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.episodeSuggestionDuration = episodeSuggestionDuration;
    this.frameLayout2 = frameLayout2;
    this.imvLockIcon = imvLockIcon;
    this.playIcon = playIcon;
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
  public static ItemEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means layout_ attributes on the root are not applied as layout params until a
    // caller adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the layout root reaches bind; addView then attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_episode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeViewBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the return and falls through to the error path, so a holder is
    // built only when all eight lookups succeed.
    missingId: {
      id = R.id.cardView;
      ImageView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.episode_suggestion_duration;
      TextView episodeSuggestionDuration = ViewBindings.findChildViewById(rootView, id);
      if (episodeSuggestionDuration == null) {
        break missingId;
      }

      // The cast sits between lookups but performs no search, so it cannot break out; a root that
      // is not a ConstraintLayout throws ClassCastException here, before the remaining ids are
      // checked.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.imv_lock_icon;
      ImageView imvLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvLockIcon == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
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

      // The first two ConstraintLayout arguments are the same object, both taken from rootView.
      return new ItemEpisodeViewBinding((ConstraintLayout) rootView, cardView,
          episodeSuggestionDuration, frameLayout2, imvLockIcon, playIcon, title, tvLive, tvPremium,
          tvPremiumPlus);
    }
    // id holds the last value set before the break, which is the first id whose lookup returned
    // null; the root cast never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
