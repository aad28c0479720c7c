/*
 * Shows a profile's vulnerability report as a short list of at most three entries, with the full
 * list in a dialog opened from the arrow. onDateChanged turns a spinner position into a GET
 * request for this instance's profile UUID and time interval, and hands it to the presenter. The
 * view callbacks then toggle views: showLoader and dismissLoader drive the loader, loadData fills
 * the content, and an empty report or onSettingsFailed shows the no-data text instead. The profile
 * UUID lives in the arguments bundle, so instances should come from newInstance.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesVulnerabilitiesBinding
import it.telnotor.myfastweb.nexxt.adapters.OnlineActivitiesVulnerabilitiesAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.OnlineActivitiesVulnerabilitiesDialog
import it.telnotor.myfastweb.nexxt.model.DspVulnerability
import it.telnotor.myfastweb.nexxt.model.GetVulnerabilitiesReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class OnlineActivitiesVulnerabilitiesFragment : ProfileBaseFragment(),
    ProfileGenericView, OnlineActivitiesContentFragment.OnDateChanged {

    /**
     * Built at construction with this fragment as its view, so presenter results come back through
     * the ProfileGenericView callbacks below.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(
        FragmentType.CARD_ONLINE_ACTIVITIES_VULNERABILITIES, this
    )

    companion object {
        private val TAG = OnlineActivitiesVulnerabilitiesFragment::class.simpleName
        // Puts the UUID, even a null one, into a fresh arguments bundle; mProfileUuid uses
        // requireArguments, which throws when a fragment has no arguments.
        fun newInstance(profileUuid: String?): OnlineActivitiesVulnerabilitiesFragment {
            return OnlineActivitiesVulnerabilitiesFragment().apply {
                arguments = bundleOf(PROFILE_UUID to profileUuid)
            }
        }
    }

    // Kept in this instance's arguments, so each instance has its own and a restored one gets it
    // back.
    private var mProfileUuid: String?
        get() = requireArguments().getString(PROFILE_UUID)
        set(value) = requireArguments().putString(PROFILE_UUID, value)

    private var _binding: FragmentOnlineActivitiesVulnerabilitiesBinding? = null

    /**
     * Throws if read before onCreateView has set _binding, so every view callback needs the view
     * to exist.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineActivitiesVulnerabilitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun disableSaveBtn() {
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
    }

    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData -> $data")
        // The cast throws if the presenter passes any other payload type.
        val resp: GetVulnerabilitiesReportData =
            data.data as GetVulnerabilitiesReportData
        // Sorted with the largest getDate() first; the short list and the dialog both use this
        // order.
        val vulnerabilityList: List<DspVulnerability> =
            resp.vulnerabilities.sortedByDescending { it.getDate() }
        if (vulnerabilityList.isNotEmpty()) {
            binding.tvNoDataAvailable.visibility = View.GONE
            binding.llContent.visibility = View.VISIBLE

            // The dialog gets the whole sorted list, not the three-item sublist, and is shown only
            // while this fragment is visible.
            binding.ivArrow.setOnClickListener {
                val dialog = OnlineActivitiesVulnerabilitiesDialog.newInstance(vulnerabilityList)
                if (isVisible) {
                    dialog.show(
                        childFragmentManager,
                        OnlineActivitiesVulnerabilitiesDialog::class.java.simpleName
                    )
                }
            }

            // The list is built only while the fragment is attached to an activity, because the
            // adapter is handed that activity.
            activity?.let {
                val linearLayoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL)
                binding.rvOnlineActivitiesVulnerabilities.layoutManager = linearLayoutManager

                // Caps the short list at three entries: a size of 5 gives index 3 and shows three
                // rows, while a size of 2 gives index 2 and shows both.
                val sublistEndIndex = if (vulnerabilityList.size > 2) 3 else vulnerabilityList.size
                val finalList = vulnerabilityList.subList(0, sublistEndIndex)

                val adapter = OnlineActivitiesVulnerabilitiesAdapter(true, finalList)
                adapter.setActivity(it)
                binding.rvOnlineActivitiesVulnerabilities.adapter = adapter
            }
        } else {
            // An empty report takes the same path as a failure, showing the no-data text with a
            // null message in the log.
            onSettingsFailed(null)
        }
    }

    override fun loadWidgetsOrViews() {
    }

    override fun onDateChanged(position: Int) {
        DLog.d(TAG, "onDateChanged: position -> $position")
        // The spinner position maps to a time interval; the query uses this instance's profile
        // UUID, which may be null.
        mPresenter.getData(
            NexxtData(
                RequestType.GET,
                OnlineActivitiesModel(
                    mProfileUuid,
                    TimeInterval.getInterval(position)
                )
            )
        )
    }

    override fun onSettingsFailed(message: String?) {
        DLog.e(TAG, "onSettingsFailed: message -> $message")
        binding.tvNoDataAvailable.visibility = View.VISIBLE
        binding.llContent.visibility = View.GONE
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    /**
     * Clears the value of this instance only.
     */
    fun setProfileUuidToNull(){
        // Writes null into the arguments bundle, so the next onDateChanged request carries no
        // profile UUID.
        mProfileUuid = null
    }
}
