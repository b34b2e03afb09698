/*
 * Binds the hero_carousel layout: the ConstraintLayout root, repeated as dashHeroLlContainer, plus
 * a FrameLayout, a Material TabLayout and a ViewPager2 located by id. bind checks the three ids in
 * order and either builds the binding or throws, naming the first missing one.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import tv.garrafen.app.R;

public final class HeroCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, obtained in bind by a cast, not by id.
   */
  @NonNull
  public final ConstraintLayout dashHeroLlContainer;

  @NonNull
  public final FrameLayout flHero;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private HeroCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashHeroLlContainer, @NonNull FrameLayout flHero,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.dashHeroLlContainer = dashHeroLlContainer;
    this.flHero = flHero;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is unattached and gets no parent-built layout params.
   */
  @NonNull
  public static HeroCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflating; passing true with a null parent throws
   * NullPointerException from addView.
   */
  @NonNull
  public static HeroCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.hero_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of another type fails at the first cast with ClassCastException, ahead of any lookup.
   */
  @NonNull
  public static HeroCarouselBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout dashHeroLlContainer = (ConstraintLayout) rootView;

      id = R.id.fl_hero;
      FrameLayout flHero = ViewBindings.findChildViewById(rootView, id);
      if (flHero == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only once fl_hero and tab_layout have resolved. If view_pager2 is missing, id
      // stays on it and the message names view_pager2.
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The binding is built only after all three lookups succeed.
      return new HeroCarouselBinding((ConstraintLayout) rootView, dashHeroLlContainer, flHero,
          tabLayout, viewPager2);
    }
    // Names the first missing view, for example "tv.garrafen.app:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
