/*
 * Holds an event's start time and duration, with duration defaulting to zero.
 */
package com.dynatrace.agent.events.enrichment

import kotlin.time.Duration

data class TimeMetrics(val startTime: Long, val duration: Duration = Duration.ZERO)
