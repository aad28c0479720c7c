package it.telnotor.myfastweb.nexxt.fragments

import android.text.Editable
import android.text.TextWatcher
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping

/**
 * Copies the internal port typed in the port mapping editor into the rule being edited.
 * portToEdit is the copy being edited, port the rule as it was (both null when adding a rule):
 * Save is enabled while adding and while the copy differs from the rule.
 */
class PortMappingInternalPortWatcher(
    private val portToEdit: NexxtPortMapping?,
    private val fragment: PortMappingSettingsFragment,
    private val port: NexxtPortMapping?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        portToEdit?.destinationPort = s?.toString()
        fragment.binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = (port == null && portToEdit == null) || port != portToEdit
    }
}
