/*
 * Binds the fragment_watch_list layout, whose root is a FrameLayout, to eleven fields: ten views
 * found by id, plus the root again as frameLayout3. bind resolves the ids in declaration order,
 * stops at the first one missing and throws naming it; otherwise it passes everything to the
 * private constructor. The inflate overloads only create the tree and delegate to bind.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class FragmentWatchListBinding implements ViewBinding {
  /**
   * getRoot returns this as a FrameLayout, the type bind casts it to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button browseBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView continueTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView favoriteTitle;

  /**
   * Same object as rootView, taken by a cast because findChildViewById never matches the root
   * itself.
   */
  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView purchasedTitle;

  @NonNull
  public final RecyclerView rowsHolder;

  @NonNull
  public final RecyclerView rvContinue;

  @NonNull
  public final RecyclerView rvFavorite;

  @NonNull
  public final RecyclerView rvPurchase;

  /**
   * Takes twelve arguments in field order; only bind calls it, after every lookup has succeeded.
   */
  private FragmentWatchListBinding(@NonNull FrameLayout rootView, @NonNull Button browseBtn,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView continueTitle,
      @NonNull LinearLayout emptyView, @NonNull TextView favoriteTitle,
      @NonNull FrameLayout frameLayout3, @NonNull TextView purchasedTitle,
      @NonNull RecyclerView rowsHolder, @NonNull RecyclerView rvContinue,
      @NonNull RecyclerView rvFavorite, @NonNull RecyclerView rvPurchase) {
    this.rootView = rootView;
    this.browseBtn = browseBtn;
    this.constraintLayout = constraintLayout;
    this.continueTitle = continueTitle;
    this.emptyView = emptyView;
    this.favoriteTitle = favoriteTitle;
    this.frameLayout3 = frameLayout3;
    this.purchasedTitle = purchasedTitle;
    this.rowsHolder = rowsHolder;
    this.rvContinue = rvContinue;
    this.rvFavorite = rvFavorite;
    this.rvPurchase = rvPurchase;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root itself instead of letting the inflater attach it, which keeps the return value
   * the layout root. attachToParent true needs a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_watch_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If browse_btn is absent, the method throws at once, before the root is ever cast. If all ten
   * views exist but the root is not a FrameLayout, the cast after favorite_title throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentWatchListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.browse_btn;
      Button browseBtn = ViewBindings.findChildViewById(rootView, id);
      if (browseBtn == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.continue_title;
      TextView continueTitle = ViewBindings.findChildViewById(rootView, id);
      if (continueTitle == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.favorite_title;
      TextView favoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTitle == null) {
        break missingId;
      }

      // This step does not assign id, so a later failure still reports its own lookup: with
      // purchased_title missing, the message names purchased_title, not favorite_title.
      FrameLayout frameLayout3 = (FrameLayout) rootView;

      id = R.id.purchased_title;
      TextView purchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTitle == null) {
        break missingId;
      }

      id = R.id.rows_holder;
      RecyclerView rowsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowsHolder == null) {
        break missingId;
      }

      id = R.id.rv_continue;
      RecyclerView rvContinue = ViewBindings.findChildViewById(rootView, id);
      if (rvContinue == null) {
        break missingId;
      }

      id = R.id.rv_favorite;
      RecyclerView rvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (rvFavorite == null) {
        break missingId;
      }

      id = R.id.rv_purchase;
      RecyclerView rvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchase == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and frameLayout3 refer to one object.
      return new FragmentWatchListBinding((FrameLayout) rootView, browseBtn, constraintLayout,
          continueTitle, emptyView, favoriteTitle, frameLayout3, purchasedTitle, rowsHolder,
          rvContinue, rvFavorite, rvPurchase);
    }
    // Names the missing view, e.g. "tv.garrafen.app:id/rv_purchase", rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers receive a complete binding or this exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
