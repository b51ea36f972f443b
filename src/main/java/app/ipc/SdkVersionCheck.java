/*
 * Reports whether the device runs API level 33 (TIRAMISU) or later.
 */
package app.ipc;

import android.os.Build;

abstract class SdkVersionCheck {

    static boolean isApi33OrLater(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

}
