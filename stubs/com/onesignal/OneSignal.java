/* Stand-in for OneSignal 5 (com.onesignal:OneSignal), which no registry here serves: only the
 * members that the app calls. It keeps the app id and log level; the notification permission
 * request answers through its continuation with whether the permission is granted. */
package com.onesignal;

import android.content.Context;

import com.onesignal.debug.IDebugManager;
import com.onesignal.notifications.INotificationsManager;

public class OneSignal {
    private static final IDebugManager debug = new IDebugManager();
    private static final INotificationsManager notifications = new INotificationsManager();
    private static String appId;

    public static IDebugManager getDebug() {
        return debug;
    }

    public static void initWithContext(Context context, String appId) {
        // Only records the app id and context; no network or SDK start happens.
        OneSignal.appId = appId;
        notifications.context = context.getApplicationContext();
    }

    public static INotificationsManager getNotifications() {
        return notifications;
    }
}
