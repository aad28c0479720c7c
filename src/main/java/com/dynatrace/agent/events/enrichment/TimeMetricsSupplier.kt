/*
 * Turns a TimeMetrics into start_time and duration enrichment attributes.
 */
package com.dynatrace.agent.events.enrichment

class TimeMetricsSupplier(val metrics: TimeMetrics) : AttributeSupplier {
    override fun supply(): List<EnrichmentAttribute> =
            buildList<EnrichmentAttribute> {
                addAttribute("start_time", metrics.startTime)
                // The duration is truncated to whole milliseconds, so 1.9 ms becomes 1.
                addAttribute("duration", metrics.duration.inWholeMilliseconds)
            }
}
