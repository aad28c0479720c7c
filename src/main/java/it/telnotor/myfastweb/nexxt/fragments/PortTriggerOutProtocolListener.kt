package it.telnotor.myfastweb.nexxt.fragments

import android.view.View
import android.widget.AdapterView
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger

/**
 * Copies the outgoing protocol picked in the port trigger editor into the rule being edited.
 * portToEdit is the copy being edited, port the rule as it was (both null when adding a rule):
 * Save is enabled while adding and while the copy differs from the rule.
 */
class PortTriggerOutProtocolListener(
    private val portToEdit: NexxtPortTrigger?,
    private val fragment: PortMappingSettingsFragment,
    private val port: NexxtPortTrigger?
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        portToEdit?.outgoingProtocol = parent?.getItemAtPosition(position)?.toString()
        fragment.binding.layoutPortTriggerRuleEditor.btnSavePortTriggerRule.isEnabled = (port == null && portToEdit == null) || port != portToEdit
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
