/*
 * Runs the first step of creating a guest or security profile. The "profile_type" navigation
 * argument sets the texts, the image and the kind of profile to create. Clicking create builds a
 * DspSetProfile and sends it to the presenter as a SET request. The presenter answers through the
 * NewProfileView callbacks: on success the profile list and the new profile are stored in
 * DspManager and the screen moves to step 2, and on failure an error is shown. Abort returns to
 * the profiles list.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtNewProfileGuestSecurityStep1Binding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenter
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NewProfileView
import it.telnotor.myfastweb.utils.DLog

class NewProfileGuestSecurityStep1Fragment : BackNavigationFragment(), NewProfileView {

    private var _binding: LayoutNexxtNewProfileGuestSecurityStep1Binding? = null
    /**
     * Non-null accessor for the view binding, which throws if it is read before onCreateView has
     * set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created when the fragment is constructed, with this fragment as its view, so every presenter
     * callback comes back into the methods below.
     */
    private val mPresenter: NewProfilePresenter = NewProfilePresenterImpl(FragmentType.NEW_PROFILE, this)
    /**
     * Keeps the request from the last click so that onProfileCreated can pass it to DspManager; it
     * stays null until the first click.
     */
    private var mNewProfile: DspSetProfile? = null
    /**
     * Used when no "profile_type" argument arrives; setViewByType overwrites it otherwise.
     */
    private var mProfileType: ProfileType = ProfileType.GUESTS

    companion object {
        private val TAG = NewProfileGuestSecurityStep1Fragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtNewProfileGuestSecurityStep1Binding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.nexxt_title_new_profile), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.mainNavBarColor))
        // Runs before setListeners so that mProfileType is already set when a click handler reads
        // it.
        setViewByType()
        setListeners()
    }

    private fun setListeners() {
        binding.btnCreateProfile.setOnClickListener{ onCreateProfileClicked(it) }
        binding.btnProfileSetupAbort.setOnClickListener{ onAbortClicked(it) }
    }

    private fun onCreateProfileClicked(view: View) {
        mPresenter.sendEventTracking("Profile NeXXt Action", "Create Profile", "Creazione Profilo")

        var profileName = MyTelnotor.getGlobalContext().getString(R.string.nexxt_guest)
        // Guest is the default; only SECURITY switches both values, so SECURITY gives the
        // nexxt_security name with DspProfileType.safeHome.
        var profileType = DspProfileType.guest

        if (mProfileType == ProfileType.SECURITY) {
            profileName = MyTelnotor.getGlobalContext().getString(R.string.nexxt_security)
            profileType = DspProfileType.safeHome
        }

        // The first and last arguments are the same fixed values for both profile types.
        val newProfile = DspSetProfile(
            "",
            profileName,
            profileType,
            3
        )
        mNewProfile = newProfile

        // No result is returned here; the outcome arrives later through onProfileCreated,
        // onProfileCreationFailed or onSettingsFailed.
        mPresenter.onSaveSettings(NexxtData(RequestType.SET, newProfile))
    }

    private fun onAbortClicked(view: View) {
        // Hands back-navigation handling back to the host before leaving the flow.
        host?.setFragmentHandlesBackNavigation(false)
        if(isVisible) {
            val currentDestination = findNavController().currentDestination
            // Navigates only while this step is the current destination, so a repeated or late
            // click does not fire an action that the current destination does not define.
            if (currentDestination == null || currentDestination.id != R.id.newProfileGuestsSecurityStep1Fragment)
                return
            findNavController().navigate(R.id.action_newProfileGuestSecurityStep1Fragment_to_profilesFragment)
        }
    }

    private fun setViewByType() {
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("profile_type")) {
                val profileType = bundle["profile_type"]
                // Throws if the value under the key is null or is not a ProfileType.
                mProfileType = profileType as ProfileType

                // Any value other than SECURITY, GUESTS included, gets the guest texts and image.
                // Without the argument the layout keeps its own defaults.
                when (profileType) {
                    ProfileType.SECURITY -> {
                        binding.apply {
                            tvProfileSetupGuestSecurityTitle.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_new_profile_security_1_title)
                            tvProfileSetupGuestSecurityDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_new_profile_security_1_description)
                            ivProfileSetupGuestSecurity.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.img_profile_guest_safe_1, null))
                        }
                    }
                    else -> {
                        binding.apply {
                            tvProfileSetupGuestSecurityTitle.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_new_profile_guests_1_title)
                            tvProfileSetupGuestSecurityDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_new_profile_guests_1_description)
                            ivProfileSetupGuestSecurity.setImageDrawable(ResourcesCompat.getDrawable(MyTelnotor.getGlobalContext().getResources(), R.drawable.img_profile_guest_2, null))
                        }
                    }
                }
            }
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun loadData(data: NexxtData) {

    }

    override fun onSettingsSaved(data: NexxtData) {
    }

    override fun onProfileCreated(profilesData: GetAllProfilesData) {
        // Passes DspManager a new list copied from the response rather than the response's own
        // list.
        DspManager.setProfilesList(ArrayList<DspProfileBaseResponse>().apply {
            addAll(profilesData.profiles)
        })

        // Skipped if no profile was built by a click in this fragment instance.
        mNewProfile?.let {
            DspManager.setProfileSetup(it)
        }

        // Navigates now if visible; otherwise the code stays pending
        pendingCode = {
            if (isVisible) {
                findNavController().navigate(R.id.action_newProfileGuestsSecurityStep1Fragment_to_newProfileGuestsSecurityStep2Fragment)
                pendingCode = null
            }
        }

        pendingCode?.invoke()
    }

    override fun onProfileCreationFailed() {
        // Shows only a generic error string, and mNewProfile keeps the failed request.
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.nexxt_id_error_msg), Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsFailed(message: String?) {
        // The server message is passed on unchanged, even when it is null, with a single OK
        // button.
        mBaseView.showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.global_btn_positive_ok),null)
    }

}
