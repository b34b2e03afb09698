/*
 * Copies views from an inflated layout into a ChannelPageController's fields and wires the profile
 * picture's click to goToProfile; unbind reverses both. The constructor needs a view tree that
 * contains every listed id, because each lookup is required and throws when the id is missing.
 * unbind works once: it clears the stored target first, so a second call throws.
 */
package tv.garrafen.ferrari.screens.channel_page;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;
import com.google.android.material.tabs.TabLayout;

import tv.garrafen.ferrari.R;

public class ChannelPageController_ViewBinding implements Unbinder {
  private ChannelPageController target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view7f0a00fe;

  public ChannelPageController_ViewBinding(final ChannelPageController target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // string names the field in that error message.
    target.rvSchedule = Utils.findRequiredViewAsType(source, R.id.rv_schedule, "field 'rvSchedule'", RecyclerView.class);
    target.rvBundle = Utils.findRequiredViewAsType(source, R.id.rv_bundles, "field 'rvBundle'", RecyclerView.class);
    target.rvChannels = Utils.findRequiredViewAsType(source, R.id.rv_channels, "field 'rvChannels'", RecyclerView.class);
    target.rvPlanChannels = Utils.findRequiredViewAsType(source, R.id.rv_plan_channels, "field 'rvPlanChannels'", RecyclerView.class);
    target.rvTrialChannels = Utils.findRequiredViewAsType(source, R.id.rv_trials, "field 'rvTrialChannels'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.playerContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_container, "field 'playerContainer'", ChangeHandlerFrameLayout.class);
    target.tvUnlockPlan = Utils.findRequiredViewAsType(source, R.id.labelUnlockPlan, "field 'tvUnlockPlan'", TextView.class);
    target.tvLinkAccount = Utils.findRequiredViewAsType(source, R.id.labelLinkAccount, "field 'tvLinkAccount'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.channelTab, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.channelViewPager, "field 'viewPager'", ViewPager.class);
    target.ivCurrentChannel = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivCurrentChannel'", ImageView.class);
    target.ivChannelBanner = Utils.findRequiredViewAsType(source, R.id.iv_channel_banner, "field 'ivChannelBanner'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // viewBg is typed as plain View, so only presence is checked, not class.
    target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivProfilePic, "method 'goToProfile'");
    view7f0a00fe = view;
    // ButterKnife's debouncing listener ignores repeat clicks that arrive before the previous one
    // has been handled, so a double tap runs goToProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToProfile();
      }
    });
  }

  @Override
  public void unbind() {
    ChannelPageController target = this.target;
    // Reads and clears target before touching fields, so a repeated unbind finds null and throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchedule = null;
    target.rvBundle = null;
    target.rvChannels = null;
    target.rvPlanChannels = null;
    target.rvTrialChannels = null;
    target.progressBar = null;
    target.playerContainer = null;
    target.tvUnlockPlan = null;
    target.tvLinkAccount = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.ivCurrentChannel = null;
    target.ivChannelBanner = null;
    target.tvEmpty = null;
    target.viewBg = null;
    target.tvWarning = null;

    // Removing the listener drops the anonymous class's hold on target, so the controller is not
    // kept alive by a view that outlives it.
    view7f0a00fe.setOnClickListener(null);
    view7f0a00fe = null;
  }
}
