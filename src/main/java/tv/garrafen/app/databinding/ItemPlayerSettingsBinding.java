/*
 * Binds the item_player_settings layout, a RelativeLayout root with one image and one text view,
 * to typed fields. Either inflate overload creates the tree and passes its root to bind, which
 * finds both children by id and builds the holder, or throws naming the first missing one.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class ItemPlayerSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemPsIcon;

  @NonNull
  public final TextView tvItemPsName;

  /**
   * Private; instances come only from bind, once both child views have been found.
   */
  private ItemPlayerSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemPsIcon, @NonNull TextView tvItemPsName) {
    this.rootView = rootView;
    this.ivItemPsIcon = ivItemPsIcon;
    this.tvItemPsName = tvItemPsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the root are not turned into layout params;
    // the caller provides them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root rather than the parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_player_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerSettingsBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor; if the icon search fails, the name search never runs and id
    // still holds iv_item_ps_icon's id.
    missingId: {
      id = R.id.iv_item_ps_icon;
      ImageView ivItemPsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemPsIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_ps_name;
      TextView tvItemPsName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPsName == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemPlayerSettingsBinding((RelativeLayout) rootView, ivItemPsIcon, tvItemPsName);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
