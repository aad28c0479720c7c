/*
 * A dashboard card that checks recent network degradation notifications and shows either a warning
 * text or a "good" text. On view creation, it wires the action container to the presenter. It then
 * sends a weekly GET request, but only when the user's profiling menu contains the degradation
 * key. Results arrive through loadData, either directly or through onSettingsSaved, which hands
 * the same data to loadData. A failure always falls back to the good text. The binding is only
 * usable after onCreateView has run; before that, the binding getter throws.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtDbNetworkStatusDeteriorationBinding
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspDegradationNotification
import it.telnotor.myfastweb.nexxt.model.GetDegradationReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.DbNetworkStatusDeteriorationPresenter
import it.telnotor.myfastweb.nexxt.presenter.DbNetworkStatusDeteriorationPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.checkKeyNexxt
import java.util.concurrent.TimeUnit

class DbNetworkStatusDeteriorationFragment : DashboardBaseFragment(), NetworkSettingsView {

    override fun getScreenName(): String? {
        return "NeXXt - Analisi Wi-Fi"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    private var _binding: FragmentNexxtDbNetworkStatusDeteriorationBinding? = null
    /**
     * Non-null view of _binding. It throws NullPointerException if read before onCreateView has
     * assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, with this fragment as its view, so it exists before
     * any layout does.
     */
    private val mPresenter: DbNetworkStatusDeteriorationPresenter =
        DbNetworkStatusDeteriorationPresenterImpl(FragmentType.NETWORK_STATUS_DETERIORATION, this)

    private fun setupViews() {
        binding.clDbNetworkStatusActionContainer.setOnClickListener {
            mPresenter.onManageWiFiClicked()
        }

        // do get request
        val menuItems = if (SessionManager.getInstance().isFwaUser)
            SessionManagerFwa.menuItemsMap
        else
            SessionManager.getInstance().menuItemsMap

        // Without the degradation key, no request is sent, and both result texts keep the
        // visibility set in the layout.
        if (menuItems.checkKeyNexxt(ProfilingKey.N_P_DEGRADATION)) {
            mPresenter.doSettingsRequest(NexxtData(RequestType.GET, TimeInterval.week))
        }
    }

    /**
     * Returns true as soon as any notification is less than 72 hours old. For example, a
     * notification 10 hours old gives a delta of 36,000,000 ms, which is below 259,200,000 ms, so
     * the result is true. An empty list returns false.
     */
    private fun isRecentNotificationAvailable(list: List<DspDegradationNotification>): Boolean {
        val currentTimeInMillis = System.currentTimeMillis()
        val seventyTwoHoursTimeInMillis = TimeUnit.HOURS.toMillis(72)

        list.forEach {
            // parse notification date
            val notificationDate = Constants.formatDateBE.parse(it.notificationDate)
            // A null parse result becomes epoch zero, so that entry counts as old. A future date
            // gives a negative delta and counts as recent.
            val notificationTimeInMillis = notificationDate?.time ?: 0L

            val deltaInterval = currentTimeInMillis - notificationTimeInMillis

            if (deltaInterval < seventyTwoHoursTimeInMillis) {
                return true
            }
        }

        return false
    }

    override fun loadData(data: NexxtData) {
        if (data.data != null) {
            // Unchecked cast: any payload type other than GetDegradationReportData throws
            // ClassCastException.
            val notifications = (data.data as GetDegradationReportData).notifications
            // The warning text shows only for a non-empty list in which every entry is 72 hours or
            // older. An empty list, or any recent entry, shows the good text.
            if (notifications.isNotEmpty() && !isRecentNotificationAvailable(notifications)) {
                binding.tvResultDescription.visibility = View.VISIBLE
                binding.tvResultDescriptionGood.visibility = View.GONE
            } else {
                binding.tvResultDescriptionGood.visibility = View.VISIBLE
                binding.tvResultDescription.visibility = View.GONE
            }
        }
    }

    override fun showLoader() {
        binding.loaderDeteriorationCard.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loaderDeteriorationCard.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        //no-op
    }

    override fun disableSaveBtn() {
        //no-op
    }

    override fun onSettingsSaved(data: NexxtData) {
        loadData(data)
    }

    /**
     * The message is ignored, and the same good-text state as a no-recent result is shown.
     */
    override fun onSettingsFailed(message: String?) {
        binding.tvResultDescription.visibility = View.GONE
        binding.tvResultDescriptionGood.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtDbNetworkStatusDeteriorationBinding.inflate(
            inflater,
            container,
            false
        )
        val view = binding.root
        return view
    }

    companion object {

        private val TAG = DbNetworkStatusDeteriorationFragment::class.simpleName

    }
}
