/*
 * Shows a profile's total traffic value and a two-page pager with download and upload pages.
 * onDateChanged receives a period position, stores it, rewrites the period label and asks the
 * presenter for data with the uuid from this instance's arguments and the interval for that
 * position. The presenter is built with this fragment as its view, and loadData takes the
 * resulting report to fill the total and build both pages from the stored position. Every view
 * access goes through binding, so onDateChanged, loadData and the loader methods must not run
 * before onCreateView.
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
import it.telnotor.myfastweb.databinding.FragmentOnlineTotalDataCardContainerBinding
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

class OnlineActivitiesTotalDataCardContainerFragment : ProfileBaseFragment(), ProfileGenericView,
    OnlineActivitiesContentFragment.OnDateChanged {

    companion object {
        /**
         * Used as the log tag by every DLog call in this class.
         */
        private val TAG = OnlineActivitiesTotalDataCardContainerFragment::class.simpleName

        // Static factory method

        /* =========================================================================================
         * newInstance
         * ========================================================================================= */
        fun newInstance(profileUuid: String?): OnlineActivitiesTotalDataCardContainerFragment =
            OnlineActivitiesTotalDataCardContainerFragment()
                .also {
                    // The uuid goes under PROFILE_UUID, the same key mProfileUuid reads back, and
                    // a null uuid is stored as null.
                    it.arguments = bundleOf(PROFILE_UUID to profileUuid)
                }
    }

    /**
     * Set in onCreateView, and null until then.
     */
    private var _binding: FragmentOnlineTotalDataCardContainerBinding? = null

    /**
     * Last period position passed to onDateChanged. It starts at 0, so pages built by loadData
     * before any date change receive 0.
     */
    private var mPosition: Int = 0

    /**
     * Kept in this instance's arguments, so each instance has its own and a restored one gets it
     * back.
     */
    private var mProfileUuid: String?
        get() = requireArguments().getString(PROFILE_UUID)
        set(value) = requireArguments().putString(PROFILE_UUID, value)

    /**
     * The !! throws NullPointerException while _binding is null, so any method that touches views
     * needs onCreateView to have run first.
     */
    private val binding
        get() = _binding!!

    /**
     * Created once per instance, with the total-data card type and this fragment as its view.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.CARD_ONLINE_ACTIVITIES_TOTAL_DATA, this)

    /* =========================================================================================
     * onCreate
     * ========================================================================================= */
    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    /* =========================================================================================
     * onCreateView
     * ========================================================================================= */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FragmentOnlineTotalDataCardContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    /* =========================================================================================
     * disableSaveBtn
     * ========================================================================================= */
    override fun disableSaveBtn() {
    }

    /* =========================================================================================
     * dismissLoader
     * ========================================================================================= */
    override fun dismissLoader() {
        // GONE hides the loader layout and also frees the space it took.
        binding.loader.root.visibility = View.GONE
    }

    /* =========================================================================================
     * enableSaveBtn
     * ========================================================================================= */
    override fun enableSaveBtn() {
    }

    /* =========================================================================================
     * loadData
     * ========================================================================================= */
    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData -> $data")

        // The cast requires the payload to be GetTrafficReportData. Any other type throws
        // ClassCastException here, before any view is changed.
        val report = (data.data as GetTrafficReportData).report

        // The total is shown exactly as the report holds it, with no formatting.
        binding.tvActivitiesTotalDataValue.text = report.total

        // Page order is fixed: index 0 is download and index 1 is upload, which the tab-title
        // lambda below relies on. Both pages get the same report and the last stored position.
        val fragments = ArrayList<Fragment>().apply {
            add(OnlineActivitiesDownloadFragment.newInstance(mPosition, report))
            add(OnlineActivitiesUploadFragment.newInstance(mPosition, report))
        }

        // The block waits until the fragment is at least RESUMED, so the pager is wired only when
        // it is on screen, while loadData itself returns at once.
        lifecycleScope.launchWhenResumed {
            binding.viewPager2.adapter = CustomFragmentStateAdapter(this@OnlineActivitiesTotalDataCardContainerFragment, fragments)
            // A limit of 2 covers both pages, so switching tabs does not recreate them.
            binding.viewPager2.offscreenPageLimit = 2

            // Swiping is off, so pages change only by tapping tabs.
            binding.viewPager2.isUserInputEnabled = false
            binding.viewPager2.registerOnPageChangeCallback(ViewPager2PageChangeCallback(binding.viewPager2, childFragmentManager))

            // The two true arguments are autoRefresh, which rebuilds tabs when the adapter's data
            // changes, and smoothScroll, which animates the page change. Position 0 gets the
            // download title and any other position gets the upload title.
            val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab, position ->
                tab.text = if (position == 0) MyTelnotor.getGlobalContext().getString(R.string.download) else MyTelnotor.getGlobalContext().getString(R.string.upload)
            }
            // Tabs exist only after attach, which creates one per adapter page.
            tabLayoutMediator.attach()
        }
    }

    /* =========================================================================================
     * loadWidgetsOrViews
     * ========================================================================================= */
    override fun loadWidgetsOrViews() {
    }

    /* =========================================================================================
     * onDateChanged
     * ========================================================================================= */
    override fun onDateChanged(position: Int) {
        DLog.d(TAG, "onDateChanged: position -> $position")
        // Stored before the request so the next loadData builds its pages for this period.
        mPosition = position

        // For example, a new position rewrites this label for that period at once, before the
        // matching data arrives.
        binding.tvActivitiesTotalDataPeriod.text = buildOnlineActivitiesDatesText(position, OnlineActivitiesInterval.TOTAL)

        // The uuid comes from this instance's arguments. It may be null if setProfileUuidToNull
        // ran or the factory call supplied none.
        mPresenter.getData(NexxtData(RequestType.GET, OnlineActivitiesModel(mProfileUuid, TimeInterval.getInterval(position))))
    }

    /* =========================================================================================
     * onSettingsFailed
     * ========================================================================================= */
    override fun onSettingsFailed(message: String?) {
        // A failure is only logged, and nothing changes on screen.
        DLog.e(TAG, "onSettingsFailed: message -> $message")
    }

    /* =========================================================================================
     * onSettingsSaved
     * ========================================================================================= */
    override fun onSettingsSaved(data: NexxtData) {
    }

    /* =========================================================================================
     * setProfileUuidToNull
     * ========================================================================================= */
    fun setProfileUuidToNull() {
        // This clears the uuid of this instance only.
        mProfileUuid = null
    }

    /* =========================================================================================
     * showLoader
     * ========================================================================================= */
    override fun showLoader() {
        // Makes the loader layout visible again after dismissLoader has hidden it.
        binding.loader.root.visibility = View.VISIBLE
    }
}
