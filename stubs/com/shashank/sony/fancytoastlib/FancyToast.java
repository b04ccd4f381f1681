// Stand-in for com.shashank.sony.fancytoastlib.FancyToast (styled toast library, not served by any registry): a plain Toast.
package com.shashank.sony.fancytoastlib;

import android.content.Context;
import android.widget.Toast;

public class FancyToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int DEFAULT = 1;
    public static final int SUCCESS = 2;

    /** The type and the icon flag only style the real library's toast; this one is plain. */
    public static Toast makeText(Context context, CharSequence message, int duration, int type,
            boolean androidIcon) {
        return Toast.makeText(context, message, duration);
    }
}
