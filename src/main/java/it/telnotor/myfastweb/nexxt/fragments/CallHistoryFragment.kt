/*
 * Shows a call history list that tab selection filters by call state, and lets the user delete
 * single calls. The presenter fetches data and calls loadData, which keeps the full list in
 * phoneCalls and renders the subset for the selected tab. A tab change restyles the icons and
 * re-filters from phoneCalls. A delete tap goes to the presenter as a DELETE request, and
 * onSettingsSaved rebuilds the list without that call by running loadData again.
 */
package it.telnotor.myfastweb.nexxt.fragments

import androidx.core.view.updatePadding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.tabs.TabLayout

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtCallhistoryBinding
import it.telnotor.myfastweb.nexxt.adapters.CallHistoryAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.itf.CallHistoryDeleteCallback
import it.telnotor.myfastweb.nexxt.model.GetCallHistoryData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.PhoneCall
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.PhoneCallState
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView

class CallHistoryFragment : NetworkSettingsBaseFragment(), NetworkSettingsView, CallHistoryDeleteCallback {
    private var _binding: FragmentNexxtCallhistoryBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: FragmentNexxtCallhistoryBinding get() = _binding!!

    /**
     * Built when the field is initialized, with this fragment as its delete callback, so a delete
     * tap in a row reaches onDeleteIconPressed.
     */
    private val adapter = CallHistoryAdapter(MyTelnotor.getGlobalContext(), this)
    /**
     * Holds the unfiltered calls; each filter builds a new list, so switching tabs never loses
     * entries.
     */
    private val phoneCalls: ArrayList<PhoneCall> = ArrayList()

    private lateinit var mPresenter: NetworkSettingsBasePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which calls the presenter; reading a lateinit field early
        // throws.
        mPresenter = NetworkSettingsBasePresenterImpl(FragmentType.CALL_HISTORY, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtCallhistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter's results come back through loadData, showLoader and dismissLoader, which
        // all write to the binding inflated above.
        mPresenter.doFirstRequests()
        binding.lCallhistoryList.rvCallhistoryList.layoutManager = LinearLayoutManager(context)
        binding.lCallhistoryList.rvCallhistoryList.adapter = adapter

        if (SessionManager.getInstance().isSeven()) {
            binding.lCallhistoryList.tlCallhistoryTabs.tabMode = TabLayout.MODE_FIXED
        }
    }

    override fun loadData(data: NexxtData) {
        // Throws ClassCastException if the payload is not call history data.
        val callHistoryData = data.data as GetCallHistoryData

        phoneCalls.clear()
        phoneCalls.addAll(callHistoryData.calls)

        binding.lCallhistoryList.tlCallhistoryTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    setTabStyle(tab)
                    // Always filters from the full list, so moving from missed back to all shows
                    // every call again.
                    loadFilteredList(phoneCalls, tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The listener fires only on a change, so the first render uses the tab already selected.
        loadFilteredList(phoneCalls, binding.lCallhistoryList.tlCallhistoryTabs.selectedTabPosition)

        binding.lCallhistoryList.root.visibility = View.VISIBLE
    }

    /**
     * Keeps the calls whose state matches the tab; position 0 keeps them all. For example, with
     * tab 3 and calls received, missed, missed, two calls remain.
     */
    private fun loadFilteredList(calls: ArrayList<PhoneCall>, tabPosition: Int) {
        val states = arrayOf(
            PhoneCallState.all,
            PhoneCallState.received,
            PhoneCallState.dialed,
            PhoneCallState.missed
        )

        val newPhoneCalls = ArrayList<PhoneCall>()
        calls.forEach {
            // Tab positions map by index to all, received, dialed, missed, so a position of 4 or
            // more throws; with no selected tab, selectedTabPosition is -1 and also throws.
            if (states[tabPosition] != PhoneCallState.all && it.state != states[tabPosition]) return@forEach

            newPhoneCalls.add(it)
        }

        // Hides the phone data block when the tab has no matching calls.
        binding.lCallhistoryList.clPhoneData.visibility = if (newPhoneCalls.isNotEmpty()) View.VISIBLE else View.GONE

        adapter.setItems(newPhoneCalls, tabPosition)

        // Drops the bottom padding for an empty list and restores the large padding otherwise.
        if (newPhoneCalls.isEmpty()) {
            binding.lCallhistoryList.root.updatePadding(bottom = 0)
        } else {
            binding.lCallhistoryList.root.updatePadding(bottom = MyTelnotor.getGlobalContext().resources.getDimensionPixelSize(R.dimen.default_padding_large))
        }
    }

    /**
     * Gives the selected tab the filled icon and every other tab the unselected one; a tab count
     * above four would index past both arrays.
     */
    private fun setTabStyle(selectedTab: TabLayout.Tab?) {
        val tabCount = binding.lCallhistoryList.tlCallhistoryTabs.tabCount

        // Icons are indexed by tab position in the order all, received, dialed, missed, the same
        // order as the states used for filtering; changing tab order means changing both arrays.
        val selectedIcons = intArrayOf(
            R.drawable.tab_all,
            R.drawable.tab_received,
            R.drawable.tab_dialed,
            R.drawable.tab_missed
        )

        val unselectedIcons = intArrayOf(
            R.drawable.tab_all_unselected,
            R.drawable.tab_received_unselected,
            R.drawable.tab_dialed_unselected,
            R.drawable.tab_missed_unselected
        )

        for (tabIndex in 0 until tabCount) {
            binding.lCallhistoryList.tlCallhistoryTabs.getTabAt(tabIndex)?.let { tab ->
                if (selectedTab == tab) {
                    tab.setIcon(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().resources, selectedIcons[tabIndex], null))
                } else {
                    tab.setIcon(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().resources, unselectedIcons[tabIndex], null))
                }
            }
        }
    }

    override fun showLoader() {
        binding.lCallhistoryLoader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.lCallhistoryLoader.root.visibility = View.GONE
    }

    /**
     * This screen has no save button, so both save-button callbacks do nothing.
     */
    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun onDeleteIconPressed(call: PhoneCall) {
        // The presenter's result arrives in onSettingsSaved or onSettingsFailed.
        mPresenter.doSettingsRequest(NexxtData(RequestType.DELETE, call))
    }

    override fun onSettingsSaved(data: NexxtData) {
        if (data.type == RequestType.DELETE) {
            // Copies into a separate list, because loadData clears phoneCalls before refilling it.
            val auxNewCallList = ArrayList<PhoneCall>()
            auxNewCallList.addAll(phoneCalls)
            // Expects the saved payload to be the deleted PhoneCall; remove drops only the first
            // equal entry and does nothing if none matches.
            auxNewCallList.remove(data.data as PhoneCall)

            loadData(NexxtData(RequestType.GET, GetCallHistoryData(auxNewCallList)))
        }

        // Shown after every successful save, not only deletes.
        showSuccessToast()
    }

    override fun onSettingsFailed(message: String) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        // The tracked screen name depends on the session type.
        return if (SessionManager.getInstance().isSeven()) {
            "Seven - Telefono"
        } else {
            "NeXXt - Telefono"
        }
    }
}
