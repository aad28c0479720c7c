/*
 * Hosts a tabbed ViewPager2 with a time chart page, which is optional, and a data page, both built
 * from one traffic report. onDateChanged from the content fragment stores the chosen position,
 * updates the period text, maps the position to a TimeInterval and asks the presenter for a GET
 * with the profile uuid and that interval. loadData takes the report, builds the pages with the
 * interval current at that moment, and attaches the adapter and tabs once the fragment is resumed.
 * The profile uuid and the show-time flag live in the arguments Bundle, so they outlive a
 * recreated instance.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayoutMediator

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtOnlineActivitiesContainerBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fastwebup.adapters.ViewPager2PageChangeCallback
import it.telnotor.myfastweb.nexxt.extensions.OnlineActivitiesInterval
import it.telnotor.myfastweb.nexxt.extensions.buildOnlineActivitiesDatesText
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetTrafficReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class OnlineActivitiesContainerFragment : ProfileBaseFragment(), ProfileGenericView,
    OnlineActivitiesContentFragment.OnDateChanged {
    private var _binding: FragmentNexxtOnlineActivitiesContainerBinding? = null
    private val binding get() = _binding!!
    private var mPosition = 0
    /**
     * Built once per instance with this fragment as its view and the online activities card type.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(
        FragmentType.CARD_ONLINE_ACTIVITIES, this
    )

    /**
     * Stays month until onDateChanged sets it, and is passed to both pages when loadData builds
     * them.
     */
    private var mTimeInterval: TimeInterval = TimeInterval.month

    /**
     * Kept in this instance's arguments, so each instance has its own and a restored one gets them
     * back; setProfileUuidToNull clears the uuid of this instance only.
     */
    private var mProfileUuid: String?
        get() = requireArguments().getString(PROFILE_UUID)
        set(value) = requireArguments().putString(PROFILE_UUID, value)
    /**
     * Read from arguments every time; requireArguments throws if the fragment was created without
     * newInstance.
     */
    private val mShouldShowTime get() = requireArguments().getBoolean(SHOW_TIME)

    companion object {
        private val TAG = OnlineActivitiesContainerFragment::class.java.simpleName
        private const val SHOW_TIME = "show_time"

        fun newInstance(
            profileUuid: String?,
            showTime: Boolean
        ): OnlineActivitiesContainerFragment {
            return OnlineActivitiesContainerFragment().apply {
                arguments = bundleOf(PROFILE_UUID to profileUuid, SHOW_TIME to showTime)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentNexxtOnlineActivitiesContainerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData -> $data")
        // The payload must be a GetTrafficReportData; any other type makes this cast throw
        // ClassCastException.
        val report = data.data as GetTrafficReportData
        val fragments = ArrayList<Fragment>()
        if (mShouldShowTime) {
            fragments.add(OnlineActivitiesCardTimeFragment.newInstance(report, mTimeInterval))
        } else {
            // With no time page only the data page remains. Hiding the tabs keeps its position-0
            // tab, which would otherwise carry the time label, out of sight.
            binding.tabLayout.visibility = View.GONE
        }
        fragments.add(OnlineActivitiesCardDataFragment.newInstance(report, mTimeInterval))

        // The block is suspended until the fragment is resumed, so the adapter and tabs are only
        // attached while the fragment is in the foreground.
        lifecycleScope.launchWhenResumed {
            val adapter = CustomFragmentStateAdapter(this@OnlineActivitiesContainerFragment, fragments)
            binding.viewPager2.adapter = adapter
            // With at most two pages, a limit of 3 keeps every page alive off screen.
            binding.viewPager2.offscreenPageLimit = 3
            // Swiping is disabled, so pages change only when a tab is selected.
            binding.viewPager2.isUserInputEnabled = false
            binding.viewPager2.registerOnPageChangeCallback(
                ViewPager2PageChangeCallback(
                    binding.viewPager2,
                    childFragmentManager
                )
            )
            // Both flags are true: the tabs refresh when the adapter changes, and selecting a tab
            // scrolls the pager smoothly.
            TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab, position ->
                tab.text = if (position == 0) MyTelnotor.getGlobalContext().getString(R.string.online_activities_time) else
                    MyTelnotor.getGlobalContext().getString(R.string.online_activities_data)
            }.attach()
        }

    }

    override fun loadWidgetsOrViews() {

    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    /**
     * A failed request is only logged; the loader and pages are left as they are.
     */
    override fun onSettingsFailed(message: String?) {
        DLog.e(TAG, "onSettingsFailed: message -> $message")
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun onDateChanged(position: Int) {
        DLog.d(TAG, "onDateChanged: position -> $position")
        // Stored on the instance; only this method writes it.
        mPosition = position
        binding.tvActivitiesTotalDataPeriod.text =
            buildOnlineActivitiesDatesText(position, OnlineActivitiesInterval.TOTAL)
        // The interval is saved before the request, so the next loadData builds its pages with the
        // interval that was requested.
        mTimeInterval = TimeInterval.getInterval(position)
        mPresenter.getData(
            NexxtData(
                RequestType.GET,
                OnlineActivitiesModel(mProfileUuid, mTimeInterval)
            )
        )
    }

    /**
     * Later onDateChanged requests then send a null uuid in their OnlineActivitiesModel.
     */
    fun setProfileUuidToNull() {
        mProfileUuid = null
    }
}
