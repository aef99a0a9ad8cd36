package cd;

import app.coroutines.d_2;

import yd.u_2;

public interface a_2 {

    Object clearOldestOverLimit(int limit, d_2<? super u_2> continuation);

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
