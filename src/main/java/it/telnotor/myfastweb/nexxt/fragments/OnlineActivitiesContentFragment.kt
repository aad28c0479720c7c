/*
 * Shows a profile's online activity screen: a period spinner above a stack of child fragments for
 * data totals, a pie chart, profile selection or per-profile activities, and vulnerabilities.
 * Navigation arguments give the profile uuid, the default-user flag and the scroll flag, and
 * initializeFragment reads them whenever the view is created or the fragment resumes. On resume
 * every child is removed and the stack is rebuilt by loadWidgetsOrViews and
 * addOnlineActivitiesFragments. Children are picked up through a child attach listener, and a
 * spinner choice is forwarded to each of them as an OnDateChanged position. Back presses and the
 * toolbar home button share one callback, which is registered in onStart and removed in onStop.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesContentBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.SessionManagerFwa
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.checkKeyNexxt
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnlineActivitiesContentFragment : ProfileImageBaseFragment(), ProfileGenericView {

    private var mProfileUuid: String? = null
    private var scrollToBottom: Boolean = false
    private var mIsDefaultUser: Boolean? = null
    /**
     * Set only when the uuid argument matches a profile known to DspManager; while it is null and
     * the user is not the default one, the profile picker is shown instead of the per-profile
     * activities.
     */
    private var mDspProfile: DspProfileBaseResponse? = null
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(
        FragmentType.ONLINE_ACTIVITIES_CONTENT, this
    )
    /**
     * Children added by the last build, in display order; an empty list tells loadWidgetsOrViews
     * to build a new stack.
     */
    private val mFragList = arrayListOf<BaseFragment>()

    /**
     * Set in onAttach only when the activity implements BackNavigationHost, so every use is
     * null-safe.
     */
    private var host: BackNavigationHost? = null

    private var _binding: FragmentOnlineActivitiesContentBinding? = null
    private val binding get() = _binding!!

    // CallBacks
    private var mCallbackOnlineActivitiesContainer: OnDateChanged? = null
    private var mCallbackOnlineTotal: OnDateChanged? = null
    private var mCallbackPie: OnDateChanged? = null
    private var mCallbackProfile: OnDateChanged? = null
    private var mCallbackVulnerabilities: OnDateChanged? = null

    /**
     * These presenter view callbacks have empty bodies, so loader, save and data events from the
     * presenter change nothing on this screen.
     */
    override fun showLoader() {
    }

    override fun dismissLoader() {
    }

    override fun loadData(data: NexxtData) {
    }

    override fun disableSaveBtn() {
    }

    override fun enableSaveBtn() {
    }

    override fun onSettingsSaved(data: NexxtData) {
    }

    override fun onSettingsFailed(errorMessage: String?) {
    }

    override fun loadWidgetsOrViews() {

        // After a reload mFragList has just been cleared, so the else branch runs only when the
        // list already holds children; it then drops the profile and clears the children's uuids
        // instead of adding duplicates.
        if (mFragList.isEmpty()) {
            addOnlineActivitiesFragments()
        } else {
            mDspProfile = null
            setProfilesUuidNull()
        }

        // Spinner option
        val mArrayOnlineActivitiesPosition =
            MyTelnotor.getGlobalContext().resources.getStringArray(R.array.arrayOnlineActivitiesPosition)
        val spinnerAdapter = ArrayAdapter<String>(
            MyTelnotor.getGlobalContext(),
            R.layout.support_simple_spinner_dropdown_item,
            mArrayOnlineActivitiesPosition!!
        )
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner)
        binding.spOnlineActivities.adapter = spinnerAdapter
        // Position 0 is the first period in arrayOnlineActivitiesPosition; every selection is
        // passed to all attached children through onDateChanged.
        binding.spOnlineActivities.setSelection(0)
        binding.spOnlineActivities.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parentView: AdapterView<*>?,
                    selectedItemView: View?,
                    position: Int,
                    id: Long
                ) {
                    DLog.d(TAG, "onItemSelected -> $position")
                    onDateChanged(position)
                }

                override fun onNothingSelected(parentView: AdapterView<*>?) {
                    DLog.d(TAG, "onNothingSelected")
                }
            }
    }

    private fun addOnlineActivitiesFragments() {

        // A default user takes the uuid from the arguments, any other user takes the resolved
        // profile's uuid, which is null when no profile was found; the same choice is repeated for
        // each child below.
        val mProfUuid = if (mIsDefaultUser == true) mProfileUuid else mDspProfile?.profileUuid
        mFragList.add(OnlineActivitiesTotalDataCardContainerFragment.newInstance(mProfUuid))
        val mProfUuidPie = if (mIsDefaultUser == true) mProfileUuid else mDspProfile?.profileUuid
        mFragList.add(
            OnlineActivitiesTotalDataPieContainerFragment.newInstance(
                mProfUuidPie,
                true
            )
        )

        val mMenuItemsMap =
            if (SessionManager.instance.isFwaUser) SessionManagerFwa.menuItemsMap else SessionManager.instance.menuItemsMap
        val hasProfile = checkKeyNexxt(mMenuItemsMap, ProfilingKey.N_P_PROFILE_TRAFFIC)

        // This condition and the one that adds the activities container are complementary, apart
        // from hasProfile. With no profile and no default user the stack is card, pie, picker and
        // vulnerabilities, or three children if the menu lacks N_P_PROFILE_TRAFFIC; for a default
        // user it is card, pie, container and vulnerabilities.
        if (mDspProfile == null && (mIsDefaultUser == null || mIsDefaultUser == false) && hasProfile) {
            mFragList.add(OnlineActivitiesProfileFragment.newInstance(object:
                OnlineActivitiesCallback{
                override fun onProfileUuidSelected(profileUuid: String, isDefaultUser: Boolean) {
                    val bundle = Bundle()
                    bundle.putString(PROFILE_UUID, profileUuid)
                    bundle.putBoolean(IS_DEFAULT_USER, isDefaultUser)

                    // Navigates only while this screen is shown and the current destination is the
                    // picker or this content screen. A picked profile reopens this screen with its
                    // uuid and default-user flag as arguments.
                    if (isVisible && (findNavController().currentDestination?.id
                            == R.id.onlineActivitiesProfileFragment || findNavController().currentDestination?.id == R.id.menuNexxtProfileContentFragment)
                    ) {
                        findNavController().navigate(
                            R.id.menuNexxtProfileContentFragment, bundle
                        )
                    }
                }

            }))
        }

        if (mDspProfile != null || mIsDefaultUser == true) {
            mFragList.add(
                OnlineActivitiesContainerFragment.newInstance(
                    if (mIsDefaultUser == true) mProfileUuid else mDspProfile?.profileUuid,
                    true
                )
            )
        }

        val mProfUuidVulnerabilities =
            if (mIsDefaultUser == true) mProfileUuid else mDspProfile?.profileUuid
        mFragList.add(
            OnlineActivitiesVulnerabilitiesFragment.newInstance(
                mProfUuidVulnerabilities
            )
        )

        val ft = childFragmentManager.beginTransaction()

        for (frag in mFragList) {
            // Each child is tagged with its class's simple name, so at most one child of each type
            // is expected per build.
            ft.add(R.id.fragmentContainerFrame, frag, frag.javaClass.simpleName)
        }

        // The transaction is committed only while the fragment is visible.
        if (isVisible) {
            ft.commit()
        }
        if (scrollToBottom) {
            // Waits for the view to be laid out, then 3000 ms more so the children can fill in,
            // before flinging with a very large velocity to reach the end of the scroll view; it
            // is skipped if the screen is no longer visible.
            binding.scrollView.post {
                lifecycleScope.launch {
                    delay(3000)
                    if (isVisible) {
                        binding.scrollView.fling(10000000)
                    }
                }

            }
        }
    }

    interface OnlineActivitiesCallback{
        fun onProfileUuidSelected(profileUuid: String, isDefaultUser: Boolean)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineActivitiesContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First pass with no reload: the arguments are read and the presenter is initialised
        // instead of the child stack being rebuilt.
        initializeFragment(arguments, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registering in onAttach means the listener is in place before any child is added, so
        // every child stored in an OnDateChanged slot receives spinner changes.
        childFragmentManager.addFragmentOnAttachListener { _, fragment ->
            when (fragment){
                is OnlineActivitiesContainerFragment -> {
                    mCallbackOnlineActivitiesContainer = fragment
                }
                is OnlineActivitiesTotalDataCardContainerFragment -> {
                    mCallbackOnlineTotal = fragment
                }
                is OnlineActivitiesTotalDataPieContainerFragment -> {
                    mCallbackPie = fragment
                }
                is OnlineActivitiesProfileFragment -> {
                    mCallbackProfile = fragment
                }
                is OnlineActivitiesVulnerabilitiesFragment -> {
                    mCallbackVulnerabilities = fragment
                }
            }
        }
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost?
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Add this line in your fragment to enable options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        setToolbarCollapse()
    }

    override fun onResume() {
        super.onResume()
        initializeFragment(arguments, true)
    }

    /**
     * mReloadNeeded is false from onViewCreated and true from onResume, so every resume clears and
     * re-adds all children.
     */
    private fun initializeFragment(
        bundle: Bundle?,
        mReloadNeeded: Boolean
    ) {
        mProfileUuid = bundle?.getString(PROFILE_UUID, null)
        // With no arguments both flags fall back: scrollToBottom becomes false and mIsDefaultUser
        // stays null, which later checks treat the same as false.
        scrollToBottom = bundle?.getBoolean(SCROLL_TO_BOTTOM, false) ?: false
        mIsDefaultUser = bundle?.getBoolean(IS_DEFAULT_USER, false)

        DLog.d(TAG, "uuid -> $mProfileUuid")
        when {
            // The default user always gets the default profile picture with icon 1 and no
            // DspManager lookup; with neither a default flag nor a uuid, the image and mDspProfile
            // are left unchanged.
            mIsDefaultUser == true -> {
                binding.ivProfileImage.setImageResource(
                    DspUtils.getNexxtProfilePic(
                        DspProfileType.default, 1
                    )
                )
                setToolbarCollapse()
            }

            mProfileUuid != null -> {
                DspManager.getProfileByUuid(mProfileUuid!!)?.let {
                    mDspProfile = it
                    binding.ivProfileImage.setImageResource(
                        DspUtils.getNexxtProfilePic(
                            DspProfileType.fromString(it.profileType),
                            it.profileIcon
                        )
                    )
                    setToolbarCollapse()
                } ?: run {
                    setToolbarCollapse()
                }
            }
        }

        if (mReloadNeeded) {
            mFragList.clear()
            // commitNow removes the old children synchronously, so they are gone before
            // loadWidgetsOrViews adds new children with the same tags.
            childFragmentManager.beginTransaction().apply {
                childFragmentManager.fragments.forEach { currentFragment ->
                    currentFragment?.let { remove(it) }
                }
            }.commitNow()

            loadWidgetsOrViews()
        } else {
            mPresenter.init()
        }
    }

    override fun onStart() {
        super.onStart()
        // Tells the host that this fragment handles back navigation; the callback is tied to the
        // view lifecycle and is also removed explicitly in onStop.
        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    /**
     * Enabled from creation; it releases back handling, calls setToolbarCollapse and pops the back
     * stack only while the fragment is visible.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back button event
            host?.setFragmentHandlesBackNavigation(false)
            setToolbarCollapse()
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar home button runs the same steps as the system back button.
                callback.handleOnBackPressed()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    interface OnDateChanged {
        fun onDateChanged(position: Int)
    }

    /**
     * Each child whose slot was filled receives the same spinner position, and empty slots are
     * skipped.
     */
    private fun onDateChanged(position: Int) {
        mCallbackOnlineActivitiesContainer?.onDateChanged(position)
        mCallbackOnlineTotal?.onDateChanged(position)
        mCallbackPie?.onDateChanged(position)
        mCallbackProfile?.onDateChanged(position)
        mCallbackVulnerabilities?.onDateChanged(position)
    }

    /**
     * The profile picker has no uuid to clear and is left unchanged; only the card, pie, container
     * and vulnerabilities children are reset.
     */
    private fun setProfilesUuidNull() {
        for (fragment in mFragList) {
            if (fragment is OnlineActivitiesTotalDataCardContainerFragment) fragment.setProfileUuidToNull()
            if (fragment is OnlineActivitiesTotalDataPieContainerFragment) fragment.setProfileUuidToNull()
            if (fragment is OnlineActivitiesContainerFragment) fragment.setProfileUuidToNull()
            if (fragment is OnlineActivitiesVulnerabilitiesFragment) fragment.setProfileUuidToNull()
        }
    }

    companion object {
        private val TAG: String = OnlineActivitiesContentFragment::class.java.simpleName
        /**
         * Keys of the navigation arguments read by initializeFragment and written by the profile
         * picker callback.
         */
        const val PROFILE_UUID: String = "profile_uuid"
        const val SCROLL_TO_BOTTOM: String = "scroll_to_bottom"
        const val IS_DEFAULT_USER: String = "is_default_user"
    }

}
