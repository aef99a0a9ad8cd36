/* Stand-in for OneSignal 5 (com.onesignal:OneSignal), which no registry here serves: only the
 * members that the app calls. It keeps the app id and log level; the notification permission
 * request answers through its continuation with whether the permission is granted. */
package com.onesignal;

public class ContinueResult<R> {
    private final boolean isSuccess;
    private final R data;

    ContinueResult(boolean isSuccess, R data) {
        this.isSuccess = isSuccess;
        this.data = data;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public R getData() {
        return data;
    }
}
