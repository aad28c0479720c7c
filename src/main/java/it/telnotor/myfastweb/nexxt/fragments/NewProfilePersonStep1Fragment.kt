/*
 * Runs the first step of creating a person profile, where the user picks a name, an adult or
 * teenager type and an icon. Tapping Next checks that the name is 2 to 12 characters long and then
 * builds a DspSetProfile. An adult profile is sent to the presenter to be saved, and the
 * presenter's answer comes back through the NewProfileView callbacks. A teenager or kid profile is
 * stored in DspManager and the screen moves on to the next step. When the save succeeds,
 * onProfileCreated stores the setup and the profile list in DspManager and navigates to the
 * welcome screen.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtNewProfilePersonStep1Binding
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

import java.util.regex.Pattern

class NewProfilePersonStep1Fragment : BackNavigationFragment(), PropicChooserCallback, NewProfileView {
    private var _binding: LayoutNexxtNewProfilePersonStep1Binding? = null
    /**
     * Non-null access to _binding, which throws NullPointerException if it is read before
     * onCreateView assigns it.
     */
    private val binding get() = _binding!!

    /**
     * The presenter receives this fragment as its view, so save results come back through
     * onProfileCreated, onProfileCreationFailed, onSettingsFailed and the loader callbacks.
     */
    private val mPresenter: NewProfilePresenter = NewProfilePresenterImpl(FragmentType.NEW_PROFILE, this)
    /**
     * Icon id that goes to DspPropic.fromInt for display and into the new DspSetProfile, and is
     * sent to the chooser dialog as the current choice.
     */
    private var mPropic: Int = 1    //Valore di default
    /**
     * Null until a name passes validation in checkProfileNameLength, so onProfileCreated stores a
     * setup only once that has happened.
     */
    private var mNewProfile: DspSetProfile? = null

    companion object {
        /**
         * Bundle keys for the arguments of PropicChooserDialog.
         */
        const val PROFILE_TYPE = "dsp_profile_type"
        const val PROFILE_ICON = "dsp_profile_icon"
        private val TAG: String? = NewProfilePersonStep1Fragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = LayoutNexxtNewProfilePersonStep1Binding.inflate(inflater,container,false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.create_new_profile), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.color_differentiation_yellow))
        // Next stays disabled until a type button is tapped, because setPersonTypeEnabled is the
        // only place that enables it.
        binding.btnProfileSetupNext.isEnabled = false
        setPersonTypeSelectorListeners()
    }

    override fun loadData(data: NexxtData) {}

    /**
     * Called by PropicChooserDialog; the parameter shadows the field, so the field is reached
     * through this.
     */
    override fun onPropicChosen(mPropic: Int) {
        this.mPropic = mPropic
        binding.ivProfileSetupPersonPropic.setImageResource(DspPropic.fromInt(mPropic))
    }

    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    /**
     * Reached after the presenter saves an adult profile.
     */
    override fun onProfileCreated(profilesData: GetAllProfilesData) {
        //Creazione di una lista di tipo più generico
        val allProfilesList = arrayListOf<DspProfileBaseResponse>()
        allProfilesList.addAll(profilesData.profiles)
        mNewProfile?.let { DspManager.setProfileSetup(it) }
        DspManager.setProfilesList(allProfilesList)
        // The lambda navigates only while the fragment is visible and clears pendingCode only
        // after navigating, so if it runs while hidden it stays in pendingCode.
        pendingCode = {
            if (isVisible) {
                findNavController().navigate(R.id.action_step1_fragment_to_profile_welcome)
                pendingCode = null
            }
        }
        // First attempt runs at once.
        pendingCode?.invoke()
    }

    /**
     * Only a toast is shown, and the screen is left as it is so Next can be tapped again.
     */
    override fun onProfileCreationFailed() {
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
        mBaseView.showProgress(null)
    }

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    //region Private methods
    private fun setPersonTypeEnabled(which: Button) {
        // Marks the button selected with a checkmark drawable at its end and enables Next.
        binding.btnProfileSetupNext.isEnabled = true
        val check = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_checkmark)
        which.isSelected = true
        which.setCompoundDrawablesWithIntrinsicBounds(null, null, check, null)
    }

    private fun setPersonTypeDisabled(which: Button) {
        // Clears the selection and removes every compound drawable, including the checkmark.
        which.isSelected = false
        which.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    private fun setPersonTypeSelectorListeners() {
        binding.tvProfileSetupAdult.setOnClickListener {
            // Tapping the button that is already selected does nothing, and selecting one button
            // deselects the other, so at most one type is selected at a time.
            if (!binding.tvProfileSetupAdult.isSelected) {
                setPersonTypeEnabled(binding.tvProfileSetupAdult)
                setPersonTypeDisabled(binding.tvProfileSetupTeenager)
            }
        }
        binding.tvProfileSetupTeenager.setOnClickListener {
            if (!binding.tvProfileSetupTeenager.isSelected) {
                setPersonTypeEnabled(binding.tvProfileSetupTeenager)
                setPersonTypeDisabled(binding.tvProfileSetupAdult)
            }
        }
        // The dialog gets the current icon and the PERSON type, and the user's choice returns
        // through onPropicChosen.
        binding.ivEditPropic.setOnClickListener {
            //Apro il popup di scelta Icona
            val chooser = PropicChooserDialog()
            val data = Bundle()
            data.putInt(PROFILE_ICON, mPropic)
            data.putSerializable(PROFILE_TYPE, ProfileType.PERSON)
            chooser.arguments = data
            chooser.show(childFragmentManager, PropicChooserDialog.PROPIC_CHOOSER_DIALOG)
        }
        binding.btnProfileSetupAbort.setOnClickListener {
            backNavigationHost?.setFragmentHandlesBackNavigation(false)  //Riabilito la back del bottone indietro
            if (isVisible) {
                findNavController().currentDestination?.let {
                    // Navigates only when the current destination is this step, since the
                    // Navigation component throws IllegalArgumentException for an action that the
                    // current destination does not define.
                    if (it.id == R.id.new_profile_first_step) {
                        findNavController().navigate(R.id.action_step1_fragment_to_setup_fragment)
                    }
                }
            }
        }
        binding.btnProfileSetupNext.setOnClickListener {
            //Verifico la validità del nome del profilo (tra 2 e 12 caratteri)
            checkProfileNameLength()
        }
    }

    private fun checkProfileNameLength() {
        // "." does not match line terminators, so a name such as "Al" passes, while "A", an empty
        // name, a 13-character name or a name containing a newline fails.
        val expRegTest = Pattern.compile("^.{2,12}$")
        // Regex.matches needs the whole input to match.
        val matcher = expRegTest.toRegex()
        if (!matcher.matches(binding.etProfileSetupPersonName.text.toString()))
            showMessage(null, MyTelnotor.getGlobalContext().getString(R.string.alert_profile_name_length), null, null, MyTelnotor.getGlobalContext().getString(R.string.close)) { dialog, _ ->
                dialog?.dismiss()
            }
        else {
            //Creo un nuovo oggetto di tipo DspSetProfile in modo tale da poter registrare il profilo nella lista
            mNewProfile = DspSetProfile("", getPersonName(), getSelectedProfileType(), mPropic)
            //Se il profilo è di tipo ADULT eseguo la creazione del profilo altrimenti (TEENAGER / KID) passo alla schermata successiva
            mNewProfile?.let {
                // An adult profile is saved now, and the result arrives in onProfileCreated or
                // onProfileCreationFailed. A teenager or kid profile is only stored here, and step
                // 2 reads it with DspManager.getProfileSetup.
                if (it.profileType == DspProfileType.adult) {
                    //Effettuo la creazione dell'utente
                    mPresenter.sendEventTracking("Profile NeXXt Action", "Create Profile", "Creazione Profilo")
                    // RequestType.SET wraps the new profile as the save request.
                    mPresenter.onSaveSettings(NexxtData(RequestType.SET, mNewProfile))
                } else if (it.profileType == DspProfileType.teenager || it.profileType == DspProfileType.kid) {
                    //Salvo in memoria il profilo appena creato e vado alla schermata successiva
                    DspManager.setProfileSetup(it)
                    // If the fragment is hidden or on another destination, nothing navigates, even
                    // though the profile is already stored in DspManager.
                    if (isVisible) {
                        findNavController().currentDestination?.let { currentDestination ->
                            if (currentDestination.id == R.id.new_profile_first_step) {
                                findNavController().navigate(R.id.action_step1_fragment_to_profile_name_step)
                            }
                        }
                    }

                }
            }
        }
    }

    private fun getPersonName(): String {
        val name = binding.etProfileSetupPersonName.text.toString()
        // An empty text field is replaced by the default profile name string.
        return if (name == "") MyTelnotor.getGlobalContext().getString(R.string.profile_person_name_default) else name
    }

    private fun getSelectedProfileType(): DspProfileType {
        // Returns adult or teenager from the selected button and falls back to adult when neither
        // button is selected.
        return when {
            binding.tvProfileSetupAdult.isSelected -> DspProfileType.adult
            binding.tvProfileSetupTeenager.isSelected -> DspProfileType.teenager
            else -> DspProfileType.adult
        }
    }
    //endregion
}
