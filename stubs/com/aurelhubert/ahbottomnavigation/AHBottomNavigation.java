// Stand-in for AHBottomNavigation (not served here): a row of item views (icon with a notification
// badge, title below). The selected item takes the accent colour, the others the inactive colour;
// a tap or setCurrentItem(i, true) asks the OnTabSelectedListener, which accepts by returning true.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

import java.util.ArrayList;
import java.util.List;

/**
 * Item views are direct children here, so getChildAt(i) is item i and tapping it is a tab tap. The
 * real AHBottomNavigation extends FrameLayout and nests its items, so this indexing holds only in
 * the stub.
 */
public class AHBottomNavigation extends LinearLayout {
    public enum TitleState { ALWAYS_SHOW }

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final SparseArray<AHNotification> notifications = new SparseArray<>();
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int accentColor = 0xFF000000, inactiveColor = 0xFF747474;
    private float activeTextSize, inactiveTextSize;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        activeTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        inactiveTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
    }

    public void addItem(AHBottomNavigationItem item) {
        final int index = items.size();
        items.add(item);
        Context context = getContext();
        LinearLayout itemView = new LinearLayout(context);
        itemView.setOrientation(VERTICAL);
        itemView.setGravity(Gravity.CENTER);
        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(ContextCompat.getDrawable(context, item.getDrawableRes()));
        int iconSize = dp(24), badgeSize = dp(10);
        iconFrame.addView(icon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
        TextView badge = new TextView(context);
        badge.setGravity(Gravity.CENTER);
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
        badge.setMinWidth(badgeSize);
        badge.setMinHeight(badgeSize);
        iconFrame.addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        itemView.addView(iconFrame, new LayoutParams(iconSize + badgeSize, iconSize + dp(4)));
        TextView title = new TextView(context);
        title.setText(item.getTitle());
        title.setSingleLine(true);
        itemView.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        itemView.setOnClickListener(v -> setCurrentItem(index, true));
        addView(itemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        refresh();
    }

    /** Sizes in pixels. */
    public void setTitleTextSize(float activeSize, float inactiveSize) {
        activeTextSize = activeSize;
        inactiveTextSize = inactiveSize;
        refresh();
    }

    public void setDefaultBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    /** Titles are always shown here. */
    public void setTitleState(TitleState titleState) {
    }

    /** The coloured mode is never switched on here, so these colours are not used. */
    public void setColoredModeColors(int colorActive, int colorInactive) {
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    /** The bar stays in place here (it does not hide on scroll). */
    public void setBehaviorTranslationEnabled(boolean enabled) {
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * Any position is accepted here, even one past the last item, which then leaves no item
     * highlighted; the real library logs a warning and returns for an out-of-range position.
     */
    public void setCurrentItem(int position, boolean useCallback) {
        boolean wasSelected = position == currentItem;
        if (useCallback && tabSelectedListener != null
                && !tabSelectedListener.onTabSelected(position, wasSelected)) return;
        currentItem = position;
        refresh();
    }

    /** An empty text hides the badge of that item. */
    public void setNotification(AHNotification notification, int itemPosition) {
        notifications.put(itemPosition, notification);
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < items.size(); i++) {
            LinearLayout itemView = (LinearLayout) getChildAt(i);
            FrameLayout iconFrame = (FrameLayout) itemView.getChildAt(0);
            TextView title = (TextView) itemView.getChildAt(1);
            int color = i == currentItem ? accentColor : inactiveColor;
            ((ImageView) iconFrame.getChildAt(0)).setColorFilter(color);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == currentItem ? activeTextSize : inactiveTextSize);
            itemView.setSelected(i == currentItem);
            TextView badge = (TextView) iconFrame.getChildAt(1);
            AHNotification notification = notifications.get(i);
            if (notification == null || notification.getText() == null || notification.getText().isEmpty()) {
                badge.setVisibility(View.GONE);
            } else {
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                dot.setColor(notification.getBackgroundColor());
                badge.setBackground(dot);
                badge.setTextColor(notification.getTextColor());
                badge.setText(notification.getText());
                badge.setVisibility(View.VISIBLE);
            }
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
