package com.dynatrace.agent.lifecycle.model

/**
 * Data class representing an application startup phase along with its timing information.
 *
 * @property phase The [AppStartupPhase] associated with this startup event.
 * @property start The timestamp marking when the startup phase began.
 */
internal data class AppStartupPhaseWithTiming(val phase: AppStartupPhase, val start: Long)
