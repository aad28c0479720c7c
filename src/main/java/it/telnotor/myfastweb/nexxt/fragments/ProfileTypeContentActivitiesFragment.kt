/*
 * Shows an online-activities card for Nexxt profiles in one of two modes, chosen by the arguments
 * that newInstance stores. With the kids flag set, each kids profile from DspUtils becomes a row
 * in a RecyclerView, and a row's activities arrow calls back to the Action listener. Otherwise it
 * asks the presenter for a monthly traffic report and shows the report's total, or an error text.
 * The presenter is initialised in onViewCreated, and the content is rebuilt on every onResume, so
 * the list or the request is redone each time the fragment comes back.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentProfileTypeContentActivitiesBinding
import it.telnotor.myfastweb.nexxt.adapters.NexxtProfilesContentAdapter
import it.telnotor.myfastweb.nexxt.adapters.NexxtProfilesContentAdapter.NexxtProfilesCompleteCallback
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class ProfileTypeContentActivitiesFragment : DashboardBaseFragment(), ProfileGenericView {

    /**
     * The presenter holds this fragment as its ProfileGenericView, and is tagged with the
     * activities fragment type.
     */
    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_ACTIVITIES, this)

    private var _binding: FragmentProfileTypeContentActivitiesBinding? = null

    /**
     * Throws if read before onCreateView sets _binding, so every view method below must run only
     * after the view exists.
     */
    private val binding get() = _binding!!

    //region --> Members <--

    private val mShouldShowKids get() = requireArguments().getBoolean(ProfileBaseFragment.SHOULD_SHOW_KIDS)

    /**
     * Read from the arguments bundle on each access; requireArguments throws on a fragment created
     * without arguments, which newInstance always sets.
     */
    private val isDashboardCard get() = requireArguments().getBoolean(IS_DASHBOARD_CARD)

    /**
     * Set by newInstance on this instance only; an instance the system recreates has none, and its
     * arrows then do nothing.
     */
    private var mListener: Action? = null

    //endregion

    //region --> Life Cycle Fragment Methods <--

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileTypeContentActivitiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.init()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not once, so each return sets a fresh adapter or sends a new report
        // request.
        loadWidgetsOrViews()
    }

    //endregion

    //region --> Impl of ProfileGenericView <--

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun loadWidgetsOrViews() {
        if (mShouldShowKids) {
            val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            val kidsProfiles = DspUtils.getKidsProfiles()
            // Each kids profile is wrapped as the first field of a DspProfileCompleteResponse,
            // with the other fields empty, zero, false or null, because the adapter takes that
            // type; the list keeps the order of kidsProfiles.
            var profiles: ArrayList<DspProfileCompleteResponse> = arrayListOf()
            kidsProfiles.forEach {
                profiles.add(
                    DspProfileCompleteResponse(
                        it, "", "", arrayListOf(), "", "", arrayListOf(),
                        0, true, false, "", null, null, null, "", null, null
                    )
                )
            }
            layoutManager.orientation = RecyclerView.VERTICAL
            binding.rvProfileTypeContentActivities.layoutManager = layoutManager
            val adapter =
                NexxtProfilesContentAdapter(
                    profiles,
                    true,
                    FragmentType.PROFILE_TYPE_CONTENT_ACTIVITIES,
                    object : NexxtProfilesCompleteCallback {

                        // Only onActivitiesArrowClicked acts in this list; the mode, devices and
                        // security callbacks do nothing.
                        override fun onModeCardClicked(position: Int, dspMode: DspMode) {}

                        override fun onAddModeCardClicked(position: Int) {}

                        override fun onSelectActiveModeClicked(
                            profilePosition: Int,
                            modePosition: Int,
                            list: List<DspMode>
                        ) {
                        }

                        override fun onModeArrowClicked(
                            position: Int,
                            list: List<DspMode>
                        ) {
                        }

                        override fun onActivitiesArrowClicked(position: Int) {
                            DLog.d(TAG, "onActivitiesArrowClicked, position -> $position")
                            // The position indexes kidsProfiles directly, which holds because
                            // profiles was filled one entry per kids profile in the same order;
                            // for example, position 2 is the third kids profile.
                            val mProfile = kidsProfiles[position]
                            mListener?.navigateToOnlineActivitiesNexxtInnerFragment(mProfile.profileUuid)
                        }

                        override fun onDevicesSwitchCheckedChanged(
                            position: Int,
                            isChecked: Boolean
                        ) {
                        }

                        override fun onDevicesArrowClicked(position: Int, isChecked: Boolean) {
                        }

                        override fun onSecurityArrowClicked(position: Int) {
                        }

                    }
                )
            binding.rvProfileTypeContentActivities.adapter = adapter
            binding.rvProfileTypeContentActivities.visibility = View.VISIBLE
            // In kids mode the list takes the place of the traffic summary block.
            binding.clProfileTypeActivitiesData.visibility = View.GONE
        } else {
            binding.ivArrow.setOnClickListener {
                DLog.d(TAG, "Arrow clicked")
                // The uuid is read from DspManager at click time, so it follows whichever profile
                // is current then; with no listener the click only logs.
                mListener?.navigateToOnlineActivitiesNexxtInnerFragment(DspManager.getProfile()?.profileUuid)
            }
            // A dashboard card requests the report with a null uuid, otherwise with the current
            // DspManager profile's uuid; both ask for TimeInterval.month.
            val uuid = if (isDashboardCard) null else DspManager.getProfile()?.profileUuid
            val data = NexxtData(
                RequestType.GET,
                OnlineActivitiesModel(uuid, TimeInterval.month)
            )
            // The results reach the view through loadData or onSettingsFailed below.
            mPresenter.getData(data)
        }
    }

    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData -> $data")
        // Hides the list, because this path shows the summary block instead.
        binding.rvProfileTypeContentActivities.visibility = View.GONE
        // A response without data counts as a failure with a null message, which shows the error
        // text.
        if (data.data == null) {
            onSettingsFailed(null)
            return
        }
        // The cast expects GetTrafficReportData for this request; any other payload type throws
        // ClassCastException.
        val report = (data.data as GetTrafficReportData).report
        DLog.d(TAG, "report -> $report")
        // total holds a value and a unit separated by a space: "12.5 GB" splits into "12.5" for
        // the number view and "GB" for the unit view.
        val split = report.total.split(" ")
        binding.tvProfileTypeContentGiga.text = split[0]
        binding.tvProfileTypeContentGb.text = split[1]
        binding.tvProfileTypeContentActivitiesError.visibility = View.GONE
        binding.clProfileTypeActivitiesData.visibility = View.VISIBLE
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun onSettingsFailed(message: String?) {
        DLog.e(TAG, "onSettingsFailed: message -> $message")
        // Swaps the visibility of the error text and the data block, the reverse of what loadData
        // sets on success.
        binding.tvProfileTypeContentActivitiesError.visibility = View.VISIBLE
        binding.clProfileTypeActivitiesData.visibility = View.GONE
    }

    //endregion

    //region --> Interfaces <--

    interface Action {

        /**
         * Receives the uuid of the profile whose activities to open; it can be null when
         * DspManager has no current profile.
         */
        fun navigateToOnlineActivitiesNexxtInnerFragment(uuid: String?)
    }

    //endregion

    companion object {
        private val TAG = ProfileTypeContentActivitiesFragment::class.simpleName
        private const val IS_DASHBOARD_CARD = "is_dashboard_card"

        fun newInstance(
            shouldShowKids: Boolean,
            showAsDashboardCard: Boolean,
            callback: Action
        ): ProfileTypeContentActivitiesFragment {
            val fragment = ProfileTypeContentActivitiesFragment()
            // Both flags go into the arguments, which the system keeps when it recreates the
            // fragment; the callback is only a field, so it is not kept.
            fragment.arguments = bundleOf(ProfileBaseFragment.SHOULD_SHOW_KIDS to shouldShowKids, IS_DASHBOARD_CARD to showAsDashboardCard)
            fragment.mListener = callback
            return fragment
        }
    }

}
