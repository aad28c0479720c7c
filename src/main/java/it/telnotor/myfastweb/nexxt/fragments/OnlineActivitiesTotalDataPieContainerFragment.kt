/*
 * Shows a profile's category report as pie pages, either Time and Data or Data alone, depending on
 * a flag fixed when the instance is created. onDateChanged stores the period position, updates the
 * period label and asks the presenter for the report for that interval, using the uuid from this
 * instance's arguments. loadData takes the categories report and builds the pages. When the flag
 * is off, loadData hides the tab strip before wiring the pager. View access goes through binding,
 * so these methods need onCreateView to have run.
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
import it.telnotor.myfastweb.databinding.FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding
import it.telnotor.myfastweb.fastwebup.adapters.CustomFragmentStateAdapter
import it.telnotor.myfastweb.fastwebup.adapters.ViewPager2PageChangeCallback
import it.telnotor.myfastweb.nexxt.extensions.OnlineActivitiesInterval
import it.telnotor.myfastweb.nexxt.extensions.buildOnlineActivitiesDatesText
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetCategoriesReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class OnlineActivitiesTotalDataPieContainerFragment : ProfileBaseFragment(), ProfileGenericView, OnlineActivitiesContentFragment.OnDateChanged {

    companion object {
        /**
         * Log tag for every DLog call here, taken from the Java class name.
         */
        private val TAG = OnlineActivitiesTotalDataPieContainerFragment::class.java.simpleName

        /**
         * Arguments key under which newInstance stores the show-time flag and mShowTime reads it.
         */
        private const val SHOW_TIME = "show_time"

        // Static factory method

        /* =========================================================================================
         * newInstance
         * ========================================================================================= */
        fun newInstance(profileUuid: String?, showTime: Boolean): OnlineActivitiesTotalDataPieContainerFragment =
            OnlineActivitiesTotalDataPieContainerFragment()
                .also {
                    // The show-time flag decides on each loadData whether the Time page and the
                    // tab strip are present.
                    it.arguments = bundleOf(PROFILE_UUID to profileUuid, SHOW_TIME to showTime)
                }
    }

    /**
     * Set in onCreateView, and null until then.
     */
    private var _binding: FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding? = null

    /**
     * Last period position passed to onDateChanged, starting at 0.
     */
    private var mPosition: Int = 0

    /**
     * The uuid and the show-time flag are kept in this instance's arguments, so each instance has
     * its own and a restored one gets them back.
     */
    private var mProfileUuid: String?
        get() = requireArguments().getString(PROFILE_UUID)
        set(value) = requireArguments().putString(PROFILE_UUID, value)
    /**
     * Read fresh on each access. getBoolean returns false if the key is missing, which would drop
     * the Time page.
     */
    private val mShowTime get() = requireArguments().getBoolean(SHOW_TIME)

    private val binding
        get() = _binding!!

    /**
     * Created once per instance, with the pie card type and this fragment as its view.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.CARD_ONLINE_ACTIVITIES_PIE, this)

    /* =========================================================================================
     * onCreateView
     * ========================================================================================= */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework attaches the view itself.
        _binding = FragmentNexxtOnlineActivitiesTotalDataPieContainerBinding.inflate(inflater, container, false)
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
        // GONE hides the loader layout and frees its space.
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

        // The payload must be GetCategoriesReportData, or this cast throws ClassCastException
        // before any view changes.
        val report = (data.data as GetCategoriesReportData).report

        // With the flag on, the list is [Time, Data]. With it off, the list is [Data] and the tab
        // strip is hidden while the list is built. Both pages get the same report.
        val fragments = ArrayList<Fragment>().apply {
            if (mShowTime)
                add(OnlineActivitiesPieTimeFragment.newInstance(report))
            else
                binding.tabLayout.visibility = View.GONE
            add(OnlineActivitiesPieDataFragment.newInstance(report))
        }

        // Wiring waits until the fragment is at least RESUMED, so loadData returns at once.
        lifecycleScope.launchWhenResumed {
            binding.viewPager2.adapter = CustomFragmentStateAdapter(this@OnlineActivitiesTotalDataPieContainerFragment, fragments)
            // A limit of 3 is above the page count of at most 2, so every page stays alive.
            binding.viewPager2.offscreenPageLimit = 3

            // Swiping is off, so pages change only through the tabs.
            binding.viewPager2.isUserInputEnabled = false
            binding.viewPager2.registerOnPageChangeCallback(ViewPager2PageChangeCallback(binding.viewPager2, childFragmentManager))

            // autoRefresh and smoothScroll are both true. Position 0 gets the time title and any
            // other position gets the data title. With the flag off, the lone Data page sits at 0
            // and gets the time title, but the strip is hidden then.
            val tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager2, true, true) { tab, position ->
                tab.text = if (position == 0) MyTelnotor.getGlobalContext().getString(R.string.time) else MyTelnotor.getGlobalContext().getString(R.string.data)
            }
            // attach creates one tab per adapter page.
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
        // Stored before the request, so the position in effect is always the last one received.
        mPosition = position

        // The label changes immediately, before the report for the new period arrives.
        binding.tvActivitiesTotalDataPeriod.text = buildOnlineActivitiesDatesText(position, OnlineActivitiesInterval.TOTAL)

        // The request uses this instance's uuid, which may be null after setProfileUuidToNull.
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
