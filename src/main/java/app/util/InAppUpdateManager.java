/*
 * Runs the Play Core in-app update check. checkForUpdate fetches the update info, starts the
 * update flow with updateType and requestCode when an update is available and that type is
 * allowed, and reports the outcome through the static updateListener. It also registers
 * installStateListener. Both that listener and resumeUpdate pass a DOWNLOADED install status on to
 * onUpdateDownloaded. setUpdateListener must run before the update info arrives, because
 * startUpdateFlow calls updateListener without a null check. unregisterListener should be paired
 * with each checkForUpdate.
 */
package app.util;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {
    public interface UpdateListener {
        void onUpdateResult(boolean isAvailable);
    }
    private final AppUpdateManager appUpdateManager;
    private final Activity activity;
    /**
     * The same value goes to both isUpdateTypeAllowed and startUpdateFlowForResult, so the
     * permission check and the launched flow always refer to the same update type.
     */
    private final int updateType = 1;
    /**
     * Passed to startUpdateFlowForResult; the activity gets it back in its activity-result
     * callback, which is how it recognises this flow's result.
     */
    private final int requestCode = 500;
    /**
     * Static, so every instance shares it: whichever setUpdateListener call ran last decides who
     * receives results from all managers.
     */
    public static UpdateListener updateListener;
    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
        this.appUpdateManager = AppUpdateManagerFactory.create(activity);
    }
    public void checkForUpdate() {
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    startUpdateFlow(appUpdateInfo);
                });
        // Each checkForUpdate call registers the same listener object again, so each of those
        // calls needs a matching unregisterListener once updates stop mattering.
        appUpdateManager.registerListener(installStateListener);
    }
    /**
     * This field initializer runs before the constructor body, but the lambda only reaches
     * onInstallStateChanged when a state change arrives, by which point the object is fully built.
     */
    InstallStateUpdatedListener installStateListener = state -> onInstallStateChanged(state);

    public void unregisterListener() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
    }
    /**
     * Re-queries the update info, for example on resume, and reacts when installStatus() returns
     * DOWNLOADED.
     */
    public void resumeUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager
                    .getAppUpdateInfo()
                    .addOnSuccessListener(
                            appUpdateInfo -> {
                                onAppUpdateInfo(appUpdateInfo);
                            });
        }
    }
    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        // Starts only if an update is available and updateType is allowed; every other case reports
        // false.
        boolean isAvailable = appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE;
        boolean isAllowed = appUpdateInfo.isUpdateTypeAllowed(updateType);

        if (isAvailable && isAllowed) {
            try {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, activity, requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is rethrown unchecked from the success callback, so
                // updateListener is not told anything in that case.
                throw new RuntimeException(e);
            }
            
            // True means the flow was launched, not that the update was installed.
            updateListener.onUpdateResult(true);
        } else {
            updateListener.onUpdateResult(false);
        }
    }
    private void onInstallStateChanged(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded();
        }
    }
    private void onAppUpdateInfo(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            onUpdateDownloaded();
        }
    }

    private void onUpdateDownloaded() {

    }

    public void setUpdateListener(UpdateListener listener){
        this.updateListener = listener;
    }
}
