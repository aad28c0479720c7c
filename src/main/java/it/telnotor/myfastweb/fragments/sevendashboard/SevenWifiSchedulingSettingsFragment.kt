/*
 * Shows the router's Wi-Fi scheduling rules in a list and lets the user add, edit or delete one
 * through a single form panel that both modes share. On view creation, init hides the settings and
 * wires the list, then the presenter's first request loads data that arrives back through
 * loadData, showLoader and dismissLoader. Opening the panel through onAddRule, or through
 * onEditRule from the adapter, sets its title, action button and save listener. Saving builds a
 * PowerRule from the form fields and from the selected time and frequency fields, which both modes
 * share. The rule goes to the presenter through setLastRule before onSaveSettings, and a
 * successful save comes back in onSettingsSaved, which patches the list and reloads.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.collections.toList

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutSevenWifiSchedulingBinding
import it.telnotor.myfastweb.nexxt.adapters.WifiSchedulingAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSchedulingEditCallback
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.SevenTimePickerDialog
import it.telnotor.myfastweb.nexxt.model.GetWifiScheduleData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class SevenWifiSchedulingSettingsFragment : NetworkSettingsBaseFragment(), WifiSchedulingEditCallback {

    /**
     * Set in onCreateView. The binding getter asserts it is non-null, so view access only works
     * after inflation.
     */
    private var _binding: LayoutSevenWifiSchedulingBinding? = null
    /**
     * Set by onEditRule. onSettingsSaved uses it to find the entry to replace for EDIT or remove
     * for DELETE. Adding a rule never clears it.
     */
    private var mRuleToEdit: PowerRule? = null
    /**
     * Spinner position, sent as the rule's frequency. Nothing resets it between openings of the
     * panel, so a new rule keeps the last position chosen.
     */
    private var selectedFrequency: Int = 0

    /**
     * Created with this fragment as its view. The overrides below (loadData, onSettingsSaved,
     * onSettingsFailed, loader and save-button toggles) are how its results come back.
     */
    private val mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.WIFI_SCHEDULING, this)
    /**
     * The fragment is passed as the WifiSchedulingEditCallback, which is how onEditRule is
     * reached.
     */
    private val mAdapter = WifiSchedulingAdapter(this)

    /**
     * These defaults match the texts set in init ("00:00" to "00:30"). A new rule saved without
     * opening a picker uses them.
     */
    internal var selectedStartTime = "00:00"
    internal var selectedEndTime = "00:30"

    /**
     * init runs before the first request, so the adapter is attached and the settings are hidden
     * before any data arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setButtonsListener()
        mPresenter.doFirstRequests()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false. The returned root is attached by the fragment
        // framework.
        _binding = LayoutSevenWifiSchedulingBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends the rule itself with DELETE. The local removal in onSettingsSaved uses mRuleToEdit
     * instead, which onEditRule set to this same rule.
     */
    private fun deleteRule(rule: PowerRule) {
        mPresenter.onSaveSettings(NexxtData(RequestType.DELETE, rule))
    }

    /**
     * The !! throws if the view is touched before onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * Puts the views in their pre-data state: settings and rule form hidden, list bound, default
     * times shown.
     */
    private fun init() {
        //nascondo le impostazioni finché i dati non sono caricati
        binding.settings.visibility = View.GONE
        binding.wifiSchedulingRulesList.layoutManager =
            LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.wifiSchedulingRulesList.adapter = mAdapter
        binding.llWifiSchedulingRule.visibility = View.GONE
        // These texts match the initial values of selectedStartTime and selectedEndTime.
        binding.fromTimeTv.text = "00:00"
        binding.toTimeTv.text = "00:30"
        //formatto la descrizione in HTML
        binding.tvWifiSheduleDescLabel.text = HtmlCompat.fromHtml(
            MyTelnotor.getGlobalContext().getString(R.string.wifi_scheduling_setting_desc),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    /**
     * Acts as the cancel button in add mode: it only fades the panel out, and the field values
     * stay for the next opening.
     */
    private fun onAddRuleClick(it: View) {
        onCloseRuleContainer()
    }

    private fun onEditRuleDeleteClick(rule: PowerRule, v: View) {
        deleteRule(rule)
    }

    private fun onExpandCollapseClick(it: View) {
        // The presenter gets both the card and its arrow icon and does the toggling itself.
        mPresenter.expandeOrCollapseCardNewUX(binding.subcardWifiSchedulingSettings, binding.ivSevenWifiSettingsCollapse)
    }

    private fun onAddRuleButtonClick(it: View) {
        onAddRule()
    }

    private fun onFromTimeClick(it: View) {
        // Taps while the fragment is not visible are ignored, so no dialog is shown then.
        if(isVisible) {
            val timePickerDialog = SevenTimePickerDialog.newInstance(
                MyTelnotor.getGlobalContext().getString(R.string.from_colon),
                listener = object : SevenTimePickerDialog.TimePickerDialogCallback {
                    override fun onCancel() {
                        DLog.d(TAG, "Cancelled time selection")
                    }

                    override fun onConfirmed(time: String) {
                        DLog.d(TAG, "Selected time: $time")
                        // A confirmed time enables save even when the name is empty, since the
                        // name watcher reacts only to text changes.
                        enableSaveBtn()
                        selectedStartTime = time
                        binding.fromTimeTv.text = time
                    }
                })
            timePickerDialog.show(
                requireActivity().supportFragmentManager,
                SevenTimePickerDialog::class.java.simpleName
            )
        }
    }

    private fun onToTimeClick(it: View) {
        // Same flow as the start picker, but the confirmed value goes to the end time.
        if(isVisible) {
            val timePickerDialog = SevenTimePickerDialog.newInstance(
                MyTelnotor.getGlobalContext().getString(R.string.until_colon),
                listener = object : SevenTimePickerDialog.TimePickerDialogCallback {
                    override fun onCancel() {
                        DLog.d(TAG, "Cancelled time selection")
                    }

                    override fun onConfirmed(time: String) {
                        DLog.d(TAG, "Selected time: $time")
                        enableSaveBtn()
                        selectedEndTime = time
                        binding.toTimeTv.text = time
                    }
                })
            timePickerDialog.show(
                requireActivity().supportFragmentManager,
                SevenTimePickerDialog::class.java.simpleName
            )
        }
    }

    /**
     * A new rule gets id 0. The ADD request carries a null payload, so the rule reaches the
     * presenter only through setLastRule, which must come first.
     */
    private fun onAddRuleSaveClick(it: View) {
        mPresenter.setLastRule(
            PowerRule(
                id = 0,
                name = binding.etRuleName.text.toString(),
                enabled = binding.switchRuleStatus.isChecked,
                frequency = selectedFrequency,
                startTime = selectedStartTime,
                endTime = selectedEndTime
            )
        )

        mPresenter.onSaveSettings(NexxtData(RequestType.ADD, null))
    }

    override fun onSettingsFailed(s: String?) {
        // The message may be null and is shown as given.
        Toast.makeText(MyTelnotor.getGlobalContext(), s, Toast.LENGTH_SHORT).show()
    }

    /**
     * Applies the confirmed change to the response's rule list in place, then hides the form and
     * reloads. For EDIT, a rule not found by equality (indexOf gives -1) leaves the list
     * unchanged.
     */
    override fun onSettingsSaved(data: NexxtData) {
        val rules = (data.data as GetWifiScheduleData).power.rules
        // Casting rather than copying means the changes alter the response's own list.
        val list = rules as ArrayList<PowerRule>
        when (data.type) {
            RequestType.ADD -> list.add(mPresenter.getLastRule())
            RequestType.EDIT -> mRuleToEdit?.let {
                val indexOf = list.indexOf(it)
                if (indexOf != -1) {
                    list[indexOf] = mPresenter.getLastRule()
                }
            }
            // Removes the rule remembered from onEditRule, not the request payload. Nothing
            // happens if no rule was ever opened for editing.
            RequestType.DELETE -> mRuleToEdit?.let { list.remove(it) }
            else -> DLog.e(TAG, "Request type not handled")
        }
        binding.llWifiSchedulingRule.visibility = View.GONE
        // Reloads the rules after the local patch.
        mPresenter.doFirstRequests()
        showSuccessToast()
    }

    /**
     * Turns the shared panel into add mode: it gets a grey cancel button and a save that creates a
     * new rule. The name, switch and times from a previous edit are not cleared.
     */
    private fun onAddRule() {
        binding.ruleContainerTitle.text = resources.getString(R.string.new_rule_colon)
        binding.btnRuleAction.text = resources.getString(R.string.annulla_task)
        binding.btnRuleAction.backgroundTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.seven_btn_gray
            )
        )
        binding.btnRuleAction.setOnClickListener { onAddRuleClick(it) }
        // Fades the panel in, from alpha 0 to alpha 1.
        Utils.fadeInFadeOutView(binding.llWifiSchedulingRule, 300, 0.0f, 1.0f)
        binding.btnSaveWifiAdvancedSettings.setOnClickListener {
            onAddRuleSaveClick(it)
        }
        // Runs on every opening of the panel, so the field listeners are attached again each time.
        setOnChangeListeners()
    }

    private fun onCloseRuleContainer() {
        Utils.fadeInFadeOutView(binding.llWifiSchedulingRule, 300, 1.0f, 0.0f)
    }

    /**
     * Keeps the original id so the saved rule targets the same entry. The other fields come from
     * the form.
     */
    private fun onEditRuleSaveClick(rule: PowerRule, it: View) {
        mPresenter.setLastRule(
            PowerRule(
                id = rule.id,
                name = binding.etRuleName.text.toString(),
                enabled = binding.switchRuleStatus.isChecked,
                frequency = selectedFrequency,
                startTime = selectedStartTime,
                endTime = selectedEndTime
            )
        )
        // Unlike ADD, the payload here is the new rule.
        mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, mPresenter.getLastRule()))
    }

    private fun setButtonsListener() {
        binding.rlSevenWifiSchedulingExpandCollapse.setOnClickListener {
            onExpandCollapseClick(it)
        }

        binding.btnAddRule.setOnClickListener { onAddRuleButtonClick(it) }
    }

    private fun setOnChangeListeners() {
        binding.periodSpinner.spinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position is stored directly as the frequency. For example, the third
                    // entry gives frequency 2.
                    selectedFrequency = position
                    enableSaveBtn()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        binding.fromTimeTv.setOnClickListener { onFromTimeClick(it) }

        binding.toTimeTv.setOnClickListener { onToTimeClick(it) }
        //abilito btn salva solo se il nome della regola non è vuoto
        binding.etRuleName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
            // A null or empty name disables save. For example, clearing "abc" to "" disables it,
            // and typing one letter enables it again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.length > 0) {
                    enableSaveBtn()
                } else {
                    disableSaveBtn()
                }
            }

        })
    }

    override fun disableSaveBtn() {
        binding.btnSaveWifiAdvancedSettings.isEnabled = false
    }

    override fun dismissLoader() {
        // Shows the settings that init hid.
        binding.loader.root.visibility = View.GONE
        binding.settings.visibility = View.VISIBLE
    }

    override fun enableSaveBtn() {
        binding.btnSaveWifiAdvancedSettings.isEnabled = true
    }

    override fun loadData(data: NexxtData) {
        // When the data is null, the method returns before the loader is hidden.
        val rules = (data.data as GetWifiScheduleData? ?: return).power.rules
        binding.loader.root.visibility = View.GONE
        // Both branches hand the rules to the adapter, so an empty response clears old rows; only
        // the list's visibility differs.
        if (rules.isNotEmpty()) {
            mAdapter.setItems(rules)
            binding.rulesList.visibility = View.VISIBLE
        } else {
            mAdapter.setItems(rules)
            binding.rulesList.visibility = View.GONE
        }
    }

    /**
     * Fills the shared form from the tapped rule and switches the panel to edit mode, with a red
     * remove button.
     */
    override fun onEditRule(rule: PowerRule) {
        mRuleToEdit = rule
        if (rule != null) {
            val spinnerFreq = MyTelnotor.getGlobalContext()
                .getResources().getStringArray(R.array.array_wifi_cheduling_period)
            spinnerFreq.toList()
            // rule.frequency is used as the spinner position. selectedFrequency is not assigned
            // here and changes only through the spinner listener.
            binding.periodSpinner.spinner.setSelection(rule.frequency)

            binding.fromTimeTv.text = rule.startTime
            binding.toTimeTv.text = rule.endTime
            // Copied so that saving without opening a picker keeps the rule's own times.
            selectedStartTime = rule.startTime
            selectedEndTime = rule.endTime
            binding.etRuleName.setText(rule.name)
            binding.switchRuleStatus.isChecked = rule.enabled
            binding.ruleContainerTitle.text = resources.getString(R.string.edit_rule_colon)
            binding.btnRuleAction.text = resources.getString(R.string.remove)
            binding.btnRuleAction.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    MyTelnotor.getGlobalContext(),
                    R.color.seven_btn_red
                )
            )

            binding.btnRuleAction.setOnClickListener {
                onEditRuleDeleteClick(rule, it)
            }
            binding.btnSaveWifiAdvancedSettings.setOnClickListener {
                onEditRuleSaveClick(rule, it)
            }
            // Shown at once, with no fade as in onAddRule.
            binding.llWifiSchedulingRule.visibility = View.VISIBLE
            setOnChangeListeners()
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Tag for DLog calls. simpleName is nullable, hence String?.
         */
        internal val TAG: String? = SevenWifiSchedulingSettingsFragment::class.simpleName
    }
}
