/*
 * Runs the first step of creating an environment-type profile: the user chooses an icon through a
 * dialog and types a name. Next checks the name length and sends a SET request through the
 * presenter. onProfileCreated stores the new profile and the returned profile list in DspManager
 * and moves on to the confirm screen, while Abort moves to the abort screen. Both moves go through
 * the inherited pendingCode closure, which navigates only while the fragment is visible and clears
 * itself once it has run.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtNewEnvironmentStep1Binding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.PropicChooserDialog
import it.telnotor.myfastweb.nexxt.itf.PropicChooserCallback
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.DspSetProfile
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenter
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NewProfileView
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList

class NewProfileEnvironmentStep1Fragment : BackNavigationFragment(), PropicChooserCallback, NewProfileView {


    private var _binding: LayoutNexxtNewEnvironmentStep1Binding? = null
    private val binding get() = _binding!!

    /**
     * Index of the chosen icon, which is passed to the chooser dialog and written into the new
     * profile.
     */
    private var mPropic = 4
    /**
     * Holds the profile from the time it is sent until onProfileCreated, which stores it in
     * DspManager.
     */
    private var mNewProfile: DspSetProfile? = null

    private val mPresenter: NewProfilePresenter = NewProfilePresenterImpl(FragmentType.NEW_PROFILE, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        _binding = LayoutNexxtNewEnvironmentStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.new_profile_navigation_title), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_primary))
        // Next starts enabled because the name is checked when it is tapped, not while typing.
        binding.btnProfileSetupNext.isEnabled = true
        setPersonTypeSelectorListeners()
    }

    /**
     * The regex must match the whole text: "A" fails and shows the warning dialog without sending
     * anything, while "Casa" (4 characters) passes.
     */
    private fun checkProfileNameLength() {
        val patternString = "^.{2,12}$"    // from 2 to 12 (Inclusive)
        val matcher = Regex(patternString)

        if(!matcher.matches(binding.etProfileSetupEnvironmentName.text.toString())) {
            showMessage(null, MyTelnotor.getGlobalContext().getString(R.string.new_profile_name_length_warning), null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), { dialog, _ -> dialog?.dismiss() })
            return
        }
        mPresenter.sendEventTracking("Profile NeXXt Action", "Create Profile", "Creazione Profilo")
        // The profile is built with an empty id, the ambient type and the current icon index.
        val newProfile = DspSetProfile("", getEnvironmentName(), DspProfileType.ambient, mPropic)
        mNewProfile = newProfile
        mPresenter.onSaveSettings(NexxtData(RequestType.SET, newProfile))
    }

    /**
     * Text that is exactly empty is replaced by the localised default environment name.
     */
    private fun getEnvironmentName(): String {
        return when(binding.etProfileSetupEnvironmentName.text.toString()) {
            "" -> MyTelnotor.getGlobalContext().getString(R.string.environment)
            else -> binding.etProfileSetupEnvironmentName.text.toString()
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    private fun setPersonTypeSelectorListeners() {
        binding.ivEditPropic.setOnClickListener{
            val dialogFragment = PropicChooserDialog()
            val bundle = Bundle()
            // The dialog receives the current icon under PROFILE_ICON and the ENVIRONMENT profile
            // type, and reports the user's choice back through onPropicChosen.
            bundle.putInt(PROFILE_ICON, mPropic)
            bundle.putSerializable("dsp_profile_type", ProfileType.ENVIRONMENT)
            dialogFragment.arguments = bundle
            // The dialog is shown only while the fragment is visible, so it is not added to a
            // fragment manager that is off screen.
            if(isVisible)
                dialogFragment.show(childFragmentManager, PropicChooserDialog.PROPIC_CHOOSER_DIALOG)
        }

        binding.btnProfileSetupAbort.setOnClickListener {
            // Back handling is handed back to the host before leaving this screen.
            backNavigationHost?.setFragmentHandlesBackNavigation(false)

            // If the fragment is not visible, the closure does nothing and stays stored in
            // pendingCode, because it clears itself only after a visible run.
            pendingCode = {
                if(isVisible) {
                    // Checking the current destination keeps a repeated tap from navigating again
                    // after the controller has already left this screen.
                    if(findNavController().currentDestination?.id == R.id.newProfileEnvironmentStep1Fragment)
                        findNavController().navigate(R.id.dashboard_newProfileAbortfragment)
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }

        binding.btnProfileSetupNext.setOnClickListener {
            checkProfileNameLength()
        }
    }

    override fun onPropicChosen(propic: Int) {
        mPropic = propic
        // DspPropic.fromInt turns the chosen index into the drawable shown in the preview.
        binding.ivProfileSetupPersonPropic.setImageResource(DspPropic.fromInt(propic))
    }

    /**
     * The profiles are copied into a new list, and both the setup and the list are stored in
     * DspManager before navigating to the confirm fragment.
     */
    override fun onProfileCreated(profilesData : GetAllProfilesData) {
        val profileList = ArrayList<DspProfileBaseResponse>()
        profileList.addAll(profilesData.profiles)
        mNewProfile?.let { DspManager.setProfileSetup(it) }
        DspManager.setProfilesList(profileList)
        pendingCode = {
            if(isVisible) {
                if(findNavController().currentDestination?.id == R.id.newProfileEnvironmentStep1Fragment)
                    findNavController().navigate(R.id.dashboard_newProfileConfirmFragment)
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    override fun onProfileCreationFailed() {
        Toast.makeText(MyTelnotor.getGlobalContext(), MyTelnotor.getGlobalContext().getString(R.string.landing_fwa_blacklist_desc), Toast.LENGTH_SHORT).show()
    }

    override fun enableSaveBtn() {
        // Unused
    }

    override fun disableSaveBtn() {
        // Unused
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Unused
    }

    /**
     * The failure message appears in a dialog with an OK button and no click handler.
     */
    override fun onSettingsFailed(message: String?) {
        mBaseView.showMessage(null, message, null, null, MyTelnotor.getGlobalContext().getString(R.string.ok), null)
    }

    override fun loadData(data: NexxtData) {
        // Unused
    }

    companion object {
        private val TAG = NewProfileEnvironmentStep1Fragment::class.simpleName
        /**
         * Argument key under which the current icon index is passed to PropicChooserDialog.
         */
        const val PROFILE_ICON = "dsp_profile_icon"
    }
}
