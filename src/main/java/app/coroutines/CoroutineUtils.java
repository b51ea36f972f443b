package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import results.Outcome;

public abstract class CoroutineUtils {
   /**
    * Resumes the intercepted continuation with Unit; if that throws, the completion is resumed
    * with the failure.
    */
   public static final void startCoroutine(Continuation continuation, Continuation completion) {
      // Any Throwable, whether from interception or from resuming, goes to completion instead of
      // propagating to the caller.
      try {
         Continuation coroutine = IntrinsicsKt.intercepted(continuation);
         // No cancellation callback: null is that argument's default (the $default bridge is
         // synthetic, so javac cannot call it).
         DispatchedContinuationKt.resumeCancellableWith(coroutine, Outcome.wrap(Unit.INSTANCE), null);
      } catch (Throwable error) {
         completion.resumeWith(Outcome.wrap(ResultKt.createFailure(error)));
      }

   }

   /**
    * Creates a coroutine from the block and receiver, then resumes it with Unit; if that throws,
    * the completion is resumed with the failure.
    */
   public static final void startCoroutineWithReceiver(Function2 block, Object receiver, Continuation completion, Function1 onCancellation) {
      // Any Throwable from creating, intercepting or resuming the coroutine goes to completion
      // instead of propagating to the caller.
      try {
         Continuation coroutine = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
         DispatchedContinuationKt.resumeCancellableWith(coroutine, Outcome.wrap(Unit.INSTANCE), onCancellation);
      } catch (Throwable error) {
         completion.resumeWith(Outcome.wrap(ResultKt.createFailure(error)));
      }
   }

   /**
    * Default-argument form: bit 4 of the mask drops the cancellation callback.
    */
   public static void startCoroutineWithReceiverDefault(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object unused) {
      // For example, mask 4 or 6 passes null; mask 0 or 2 passes onCancellation unchanged.
      startCoroutineWithReceiver(block, receiver, completion, (mask & 4) != 0 ? null : onCancellation);
   }
}
