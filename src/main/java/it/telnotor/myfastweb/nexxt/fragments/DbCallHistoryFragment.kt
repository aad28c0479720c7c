/*
 * Shows a dashboard card with counts of missed, dialed and received calls, and opens the full call
 * history when its title is tapped. onCreateView builds the binding. onViewCreated resets the
 * three counters to zero, asks the presenter for its first requests and sets the title listener.
 * The presenter then reports back through the NetworkSettingsView callbacks: the loader toggles,
 * loadData and the saved or failed toasts. Each of these callbacks reads the binding through a
 * non-null getter, so they must only arrive while the view exists.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardCallhistoryBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetCallHistoryData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.PhoneCallState
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView

class DbCallHistoryFragment : DashboardBaseFragment(), NetworkSettingsView {

    private var _binding: FragmentNexxtDashboardCallhistoryBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    /**
     * Built when the fragment is constructed, with the CALL_HISTORY type and this fragment as the
     * view it reports to.
     */
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.CALL_HISTORY, this)

    /**
     * Required by NetworkSettingsView; this card has no save button, so both save hooks do
     * nothing.
     */
    override fun disableSaveBtn() {
        // LEAVE EMPTY
    }

    override fun dismissLoader() {
        binding.lDbCallhistoryLoader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        // LEAVE EMPTY
    }

    override fun loadData(data: NexxtData) {
        // Assumes the payload is always GetCallHistoryData; any other payload makes this cast
        // throw ClassCastException.
        val callsData = data.data as GetCallHistoryData
        var missedCalls = 0
        var dialedCalls = 0
        var receivedCalls = 0

        // Each call adds to exactly one counter by its state, and states other than the three are
        // skipped. For example, the states missed, missed, received and an unlisted one give 2
        // missed, 0 dialed and 1 received.
        for (phoneCall in callsData.calls) {
            when (phoneCall.state) {
                PhoneCallState.missed -> missedCalls++
                PhoneCallState.dialed -> dialedCalls++
                PhoneCallState.received -> receivedCalls++
                else -> {
                }
            }
        }
        // Labels are written only after the whole list is counted, so an empty list shows 0 on
        // every counter.
        binding.tvDbCallhistoryMissedCount.text = missedCalls.toString()
        binding.tvDbCallhistoryDialedCount.text = dialedCalls.toString()
        binding.tvDbCallhistoryReceivedCount.text = receivedCalls.toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtDashboardCallhistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSettingsFailed(errorMessage: String?) {
        // The toast uses the application-wide context from MyTelnotor rather than the fragment's
        // own context, and the message is passed on even when it is null.
        Toast.makeText(MyTelnotor.getGlobalContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsSaved(data: NexxtData) {
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.success_settings_saved), Toast.LENGTH_SHORT).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zeros are shown before the request starts, so the card has values until loadData
        // replaces them.
        binding.tvDbCallhistoryMissedCount.text = "0"
        binding.tvDbCallhistoryDialedCount.text = "0"
        binding.tvDbCallhistoryReceivedCount.text = "0"
        mPresenter.doFirstRequests()

        setListeners()

    }

    override fun showLoader() {
        binding.lDbCallhistoryLoader.root.visibility = View.VISIBLE
    }

    private fun setListeners() {
        binding.tvCallHistory.setOnClickListener {
            // The listener is removed after the first click
            it.setOnClickListener(null)
            if (isVisible) {
                // Navigation runs only when the current destination is the dashboard;
                // from any other destination the tap does nothing, and the listener is already
                // gone.
                if (findNavController().currentDestination?.id == R.id.dashboard_main_fragment) {
                    // The back button and toolbar chips are adjusted before navigating to the
                    // history screen.
                    mBaseView.showBackButton(true)
                    mBaseView.hideToolbarChips()
                    findNavController().navigate(R.id.action_dashboardFragment_to_historyFragment)
                }
            }
        }
    }
}
