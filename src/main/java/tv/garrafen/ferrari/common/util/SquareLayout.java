/*
 * ConstraintLayout that measures itself as a square whose side follows the width.
 */
package tv.garrafen.ferrari.common.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquareLayout extends ConstraintLayout {
    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height resolve to the width,
        // whatever height the parent offered.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
