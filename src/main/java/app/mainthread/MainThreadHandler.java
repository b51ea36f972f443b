package app.mainthread;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper that also keeps a reference to the main looper.
 */
public final class MainThreadHandler extends Handler {
    /**
     * Fixed when the handler is constructed, regardless of which looper is passed in.
     */
    private final Looper mainLooper = Looper.getMainLooper();

    /**
     * Messages run on the given looper, which does not have to be the main looper.
     */
    public MainThreadHandler(Looper looper) {

        super(looper);
    }


}
