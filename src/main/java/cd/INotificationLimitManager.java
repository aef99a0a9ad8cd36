/*
 * Declares one call in Kotlin's continuation-passing form: it takes an int limit and a
 * Continuation and returns Object. Constants is a singleton whose getter exposes the fixed cap.
 */
package cd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface INotificationLimitManager {

    Object clearOldestOverLimit(int limit, Continuation<? super Unit> continuation);

    public final class Constants {
        public static final Constants INSTANCE = new Constants();
        /**
         * The cap is fixed at 49 and can only be read through getMaxNumberOfNotifications.
         */
        private static final int maxNumberOfNotifications = 49;

        private Constants() {
        }

        public final int getMaxNumberOfNotifications() {
            return maxNumberOfNotifications;
        }
    }
}
