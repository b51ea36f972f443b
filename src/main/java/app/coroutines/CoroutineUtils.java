package app.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import intrinsics.CoroutineIntrinsics;
import results.Failures;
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
         Continuation coroutine = CoroutineIntrinsics.intercept(continuation);
         Outcome.Companion companion = Outcome.COMPANION;
         // Mask 2 tells the $default bridge that the cancellation-callback argument was left out,
         // so the null passed here is replaced by its default.
         DispatchedContinuationKt.resumeCancellableWith$default(coroutine, Outcome.wrap(Unit.INSTANCE), (Function1)null, 2, (Object)null);
      } catch (Throwable error) {
         Outcome.Companion companion = Outcome.COMPANION;
         completion.resumeWith(Outcome.wrap(Failures.create(error)));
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
         Continuation coroutine = CoroutineIntrinsics.intercept(CoroutineIntrinsics.createCoroutine(block, receiver, completion));
         Outcome.Companion companion = Outcome.COMPANION;
         DispatchedContinuationKt.resumeCancellableWith(coroutine, Outcome.wrap(Unit.INSTANCE), onCancellation);
      } catch (Throwable error) {
         Outcome.Companion companion = Outcome.COMPANION;
         completion.resumeWith(Outcome.wrap(Failures.create(error)));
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
