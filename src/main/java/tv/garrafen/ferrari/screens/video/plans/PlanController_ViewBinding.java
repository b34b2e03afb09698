package tv.garrafen.ferrari.screens.video.plans;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class PlanController_ViewBinding implements Unbinder {
  private PlanController target;

  public PlanController_ViewBinding(PlanController target, View source) {
    this.target = target;

    target.rvVodPlan = Utils.findRequiredViewAsType(source, R.id.rv_vod_plan, "field 'rvVodPlan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvVodPlan = null;
  }
}
