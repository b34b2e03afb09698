package tv.garrafen.ferrari.screens.video.series;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.garrafen.ferrari.R;

public class SeriesDetailsController_ViewBinding implements Unbinder {
  private SeriesDetailsController target;

  private View view7f09014a;

  private View view7f090192;

  public SeriesDetailsController_ViewBinding(final SeriesDetailsController target, View source) {
    this.target = target;

    View view;
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvGenre = Utils.findRequiredViewAsType(source, R.id.tv_genre, "field 'tvGenre'", TextView.class);
    target.rbRating = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'rbRating'", RatingBar.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.rvEpisodes = Utils.findRequiredViewAsType(source, R.id.rv_episodes, "field 'rvEpisodes'", RecyclerView.class);
    target.tvNoEpisode = Utils.findRequiredViewAsType(source, R.id.tv_no_episode, "field 'tvNoEpisode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_to_videos, "field 'tvAddToVideos' and method 'addToVideos'");
    target.tvAddToVideos = Utils.castView(view, R.id.tv_add_to_videos, "field 'tvAddToVideos'", TextView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToVideos();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_watch_now, "field 'tvWatchNow' and method 'onWatchNow'");
    target.tvWatchNow = Utils.castView(view, R.id.tv_watch_now, "field 'tvWatchNow'", TextView.class);
    view7f090192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWatchNow();
      }
    });
  }

  @Override
  public void unbind() {
    SeriesDetailsController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoster = null;
    target.tvTitle = null;
    target.tvGenre = null;
    target.rbRating = null;
    target.tvDescription = null;
    target.rvEpisodes = null;
    target.tvNoEpisode = null;
    target.tvAddToVideos = null;
    target.tvWatchNow = null;

    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090192.setOnClickListener(null);
    view7f090192 = null;
  }
}
