/*
 * Shows the last screen of a profile-creation flow. It reads the profile being set up and the full
 * profile list from DspManager, then fills in a title, an invitation card, a profile count, a
 * horizontal row of profile icons and exit buttons. Hardware back and the toolbar up button share
 * one OnBackPressedCallback that returns to the first creation step. The BackNavigationHost
 * activity is told the fragment owns back navigation in onStart, and that flag is cleared in
 * onStop and before any exit. Invitation actions work on the last entry of the profile list, and
 * onDestroy discards the in-progress setup in DspManager.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtNewProfileFinalStepBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.adapters.OverlapDecoration
import it.telnotor.myfastweb.nexxt.adapters.ProfileCreationAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.extensions.makeLinkClickableWithInternalAction
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class NewProfileFinalStepFragment : BaseFragment(), ProfileGenericView {

    private var _binding: LayoutNexxtNewProfileFinalStepBinding? = null
    /**
     * Non-null accessor, valid only while a view exists; reading it before onCreateView throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Set in init from the profile setup held by DspManager.
     */
    private var mProfile: DspSetProfile? = null

    private var host: BackNavigationHost? = null

    /**
     * Registered in onStart against viewLifecycleOwner and removed in onStop.
     */
    private val callback = object : OnBackPressedCallback (true) {
        override fun handleOnBackPressed() {
            // Cleared first so the host stops treating back as handled by this fragment.
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible()) {
                // popBackStack returns false when the first step is not on the back stack, so the
                // destination is then opened fresh instead.
                if (!findNavController().popBackStack(R.id.nexxt_new_profile_first_step, false)) {
                    findNavController().navigate(R.id.nexxt_new_profile_first_step)
                }
            }
        }
    }

    /**
     * Created with the EDIT_PROFILE type; this screen uses it only to open the invitation terms
     * document.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.EDIT_PROFILE, this)

    /**
     * Filled from DspManager in init; the title count, the invitation logic, the button layout and
     * the icon adapter all read this same list.
     */
    private val mProfilesList: ArrayList<DspProfileBaseResponse> = ArrayList()

    companion object {
        private val TAG: String? = NewProfileFinalStepFragment::class.simpleName
    }

    /**
     * host stays null unless the activity implements BackNavigationHost, and every host?. call is
     * then skipped. The cast below throws a ClassCastException if the activity is not an
     * AppCompatActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            if (it is BackNavigationHost) {
                host = it
            }
            (it as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = LayoutNexxtNewProfileFinalStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun disableSaveBtn() {
        DLog.d(TAG, "disableSaveBtn: method not used here")
    }

    override fun dismissLoader() {
        DLog.d(TAG, "dismissLoader: method not used here")
    }

    override fun enableSaveBtn() {
        DLog.d(TAG, "enableSaveBtn: method not used here")
    }

    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData: method not used here")
    }

    override fun loadWidgetsOrViews() {
        DLog.d(TAG, "loadWidgetOrViews: method not used here")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Tied to fragment destruction, not view destruction, so the setup survives while the view
        // is recreated.
        DspManager.destroyProfileSetup()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up button runs exactly the same path as a system back press.
        return if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onSettingsFailed(message: String?) {
        DLog.d(TAG, "onSettingsFailed: method not used here")
    }

    override fun onSettingsSaved(data: NexxtData) {
        DLog.d(TAG, "onSettingsSaved: method not used here")
    }

    override fun onStart() {
        super.onStart()
        // While started, this fragment claims back navigation; onStop hands it back.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.create_profile), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.textColorNexxtPurple))
        init()
    }

    override fun showLoader() {
        DLog.d(TAG, "showLoader: method not used here")
    }

    /**
     * The list is refreshed first because the count text, the invitation listeners and the button
     * setup all read it. If getProfileSetup returns null, only the icon row is built, and the
     * title, invitation card, count and buttons keep their layout defaults.
     */
    private fun init() = with(binding) {
        mProfilesList.clear()
        mProfilesList.addAll(DspManager.getProfilesList())

        DspManager.getProfileSetup()?.let { profile ->
            mProfile = profile

            // Example: a safeHome profile gets a fixed sentence. A kid or teenager profile gets
            // its name plus the shared kids/teenagers label. Any other type gets its name plus the
            // label from DspProfileType.fromType.
            tvProfileSetupFinalStepTitle.text = if (profile.profileType == DspProfileType.safeHome) {
                getString(R.string.create_profile_success_really)
            } else {
                getString(
                    R.string.create_profile_success,
                    profile.name,
                    if (profile.profileType == DspProfileType.kid || profile.profileType == DspProfileType.teenager) {
                        getString(R.string.teenagers_and_kids)
                    } else DspProfileType.fromType(profile.profileType)
                )
            }

            setInvitationView(profile.profileType)

            activity?.let { activity ->
                Utils.setTextViewHTML(activity, tvProfilesQuantity, getString(R.string.you_created_profiles, mProfilesList.size))
            }
            setProfilesViewBySize()
        }

        setProfilesIconsLayout()
    }

    private fun setInvitationListeners() {
        // Reads the last profile in the list, so the list must be non-empty here. An already-sent
        // invitation shows the "sent" card; otherwise the invite card is shown with its button
        // wired.
        if (DspManager.isInvitationSent(mProfilesList[mProfilesList.lastIndex].profileUuid)) {
            binding.clInvitationSent.root.visibility = View.VISIBLE
        } else {
            binding.clInviteToProfile.root.visibility = View.VISIBLE
            binding.clInviteToProfile.btnProfileEditInvite.setOnClickListener {
                goToUserPowersFragment()
            }
        }
    }

    /**
     * The kid/teenager branch and the adult branch differ only in their strings and link text. A
     * null type or any other type hides all three invitation cards.
     */
    private fun setInvitationView(type: DspProfileType?) {
        when (type) {
            DspProfileType.kid, DspProfileType.teenager -> {

                binding.clInviteToProfile.tvProfileEditInviteTitle.text = MyTelnotor.getGlobalContext().getString(R.string.send_invite_title)
                // The description variant depends on whether the session is NexxtOne.
                if (SessionManager.getInstance().isNexxtOne)
                    binding.clInviteToProfile.tvProfileEditInviteDescription.text = MyTelnotor.getGlobalContext().getString(R.string.send_invite_description_nxt1)
                else
                    binding.clInviteToProfile.tvProfileEditInviteDescription.text = MyTelnotor.getGlobalContext().getString(R.string.send_invite_description_teen)
                // Turns the terms text inside the description into a link that opens the
                // invitation document.
                binding.clInviteToProfile.tvProfileEditInviteDescription.makeLinkClickableWithInternalAction(MyTelnotor.getGlobalContext().getString(R.string.terms_and_conditions), object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        openUserInvitationPdf()
                    }
                })
                setInvitationListeners()
            }
            DspProfileType.adult -> {
                binding.clInviteToProfile.tvProfileEditInviteTitle.text = MyTelnotor.getGlobalContext().getString(R.string.send_invite_title_child)
                if (SessionManager.getInstance().isNexxtOne)
                    binding.clInviteToProfile.tvProfileEditInviteDescription.text = MyTelnotor.getGlobalContext().getString(R.string.send_invite_description_child_nxt1)
                else
                    binding.clInviteToProfile.tvProfileEditInviteDescription.text = MyTelnotor.getGlobalContext().getString(R.string.send_invite_description_child)
                binding.clInviteToProfile.tvProfileEditInviteDescription.makeLinkClickableWithInternalAction(MyTelnotor.getGlobalContext().getString(R.string.terms_and_conditions_child), object : ClickableSpan(){
                    override fun onClick(widget: View) {
                        openUserInvitationPdf()
                    }
                })
                setInvitationListeners()
            }
            else -> {
                binding.clInviteToProfile.root.visibility = View.GONE
                binding.clInvitationSent.root.visibility = View.GONE
                binding.clInvitationAccepted.root.visibility = View.GONE
            }
        }
    }

    private fun openUserInvitationPdf() {
        // Does nothing when no configuration is loaded.
        SessionManager.getInstance().configuration?.let {
            mPresenter.onTermsAndConditionsClicked(it.secondaryUserInvitationPdf)
        }
    }

    private fun goToUserPowersFragment() {
        val arguments = Bundle()
        // The user powers screen receives should_resend_invitation as false.
        arguments.putBoolean("should_resend_invitation", false)
        val currentProfile = mProfilesList[mProfilesList.lastIndex]
        // The last profile in the list is stored in DspManager before navigating.
        DspManager.setProfile(currentProfile)
        // The isVisible guard stops navigation when the fragment is not on screen.
        if (isVisible) {
            findNavController().navigate(R.id.nexxt_new_profile_user_powers_fragment, arguments)
        }
    }

    @SuppressLint("InflateParams")
    private fun setProfilesIconsLayout() {

        // Skipped entirely if the fragment is not attached to an activity.
        activity?.let { nonNullActivity ->
            val llm = LinearLayoutManager(MyTelnotor.getGlobalContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }

            binding.rvProfileImages.apply {
                layoutManager = llm
                // OverlapDecoration receives the activity as its context.
                addItemDecoration(OverlapDecoration(nonNullActivity))
                setHasFixedSize(true)
                adapter = ProfileCreationAdapter(mProfilesList)
            }
        }

    }

    /**
     * Only a size of exactly seven takes the first branch. Every other size takes the second
     * branch, where visibilities are left as the layout defines them.
     */
    private fun setProfilesViewBySize() {

        // With seven profiles only the way back to the list is offered
        if (mProfilesList.size == 7) {

            binding.btnBackToProfilesList.setOnClickListener {
                // Back handling is released before leaving so the next screen is not blocked by
                // this fragment's claim.
                host?.setFragmentHandlesBackNavigation(false)
                goToDashboard()
            }

            binding.btnBackToProfilesList.visibility = View.VISIBLE
            binding.btnCreateAnotherProfile.visibility = View.GONE
            binding.btnProfileSetupAbort.visibility = View.GONE

        } else {

            binding.btnCreateAnotherProfile.setOnClickListener {
                if (isVisible) {
                    // Returns to the preliminary step to start another profile; if that step is
                    // not on the back stack, popBackStack returns false and nothing happens.
                    findNavController().popBackStack(R.id.NewProfilePreliminaryStepFragment, false)
                }
            }

            binding.btnProfileSetupAbort.setOnClickListener {
                host?.setFragmentHandlesBackNavigation(false)
                goToDashboard()
            }

        }

    }

    /**
     * Navigates to the dashboard only when the controller's current destination is
     * nexxt_profiles_fragment; from any other destination the call has no effect.
     */
    private fun goToDashboard() {
        if (isVisible) {
            if (findNavController().currentDestination?.id == R.id.nexxt_profiles_fragment) {
                findNavController().navigate(R.id.nexxt_dashboard_fragment)
            }
        }
    }
}
