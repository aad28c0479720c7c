/*
 * Runs the last step of creating a non-adult profile, starting from the profile that the first
 * step stored in DspManager. If a profile is stored, it is copied into mNewProfile, the image and
 * the button label are set, and the create and abort listeners are attached. Tapping Create
 * removes both listeners before sending the save, so repeated taps cannot send it twice, and a
 * failure attaches them again. On success the profile list is stored and the screen moves to
 * welcome with the profile and the response as arguments. If the fragment is hidden at that
 * moment, the navigation is left in pendingCode.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtNewProfilePersonStep2Binding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenter
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NewProfileView
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList

class NewProfilePersonStep2Fragment: BackNavigationFragment(), NewProfileView {
    private var _binding: LayoutNexxtNewProfilePersonStep2Binding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private val mPresenter: NewProfilePresenter = NewProfilePresenterImpl(FragmentType.NEW_PROFILE, this)
    /**
     * Holds the copy of the profile stored by step 1 and is sent as the save request.
     */
    private var mNewProfile: DspSetProfile? = null

    private companion object {
        /**
         * Argument keys for the welcome destination.
         */
        const val PROFILE = "dsp_profile"
        const val PROFILES = "dsp_profiles"
        val TAG: String? = NewProfilePersonStep2Fragment::class.simpleName
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutNexxtNewProfilePersonStep2Binding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.create_new_profile), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_differentiation_yellow))
        //Controllo se il profilo è stato impostato
        val profile = DspManager.getProfileSetup()
        // With no stored profile, no listeners are attached, so both buttons do nothing.
        profile?.let {
            //Salvo il profilo impostato
            mNewProfile = DspSetProfile("", it.name, it.profileType, it.icon)
            binding.ivProfileSetupPersonStep2.setImageResource(R.drawable.ic_propic_round_2)
            // A kid profile gets the minor label, and teenager or any other type gets the major
            // label.
            binding.btnCreateProfile.text = when (it.profileType){
                DspProfileType.kid -> MyTelnotor.getGlobalContext().getString(R.string.create_profile_setup_end_minor)
                else -> MyTelnotor.getGlobalContext().getString(R.string.create_profile_setup_end_major)
            }
            setListeners()

        }
    }

    override fun loadData(data: NexxtData) {}

    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    /**
     * Called after the presenter saves the profile.
     */
    override fun onProfileCreated(profilesData: GetAllProfilesData) {
        DspManager.setProfilesList(profilesData.profiles as ArrayList<DspProfileBaseResponse>)
        val navigateToWelcome = {findNavController().navigate(R.id.action_profile_parental_control_fourth_step_to_welcome, bundleOf(PROFILE to mNewProfile, PROFILES to profilesData))}
        // Unlike step 1, this lambda does not clear pendingCode after it runs.
        if (isVisible) navigateToWelcome()
        else pendingCode = navigateToWelcome
    }

    override fun onProfileCreationFailed() {
        // Reattaches the listeners removed on click so the user can try again.
        setListeners()
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.toast_error_generic), Toast.LENGTH_SHORT).show()
    }

    override fun onSettingsFailed(message: String?) {
        mBaseView.showMessage(
            null,
            message,
            null,
            null,
            null,
            null,
            MyTelnotor.getGlobalContext().getString(R.string.close),
            null
        )
    }

    override fun showLoader() {
        // Shows the loader inside this layout instead of the base view's progress.
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    //region Private methods
    private fun setListeners() {
        // Removes the listeners first so a second tap cannot send a second request before the
        // presenter answers.
        binding.btnCreateProfile.setOnClickListener {
            removeListeners()
            mPresenter.sendEventTracking("Profile NeXXt Action", "Create Profile", "Creazione Profilo")
            mPresenter.onSaveSettings(NexxtData(RequestType.SET, mNewProfile))
            showLoader()
        }
        binding.btnProfileSetupAbort.setOnClickListener {
            // Both buttons go dead here, and navigation happens only when the fragment is visible
            // and the current destination is the last step.
            removeListeners()
            backNavigationHost?.setFragmentHandlesBackNavigation(false)
            if (isVisible) {
                findNavController().currentDestination?.let {
                    if (it.id == R.id.new_profile_last_step_parental_control) {
                        findNavController().navigate(R.id.action_profile_parental_control_fourth_step_to_parental_control_settings)
                    }
                }
            }
        }
    }

    private fun removeListeners() {
        // A null listener leaves the button with no click handler.
        binding.btnCreateProfile.setOnClickListener(null)
        binding.btnProfileSetupAbort.setOnClickListener(null)
    }

    //endregion
}
