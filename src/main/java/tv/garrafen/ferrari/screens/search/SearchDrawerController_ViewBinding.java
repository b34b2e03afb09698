/*
 * Binds views from a drawer layout onto a SearchDrawerController and wires their listeners, and
 * unbind undoes both. The constructor looks up each required view by id, casts it where a type is
 * needed and stores it in the target's fields. The four views that get listeners are also kept in
 * this object's own fields so that unbind can detach those listeners later. Edits in the search
 * field go to fetchSuggestions, editor actions go to onEditorAction, and taps on the video, live
 * and category labels go to their click handlers. Each binding can be unbound only once.
 */
package tv.garrafen.ferrari.screens.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bluelinelabs.conductor.ChangeHandlerFrameLayout;

import tv.garrafen.ferrari.R;

public class SearchDrawerController_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SearchDrawerController target;

  private View view7f0901d2;

  /**
   * Kept so that this exact watcher instance can be removed in unbind, since removal needs the
   * same object that was added.
   */
  private TextWatcher view7f0901d2TextWatcher;

  private View view7f0902f0;

  private View view7f0902f2;

  private View view7f090184;

  public SearchDrawerController_ViewBinding(final SearchDrawerController target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw, and the quoted description
    // names the field in that error.
    target.vaContainer = Utils.findRequiredViewAsType(source, R.id.va_container, "field 'vaContainer'", ViewAnimator.class);
    view = Utils.findRequiredView(source, R.id.et_search, "field 'searchField', method 'onEditorAction', and method 'fetchSuggestions'");
    target.searchField = Utils.castView(view, R.id.et_search, "field 'searchField'", EditText.class);
    view7f0901d2 = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The return value tells the field whether the action was consumed, and it is whatever
        // onEditorAction returns for the action id alone; the TextView and KeyEvent are not passed
        // on.
        return target.onEditorAction(actionId);
      }
    });
    view7f0901d2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        // Runs on every edit with the field's whole current text, not just the changed range; the
        // other two watcher callbacks do nothing.
        target.fetchSuggestions(text);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0901d2TextWatcher);
    target.cvCategory = Utils.findRequiredViewAsType(source, R.id.cv_category, "field 'cvCategory'", CardView.class);
    target.flCategory = Utils.findRequiredViewAsType(source, R.id.fl_category, "field 'flCategory'", ChangeHandlerFrameLayout.class);
    target.flVideos = Utils.findRequiredViewAsType(source, R.id.fl_videos, "field 'flVideos'", ChangeHandlerFrameLayout.class);
    target.flLiveTv = Utils.findRequiredViewAsType(source, R.id.fl_live, "field 'flLiveTv'", ChangeHandlerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'textVideo' and method 'onVideoClick'");
    target.textVideo = Utils.castView(view, R.id.tv_video, "field 'textVideo'", TextView.class);
    view7f0902f0 = view;
    // A debounced listener drops a click that arrives while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onVideoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live, "field 'textLive' and method 'onLiveClick'");
    target.textLive = Utils.castView(view, R.id.tv_live, "field 'textLive'", TextView.class);
    view7f0902f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLiveClick();
      }
    });
    // Stored as a plain View with no cast, so any view type at this id is accepted.
    target.ivVideo = Utils.findRequiredView(source, R.id.v_video, "field 'ivVideo'");
    target.ivLive = Utils.findRequiredView(source, R.id.v_live, "field 'ivLive'");
    view = Utils.findRequiredView(source, R.id.tv_category, "field 'textCategory' and method 'onCategoryClick'");
    target.textCategory = Utils.castView(view, R.id.tv_category, "field 'textCategory'", TextView.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCategoryClick();
      }
    });
    target.ivGray = Utils.findRequiredView(source, R.id.iv_gray, "field 'ivGray'");
    target.imgCategoryToggle = Utils.findRequiredViewAsType(source, R.id.iv_category_toggle, "field 'imgCategoryToggle'", ImageView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ConstraintLayout.class);
    target.searchContainer = Utils.findRequiredViewAsType(source, R.id.container_search_content, "field 'searchContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SearchDrawerController target = this.target;
    // A second unbind finds the target already cleared and throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the check above.
    this.target = null;

    target.vaContainer = null;
    target.searchField = null;
    target.cvCategory = null;
    target.flCategory = null;
    target.flVideos = null;
    target.flLiveTv = null;
    target.textVideo = null;
    target.textLive = null;
    target.ivVideo = null;
    target.ivLive = null;
    target.textCategory = null;
    target.ivGray = null;
    target.imgCategoryToggle = null;
    target.container = null;
    target.searchContainer = null;

    ((TextView) view7f0901d2).setOnEditorActionListener(null);
    ((TextView) view7f0901d2).removeTextChangedListener(view7f0901d2TextWatcher);
    // The watcher was removed above through this same stored instance, so the reference can now be
    // dropped.
    view7f0901d2TextWatcher = null;
    view7f0901d2 = null;
    // Each clickable view loses its listener, so a later tap no longer calls into the unbound
    // controller.
    view7f0902f0.setOnClickListener(null);
    view7f0902f0 = null;
    view7f0902f2.setOnClickListener(null);
    view7f0902f2 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
  }
}
