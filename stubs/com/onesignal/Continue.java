/* Stand-in for OneSignal 5 (com.onesignal:OneSignal), which no registry here serves: only the
 * members that the app calls. It keeps the app id and log level; the notification permission
 * request answers through its continuation with whether the permission is granted. */
package com.onesignal;

import java.util.function.Consumer;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class Continue {
    @SuppressWarnings("unchecked")
    public static <R> Continuation<R> with(Consumer<ContinueResult<R>> onFinished) {
        return new Continuation<R>() {
            @Override
            public CoroutineContext getContext() {
                // Empty context: onFinished runs on the resuming thread, where the real Continue
                // defaults to Dispatchers.Main.
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                boolean failed = result instanceof Result.Failure;
                onFinished.accept(new ContinueResult<>(!failed, failed ? null : (R) result));
            }
        };
    }
}
