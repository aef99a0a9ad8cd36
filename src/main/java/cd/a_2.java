package cd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

public interface a_2 {

    Object clearOldestOverLimit(int limit, Continuation<? super Unit> continuation);

    public final class a_3 {
        public static final a_3 INSTANCE = new a_3();
        /**
         * The cap is fixed at 49 and can only be read through getMaxNumberOfNotifications.
         */
        private static final int maxNumberOfNotifications = 49;

        private a_3() {
        }

        public final int getMaxNumberOfNotifications() {
            return maxNumberOfNotifications;
        }
    }
}
