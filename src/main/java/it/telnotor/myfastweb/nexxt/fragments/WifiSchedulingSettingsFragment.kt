/*
 * Shows the Wi-Fi schedule rules and lets the user add, edit or remove one through a single shared
 * form. On view creation the list and form are set up and the presenter is asked for the current
 * schedule, which comes back through loadData and fills the adapter. Add or edit fills the form
 * and binds its buttons; a save click builds a PowerRule into the presenter's lastRule and sends
 * an ADD, EDIT or DELETE request. On success, onSettingsSaved patches the returned rule list,
 * hides the form and asks the presenter for fresh data. Spinner and text listeners keep the chosen
 * frequency and times in fields that are read at save time.
 */
package it.telnotor.myfastweb.nexxt.fragments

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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtWifiSchedulingBinding
import it.telnotor.myfastweb.nexxt.adapters.WifiSchedulingAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.WifiSchedulingEditCallback
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetWifiScheduleData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.PowerRule
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

import java.util.ArrayList

class WifiSchedulingSettingsFragment : NetworkSettingsBaseFragment(), WifiSchedulingEditCallback {
    /**
     * Set in onCreateView; the binding getter throws if it is read before then.
     */
    private var _binding: LayoutNexxtWifiSchedulingBinding? = null
    /**
     * Built with the WIFI_SCHEDULING type and this fragment as its view; its lastRule carries the
     * rule being saved from the click handler to onSettingsSaved.
     */
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.WIFI_SCHEDULING, this)
    /**
     * Set only in onEditRule; onSettingsSaved uses it to find the entry to replace or remove, so
     * after an add it still holds any earlier edited rule.
     */
    private var mRuleToEdit: PowerRule? = null
    private val mAdapter: WifiSchedulingAdapter = WifiSchedulingAdapter(this)
    /**
     * These are read when save is clicked and updated by the listeners in setOnChangeListeners;
     * until a listener fires they keep these defaults.
     */
    private var selectedFrequency = 0
    private var selectedStartTime = "00:00"
    private var selectedEndTime = "00:30"

    private val binding: LayoutNexxtWifiSchedulingBinding
        get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LayoutNexxtWifiSchedulingBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onSettingsSaved(data: NexxtData) {
        val wifiScheduling = data.data as GetWifiScheduleData
        // The cast to ArrayList lets the list be changed in place with += and indexed set; a
        // response with another data type or list class throws ClassCastException here.
        val mRules = wifiScheduling.power.rules as ArrayList<PowerRule>

        when (data.type) {
            RequestType.ADD -> mRules += mPresenter.lastRule
            RequestType.EDIT -> {
                val ruleToEdit = mRuleToEdit
                // indexOf matches by equals; if the edited rule is not found (-1) nothing is
                // replaced. For example, if it sits at index 2, lastRule takes slot 2.
                if (ruleToEdit != null && mRules.indexOf(ruleToEdit) != -1) mRules[mRules.indexOf(ruleToEdit)] = mPresenter.lastRule
            } RequestType.DELETE -> {
                val ruleToEdit = mRuleToEdit
                if (ruleToEdit != null) mRules -= ruleToEdit
            }
            else -> DLog.e(TAG, "Request type not handled")
        }
        // The form is hidden and the data re-requested, so the list is redrawn from the
        // presenter's fresh result through loadData.
        binding.llWifiSchedulingRule.visibility = View.GONE
        mPresenter.doFirstRequests()
        showSuccessToast()
    }

    override fun onSettingsFailed(msg: String?) {
        // The message may be null; it is shown as given, with the application context.
        Toast.makeText(MyTelnotor.getGlobalContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun dismissLoader() {
        binding.loader.root.isVisible = false
        binding.settings.isVisible = true
    }

    override fun loadData(data: NexxtData) {
        // Returns early when the payload is null, leaving the loader as it was.
        val wifiScheduling = data.data as GetWifiScheduleData? ?: return
        val rules = wifiScheduling.power.rules
        binding.loader.root.isVisible = false
        // Both branches pass the rules to the adapter, so an empty result also clears old rows;
        // only the list's visibility differs.
        if (rules.isEmpty()) {
            mAdapter.setItems(rules)
            binding.rulesList.isVisible = false
        } else {
            mAdapter.setItems(rules)
            binding.rulesList.isVisible = true
        }
    }

    private fun setButtonsListener() {
        binding.rlNexxtWifiSchedulingExpandCollapse.setOnClickListener {
            mPresenter.expandeOrCollapseCardNewUX(binding.subcardWifiSchedulingSettings, binding.ivNexxtWifiSettingsCollapse)
        }
        binding.btnAddRule.setOnClickListener {
            onAddRule()
        }
    }

    private fun init() {
        // The settings stay hidden until dismissLoader shows them.
        binding.settings.isVisible = false
        binding.wifiSchedulingRulesList.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.wifiSchedulingRulesList.adapter = mAdapter
        binding.llWifiSchedulingRule.isVisible = false
        // Preselects the second end-time entry.
        binding.toTimeSpinner.setSelection(1)
        binding.tvWifiSheduleDescLabel.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.nexxt_schedulazione_wifi_desc), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    private fun onCloseRuleContainer() {
        // Fades the form from alpha 1.0 to 0.0 with duration 300.
        Utils.fadeInFadeOutView(binding.llWifiSchedulingRule, 300, 1.0f, 0.0f)
    }

    private fun onAddRule() {
        // The same form is reused for adding, so the title, the action button and the save click
        // are all rebound here.
        binding.ruleContainerTitle.text = resources.getString(R.string.wifi_add_rule)
        binding.btnRuleAction.text = resources.getString(R.string.cancel)
        binding.btnRuleAction.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.red))
        binding.btnRuleAction.setOnClickListener {
            onCloseRuleContainer()
        }
        Utils.fadeInFadeOutView(binding.llWifiSchedulingRule, 300, 0.0f, 1.0f)
        binding.btnSaveWifiAdvancedSettings.setOnClickListener {
            // A new rule gets id 0, and its other values come from the current form state.
            mPresenter.lastRule = PowerRule(
                    id = 0,
                    name = binding.etRuleName.text.toString(),
                    enabled = binding.switchRuleStatus.isChecked,
                    frequency = selectedFrequency,
                    startTime = selectedStartTime,
                    endTime = selectedEndTime
            )
            // ADD sends no rule in data; the rule travels only through mPresenter.lastRule, which
            // onSettingsSaved appends on success.
            mPresenter.onSaveSettings(NexxtData(type = RequestType.ADD, data = null))
        }
        // Listeners are attached after the form is opened, so the selections made while filling it
        // update the saved fields.
        setOnChangeListeners()
    }

    override fun onEditRule(rule: PowerRule) {
        mRuleToEdit = rule
        rule?.let {
            val times = MyTelnotor.getGlobalContext().resources.getStringArray(R.array.times).toList()

            // Stored times are mapped to spinner positions by exact text match against
            // R.array.times.
            val startIndex = times.indexOf(rule.startTime)
            val endIndex = times.indexOf(rule.endTime)

            // Frequency is stored as a spinner position, the same value that periodSpinner's
            // listener writes back.
            binding.periodSpinner.setSelection(rule.frequency)
            binding.fromTimeSpinner.setSelection(startIndex)
            binding.toTimeSpinner.setSelection(endIndex)
            binding.etRuleName.setText(rule.name)
            binding.switchRuleStatus.isChecked = rule.enabled
            binding.ruleContainerTitle.text = resources.getString(R.string.wifi_scheduling_edit_rule)
            binding.btnRuleAction.text = resources.getString(R.string.remove_rule)
            binding.btnRuleAction.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.tbb_blue22)
            )
            binding.btnRuleAction.setOnClickListener {
                // A DELETE request; on success onSettingsSaved removes mRuleToEdit from the list.
                deleteRule(rule)
            }
            binding.btnSaveWifiAdvancedSettings.setOnClickListener {
                // Keeping rule.id makes the edit target the same rule on the presenter side.
                mPresenter.lastRule = PowerRule(
                        id = rule.id,
                        name = binding.etRuleName.text.toString(),
                        enabled = binding.switchRuleStatus.isChecked,
                        frequency = selectedFrequency,
                        startTime = selectedStartTime,
                        endTime = selectedEndTime
                )
                mPresenter.onSaveSettings(NexxtData(type = RequestType.EDIT, data = mPresenter.lastRule))
            }
            // Shown at once, without the fade used for adding.
            binding.llWifiSchedulingRule.isVisible = true
            setOnChangeListeners()
        }
    }

    private fun setOnChangeListeners() {
        binding.periodSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // The item position itself is saved, for example 0 for the first period entry.
                selectedFrequency = position
                enableSaveBtn()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

        binding.fromTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                enableSaveBtn()
                if (adapter != null) {
                    // Saves the item's text, such as "00:30", not its index.
                    selectedStartTime = adapter.getItemAtPosition(position).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

        binding.toTimeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, v: View?, position: Int, id: Long) {
                enableSaveBtn()
                if (adapter != null) {
                    selectedEndTime = adapter.getItemAtPosition(position).toString()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Do nothing
            }
        }

        binding.etRuleName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty name disables save, but any later spinner selection turns it back on.
                if (s.isNullOrEmpty()) {
                    disableSaveBtn()
                } else enableSaveBtn()
            }
        })
    }

    /**
     * Also called from outside this fragment through the override, alongside enableSaveBtn.
     */
    override fun disableSaveBtn() {
        binding.btnSaveWifiAdvancedSettings.isEnabled = false
    }

    override fun enableSaveBtn() {
        binding.btnSaveWifiAdvancedSettings.isEnabled = true
    }

    override fun showLoader() {
        binding.loader.root.isVisible = true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init attaches the adapter before the request starts, so loadData always has a list to
        // fill.
        init()
        setButtonsListener()
        mPresenter.doFirstRequests()
    }

    companion object {
        /**
         * Tag for the DLog calls in this fragment.
         */
        private val TAG = WifiSchedulingSettingsFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    private fun deleteRule(rule: PowerRule) {
        // The rule goes in data; the presenter's result comes back to onSettingsSaved with type
        // DELETE.
        mPresenter.onSaveSettings(NexxtData(type = RequestType.DELETE, data = rule))
    }
}
