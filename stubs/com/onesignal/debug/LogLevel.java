/* Stand-in for OneSignal 5 (com.onesignal:OneSignal), which no registry here serves: only the
 * members that the app calls. It keeps the app id and log level; the notification permission
 * request answers through its continuation with whether the permission is granted. */
package com.onesignal.debug;

public enum LogLevel {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
