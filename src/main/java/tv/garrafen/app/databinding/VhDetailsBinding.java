/*
 * Inflates vh_details, whose root is a NestedScrollView, and binds 43 views found inside it. These
 * include images, text views, buttons, recycler views, layout containers, two ConstraintLayout
 * Groups and a Barrier. The inflate overloads hand the inflated root to bind. bind looks each id
 * up in a fixed order and stops at the first absent one with a NullPointerException naming it.
 * Only when every lookup succeeds does bind call the private constructor, so every public field of
 * a returned binding is non-null and final.
 */
package tv.garrafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.garrafen.app.R;

public final class VhDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * A ConstraintLayout Barrier draws nothing; it takes its position from the edge of the views it
   * references.
   */
  @NonNull
  public final Barrier barrier1;

  /**
   * clRoot is found by lookup among the root's descendants, so it is a different object from the
   * NestedScrollView that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Changing this
   * field's visibility therefore shows or hides those views together, and the same holds for
   * detailsGroup below.
   */
  @NonNull
  public final Group detailsEpisodesGroup;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imaLock;

  @NonNull
  public final ImageView imvBackLockIcon;

  @NonNull
  public final RelativeLayout rlTabContainer;

  /**
   * A RecyclerView shows no items until it has a layout manager and an adapter. The binding sets
   * neither, for this field or for the three recycler views that follow.
   */
  @NonNull
  public final RecyclerView rowsHolder;

  @NonNull
  public final RecyclerView rvCastInfo;

  /**
   * rvEpisodes and rvSeasons are separate RecyclerView instances, so each needs its own adapter
   * and can scroll independently.
   */
  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvSeasons;

  @NonNull
  public final TextView streamDateInfo;

  @NonNull
  public final LinearLayout streamInfoContainer;

  @NonNull
  public final TextView tvCastInfo;

  @NonNull
  public final TextView tvDirector;

  @NonNull
  public final TextView tvDirectorData;

  @NonNull
  public final TextView tvPlayAgain;

  @NonNull
  public final TextView tvShowDescription;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final TextView tvStudio;

  @NonNull
  public final TextView tvStudioData;

  /**
   * Declared Button, not TextView, so bind requires a Button or subclass at tv_tab_cast. The same
   * holds for the other three tab fields below.
   */
  @NonNull
  public final Button tvTabCast;

  @NonNull
  public final Button tvTabCrew;

  @NonNull
  public final Button tvTabDetails;

  @NonNull
  public final Button tvTabEpisodes;

  @NonNull
  public final TextView tvTrailer;

  @NonNull
  public final TextView tvWatch;

  @NonNull
  public final TextView tvWatchlist;

  @NonNull
  public final LinearLayout tvWatchlistContainer;

  /**
   * Typed ImageView, so the view at tv_watchlist_icon must be an ImageView or subclass, unlike its
   * TextView neighbours.
   */
  @NonNull
  public final ImageView tvWatchlistIcon;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvodPrice;

  @NonNull
  public final TextView tvodPromotionPrice;

  @NonNull
  public final TextView txtContentType;

  @NonNull
  public final TextView txtNowPlaying;

  @NonNull
  public final TextView upcomingDate;

  @NonNull
  public final LinearLayout upcomingDateContainerView;

  /**
   * Typed only as View, so any widget type at view_bkg satisfies bind. The same is true of the
   * three View fields that follow.
   */
  @NonNull
  public final View viewBkg;

  @NonNull
  public final View viewBkgBottom;

  @NonNull
  public final View viewBkgVertical;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this constructor only
   * after every lookup has returned a view.
   */
  private VhDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView backgroundImage, @NonNull Barrier barrier1,
      @NonNull ConstraintLayout clRoot, @NonNull Group detailsEpisodesGroup,
      @NonNull Group detailsGroup, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imaLock, @NonNull ImageView imvBackLockIcon,
      @NonNull RelativeLayout rlTabContainer, @NonNull RecyclerView rowsHolder,
      @NonNull RecyclerView rvCastInfo, @NonNull RecyclerView rvEpisodes,
      @NonNull RecyclerView rvSeasons, @NonNull TextView streamDateInfo,
      @NonNull LinearLayout streamInfoContainer, @NonNull TextView tvCastInfo,
      @NonNull TextView tvDirector, @NonNull TextView tvDirectorData,
      @NonNull TextView tvPlayAgain, @NonNull TextView tvShowDescription,
      @NonNull TextView tvShowTitle, @NonNull TextView tvStudio, @NonNull TextView tvStudioData,
      @NonNull Button tvTabCast, @NonNull Button tvTabCrew, @NonNull Button tvTabDetails,
      @NonNull Button tvTabEpisodes, @NonNull TextView tvTrailer, @NonNull TextView tvWatch,
      @NonNull TextView tvWatchlist, @NonNull LinearLayout tvWatchlistContainer,
      @NonNull ImageView tvWatchlistIcon, @NonNull TextView tvYear, @NonNull TextView tvodPrice,
      @NonNull TextView tvodPromotionPrice, @NonNull TextView txtContentType,
      @NonNull TextView txtNowPlaying, @NonNull TextView upcomingDate,
      @NonNull LinearLayout upcomingDateContainerView, @NonNull View viewBkg,
      @NonNull View viewBkgBottom, @NonNull View viewBkgVertical, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.barrier1 = barrier1;
    this.clRoot = clRoot;
    this.detailsEpisodesGroup = detailsEpisodesGroup;
    this.detailsGroup = detailsGroup;
    this.frameLayout = frameLayout;
    this.imaLock = imaLock;
    this.imvBackLockIcon = imvBackLockIcon;
    this.rlTabContainer = rlTabContainer;
    this.rowsHolder = rowsHolder;
    this.rvCastInfo = rvCastInfo;
    this.rvEpisodes = rvEpisodes;
    this.rvSeasons = rvSeasons;
    this.streamDateInfo = streamDateInfo;
    this.streamInfoContainer = streamInfoContainer;
    this.tvCastInfo = tvCastInfo;
    this.tvDirector = tvDirector;
    this.tvDirectorData = tvDirectorData;
    this.tvPlayAgain = tvPlayAgain;
    this.tvShowDescription = tvShowDescription;
    this.tvShowTitle = tvShowTitle;
    this.tvStudio = tvStudio;
    this.tvStudioData = tvStudioData;
    this.tvTabCast = tvTabCast;
    this.tvTabCrew = tvTabCrew;
    this.tvTabDetails = tvTabDetails;
    this.tvTabEpisodes = tvTabEpisodes;
    this.tvTrailer = tvTrailer;
    this.tvWatch = tvWatch;
    this.tvWatchlist = tvWatchlist;
    this.tvWatchlistContainer = tvWatchlistContainer;
    this.tvWatchlistIcon = tvWatchlistIcon;
    this.tvYear = tvYear;
    this.tvodPrice = tvodPrice;
    this.tvodPromotionPrice = tvodPromotionPrice;
    this.txtContentType = txtContentType;
    this.txtNowPlaying = txtNowPlaying;
    this.upcomingDate = upcomingDate;
    this.upcomingDateContainerView = upcomingDateContainerView;
    this.viewBkg = viewBkg;
    this.viewBkgBottom = viewBkgBottom;
    this.viewBkgVertical = viewBkgVertical;
    this.viewLine = viewLine;
  }

  /**
   * Returns the NestedScrollView that bind cast from its argument; no other view is wrapped around
   * it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own
   * layout_ attributes are not applied. The root is also left unattached.
   */
  @NonNull
  public static VhDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VhDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater create layout params for the
    // root from parent's type. The root is then added by addView only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.vh_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view already inflated from vh_details, not only one produced by inflate.
   * rootView must be a NestedScrollView, or the cast at the end throws ClassCastException after
   * all lookups have run.
   */
  @NonNull
  public static VhDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.background_image;
      // findChildViewById is generic, and the assignment casts to ImageView. A view of another
      // type at background_image therefore throws ClassCastException instead of breaking out of
      // the block.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.barrier1;
      // Barrier and Group are View subclasses in ConstraintLayout, so they are found by id like
      // ordinary widgets.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cl_root;
      // Lookups run in field order and the first absent id ends the block. For example, with both
      // cl_root and view_line missing, the message names cl_root and view_line is never searched.
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.details_episodes_group;
      Group detailsEpisodesGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsEpisodesGroup == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ima_lock;
      ImageView imaLock = ViewBindings.findChildViewById(rootView, id);
      if (imaLock == null) {
        break missingId;
      }

      id = R.id.imv_back_lock_icon;
      ImageView imvBackLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvBackLockIcon == null) {
        break missingId;
      }

      id = R.id.rl_tab_container;
      RelativeLayout rlTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlTabContainer == null) {
        break missingId;
      }

      id = R.id.rows_holder;
      // The search walks the root's children in order and returns the first descendant with the
      // id. If two descendants share rows_holder, the one found first is bound.
      RecyclerView rowsHolder = ViewBindings.findChildViewById(rootView, id);
      if (rowsHolder == null) {
        break missingId;
      }

      id = R.id.rv_cast_info;
      RecyclerView rvCastInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvCastInfo == null) {
        break missingId;
      }

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_seasons;
      RecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      id = R.id.stream_date_info;
      TextView streamDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (streamDateInfo == null) {
        break missingId;
      }

      // A container and a view inside it are looked up separately by their own ids. Each must be
      // present, because nesting one inside the other does not satisfy the other's lookup.
      id = R.id.stream_info_container;
      LinearLayout streamInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (streamInfoContainer == null) {
        break missingId;
      }

      id = R.id.tv_cast_info;
      TextView tvCastInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCastInfo == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView tvDirector = ViewBindings.findChildViewById(rootView, id);
      if (tvDirector == null) {
        break missingId;
      }

      id = R.id.tv_director_data;
      TextView tvDirectorData = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorData == null) {
        break missingId;
      }

      id = R.id.tv_play_again;
      TextView tvPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayAgain == null) {
        break missingId;
      }

      id = R.id.tv_show_description;
      TextView tvShowDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDescription == null) {
        break missingId;
      }

      id = R.id.tv_show_title;
      TextView tvShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShowTitle == null) {
        break missingId;
      }

      id = R.id.tv_studio;
      TextView tvStudio = ViewBindings.findChildViewById(rootView, id);
      if (tvStudio == null) {
        break missingId;
      }

      id = R.id.tv_studio_data;
      TextView tvStudioData = ViewBindings.findChildViewById(rootView, id);
      if (tvStudioData == null) {
        break missingId;
      }

      // A plain TextView at this id fails with ClassCastException, not with the missing-view
      // exception, since the lookup itself returns non-null.
      id = R.id.tv_tab_cast;
      Button tvTabCast = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCast == null) {
        break missingId;
      }

      id = R.id.tv_tab_crew;
      Button tvTabCrew = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCrew == null) {
        break missingId;
      }

      id = R.id.tv_tab_details;
      Button tvTabDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDetails == null) {
        break missingId;
      }

      id = R.id.tv_tab_episodes;
      Button tvTabEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvTabEpisodes == null) {
        break missingId;
      }

      id = R.id.tv_trailer;
      TextView tvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailer == null) {
        break missingId;
      }

      id = R.id.tv_watch;
      TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvWatch == null) {
        break missingId;
      }

      id = R.id.tv_watchlist;
      TextView tvWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchlist == null) {
        break missingId;
      }

      id = R.id.tv_watchlist_container;
      LinearLayout tvWatchlistContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchlistContainer == null) {
        break missingId;
      }

      id = R.id.tv_watchlist_icon;
      ImageView tvWatchlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchlistIcon == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvod_price;
      TextView tvodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvodPrice == null) {
        break missingId;
      }

      id = R.id.tvod_promotion_price;
      TextView tvodPromotionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvodPromotionPrice == null) {
        break missingId;
      }

      id = R.id.txt_content_type;
      TextView txtContentType = ViewBindings.findChildViewById(rootView, id);
      if (txtContentType == null) {
        break missingId;
      }

      id = R.id.txt_now_playing;
      TextView txtNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (txtNowPlaying == null) {
        break missingId;
      }

      // upcoming_date and upcoming_date_container_view are distinct ids, so removing either one
      // from the layout makes bind throw even if the other is present.
      id = R.id.upcoming_date;
      TextView upcomingDate = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDate == null) {
        break missingId;
      }

      id = R.id.upcoming_date_container_view;
      LinearLayout upcomingDateContainerView = ViewBindings.findChildViewById(rootView, id);
      if (upcomingDateContainerView == null) {
        break missingId;
      }

      id = R.id.view_bkg;
      View viewBkg = ViewBindings.findChildViewById(rootView, id);
      if (viewBkg == null) {
        break missingId;
      }

      id = R.id.view_bkg_bottom;
      View viewBkgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBkgBottom == null) {
        break missingId;
      }

      id = R.id.view_bkg_vertical;
      View viewBkgVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewBkgVertical == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all 43 ids resolved to views of
      // the declared types.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Many neighbouring parameters
      // share a type such as TextView, so a swap here would compile yet bind views to the wrong
      // fields.
      return new VhDetailsBinding((NestedScrollView) rootView, backgroundImage, barrier1, clRoot,
          detailsEpisodesGroup, detailsGroup, frameLayout, imaLock, imvBackLockIcon,
          rlTabContainer, rowsHolder, rvCastInfo, rvEpisodes, rvSeasons, streamDateInfo,
          streamInfoContainer, tvCastInfo, tvDirector, tvDirectorData, tvPlayAgain,
          tvShowDescription, tvShowTitle, tvStudio, tvStudioData, tvTabCast, tvTabCrew,
          tvTabDetails, tvTabEpisodes, tvTrailer, tvWatch, tvWatchlist, tvWatchlistContainer,
          tvWatchlistIcon, tvYear, tvodPrice, tvodPromotionPrice, txtContentType, txtNowPlaying,
          upcomingDate, upcomingDateContainerView, viewBkg, viewBkgBottom, viewBkgVertical,
          viewLine);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a layout without
    // view_line yields a message ending in id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
