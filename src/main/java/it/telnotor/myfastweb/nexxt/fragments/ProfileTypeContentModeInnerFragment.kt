/*
 * Shows one profile's modes as a two-column grid, lets the user open an existing mode or create a
 * new one, and activates a mode by saving the profile through the presenter. onViewCreated needs
 * both the fragment arguments and DspManager.profile; without either it leaves the screen.
 * buildInitialState takes the "modes_list" argument and merges in any pending mode that DspManager
 * still holds from the create-mode screen. It then clears that pending state and starts the
 * presenter. loadWidgetsOrViews builds the adapter from mDspProfile and mModesList, so it relies
 * on buildInitialState having run first, and onSettingsSaved writes a confirmed activation back
 * into DspManager's profile list.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentProfileTypeContentModeInnerBinding
import it.telnotor.myfastweb.nexxt.adapters.ProfileTypeContentModeAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.SmartPriorityInfoDialog
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.shouldVisualizeOnlyNexxtModes

class ProfileTypeContentModeInnerFragment : ProfileImageBaseFragment(), ProfileGenericView {

    companion object {
        private val TAG = ProfileTypeContentModeInnerFragment::class.simpleName
    }

    private var _binding: FragmentProfileTypeContentModeInnerBinding? = null
    /**
     * Non-null only from onCreateView onward; reading it before the view is inflated throws.
     */
    private val binding get() = _binding!!

    private var mProfileTypeContentModeAdapter: ProfileTypeContentModeAdapter? = null
    private var mDspProfile: DspProfileBaseResponse? = null
    private var mDspProfileModified: DspProfileCompleteResponse? = null
    private var host: BackNavigationHost? = null

    /**
     * Enabled from creation. onOptionsItemSelected also calls it for the Home button, so the
     * toolbar arrow and the system back button take the same path: first the host is told the
     * fragment no longer owns back navigation, then the back stack is popped only while visible.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * Set when an activation is requested and only applied to the adapter once the save reports
     * PROCESSED.
     */
    private var mSelectedActiveModeUuid: String = ""

    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(
        FragmentType.PROFILE_TYPE_CONTENT_INNER,
        this
    )

    private var mModesList = ArrayList<DspMode>()

    private fun buildInitialState(profile: DspProfileBaseResponse, bundle: Bundle) {
        mDspProfile = profile
        binding.ivProfileImage.setImageResource(
            DspUtils.getNexxtProfilePic(
                DspProfileType.fromString(profile.profileType),
                profile.profileIcon
            )
        )
        setToolbarCollapse()
        // The cast is to a non-null type, so a missing "modes_list" entry throws here rather than
        // leaving an empty list.
        mModesList = bundle.getParcelableArrayList<DspMode>("modes_list") as ArrayList<DspMode>
        // DspManager.mode is a pending mode. isModeAdded chooses between appending it and updating
        // or removing the existing entry with the same uuid.
        DspManager.mode?.let { mode ->
            if (DspManager.isModeAdded) handleAddedMode(profile, mode)
            else handleNotAddedMode(mode)
        }
        // Clears the pending mode so that later passes through this method do not apply it again;
        // an added mode would otherwise be appended a second time.
        DspManager.setMode(null, isModeAdded = false, isModeCanceled = false)
        mPresenter.init()
    }

    /**
     * Appends the mode once for each compatibility entry whose name equals the profile type and is
     * enabled. Example: profileType "X" and compatibility [{X, enabled}, {Y, enabled}] gives one
     * append; [{X, disabled}] gives none.
     */
    private fun handleAddedMode(response: DspProfileBaseResponse, mode: DspMode) {
        mode.copy(profileCompatibility = mode.profileCompatibility.toMutableList())
            .profileCompatibility.forEach {
                if (it.name == response.profileType) {
                    if (it.enabled) {
                        mModesList.add(mode)
                    }
                }
            }
    }

    /**
     * Matches by uuid. When isModeCanceled is set the matching entry is removed; otherwise it is
     * replaced in place, keeping its position in the grid.
     */
    private fun handleNotAddedMode(mode: DspMode) {
        var modeToDelete: DspMode? = null
        mModesList.forEachIndexed { index, m ->
            if (m.uuid == mode.uuid) {
                if (DspManager.isModeCanceled) {
                    // Removal waits until after the loop, because removing from mModesList while
                    // forEachIndexed walks it would change the list during iteration.
                    modeToDelete = m
                } else {
                    mModesList[index] = mode
                }
            }
        }
        modeToDelete?.let {
            mModesList.remove(it)
        }
    }

    /**
     * Stores the pop in pendingCode and runs it at once. If the fragment is not visible, nothing
     * is popped and pendingCode keeps the lambda.
     */
    private fun popBack() {
        pendingCode = {
            if (isVisible) {
                findNavController().popBackStack()
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    override fun disableSaveBtn() {}

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    override fun enableSaveBtn() {}

    override fun loadData(data: NexxtData) {}

    override fun loadWidgetsOrViews() {
        // The title opens a help dialog, shown only while the fragment is visible so
        // childFragmentManager is used only then.
        binding.tvModeInnerTitle.setOnClickListener {
            val dialog = SmartPriorityInfoDialog.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.see_smartpriority),
                MyTelnotor.getGlobalContext().getString(R.string.modes_help_description),
                null
            )
            if (isVisible) {
                dialog.show(childFragmentManager, TAG)
            }
        }
        // Two columns, filled row by row and scrolled vertically.
        val layoutManager =
            GridLayoutManager(MyTelnotor.getGlobalContext(), 2).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding.rvProfileTypeContentInner.layoutManager = layoutManager
        // With no profile loaded the adapter stays null and the RecyclerView is given null below,
        // so the grid stays empty.
        mDspProfile?.let { profile ->
            mProfileTypeContentModeAdapter = ProfileTypeContentModeAdapter(
                shouldVisualizeOnlyNexxtModes(),
                object : ProfileTypeContentModeAdapter.OnViewClicked {
                    override fun onActionClick(position: Int, mode: DspMode) {
                        DLog.d(TAG, "onClick -> $position")
                        val bundle = Bundle()
                        bundle.putString("profile_uuid", profile.profileUuid)
                        // Passing the tapped mode makes the create screen work on an existing
                        // mode; onAddModeClicked sends only the profile uuid.
                        bundle.putParcelable("mode", mode)
                        if (isVisible) {
                            findNavController().currentDestination?.let {
                                // Navigates only while this fragment is the current destination,
                                // so a second tap that arrives after navigation has already moved
                                // on is ignored.
                                if (it.id == R.id.profileTypeContentInnerFragment) {
                                    mPresenter.setNotInitialized()
                                    findNavController().navigate(
                                        R.id.profileCreateModeFragment,
                                        bundle
                                    )
                                }
                            }
                        }
                    }

                    override fun onAddModeClicked() {
                        DLog.d(TAG, "onAddModeClicked")
                        mPresenter.sendEventTracking(
                            "Profile NeXXt Action",
                            "Create Mode",
                            "Creazione Modalit\u00e0"
                        )
                        val bundle = Bundle()
                        bundle.putString("profile_uuid", profile.profileUuid)
                        if (isVisible) {
                            findNavController().currentDestination?.let {
                                if (it.id == R.id.profileTypeContentInnerFragment) {
                                    mPresenter.setNotInitialized()
                                    findNavController().navigate(
                                        R.id.profileCreateModeFragment,
                                        bundle
                                    )
                                }
                            }
                        }
                    }

                    override fun onSelectActiveModeClicked(position: Int, activeUuid: String) {
                        DLog.d(TAG, "onSelectActiveModeClicked -> $position")
                        mPresenter.sendEventTracking(
                            "Profile NeXXt Action",
                            "Activate Mode",
                            "Attivazione Modalit\u00e0"
                        )
                        // The complete profile comes from DspManager, not from mDspProfile. If
                        // DspManager has none, the tap only records the uuid and nothing is saved.
                        mDspProfileModified = DspManager.completeProfile
                        mSelectedActiveModeUuid = activeUuid
                        mDspProfileModified?.let {
                            // Sets the new active uuid on that profile and sends it as an EDIT
                            // request; the grid highlight waits for onSettingsSaved.
                            it.activeModeUuid = mSelectedActiveModeUuid
                            mPresenter.onSaveSettings(
                                NexxtData(
                                    RequestType.EDIT,
                                    it
                                )
                            )
                        }
                    }
                },
                mModesList,
                profile.activeModeUuid
            )
        }
        binding.rvProfileTypeContentInner.adapter = mProfileTypeContentModeAdapter
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host stays null when the activity does not implement BackNavigationHost, and every later
        // host call is then skipped.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileTypeContentModeInnerBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Restores the toolbar collapse state when the fragment leaves its activity, since
        // buildInitialState also changed it.
        setToolbarCollapse()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Only EDIT replies are handled, and only a PROCESSED status updates anything. Other statuses
     * leave the old active mode highlighted.
     */
    override fun onSettingsSaved(data: NexxtData) {
        when (data.type) {
            RequestType.EDIT -> {
                // An EDIT reply is expected to carry GenericEditData; any other payload makes this
                // cast throw.
                val genericData = data.data as GenericEditData
                if (genericData.status == JobStatus.PROCESSED) {
                    mProfileTypeContentModeAdapter?.setActiveModeUuid(mSelectedActiveModeUuid)
                    mDspProfileModified?.let { profileModified ->
                        val profilesList = DspManager.profilesList.toMutableList()
                        // Replaces the first profile with the same uuid. Example: list [A, B] with
                        // modified B becomes [A, B'] at index 1; with no match the list is stored
                        // back unchanged.
                        for (index in 0 until profilesList.size) {
                            if (profilesList[index].profileUuid == profileModified.profileUuid) {
                                profilesList[index] = profileModified
                                break
                            }
                        }
                        DspManager.setProfilesList(ArrayList(profilesList))
                        // Keeps DspManager.completeProfile in line with the saved profile, so the
                        // next activation starts from it.
                        DspManager.completeProfile = profileModified
                    }
                }
            }
            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback is registered against viewLifecycleOwner on every start and removed in
        // onStop, so it only intercepts back presses while the fragment is started.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle or a missing DspManager.profile both leave the screen through
        // popBack, without building any state.
        arguments?.let {
            DspManager.profile?.let { profile ->
                buildInitialState(profile, it)
            } ?: popBack()
        } ?: popBack()
    }

    override fun showLoader() {
        // Progress is shown through mBaseView with no message, and dismissLoader hides it again.
        mBaseView.showProgress(null)
    }
}
