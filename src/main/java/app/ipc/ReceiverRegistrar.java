package app.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import compat.ReceiverBase;

public abstract class ReceiverRegistrar extends ReceiverBase {

    /**
     * Registers the receiver using the proper Android API according to OS version.
     * @param context with which to call {@link Context#registerReceiver(BroadcastReceiver, IntentFilter)}
     * @param receiver to register
     * @param filter to register
     */
    public static Intent register(Context context, BroadcastReceiver receiver, IntentFilter filter){
        // From API 33 the export flag must be given explicitly. RECEIVER_EXPORTED lets other apps
        // deliver to this receiver.
        if(SdkVersionCheck.isApi33OrLater()){
            int mode = Context.RECEIVER_EXPORTED;
            if(!SdkVersionCheck.isApi33OrLater()) mode = 0;
            return context.registerReceiver(receiver, filter, mode);
        } else {
            // The two-argument form takes no export flag. Either branch returns a matching sticky
            // intent, or null.
            return context.registerReceiver(receiver, filter);
        }
    }

}
