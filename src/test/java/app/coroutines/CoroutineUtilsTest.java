/*
 * Drives the CoroutineUtils start helpers with a hand-made Continuation that records what it is
 * resumed with. The tests check several behaviours. A block's return value or thrown error reaches
 * the completion. A cancelled job triggers the cancellation callback only when one is really
 * passed. startCoroutine resumes the given continuation with Unit and sends any error thrown by
 * that resume to the completion. No real dispatching is involved except in the cancellation test,
 * which uses the Unconfined dispatcher so everything runs on the calling thread.
 */
package app.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CancellationException;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class CoroutineUtilsTest {

    /** Keeps what resumeWith was given; throws the given error when set. */
    static final class Recorder implements Continuation {
        /**
         * Returned from getContext, so a context holding a cancelled job makes the started
         * coroutine see cancellation.
         */
        final CoroutineContext context;
        /**
         * When non-null, resumeWith throws this after recording, which simulates a continuation
         * that fails while being resumed.
         */
        final RuntimeException toThrow;
        /**
         * Stays null until resumeWith runs. A success arrives as the plain value and a failure as
         * a Result.Failure.
         */
        Object result;

        Recorder(CoroutineContext context, RuntimeException toThrow) {
            this.context = context;
            this.toThrow = toThrow;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            this.result = result;
            // The value is stored before throwing, so tests can check both that the resume
            // happened and what the caller did with the error.
            if (toThrow != null) {
                throw toThrow;
            }
        }
    }

    private static Recorder recorder() {
        return new Recorder(EmptyCoroutineContext.INSTANCE, null);
    }

    @Test
    public void startCoroutineWithReceiverGivesBlockResultToCompletion() {
        Recorder completion = recorder();
        // The block returns at once without suspending, so its value "hi" + "!" goes straight to
        // the completion as an unwrapped success.
        CoroutineUtils.startCoroutineWithReceiver((Function2) (receiver, cont) -> receiver + "!", "hi", completion, null);
        assertEquals("hi!", completion.result);
    }

    @Test
    public void throwingBlockGivesFailureToCompletion() {
        IllegalStateException boom = new IllegalStateException("boom");
        Recorder completion = recorder();
        CoroutineUtils.startCoroutineWithReceiver((Function2) (receiver, cont) -> { throw boom; }, "hi", completion, null);
        // A thrown exception is not propagated to the caller. It is delivered as a Result.Failure
        // that holds the same instance.
        assertTrue(completion.result instanceof Result.Failure);
        assertSame(boom, ((Result.Failure) completion.result).exception);
    }

    @Test
    public void defaultFormWithBit4PassesNoCancellationCallback() {
        // A cancelled job makes the dispatched resume cancel, which calls the callback when one is passed.
        CompletableDeferred job = CompletableDeferredKt.CompletableDeferred(null);
        // Cancelling before the start means the dispatched resume sees a cancelled job.
        job.cancel((CancellationException) null);
        // Unconfined runs the resume inline, so both the callback count and the completion result
        // can be checked right after the call returns.
        CoroutineContext context = job.plus(Dispatchers.getUnconfined());
        Function2 block = (receiver, cont) -> "ran";
        int[] calls = new int[1];
        Function1 onCancellation = cause -> {
            calls[0]++;
            return Unit.INSTANCE;
        };

        Recorder completion = new Recorder(context, null);
        // Mask 0 passes onCancellation as given, so the cancelled resume calls it once and the
        // completion receives a failure.
        CoroutineUtils.startCoroutineWithReceiverDefault(block, "r", completion, onCancellation, 0, null);
        assertEquals(1, calls[0]);
        assertTrue(completion.result instanceof Result.Failure);

        completion = new Recorder(context, null);
        // With mask 4 the callback is treated as not passed: the count stays at 1, yet the
        // completion still fails with a CancellationException.
        CoroutineUtils.startCoroutineWithReceiverDefault(block, "r", completion, onCancellation, 4, null);
        assertEquals(1, calls[0]);
        assertTrue(((Result.Failure) completion.result).exception instanceof CancellationException);
    }

    @Test
    public void startCoroutineResumesWithUnitAndHandsResumeFailureToCompletion() {
        Recorder continuation = recorder();
        Recorder completion = recorder();
        CoroutineUtils.startCoroutine(continuation, completion);
        assertSame(Unit.INSTANCE, continuation.result);
        // When the resume succeeds the completion is never touched, so its result remains null.
        assertEquals(null, completion.result);

        IllegalArgumentException boom = new IllegalArgumentException("resume");
        continuation = new Recorder(EmptyCoroutineContext.INSTANCE, boom);
        // This continuation throws from resumeWith. startCoroutine catches that error and resumes
        // the completion with it as a failure.
        CoroutineUtils.startCoroutine(continuation, completion);
        assertSame(Unit.INSTANCE, continuation.result);
        assertSame(boom, ((Result.Failure) completion.result).exception);
    }
}
