/* Stand-in for the TastyToast library, which is not served here: shows the message as a plain toast. */
package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

public class TastyToast {
    /**
     * type is ignored; the library picks a styled, animated toast by it.
     */
    public static Toast makeText(Context context, String message, int length, int type) {
        Toast toast = Toast.makeText(context, message, length);
        toast.show();
        return toast;
    }
}
