package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.os.Bundle
import com.dynatrace.agent.lifecycle.AppStartupManager
import com.dynatrace.agent.lifecycle.VisibilityManager
import com.dynatrace.agent.lifecycle.model.AppStartupPhase
import com.dynatrace.agent.lifecycle.toIdHash

/**
 * Implementation of [BaseActivityLifecycleCallbacks] to track activity lifecycle events for legacy root views.
 *
 * This class is responsible for monitoring the lifecycle events of activities in applications using
 * legacy root views, such as [Activity.onCreate], [Activity.onStart], [Activity.onResume],
 * [Activity.onPause], and [Activity.onStop].
 * It updates the app visibility and startup managers based on these events.
 */
internal class ActivityLifecycleListenerLegacy(
    private val appStartupManager: AppStartupManager,
    private val visibilityManager: VisibilityManager,
) : BaseActivityLifecycleCallbacks() {

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        // Startup phases are reported in the order the framework delivers them: create, start,
        // then resumed; pause and stop only affect visibility.
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_CREATE)
    }

    override fun onActivityStarted(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_START)
        // Visibility is keyed by the activity's id hash, so the matching pause and stop calls must
        // pass the same activity to balance this start.
        visibilityManager.onActivityStarted(activity.toIdHash())
    }

    override fun onActivityResumed(activity: Activity) {
        appStartupManager.onStartupPhase(AppStartupPhase.ACTIVITY_RESUMED)
    }

    override fun onActivityPaused(activity: Activity) {
        visibilityManager.onActivityPaused(activity.toIdHash())
    }

    override fun onActivityStopped(activity: Activity) {
        // The configuration-change flag lets the visibility manager tell a rotation or similar
        // recreation apart from the app actually going to the background.
        visibilityManager.onActivityStopped(activity.toIdHash(), activity.isChangingConfigurations)
    }
}
