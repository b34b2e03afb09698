/*
 * Bottom navigation bar that keeps all of AHBottomNavigation's behaviour: the three constructors
 * forward to the matching superclass ones, so it can be built in code or inflated from XML.
 */
package tv.garrafen.ferrari.common.util.view;

import android.content.Context;
import android.util.AttributeSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.notification.AHNotification;

public class CustomBottomNavigation extends AHBottomNavigation {

    public CustomBottomNavigation(Context context) {
        super(context);
    }

    public CustomBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only delegates to the superclass, so notifications on items behave exactly as in the
     * library.
     */
    @Override
    public void setNotification(AHNotification notification, int itemIndex) {
        super.setNotification(notification, itemIndex);

    }
}
