/*
 * Adjusts bottom navigation bars from two libraries. disableShiftMode turns off item shifting on a
 * Material BottomNavigationView by reflection. The showBadge overloads inflate
 * R.layout.layout_menu_badge and add it to an item's view. Both the reflection and the badge
 * placement depend on the child layout inside each library's view, so a library whose internals
 * differ will log an error or throw.
 */
package tv.garrafen.ferrari.common.util;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

import tv.garrafen.ferrari.R;

public class BottomNavigationViewHelper {
    public static void disableShiftMode(BottomNavigationView view) {
        // Assumes the menu view is the bar's first child.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // Clears the private "mShiftingMode" flag. If the field is missing, the exception
            // skips the item loop entirely, so no item is changed.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            // Restores the access flag once the write is done.
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value of shift mode", e);
        }
    }

    public static void showBadge(Context context, BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        // Removes any earlier badge first, so repeated calls leave one badge rather than stacking
        // them.
        removeBadge(bottomNavigationView, itemId);
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);
        // attachToRoot is false, so the view is only inflated here and is attached by the addView
        // call below.
        View badge = LayoutInflater.from(context).inflate(R.layout.layout_menu_badge, bottomNavigationView, false);

        itemView.addView(badge);
    }

    /**
     * Badges the AHBottomNavigation item container found at index 3 inside the bar's second child,
     * a LinearLayout, which is the fourth item.
     */
    public static void showBadge(Context context, AHBottomNavigation bottomNavigation) {
        Log.d("NAV HELPER","BADGE: " +bottomNavigation.getChildCount());
        // Skips the work when the bar has no children yet, for example before its layout is built.
        if (bottomNavigation.getChildCount() > 0) {

            Log.d("NAV HELPER","BADGE: " +bottomNavigation.getChildAt(0));
            Log.d("NAV HELPER","BADGE: " +bottomNavigation.getChildAt(1));
            Log.d("NAV HELPER","BADGE Linera: " +((LinearLayout)bottomNavigation.getChildAt(1)).getChildCount());


            LinearLayout linearLayout = ((LinearLayout)((LinearLayout)bottomNavigation.getChildAt(1)).getChildAt(3));

            View badge = LayoutInflater.from(context).inflate(R.layout.layout_menu_badge, bottomNavigation, false);

            linearLayout.addView(badge);
        }
    }


    public static void removeBadge(BottomNavigationView bottomNavigationView, @IdRes int itemId) {
        BottomNavigationItemView itemView = bottomNavigationView.findViewById(itemId);

        // An item view with no badge is taken to hold two children, so a third child at index 2 is
        // treated as the badge. Any other child count leaves the view untouched.
        if (itemView.getChildCount() == 3) {
            itemView.removeViewAt(2);
        }
    }


}
