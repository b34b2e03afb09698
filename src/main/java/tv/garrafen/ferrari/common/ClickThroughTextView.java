package tv.garrafen.ferrari.common;

import android.content.Context;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

public class ClickThroughTextView extends AppCompatTextView {

  /**
   * Only a Context constructor is declared, so this view must be created in code, not inflated
   * from XML.
   */
  public ClickThroughTextView(Context context) {
    super(context);
  }

  // Never consumes touches, so they reach the views underneath.
  @Override public boolean onTouchEvent(MotionEvent event) {
    return false;
  }
}
