/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so subclasses such as
 * ActivityLifecycleListenerLegacy override only the events they track and inherit a no-op for the
 * rest.
 */
package com.dynatrace.agent.lifecycle.callback

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Empty-implementation of [Application.ActivityLifecycleCallbacks] to avoid unnecessary code duplication
 */
internal abstract class BaseActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * ActivityLifecycleListenerLegacy does not override this or onActivityDestroyed, so for it
     * these events do nothing.
     */
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle,
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
