/*
 * Drives TaskImpl through TaskCompletionSource and TaskFactory under Robolectric, checking
 * completion state, result, exception and how listeners are dispatched. Listeners added without an
 * executor run only when idleMain drains the main looper; those given an executor go to a
 * HeldExecutor, which keeps them until runAll. Counter records calls from both kinds, so each test
 * can assert that every listener ran exactly once, whether added before or after completion.
 */
package tasks.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskImplTest {

    /** Counts its calls; a success listener also keeps the results it was given. */
    private static final class Counter implements OnCompleteListener, SuccessCallback {
        /**
         * Counts completions whether the task succeeded or failed; tests expect one per
         * registration.
         */
        int completes;
        /**
         * Filled only by onSuccess, so it stays empty when the task fails.
         */
        final List<Object> results = new ArrayList<>();

        @Override
        public void onComplete(Task task) {
            completes++;
        }

        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }
    }

    /** Holds what it is given until the test runs it, so a listener on it runs only then. */
    private static final class HeldExecutor implements Executor {
        final List<Runnable> held = new ArrayList<>();

        @Override
        public void execute(Runnable runnable) {
            held.add(runnable);
        }

        void runAll() {
            for (Runnable r : held) {
                r.run();
            }
            // Clearing keeps a second runAll from running the same listeners again and counting
            // them twice.
            held.clear();
        }
    }

    private static void idleMain() {
        // Runs every message already posted to the main looper, where listeners added without an
        // executor are delivered.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void completedWithResultRunsEachListenerOnceOnItsExecutor() {
        TaskCompletionSource source = new TaskCompletionSource();
        TaskImpl task = (TaskImpl) source.getTask();
        HeldExecutor executor = new HeldExecutor();
        Counter before = new Counter();
        Counter beforeOnExecutor = new Counter();
        task.addOnCompleteListener(before).addOnSuccessListener(before);
        task.addOnCompleteListener(executor, beforeOnExecutor);
        task.addSuccessListenerOn(executor, beforeOnExecutor);
        assertFalse(task.isComplete());

        source.setResult(42);
        assertTrue(task.isComplete());
        assertTrue(task.isSuccessful());
        assertEquals(42, task.getResult());
        assertNull(task.getException());

        // Four more listeners are added after completion, so the late path must also deliver 42
        // exactly once.
        Counter after = new Counter();
        Counter afterOnExecutor = new Counter();
        task.addOnCompleteListener(after).addOnSuccessListener(after);
        task.addOnCompleteListener(executor, afterOnExecutor);
        task.addSuccessListenerOn(executor, afterOnExecutor);

        // Nothing has run yet: the default listeners wait for the main looper, the others for
        // the executor they were given.
        for (Counter c : new Counter[] {before, after, beforeOnExecutor, afterOnExecutor}) {
            assertEquals(0, c.completes);
            assertTrue(c.results.isEmpty());
        }
        // Two callbacks each for beforeOnExecutor and afterOnExecutor: the late ones are handed
        // over too, not run inline.
        assertEquals(4, executor.held.size());

        // Draining both queues runs all eight callbacks; the second pass below must find nothing
        // left.
        idleMain();
        executor.runAll();
        // A further completion attempt and a further pass must not run anything again.
        assertFalse(source.trySetResult(7));
        idleMain();
        executor.runAll();
        for (Counter c : new Counter[] {before, after, beforeOnExecutor, afterOnExecutor}) {
            assertEquals(1, c.completes);
            assertEquals(List.of(42), c.results);
        }
    }

    @Test
    public void completedWithExceptionFailsAndSkipsSuccessListeners() {
        IOException failure = new IOException("boom");
        // forException gives a task that is already failed, so every listener below is registered
        // after completion.
        TaskImpl task = (TaskImpl) TaskFactory.forException(failure);
        HeldExecutor executor = new HeldExecutor();
        Counter counter = new Counter();
        task.addOnCompleteListener(counter).addOnSuccessListener(counter);
        task.addOnCompleteListener(executor, counter);
        task.addSuccessListenerOn(executor, counter);

        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertFalse(task.isCanceled());
        assertSame(failure, task.getException());
        // getResult wraps the failure in RuntimeExecutionException; the cause must be the same
        // object, not a copy.
        try {
            task.getResult();
            fail("getResult of a failed task must throw");
        } catch (RuntimeExecutionException e) {
            assertSame(failure, e.getCause());
        }

        idleMain();
        executor.runAll();
        // One completion comes from the main looper and one from the executor; no success callback
        // ran, so results stays empty.
        assertEquals(2, counter.completes);
        assertTrue(counter.results.isEmpty());
    }

    @Test
    public void completionErrors() {
        TaskCompletionSource source = new TaskCompletionSource();
        Task task = source.getTask();
        try {
            task.getResult();
            fail("getResult before completion must throw");
        } catch (IllegalStateException e) {
            assertEquals("Task is not yet complete", e.getMessage());
        }

        try {
            // The refused null must leave the task incomplete, as checked below, so setResult(42)
            // still succeeds.
            source.trySetException(null);
            fail("a null exception must be refused");
        } catch (NullPointerException e) {
            assertEquals("Exception must not be null", e.getMessage());
        }
        assertFalse(task.isComplete());

        source.setResult(42);
        try {
            // The thrown message reports the stored result 42, not the rejected 43.
            source.setResult(43);
            fail("a second setResult must throw");
        } catch (DuplicateCompletionException e) {
            assertEquals("Complete with: result 42", e.getMessage());
        }

        // The try forms return false once complete, and neither replaces the stored 42.
        assertFalse(source.trySetResult(43));
        assertFalse(source.trySetException(new IOException("late")));
        assertTrue(task.isSuccessful());
        assertNull(task.getException());
        assertEquals(42, task.getResult());
    }
}
