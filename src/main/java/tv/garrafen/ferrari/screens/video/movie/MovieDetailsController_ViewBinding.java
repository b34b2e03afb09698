package tv.garrafen.ferrari.screens.video.movie;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import tv.garrafen.ferrari.R;

public class MovieDetailsController_ViewBinding implements Unbinder {
  private MovieDetailsController target;

  private View view7f09014a;

  private View view7f090192;

  public MovieDetailsController_ViewBinding(final MovieDetailsController target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tvGenre'", TextView.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_videos, "field 'tvAddToVideos' and method 'onAddToMyVideo'");
    target.tvAddToVideos = Utils.castView(view, R.id.tv_add_to_videos, "field 'tvAddToVideos'", TextView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToMyVideo();
      }
    });
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_now, "field 'tvWatchNow' and method 'onWatchNow'");
    target.tvWatchNow = Utils.castView(view, R.id.tv_watch_now, "field 'tvWatchNow'", TextView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchNow();
      }
    });
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ChangeHandlerFrameLayout.class);
  }

  @Override
  public void unbind() {
    MovieDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.tvGenre = null;
    target.ivPoster = null;
    target.tvAddToVideos = null;
    target.rbRating = null;
    target.svContainer = null;
    target.tvWatchNow = null;
    target.clContainer = null;

    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
