// Stand-in for MDToast (not served here): a real Toast showing the text on a background coloured
// by its type. Types keep the library's values, callers pass them as literals.
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

public class MDToast extends Toast {
    public static final int TYPE_INFO = 0;
    public static final int TYPE_WARNING = 2;
    public static final int TYPE_ERROR = 3;
    /** Backgrounds for info, success, warning and error. */
    private static final int[] COLORS = {0xFF2196F3, 0xFF4CAF50, 0xFFFF9800, 0xFFF44336};

    public MDToast(Context context) {
        super(context);
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        MDToast toast = new MDToast(context);
        TextView view = new TextView(context);
        // The message id lets Toast.setText find the text view.
        view.setId(android.R.id.message);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(COLORS[type]);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        toast.setView(view);
        toast.setText(message);
        toast.setDuration(duration);
        return toast;
    }
}
