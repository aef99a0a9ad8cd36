/* Stand-in for OneSignal 5 (com.onesignal:OneSignal), which no registry here serves: only the
 * members that the app calls. It keeps the app id and log level; the notification permission
 * request answers through its continuation with whether the permission is granted. */
package com.onesignal.notifications;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.coroutines.Continuation;

public class INotificationsManager {
    public Context context;

    public void requestPermission(boolean fallbackToSettings, Continuation<? super Boolean> continuation) {
        // Only checks; it never prompts or opens settings, where the real call asks the user.
        boolean granted = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                == PackageManager.PERMISSION_GRANTED;
        continuation.resumeWith(granted);
    }
}
