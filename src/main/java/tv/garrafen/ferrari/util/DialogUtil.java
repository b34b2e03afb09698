/*
 * Static helpers show three kinds of modal UI: a one-button alert, an update prompt and a bottom
 * sheet that opens a browser. The two alerts are built with CFAlertDialog. Each passes its button
 * click to an optional DialogListener and then dismisses itself. The bottom sheet picks its text
 * from the stored subscription type and starts a view intent when its link is tapped. No state is
 * kept between calls.
 */
package tv.garrafen.ferrari.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import tv.garrafen.ferrari.R;
import tv.garrafen.ferrari.data.local.AppPreferences;

public class DialogUtil {


    /**
     * Receives the boxed int index that the dialog's click callback supplies for the tapped
     * button.
     */
    public interface DialogListener {
        void onClicked(Object type);
    }

    /**
     * The dialog cannot be closed by back or outside taps, so OK is the only way out. A null
     * listener means the click just closes the dialog.
     */
    public static void showOkDialog(Context context, String title, String message, DialogListener listener) {
        try {
            new CFAlertDialog.Builder(context)
                    .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .addButton("OK", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE,
                            CFAlertDialog.CFAlertActionAlignment.END,
                            (dialogInterface, i) -> {
                                if (listener != null) listener.onClicked(i);
                                dialogInterface.dismiss();
                            })
                    .show();
        } catch (Exception e) {
            // Any failure while building or showing the dialog is printed and swallowed, so the
            // listener is never called.
            e.printStackTrace();
        }
    }

    /**
     * Title and message embed the app_name_lower string resource. With cancelling turned off,
     * UPDATE is the only exit.
     */
    public static void showUpdateDialog(Context context, DialogListener listener) {
        try {
            new CFAlertDialog.Builder(context)
                    .setDialogStyle(CFAlertDialog.CFAlertStyle.ALERT)
                    .setTitle("Update " + context.getString(R.string.app_name_lower))
                    .setMessage("To keep using " + context.getString(R.string.app_name_lower) + ", update to the latest version")
                    .setCancelable(false)
                    .addButton("UPDATE", -1, -1, CFAlertDialog.CFAlertActionStyle.POSITIVE,
                            CFAlertDialog.CFAlertActionAlignment.END,
                            (dialogInterface, i) -> {
                                if (listener != null) listener.onClicked(i);
                                dialogInterface.dismiss();
                            })
                    .show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * preferences.subscriptionType() must not be null, because equalsIgnoreCase is called on its
     * result.
     */
    public static void showBottomSheet(Activity activity, String title, AppPreferences preferences) {
        View view = activity.getLayoutInflater().inflate(R.layout.controller_bottom_notification, null);
        TextView openBrowser = (TextView) view.findViewById(R.id.tv_open_browser);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        // "premium" in any letter case selects the store-purchase text, and every other value gets
        // the upgrade text.
        if (preferences.subscriptionType().equalsIgnoreCase("premium")) {
            tvTitle.setText("Buy on Acme Stream Web Store");
            tvDescription.setText("Get this content and more when you go to the Acme Stream Web Store. Go to Acme Stream website for more details.");
        } else {
            tvTitle.setText("Upgrade to Acme Stream Premium");
            tvDescription.setText("Access this content and more when you upgrade to Acme Stream Premium. Please go to Acme Stream on the web to upgrade your account.");
        }
        dialog.setContentView(view);
        dialog.show();
        openBrowser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the browser starts, so it is not still open when
                // the user returns.
                dialog.dismiss();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("http://webstore.example"));
                activity.startActivity(i);
            }
        });
    }


}
