/*
 * Connects an InformationAdapter.ViewHolder to its row layout by finding the tv_info_item TextView
 * and storing it as textInfo. unbind nulls the field, and a second unbind throws because the
 * target has already been cleared.
 */
package tv.garrafen.ferrari.screens.information;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class InformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationAdapter.ViewHolder target;

  public InformationAdapter$ViewHolder_ViewBinding(InformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textInfo = Utils.findRequiredViewAsType(source, R.id.tv_info_item, "field 'textInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInfo = null;
  }
}
