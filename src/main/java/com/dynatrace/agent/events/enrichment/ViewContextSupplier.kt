/*
 * Exposes the id and name of a ViewContext as the view.instance_id and view.name enrichment
 * attributes.
 */
package com.dynatrace.agent.events.enrichment

import com.dynatrace.agent.view.ViewContext

class ViewContextSupplier(private val viewContext: ViewContext) : AttributeSupplier {
    /**
     * Builds a new list on each call.
     */
    override fun supply(): List<EnrichmentAttribute> =
            buildList<EnrichmentAttribute> {
                addAttribute("view.instance_id", viewContext.id)
                addAttribute("view.name", viewContext.name)
            }
}
