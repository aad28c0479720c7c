package it.telnotor.myfastweb.nexxt.fragments

import android.text.Editable
import android.text.TextWatcher
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger

/**
 * Copies the outgoing ports typed in the port trigger editor into the rule being edited.
 * portToEdit is the copy being edited, port the rule as it was (both null when adding a rule):
 * Save is enabled while adding and while the copy differs from the rule.
 */
class PortTriggerExternalPortWatcher(
    private val portToEdit: NexxtPortTrigger?,
    private val fragment: PortMappingSettingsFragment,
    private val port: NexxtPortTrigger?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        portToEdit?.outgoingPorts = s?.toString()
        fragment.binding.layoutPortTriggerRuleEditor.btnSavePortTriggerRule.isEnabled = (port == null && portToEdit == null) || port != portToEdit
    }
}
