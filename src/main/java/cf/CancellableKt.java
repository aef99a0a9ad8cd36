/*
 * Starts coroutines through the cancellable resume path. A throw during setup or resume is both
 * delivered to the completion continuation and rethrown to the caller. One overload builds the
 * coroutine from a block and a receiver, the other resumes an existing continuation, and the
 * $default method fills in the optional handler before calling the first.
 */
package cf;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CancellableKt {
    // Reports the failure to the continuation, then rethrows it.
    private static final void dispatcherFailure(Continuation<?> continuation, Throwable th) {
        // If completion's own resumeWith throws, the catch below rethrows that throwable instead
        // of th.
        try {
            // ResultKt.createFailure wraps the throwable as a failed Result, so completion
            // receives a failure rather than a value.
            continuation.resumeWith(ResultKt.createFailure(th));
            // The failure goes to the continuation first and is then rethrown; the catch lets a
            // checked Throwable leave undeclared.
            throw th;
        } catch (Throwable thrown) {
            // The return type of sneakyThrow lets this be written as a throw of a
            // RuntimeException, so no throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same start as ContinuationKt.startCoroutine, but a throw while building or resuming goes to
     * completion before it is rethrown.
     */
    public static final <R, T> void startCoroutineCancellable(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion, Function1<? super Throwable, Unit> onCancellation) {
        try {
            Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
            // onCancellation goes to the cancellable resume as given and may be null, as the
            // $default entry and the test supply.
            DispatchedContinuationKt.resumeCancellableWith(continuation, Unit.INSTANCE, onCancellation);
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }
    }

    /**
     * Resumes an existing continuation; a throw is reported to completion, not to the continuation
     * being resumed.
     */
    public static final void startCoroutineCancellable(Continuation<? super Unit> continuation, Continuation<?> completion) {
        try {
            Continuation intercepted = IntrinsicsKt.intercepted(continuation);
            // No handler is given here, so this overload always resumes with a null
            // onCancellation.
            DispatchedContinuationKt.resumeCancellableWith(intercepted, Unit.INSTANCE, null);
        } catch (Throwable e) {
            dispatcherFailure(completion, e);
        }
    }

    // Fills in the default for the optional cancellation handler.
    public static void startCoroutineCancellable$default(Function2 block, Object receiver, Continuation completion, Function1 onCancellation, int mask, Object marker) {
        // Bit 4 of mask means onCancellation was left out, so it becomes null; marker is never
        // read.
        if ((mask & 4) != 0) {
            onCancellation = null;
        }
        startCoroutineCancellable(block, receiver, completion, onCancellation);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never throws ClassCastException; the
        // throwable leaves as it is.
        throw (T) thrown;
    }
}
