/*
 * Manages two lists of router port rules, port mappings and port triggers, each with its own
 * editor panel that fades in over the list for adding, editing or deleting a rule. init() wires
 * both RecyclerViews to their adapters and asks the presenter for the first data. The presenter
 * answers through the overridden view methods, which fill the adapters, switch between header and
 * empty-state layouts and hide the loader. The add buttons open an editor with blank fields, while
 * adapter callbacks open it on a copy of the tapped rule, and every save or delete shows the
 * loader before handing a NexxtData with a RequestType to the presenter. mIpDigit, mMacDigit and
 * the single tracked mEtIpMacWatcher hold state shared by the two tabs of the IP/MAC field, and
 * back navigation is claimed in onStart and released in onStop.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtPortMappingSettingsBinding
import it.telnotor.myfastweb.fastwebup.extension.trimAllWhiteSpaces
import it.telnotor.myfastweb.nexxt.adapters.PortMappingAdapter
import it.telnotor.myfastweb.nexxt.adapters.PortTriggerAdapter
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.bl.callbacks.PortMappingEditCallback
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetPortMappingData
import it.telnotor.myfastweb.nexxt.model.GetPortTriggerData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.PortMappingPresenter
import it.telnotor.myfastweb.nexxt.presenter.PortMappingPresenterImpl
import it.telnotor.myfastweb.nexxt.view.PortTriggerView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 * Serves both as the presenter's view (PortTriggerView) and as the adapters' edit callback
 * (PortMappingEditCallback), so the list rows and the presenter both drive the editors through
 * this one class.
 */
class PortMappingSettingsFragment : NetworkSettingsBaseFragment(),
    PortMappingEditCallback,
    PortTriggerView {
    companion object {
        /**
         * Log tag used by DLog in onCreate.
         */
        private val TAG = PortMappingSettingsFragment::class.simpleName
    }

    /**
     * Holds the view binding only between onCreateView and view destruction; read it through
     * binding, which throws when it is null.
     */
    private var _binding: FragmentNexxtPortMappingSettingsBinding? = null
    /**
     * Set in onAttach only when the activity implements BackNavigationHost, otherwise it stays
     * null and the host calls below are skipped.
     */
    private var host: BackNavigationHost? = null
    /**
     * Created once per fragment instance with this fragment as its view, so presenter results come
     * back through the overridden view methods further down.
     */
    private val mPortMappingPresenter: PortMappingPresenter = PortMappingPresenterImpl(FragmentType.PORT_MAPPING, this)
    /**
     * Both adapters receive this fragment as their callback, which is how a tapped row reaches
     * onEditPortMapping or onEditPortTrigger.
     */
    private val mMappingAdapter = PortMappingAdapter(this)
    private val mTriggerAdapter = PortTriggerAdapter(this)

    /**
     * Enabled from the start; it is registered in onStart and removed in onStop, and the toolbar
     * home button also routes through it.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Gives back handling back to the host before popping, so later back presses are no
            // longer routed to this fragment.
            host?.setFragmentHandlesBackNavigation(false)
            // Navigates only while the fragment is visible, so a late callback after the view is
            // hidden does not pop the back stack.
            if (isVisible) findNavController().popBackStack()
        }
    }

    /**
     * The one watcher currently on etIpMac; keeping the reference lets each editor opening remove
     * the previous watcher instead of stacking another one.
     */
    private var mEtIpMacWatcher: TextWatcher? = null

    /**
     * Detaches the tracked watcher and clears the reference; safe to call when none is attached.
     */
    private fun removeEtIpMacListener() {
        mEtIpMacWatcher?.let { binding.layoutPortMappingRuleEditor.etIpMac.removeTextChangedListener(it) }
        mEtIpMacWatcher = null
    }

    /**
     * port is the unchanged rule and portToEdit its working copy; both are null when the editor is
     * in add mode.
     */
    private fun addEtIpMacListener(port: NexxtPortMapping?, portToEdit: NexxtPortMapping?) {
        // Removing first guarantees at most one IP/MAC watcher is active at a time.
        removeEtIpMacListener()
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Each edit is stored under the currently selected tab, 0 for IP and any other for
                // MAC, so switching tabs can restore what was typed in each.
                editable?.toString()?.let {
                    //perchè quando faccio switch dal tab mac e ritorno indietro non mi perda l'insieme di caratteri
                    portToEdit?.client = it
                    if (binding.layoutPortMappingRuleEditor.tabLayout.selectedTabPosition == 0) {
                        mIpDigit = it
                    } else {
                        mMacDigit = it
                    }
                }

                val isSaveEnabled = (port == null && portToEdit == null) || (port != portToEdit)
                binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = isSaveEnabled
            }
        }
        mEtIpMacWatcher = watcher
        binding.layoutPortMappingRuleEditor.etIpMac.addTextChangedListener(watcher)
    }

    /**
     * Hint texts are read once here and captured by the listener.
     */
    private fun addTabLayoutListener() {
        val hintIp = MyTelnotor.getGlobalContext().getString(R.string.network_settings_string_ip)
        val hintMac = MyTelnotor.getGlobalContext().getString(R.string.filter_mac_address)

        // Adds a new listener on each call; the editor opening paths call this every time the port
        // mapping editor opens.
        binding.layoutPortMappingRuleEditor.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Putting back the saved text for the new tab also fires the etIpMac watcher,
                // which stores that same text under the now-selected tab, so the two stored values
                // stay consistent.
                when (tab?.position) {
                    0 -> {
                        binding.layoutPortMappingRuleEditor.etIpMac.setText(mIpDigit)
                        binding.layoutPortMappingRuleEditor.etIpMacLayout.setHint(hintIp)
                    }

                    else -> {
                        binding.layoutPortMappingRuleEditor.etIpMac.setText(mMacDigit)
                        binding.layoutPortMappingRuleEditor.etIpMacLayout.setHint(hintMac)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Non-null view binding; any access before onCreateView or after the view is gone throws.
     */
    internal val binding get() = _binding!!

    /**
     * Shows the loader, then asks the presenter to delete the original rule; the editor is hidden
     * later by onPortMappingDeleted.
     */
    private fun deletePortMappingClick(handler: PortMappingSettingsFragment, port: NexxtPortMapping, view: View) {
        handler.showLoader()
        handler.mPortMappingPresenter.doSettingsRequest(NexxtData(RequestType.DELETE, port))
    }

    private fun deletePortTriggerClick(handler: PortMappingSettingsFragment, port: NexxtPortTrigger, view: View) {
        handler.showLoader()
        handler.mPortMappingPresenter.doPortTriggerRequest(NexxtData(RequestType.DELETE, port))
    }

    /**
     * Runs from onViewCreated, when the binding already exists.
     */
    private fun init() {
        binding.rvNexxtPortMappingListitem.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvNexxtPortMappingListitem.adapter = mMappingAdapter
        binding.rvNexxtPortTriggerListitem.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvNexxtPortTriggerListitem.adapter = mTriggerAdapter
        // Starts the initial loading; the lists are filled only when the presenter calls back into
        // this fragment.
        mPortMappingPresenter.doFirstRequests()

        setAddRuleButtonsListener()

        // Picks the dark or light stroke selector for the rounded text fields according to
        // Utils.isDarkModeEnabled().
        val colorStateStrokeRoundedDrawable = if (Utils.isDarkModeEnabled())
            ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.selector_edit_text_telnotor_rounded_dark)
        else
            ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.selector_edit_text_telnotor_rounded)

        // getColorStateList can return null, in which case the fields keep their default stroke
        // colors.
        if (colorStateStrokeRoundedDrawable != null) {
            binding.layoutPortMappingRuleEditor.portMappingExternalPortLayout.setBoxStrokeColorStateList(colorStateStrokeRoundedDrawable)
            binding.layoutPortMappingRuleEditor.portMappingInternalPortLayout.setBoxStrokeColorStateList(colorStateStrokeRoundedDrawable)
            binding.layoutPortMappingRuleEditor.etIpMacLayout.setBoxStrokeColorStateList(colorStateStrokeRoundedDrawable)
            binding.layoutPortTriggerRuleEditor.portTriggerExternalPortLayout.setBoxStrokeColorStateList(colorStateStrokeRoundedDrawable)
            binding.layoutPortTriggerRuleEditor.portTriggerInternalPortLayout.setBoxStrokeColorStateList(colorStateStrokeRoundedDrawable)
        }
    }

    private fun openPortMappingEditorClick(handler: PortMappingSettingsFragment, view: View) {
        handler.onAddPortMappingRuleBtnPressed()
    }

    private fun openPortTriggerEditorClick(handler: PortMappingSettingsFragment, view: View) {
        handler.onAddPortTriggerRuleBtnPressed()
    }

    /**
     * Fades the editor from full opacity to transparent over 300 ms without clearing its fields.
     */
    private fun hidePortMappingEditorClick(handler: PortMappingSettingsFragment, view: View) {
        Utils.fadeInFadeOutView(binding.layoutPortMappingRuleEditor.root, 300, 1f, 0f)
    }

    private fun hidePortTriggerEditorClick(handler: PortMappingSettingsFragment, view: View) {
        Utils.fadeInFadeOutView(binding.layoutPortTriggerRuleEditor.root, 300, 1f, 0f)
    }

    /**
     * Collects the editor fields for a new rule; the loader is shown before reading them.
     */
    private fun savePortMappingClick(handler: PortMappingSettingsFragment, view: View) {
        handler.showLoader()
        val macIp = binding.layoutPortMappingRuleEditor.etIpMac.text.toString().trimAllWhiteSpaces()
        val externalPort = binding.layoutPortMappingRuleEditor.portMappingExternalPort.text.toString().trimAllWhiteSpaces()
        val internalPort = binding.layoutPortMappingRuleEditor.portMappingInternalPort.text.toString().trimAllWhiteSpaces()
        // Drops every whitespace character from the spinner label, e.g. "TCP / UDP" becomes
        // "TCP/UDP".
        val protocol = binding.layoutPortMappingRuleEditor.portMappingProtocolSpinner.selectedItem.toString().filterNot { it.isWhitespace() }
        // The presenter gets whether the IP tab (position 0) is selected together with the new
        // rule and RequestType.ADD, and decides from them how the client value is treated.
        handler.mPortMappingPresenter.checkIpMacType(
            handler.binding.layoutPortMappingRuleEditor.tabLayout.selectedTabPosition == 0,
            NexxtPortMapping(0, macIp, externalPort, internalPort, protocol),
            RequestType.ADD
        )
    }

    /**
     * Reads both protocols and both port fields the same way as the port mapping save, then sends
     * an ADD trigger request.
     */
    private fun savePortTriggerClick(handler: PortMappingSettingsFragment, view: View) {
        val portTriggerProtocolOut = binding.layoutPortTriggerRuleEditor.portTriggerProtocolOutSpinner.selectedItem.toString()
            .filterNot { it.isWhitespace() }
        val portTriggerPortOut = binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.text.toString().trimAllWhiteSpaces()
        val portTriggerPortIn = binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.text.toString().trimAllWhiteSpaces()
        val portTriggerProtocolIn = binding.layoutPortTriggerRuleEditor.portTriggerInProtocolSpinner.selectedItem.toString()
            .filterNot { it.isWhitespace() }
        val trigger = NexxtPortTrigger(0, portTriggerProtocolOut, portTriggerPortOut, portTriggerPortIn, portTriggerProtocolIn)
        handler.showLoader()
        handler.mPortMappingPresenter.doPortTriggerRequest(NexxtData(RequestType.ADD, trigger))
    }

    /**
     * Sends the edited copy, not the original, together with the selected tab so the presenter can
     * tell IP from MAC.
     */
    private fun editPortMappingClick(handler: PortMappingSettingsFragment, port: NexxtPortMapping, view: View) {
        handler.showLoader()
        handler.mPortMappingPresenter.checkIpMacType(handler.binding.layoutPortMappingRuleEditor.tabLayout.selectedTabPosition == 0
            , port, RequestType.EDIT)
    }

    private fun editPortTriggerClick(handler: PortMappingSettingsFragment, port: NexxtPortTrigger, view: View) {
        handler.showLoader()
        handler.mPortMappingPresenter.doPortTriggerRequest(NexxtData(RequestType.EDIT, port))
    }

    /**
     * Resets the port mapping editor into add mode: empty fields, unchecked switch, undo button
     * and a fresh IP/MAC watcher.
     */
    private fun onAddPortMappingRuleBtnPressed() {
        binding.layoutPortMappingRuleEditor.portMappingRuleEditorTitle.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_modem_information_add_port_mapping_rule)
        binding.layoutPortMappingRuleEditor.portMappingExternalPort.setText("")
        binding.layoutPortMappingRuleEditor.portMappingInternalPort.setText("")
        binding.layoutPortMappingRuleEditor.switchPortMappingInternalPortSameInterval.isChecked = false
        // While checked, the internal port field is locked and takes the external port's current
        // text.
        binding.layoutPortMappingRuleEditor.switchPortMappingInternalPortSameInterval.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutPortMappingRuleEditor.portMappingInternalPort.isEnabled = !isChecked
            if (isChecked) {
                binding.layoutPortMappingRuleEditor.portMappingInternalPort.text = binding.layoutPortMappingRuleEditor.portMappingExternalPort.text
            }
        }

        // Keeps the internal port equal to the external port while the same-interval switch is on;
        // this listener is added on each opening of the add editor.
        binding.layoutPortMappingRuleEditor.portMappingExternalPort.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutPortMappingRuleEditor.switchPortMappingInternalPortSameInterval.isChecked) {
                    binding.layoutPortMappingRuleEditor.portMappingInternalPort.text = binding.layoutPortMappingRuleEditor.portMappingExternalPort.text
                }
            }
        })

        // In add mode the secondary button is a green undo that only hides the editor.
        binding.layoutPortMappingRuleEditor.btnRuleAction.text = MyTelnotor.getGlobalContext().getString(R.string.network_settings_button_undo)
        binding.layoutPortMappingRuleEditor.btnRuleAction.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotor_green_light))
        binding.layoutPortMappingRuleEditor.btnRuleAction.setOnClickListener { view -> hidePortMappingEditorClick(this, view) }

        binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.setOnClickListener { view -> savePortMappingClick(this, view) }
        // Saving is allowed immediately in add mode; field validation is left to the presenter.
        binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = true
        // The old watcher is removed before the tab and text changes below so they cannot write
        // into a previous rule's copy.
        removeEtIpMacListener()
        addTabLayoutListener()
        // Selecting tab 0 restores the old mIpDigit into the field through the tab listener, which
        // is why the values are reset and the text cleared right after.
        selectTabLayoutAtPosition(0)
        resetIpAndMacDigit()
        binding.layoutPortMappingRuleEditor.etIpMac.setText("")
        // Both arguments null keeps the save button enabled on every keystroke.
        addEtIpMacListener(null, null)
        // Fades the editor in from transparent to opaque over 300 ms.
        Utils.fadeInFadeOutView(binding.layoutPortMappingRuleEditor.root, 300, 0f, 1f)
    }

    /**
     * Same add-mode reset as the port mapping editor, but without the IP/MAC field and tabs.
     */
    private fun onAddPortTriggerRuleBtnPressed() {
        binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.setText("")
        binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.setText("")
        binding.layoutPortTriggerRuleEditor.switchPortTriggerInternalPortSameInterval.isChecked = false
        // Locks the internal port and copies the external port into it while checked, and unlocks
        // it when unchecked.
        binding.layoutPortTriggerRuleEditor.switchPortTriggerInternalPortSameInterval.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.isEnabled = false
                binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.text = binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.text
            } else {
                binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.isEnabled = true
            }
        }

        binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (binding.layoutPortTriggerRuleEditor.switchPortTriggerInternalPortSameInterval.isChecked) {
                    binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.text = binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.text
                }
            }
        })

        binding.layoutPortTriggerRuleEditor.btnPortTriggerRuleAction.text = MyTelnotor.getGlobalContext().getString(R.string.network_settings_button_undo)
        binding.layoutPortTriggerRuleEditor.btnPortTriggerRuleAction.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotor_green_light))
        binding.layoutPortTriggerRuleEditor.btnPortTriggerRuleAction.setOnClickListener { view -> hidePortTriggerEditorClick(this, view) }

        binding.layoutPortTriggerRuleEditor.btnSavePortTriggerRule.setOnClickListener { view -> savePortTriggerClick(this, view) }
        // Add mode always allows saving; the trigger editor never disables this button itself.
        binding.layoutPortTriggerRuleEditor.btnSavePortTriggerRule.isEnabled = true

        Utils.fadeInFadeOutView(binding.layoutPortTriggerRuleEditor.root, 300, 0f, 1f)
    }

    /**
     * Text last typed in the IP tab and in the MAC tab of the shared IP/MAC field.
     */
    private var mIpDigit = ""
    private var mMacDigit = ""
    /**
     * Clears both tab values so a newly opened editor does not show text from a previous rule.
     */
    private fun resetIpAndMacDigit() {
        this.mIpDigit = ""
        this.mMacDigit = ""
    }

    private fun setAddRuleButtonsListener() {
        binding.btnAddPortMappingRule.setOnClickListener { view -> openPortMappingEditorClick(this, view) }
        binding.btnAddPortTriggerRule.setOnClickListener { view -> openPortTriggerEditorClick(this, view) }
    }

    /**
     * Listeners are attached after the fields are filled, so filling them does not trigger the
     * change handlers.
     */
    private fun setPortMappingEditorListeners(port: NexxtPortMapping?, portToEdit: NexxtPortMapping?) {
        binding.layoutPortMappingRuleEditor.portMappingProtocolSpinner.onItemSelectedListener =
            PortMappingProtocolListener(
                portToEdit,
                this,
                port
            )
        // The external and internal port watchers receive the copy, this fragment and the
        // original, like the protocol listener.
        binding.layoutPortMappingRuleEditor.portMappingExternalPort.addTextChangedListener(
            PortMappingExternalPortWatcher(
                portToEdit,
                this,
                port
            )
        )
        binding.layoutPortMappingRuleEditor.portMappingInternalPort.addTextChangedListener(
            PortMappingInternalPortWatcher(
                portToEdit,
                this,
                port
            )
        )

        // The tab listener is added after the initial tab selection in onEditPortMapping, so that
        // selection did not go through it.
        addTabLayoutListener()
        // Passing the original and its copy makes the save button follow whether the client value
        // differs from the original.
        addEtIpMacListener(port, portToEdit)
    }

    /**
     * Wires the trigger editor for edit mode with the working copy and the original.
     */
    private fun setPortTriggerEditorListeners(port: NexxtPortTrigger?, portToEdit: NexxtPortTrigger?) {
        binding.layoutPortTriggerRuleEditor.portTriggerProtocolOutSpinner.onItemSelectedListener = PortTriggerOutProtocolListener(
            portToEdit, this, port
        )
        binding.layoutPortTriggerRuleEditor.portTriggerInProtocolSpinner.onItemSelectedListener = PortTriggerInProtocolListener(
            portToEdit, this, port
        )
        binding.layoutPortTriggerRuleEditor.portTriggerExternalPort
            .addTextChangedListener(PortTriggerExternalPortWatcher(portToEdit, this, port))
        binding.layoutPortTriggerRuleEditor.portTriggerInternalPort
            .addTextChangedListener(PortTriggerInternalPortWatcher(portToEdit, this, port))
        // Replaces the add-mode switch listener with one that disables the internal port while
        // checked and copies the external port text into it.
        binding.layoutPortTriggerRuleEditor.switchPortTriggerInternalPortSameInterval.setOnCheckedChangeListener { _, isChecked ->
            binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.isEnabled = !isChecked
            if (isChecked)
                binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.text = binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.text
        }
    }

    /**
     * Called by the presenter side to block saving in the port mapping editor; only that editor's
     * save button is affected.
     */
    override fun disableSaveBtn() {
        binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = false
    }

    /**
     * Hides the loader and shows the settings container; showLoader only shows the loader and does
     * not hide the container.
     */
    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    override fun enableSaveBtn() {
        binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = true
    }

    override fun getScreenName(): String? {
        return "NeXXt - Imp. Rete - Imp. Avanzate - Internet - Port mapping"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    /**
     * Expects data.data to be a GetPortMappingData; any other payload makes the cast throw.
     */
    override fun loadData(data: NexxtData) {
        val mapping = (data.data as GetPortMappingData).mappings
        if (mapping.isNotEmpty()) {
            binding.layoutNoPortMappingListitem.root.visibility = View.GONE
            binding.headerNexxtPortMappingListitem.visibility = View.VISIBLE
        } else {
            binding.headerNexxtPortMappingListitem.visibility = View.GONE
            binding.layoutNoPortMappingListitem.root.visibility = View.VISIBLE
        }

        // The list is replaced with the new items, and the editor is hidden without a fade.
        mMappingAdapter.setItems(mapping)
        binding.layoutPortMappingRuleEditor.root.visibility = View.GONE
        dismissLoader()
    }

    /**
     * The activity is cast to AppCompatActivity without a check, so this fragment needs an
     * AppCompatActivity host.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement BackNavigationHost leaves host null, and the
        // back-navigation calls then do nothing.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Options menu participation is turned on so the toolbar home item reaches
     * onOptionsItemSelected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        setHasOptionsMenu(true)

    }

    /**
     * Inflates without attaching to container; the binding is kept in _binding for use through
     * binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtPortMappingSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Opens the port mapping editor in edit mode for a tapped rule.
     */
    override fun onEditPortMapping(port: NexxtPortMapping) {
        // Changes go into this copy while port stays untouched, so comparing the two shows whether
        // anything was edited and delete still uses the original.
        val portToEdit = port.copy()
        Utils.fadeInFadeOutView(binding.layoutPortMappingRuleEditor.root, 300, 0f, 1f)
        binding.layoutPortMappingRuleEditor.portMappingRuleEditorTitle.text = MyTelnotor.getGlobalContext().getString(R.string.network_settings_title_edit_element)
        // The spinner position is the index of the stored protocol in the same resource array,
        // looked up by exact text.
        val optionsProtocol = resources.getStringArray(R.array.port_settings_array_protocol)
        port.protocol?.let {
            val protocolCorrectIndex = optionsProtocol.indexOf(it)
            binding.layoutPortMappingRuleEditor.portMappingProtocolSpinner.setSelection(protocolCorrectIndex)
        }

        // Null ports become empty text; the port watchers are not yet attached, so this does not
        // count as an edit.
        binding.layoutPortMappingRuleEditor.portMappingExternalPort.setText(port.sourcePort.orEmpty())
        binding.layoutPortMappingRuleEditor.portMappingInternalPort.setText(port.destinationPort.orEmpty())

        // In edit mode the secondary button turns blue and deletes the original rule instead of
        // undoing.
        binding.layoutPortMappingRuleEditor.btnRuleAction.text = MyTelnotor.getGlobalContext().getString(R.string.network_setting_delete_port_mapping_rule)
        binding.layoutPortMappingRuleEditor.btnRuleAction.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotor_blue_default))
        binding.layoutPortMappingRuleEditor.btnRuleAction.setOnClickListener { view -> deletePortMappingClick(this, port, view) }

        binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.setOnClickListener { view -> editPortMappingClick(this, portToEdit, view) }
        // Saving stays disabled until a watcher or listener sees a difference from the original.
        binding.layoutPortMappingRuleEditor.btnSavePortMappingRule.isEnabled = false

        // The old IP/MAC watcher is removed before the tab is switched and the text is set, so
        // neither writes into the copy nor re-enables saving.
        removeEtIpMacListener()
        resetIpAndMacDigit()
        // Accepts six colon-separated hex pairs, e.g. AA:BB:CC:DD:EE:FF, or three dot-separated
        // groups of four hex digits, e.g. aabb.ccdd.eeff.
        val macRegex =
            "^([0-9A-Fa-f]{2}[:]){5}([0-9A-Fa-f]{2})|([0-9a-fA-F]{4}\\.[0-9a-fA-F]{4}\\.[0-9a-fA-F]{4})$"
        // matches() needs the whole client string to fit, so a null client, read as empty, goes to
        // the IP tab.
        val isMatched = Regex(macRegex).matches(port.client.orEmpty())
        if (isMatched) {
            mMacDigit = port.client.orEmpty()
            selectTabLayoutAtPosition(1)
        } else {
            mIpDigit = port.client.orEmpty()
            selectTabLayoutAtPosition(0)
        }
        // Sets the text explicitly because selectTabLayoutAtPosition does nothing while the
        // fragment is not visible.
        binding.layoutPortMappingRuleEditor.etIpMac.setText(if (isMatched) mMacDigit else mIpDigit)
        setPortMappingEditorListeners(port, portToEdit)
    }

    /**
     * Opens the trigger editor in edit mode; it is shown at once by visibility rather than faded
     * in.
     */
    override fun onEditPortTrigger(port: NexxtPortTrigger) {
        // The copy is what gets saved, and the original is what delete sends.
        val trigger = port.copy()
        binding.layoutPortTriggerRuleEditor.root.visibility = View.VISIBLE
        binding.layoutPortTriggerRuleEditor.portTriggerRuleEditorTitle.text = MyTelnotor.getGlobalContext().getString(R.string.network_settings_title_edit_element)

        val optionsProtocol = resources.getStringArray(R.array.port_settings_array_protocol)

        port.outgoingProtocol?.let { outgoingProtocol ->
            optionsProtocol.indexOf(outgoingProtocol).let {
                binding.layoutPortTriggerRuleEditor.portTriggerProtocolOutSpinner.setSelection(it)
            }
        }

        port.incomingProtocol?.let { incomingProtocol ->
            optionsProtocol.indexOf(incomingProtocol).let {
                binding.layoutPortTriggerRuleEditor.portTriggerInProtocolSpinner.setSelection(it)
            }
        }

        binding.layoutPortTriggerRuleEditor.portTriggerExternalPort.setText(port.outgoingPorts.orEmpty())
        binding.layoutPortTriggerRuleEditor.portTriggerInternalPort.setText(port.incomingPorts.orEmpty())

        binding.layoutPortTriggerRuleEditor.btnPortTriggerRuleAction.text = MyTelnotor.getGlobalContext().getString(R.string.network_setting_delete_port_mapping_rule)
        binding.layoutPortTriggerRuleEditor.btnPortTriggerRuleAction.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotor_blue_default))
        binding.layoutPortTriggerRuleEditor.btnPortTriggerRuleAction.setOnClickListener { view -> deletePortTriggerClick(this, port, view) }

        // The save button's enabled state is not changed here, so it keeps whatever state it had
        // before.
        binding.layoutPortTriggerRuleEditor.btnSavePortTriggerRule.setOnClickListener { view -> editPortTriggerClick(this, trigger, view) }

        // Attached after the fields are populated so that populating them does not trigger the
        // change handlers.
        setPortTriggerEditorListeners(port, trigger)
    }

    /**
     * The toolbar home button follows the same path as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Hides the editor, then reloads the whole list from the returned data through loadData.
     */
    override fun onPortMappingAdded(data: NexxtData) {
        binding.layoutPortMappingRuleEditor.root.visibility = View.GONE
        loadData(data)
    }

    /**
     * Removes only the deleted rule from the adapter instead of reloading, and switches to the
     * empty layout when none remain.
     */
    override fun onPortMappingDeleted(port: NexxtPortMapping) {
        binding.layoutPortMappingRuleEditor.root.visibility = View.GONE
        mMappingAdapter.deleteItem(port)
        if (mMappingAdapter.itemCount == 0) {
            binding.headerNexxtPortMappingListitem.visibility = View.GONE
            binding.layoutNoPortMappingListitem.root.visibility = View.VISIBLE
        }
        dismissLoader()
    }

    /**
     * Updates the single edited row in the adapter and hides the editor.
     */
    override fun onPortMappingEdited(portToEdit: NexxtPortMapping) {
        binding.layoutPortMappingRuleEditor.root.visibility = View.GONE
        mMappingAdapter.editItem(portToEdit)
        dismissLoader()
    }

    /**
     * Reloads the full trigger list from the returned data, as the port mapping add does.
     */
    override fun onPortTriggerAdded(data: NexxtData) {
        binding.layoutPortTriggerRuleEditor.root.visibility = View.GONE
        onPortTriggerDataReceived(data)
    }

    /**
     * Expects data.data to be a GetPortTriggerData; any other payload makes the cast throw.
     */
    override fun onPortTriggerDataReceived(data: NexxtData) {
        val triggers = (data.data as GetPortTriggerData).triggers
        if (triggers.isNotEmpty()) {
            binding.layoutNoPortTriggerListitem.root.visibility = View.GONE
            binding.headerNexxtPortTriggerListitem.visibility = View.VISIBLE
        } else {
            binding.headerNexxtPortTriggerListitem.visibility = View.GONE
            binding.layoutNoPortTriggerListitem.root.visibility = View.VISIBLE
        }

        mTriggerAdapter.setItems(triggers)
        binding.layoutPortTriggerRuleEditor.root.visibility = View.GONE
        dismissLoader()
    }

    override fun onPortTriggerDeleted(port: NexxtPortTrigger) {
        binding.layoutPortTriggerRuleEditor.root.visibility = View.GONE
        mTriggerAdapter.deleteItem(port)
        if (mTriggerAdapter.itemCount == 0) {
            binding.headerNexxtPortTriggerListitem.visibility = View.GONE
            binding.layoutNoPortTriggerListitem.root.visibility = View.VISIBLE
        }
        dismissLoader()
    }

    override fun onPortTriggerEdited(portToEdit: NexxtPortTrigger) {
        binding.layoutPortTriggerRuleEditor.root.visibility = View.GONE
        mTriggerAdapter.editItem(portToEdit)
        dismissLoader()
    }

    /**
     * Shows the presenter's message as a short toast; the loader and editor are left as they are.
     */
    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
    }

    /**
     * Claims back handling while started; tying the callback to viewLifecycleOwner also removes it
     * when the view is destroyed.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

    }

    /**
     * Releases back handling and removes the callback, so another fragment or the activity handles
     * back while this one is stopped.
     */
    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    /**
     * Selects the tab only while the fragment is visible, and an out-of-range position is ignored
     * because getTabAt returns null.
     */
    override fun selectTabLayoutAtPosition(position: Int) {
        if (isVisible) binding.layoutPortMappingRuleEditor.tabLayout.getTabAt(position)?.select()
    }

    /**
     * The list container stays visible underneath; only dismissLoader swaps them back.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }
}
