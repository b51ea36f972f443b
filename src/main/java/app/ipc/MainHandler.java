package app.ipc;

import android.os.Handler;
import android.os.Looper;

/**
 * {@link Handler} that also keeps a reference to the main looper.
 */
public class MainHandler extends Handler {

    private final Looper mainLooper;

    /**
     * Creates a handler for the given looper.
     * @param looper looper to process messages on
     */
    public MainHandler(Looper looper){
        // Messages run on the given looper, which need not be the main one.
        super(looper);
        // The main looper is captured whatever looper was passed in.
        mainLooper = Looper.getMainLooper();
    }

    public MainHandler(Looper looper,Handler.Callback callback){
        super(looper,callback);
        mainLooper = Looper.getMainLooper();
    }

}
