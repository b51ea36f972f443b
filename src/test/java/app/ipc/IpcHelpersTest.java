/*
 * Checks small Android IPC helpers under Robolectric. ReceiverRegistrar registers a receiver that
 * gets only broadcasts matching its filter. MainThreadHandler and MainHandler run posted work only
 * when the given looper is idled, and in posting order. PendingIntentFlags.MUTABLE_FLAG must equal
 * the platform FLAG_MUTABLE. Broadcasts and messages are queued on the main looper, so tests idle
 * it before asserting.
 */
package app.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.mainthread.MainThreadHandler;

@RunWith(RobolectricTestRunner.class)
public class IpcHelpersTest {

    private final List seen = new ArrayList();

    @Test
    public void registeredReceiverGetsMatchingBroadcast() {
        Context context = RuntimeEnvironment.getApplication();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                seen.add(intent.getAction());
            }
        };
        // No sticky broadcast matches the filter, so registration returns null.
        assertNull(ReceiverRegistrar.register(context, receiver, new IntentFilter("app.test.PING")));
        context.sendBroadcast(new Intent("app.test.PING"));
        context.sendBroadcast(new Intent("app.test.OTHER"));
        // Broadcasts are queued on the main looper and delivered only when it is idled. Only the
        // PING action matches the filter.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("app.test.PING"), seen);
    }

    @Test
    public void handlersRunPostedMessagesOnTheirLooper() {
        Looper main = Looper.getMainLooper();
        // The runnable records the looper it runs on, which proves it runs on the given looper.
        new MainThreadHandler(main).post(() -> seen.add(Looper.myLooper()));
        new MainHandler(main, message -> seen.add(message.what)).sendEmptyMessage(3);
        // Nothing has run yet, because the posted work waits on the looper queue.
        assertEquals(0, seen.size());
        shadowOf(main).idle();
        // The runnable runs before the message, matching the order in which they were posted, and
        // the message arrives with what = 3.
        assertEquals(List.of(main, 3), seen);
    }

    @Test
    public void mutableFlagOnSdk35() {
        assertEquals(PendingIntent.FLAG_MUTABLE, PendingIntentFlags.MUTABLE_FLAG);
    }
}
