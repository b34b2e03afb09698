// Stand-in for CFAlertDialog (not served here): the builder makes a real android.app.AlertDialog
// with the title, message and buttons; a button's listener gets the dialog and the button's index.
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

public class CFAlertDialog extends AlertDialog {
    public enum CFAlertStyle { ALERT }
    public enum CFAlertActionStyle { POSITIVE }
    public enum CFAlertActionAlignment { END }

    /**
     * Only three buttons fit here, one per AlertDialog slot, and a fourth makes show() throw; the
     * real builder takes any number.
     */
    private static final int[] WHICH = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};

    protected CFAlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title, message;
        private boolean cancelable = true;
        private final List<Action> buttons = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The style is ignored here and every dialog is a centred alert, whereas the real library
         * also offers bottom-sheet and notification styles.
         */
        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** A colour of -1 keeps the default. The style and alignment do not change the look here. */
        public Builder addButton(String text, int textColor, int backgroundColor, CFAlertActionStyle style,
                                 CFAlertActionAlignment alignment, DialogInterface.OnClickListener listener) {
            buttons.add(new Action(text, textColor, backgroundColor, listener));
            return this;
        }

        public CFAlertDialog show() {
            CFAlertDialog dialog = new CFAlertDialog(context);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setCancelable(cancelable);
            for (int i = 0; i < buttons.size(); i++) {
                final int index = i;
                final Action action = buttons.get(i);
                dialog.setButton(WHICH[i], action.text,
                        (d, which) -> action.listener.onClick(d, index));
            }
            dialog.show();
            for (int i = 0; i < buttons.size(); i++) {
                Action action = buttons.get(i);
                if (action.textColor != -1) dialog.getButton(WHICH[i]).setTextColor(action.textColor);
                if (action.backgroundColor != -1) dialog.getButton(WHICH[i]).setBackgroundColor(action.backgroundColor);
            }
            return dialog;
        }
    }

    private static final class Action {
        final String text;
        final int textColor, backgroundColor;
        final DialogInterface.OnClickListener listener;

        Action(String text, int textColor, int backgroundColor, DialogInterface.OnClickListener listener) {
            this.text = text;
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.listener = listener;
        }
    }
}
