package app.util;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;

import g8.a_2;
import g8.c_2;
import j8.b_2;

/**
 * Checks for an update and starts the flow when allowed, reporting the result through the static
 * updateListener.
 */
public class InAppUpdateManager {
    public interface UpdateListener {
        void onUpdateResult(boolean isAvailable);
    }
    private final g8.b_2 appUpdateManager;
    private final Activity activity;
    private final int updateType = 1;
    private final int requestCode = 500;
    public static UpdateListener updateListener;
    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = c_2.a(activity);
    }
    public void checkForUpdate() {
        appUpdateManager.c()
                .addOnSuccessListener(appUpdateInfo -> {
                    startUpdateFlow(appUpdateInfo);
                });
        // The listener is registered on every check. unregisterListener removes it and should be
        // paired with it.
        appUpdateManager.d(installStateListener);
    }
    b_2 installStateListener = state -> onInstallStateChanged(state);

    public void unregisterListener() {
        if (appUpdateManager != null) {
            appUpdateManager.b(installStateListener);
        }
    }
    /**
     * Re-queries the update info, for example on resume, and reacts when a() returns 11.
     */
    public void resumeUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager
                    .c()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                onAppUpdateInfo(appUpdateInfo);
                            });
        }
    }
    private void startUpdateFlow(a_2 appUpdateInfo) {
        // The flow starts only when d() returns 2 and b(1) is true. Every other case reports
        // false.
        boolean isMandatory = appUpdateInfo.d() == 2;
        boolean isAllowed = appUpdateInfo.b(1);

        if (isMandatory && isAllowed) {
            try {
                appUpdateManager.a(appUpdateInfo, 1, activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is rethrown unchecked, and the listener is not told.
                throw new RuntimeException(e);
            }
            
            // updateListener must be set before the check completes, or this line throws
            // NullPointerException.
            updateListener.onUpdateResult(true);
        } else {
            updateListener.onUpdateResult(false);
        }
    }
    private void onInstallStateChanged(InstallState state) {
        // Same trigger value as onAppUpdateInfo. Keep both checks in step.
        if (state.c() == 11) {
            onUpdateDownloaded();
        }
    }
    private void onAppUpdateInfo(a_2 appUpdateInfo) {
        if (appUpdateInfo.a() == 11) {
            onUpdateDownloaded();
        }
    }

    private void onUpdateDownloaded() {

    }

    public void setUpdateListener(UpdateListener listener){
        this.updateListener = listener;
    }
}
