/*
 * Binds the fragment_user_setting layout: its ConstraintLayout root, a RecyclerView and a title
 * TextView. inflate builds the tree, and bind resolves the two children by id, throwing on the
 * first one missing.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class FragmentUserSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout settingUserFrameLayout9;

  @NonNull
  public final RecyclerView settingUserRv;

  @NonNull
  public final TextView settingUserTitle;

  private FragmentUserSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingUserFrameLayout9, @NonNull RecyclerView settingUserRv,
      @NonNull TextView settingUserTitle) {
    this.rootView = rootView;
    this.settingUserFrameLayout9 = settingUserFrameLayout9;
    this.settingUserRv = settingUserRv;
    this.settingUserTitle = settingUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root is returned unattached.
   */
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by hand after inflation, so parent must be non-null whenever attachToParent
   * is true.
   */
  @NonNull
  public static FragmentUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root of another type throws ClassCastException even
   * if both children exist.
   */
  @NonNull
  public static FragmentUserSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Not found by id, because findChildViewById only searches below the root.
      ConstraintLayout settingUserFrameLayout9 = (ConstraintLayout) rootView;

      id = R.id.setting_user_rv;
      RecyclerView settingUserRv = ViewBindings.findChildViewById(rootView, id);
      if (settingUserRv == null) {
        break missingId;
      }

      id = R.id.setting_user_title;
      TextView settingUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingUserTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both fields end up referring to one view.
      return new FragmentUserSettingBinding((ConstraintLayout) rootView, settingUserFrameLayout9,
          settingUserRv, settingUserTitle);
    }
    // Reports the first missing view by its resource name, e.g.
    // "tv.garrafen.app:id/setting_user_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
