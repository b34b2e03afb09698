/*
 * Butter Knife binding for ChannelDetailsController. The constructor finds each bound view by id
 * in the inflated layout, assigns it to the controller's field, and wires the tv_view_all click to
 * viewAll. unbind undoes all of it.
 */
package tv.garrafen.ferrari.screens.channel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import tv.garrafen.ferrari.R;

public class ChannelDetailsController_ViewBinding implements Unbinder {
  private ChannelDetailsController target;

  private View viewAllView;

  public ChannelDetailsController_ViewBinding(ChannelDetailsController target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.ivChannelIcon = Utils.findRequiredViewAsType(source, R.id.iv_channel_icon, "field 'ivChannelIcon'", ImageView.class);
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tvGenre'", TextView.class);
    target.tvSpotlight = Utils.findRequiredViewAsType(source, R.id.tv_spotlight, "field 'tvSpotlight'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rvTvGuide = Utils.findRequiredViewAsType(source, R.id.rv_tv_guide, "field 'rvTvGuide'", RecyclerView.class);
    target.rvSpotlight = Utils.findRequiredViewAsType(source, R.id.rv_spotlight, "field 'rvSpotlight'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", SpinKitView.class);
    viewAllView = Utils.findRequiredView(source, R.id.tv_view_all, "method 'viewAll'");
    // The debouncing listener drops rapid repeated taps, so one burst of taps pushes the TV guide
    // only once.
    viewAllView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewAll();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelDetailsController target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulled fields are why the controller's asynchronous image callbacks check
    // ivChannelIcon before using it.
    target.ivChannelIcon = null;
    target.tvGenre = null;
    target.tvSpotlight = null;
    target.tvDescription = null;
    target.rvTvGuide = null;
    target.rvSpotlight = null;
    target.progressBar = null;

    viewAllView.setOnClickListener(null);
    viewAllView = null;
  }
}
