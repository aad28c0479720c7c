package it.telnotor.myfastweb.activities.base

import android.app.Activity
import android.widget.Toast
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import it.telnotor.myfastweb.MyTelnotor

/**
 * Wraps the Play in-app update flow for one activity. Set updateType before calling the register,
 * check or resume methods, since each of them branches on it and a later change won't touch an
 * already registered listener.
 */
class InAppUpdateManager(val activity: Activity) {


    // Types of the InAppUpdate
    // IMMEDIATE = Complete immediately the update
    // FLEXIBLE = Allow to make specific user action
    var updateType = AppUpdateType.FLEXIBLE

    /**
     * Built from the activity on which the update flow is started and whose result carries
     * UPDATE_CODE_REQUEST.
     */
    private var appUpdateManager = AppUpdateManagerFactory.create(activity)

    /**
     * Create a listener which checks if the download is Done.
     * From the documentation:
     *     'If this InstallStateUpdatedListener is not registered before the
     *     download has completed, an InstallState.DOWNLOADED callback will not
     *     be received, even if the user returns to your app after the download
     *     has completed since the status will go straight to
     *     InstallState.INSTALLING. The recommended approach for supporting
     *     flexible update is to register an InstallStateUpdatedListener before
     *     calling startUpdateFlowForResult() and unregister it when the update
     *     has completed and you have requested completion.'
     *
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {

            // Uses the global context instead of the activity, so the toast can still be shown if
            // the listener fires after the activity is gone.
            Toast.makeText(MyTelnotor.getGlobalContext(), "Update downloaded, restarting app", Toast.LENGTH_SHORT).show()


            // After the update is downloaded, restart the app to install it.
            appUpdateManager.completeUpdate()
        }

    }

    /**
     * Verify if there is a new update and eventually starts the UpdateFlow
     *
     */
    fun checkForAppUpdates() {
        // Requests the information about an available update.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            var isUpdateTypeAllowed = false
            // Any value other than FLEXIBLE or IMMEDIATE leaves the update disallowed, so no flow
            // is started.
            isUpdateTypeAllowed = when(updateType){
                AppUpdateType.FLEXIBLE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
                AppUpdateType.IMMEDIATE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
                else -> false
            }

            // check that it is available
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                &&
                isUpdateTypeAllowed) {
                // Request the update.
                appUpdateManager.startUpdateFlowForResult(
                    //Update Info
                    appUpdateInfo,
                    //update type
                    updateType,
                    //activity
                    activity,
                    UPDATE_CODE_REQUEST
                )

            }
        }
    }

    /**
     * Function called in onResume.
     * Verify that there is not another update activity running
     */
    fun checkOnResume() {
        // Only immediate updates are resumed here. A flexible download goes on in the background
        // and is finished by the registered listener.
        if(updateType == AppUpdateType.IMMEDIATE){
            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability()
                        == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                    ) {
                        // If an in-app update is already running, resume the update.
                        appUpdateManager.startUpdateFlowForResult(
                            //Update Info
                            appUpdateInfo,
                            //update type
                            updateType,
                            //activity
                            activity,
                            UPDATE_CODE_REQUEST
                        )
                    }
                }
        }
    }


    /**
     * Complete the Download. After this call the app is reloaded
     *
     */
    fun completeUpdate()
    {
        // For a flexible update this has an effect only after the state reaches DOWNLOADED, and it
        // restarts the app.
        appUpdateManager.completeUpdate()
    }

    /**
     * Check if the update is mandatory or not
     *
     * @return is mandatory
     */
    fun isMandatory(): Boolean {
        // Derived only from updateType, not from anything the store reports about the available
        // update.
        return updateType == AppUpdateType.IMMEDIATE
    }

    /**
     * Register the [installStateUpdatedListener] if the UpdateType is == to FLEXIBLE
     * Otherwise it is not registered
     */
    fun registerListenerIfNeeded()
    {
        // Call this before checkForAppUpdates. A listener registered after the download has
        // finished never receives DOWNLOADED.
        if(updateType == AppUpdateType.FLEXIBLE)
            appUpdateManager.registerListener(installStateUpdatedListener)


    }

    /**
     * Unregister the [installStateUpdatedListener] if the UpdateType is == to FLEXIBLE
     * Otherwise it is not unregistered
     */
    fun unregisterListenerIfNeeded() {
        // This must use the same updateType as the register call, otherwise the listener stays
        // registered and keeps a reference to this manager.
        if(updateType == AppUpdateType.FLEXIBLE)
            appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /**
     * The request code is reported back in the activity's onActivityResult for the update flow.
     */
    companion object{

        // Request code used to start the update flow.
        const val UPDATE_CODE_REQUEST = 33842342
    }
}
