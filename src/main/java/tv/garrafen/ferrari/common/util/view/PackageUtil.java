package tv.garrafen.ferrari.common.util.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class PackageUtil {

    public static final String FACEBOOK = "com.facebook.katana";
    public static final String TWITTER = "com.twitter.android";

    /**
     * When a members injector runs, it overwrites whatever the constructor stored in this field.
     */
    @Inject
    PackageManager packageManager;

    public PackageUtil(PackageManager packageManager){
        this.packageManager = packageManager;
    }

    /**
     * Returns null when no installed package has this name. The lookup failure is logged, not
     * thrown.
     */
    public Drawable getAppIcon (String packageName) {
        Drawable icon = null;
        try {
            icon = packageManager.getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        return icon;
    }

    /**
     * Returns an empty string, never null, when the package is not installed.
     */
    public String getAppName (String packageName) {
        ApplicationInfo app = null;
        String appName = "";
        try {
            app = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e);
        }
        if (app != null)
            appName = String.valueOf(packageManager.getApplicationLabel(app));
        return appName;
    }

    /**
     * Returns a copy of the given intent with an explicit component, so a shared intent that is
     * reused for another app still resolves. It uses the first default-handling activity whose
     * package name starts with packageName, so "com.twitter.android" also matches a package named
     * "com.twitter.android.x". Returns null when nothing matches.
     */
    public Intent getIntentFromPackageName(Intent intent, String packageName) {
        List<ResolveInfo> resInfos = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo resInfo : resInfos) {
            ActivityInfo activityInfo = resInfo.activityInfo;
            if (activityInfo.packageName.startsWith(packageName)) {
                return new Intent(intent).setClassName(activityInfo.packageName, activityInfo.name);
            }
        }
        return null;
    }

}
