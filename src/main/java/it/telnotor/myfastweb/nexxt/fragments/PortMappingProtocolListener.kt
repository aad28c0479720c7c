package it.telnotor.myfastweb.nexxt.fragments

import android.view.View
import android.widget.AdapterView
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping

/**
 * Copies the protocol picked in the port mapping editor into the rule being edited.
 * portToEdit is the copy being edited, port the rule as it was (both null when adding a rule):
 * Save is enabled while adding and while the copy differs from the rule.
 */
class PortMappingProtocolListener(
    private val portToEdit: NexxtPortMapping?,
    private val fragment: PortMappingSettingsFragment,
    private val port: NexxtPortMapping?
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        portToEdit?.protocol = parent?.getItemAtPosition(position)?.toString()
        fragment.binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = (port == null && portToEdit == null) || port != portToEdit
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
