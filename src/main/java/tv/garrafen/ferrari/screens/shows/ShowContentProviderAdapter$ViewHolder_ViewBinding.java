/*
 * Looks up the provider-name TextView for one content-provider row holder and nulls it on unbind;
 * the constructor throws if the id is missing or is not a TextView, and a second unbind throws
 * because the first clears the stored target.
 */
package tv.garrafen.ferrari.screens.shows;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class ShowContentProviderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowContentProviderAdapter.ViewHolder target;

  public ShowContentProviderAdapter$ViewHolder_ViewBinding(ShowContentProviderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvProvider = Utils.findRequiredViewAsType(source, R.id.tvProvider, "field 'tvProvider'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowContentProviderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProvider = null;
  }
}
