/*
 * Starts a coroutine from a block that takes a receiver. The block is wrapped as a continuation
 * that reports to completion, passed through its context's interceptor, and then resumed with Unit
 * so that the body starts running in the caller's thread or on the interceptor's dispatch.
 */
package ce;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ContinuationKt {
    /**
     * Wraps block with receiver and resumes it at once; any throw reaches the caller unhandled.
     */
    public static final <R, T> void startCoroutine(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        continuation.resumeWith(Unit.INSTANCE);
    }
}
