/*
 * Lets the user edit the name and picture of the profile the presenter loads. onCreate makes the
 * presenter. onViewCreated wires the name field, the picture chooser and the buttons, then calls
 * the presenter's init and doFirstRequests. The presenter answers through loadData, which stores
 * the profile, fills the field and sets the presenter's baseline. Each name edit or picture choice
 * sends the current model to checkData, and the save button is switched through enableSaveBtn and
 * disableSaveBtn. A successful save copies the new values into DspManager's profile and pops back.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentNexxtDspEditProfileBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBackFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.PropicChooserDialog
import it.telnotor.myfastweb.nexxt.itf.PropicChooserCallback
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.DspEditProfilePresenter
import it.telnotor.myfastweb.nexxt.presenter.DspEditProfilePresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView

/**
 * The edit of the profile shown (the profile page's pencil): its name and picture, read from the
 * router; save sends them changed and goes back to the profile page, abort goes back unchanged.
 */
class DspEditProfileFragment : ProfileImageBackFragment(), ProfileGenericView, PropicChooserCallback {

    /**
     * Holds the binding only while a view exists; the presenter callbacks below use it
     * null-safely, so a late answer after onDestroyView does nothing.
     */
    private var _binding: FragmentNexxtDspEditProfileBinding? = null
    private val binding get() = _binding!!

    /**
     * Made in onCreate, so it already exists when onViewCreated wires listeners that call it.
     */
    private lateinit var mPresenter: DspEditProfilePresenter

    /**
     * Stays null until loadData runs, and the save click does nothing until then.
     */
    private var mProfile: DspProfileCompleteResponse? = null
    /**
     * Starts at 0 and is replaced by the loaded profile's icon, then by each pick from the
     * chooser; showPropic, model() and save all read it.
     */
    private var mPropic = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = DspEditProfilePresenterImpl(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtDspEditProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every text change, including the setText in loadData, runs a new check with the current
        // model.
        binding.etProfileEditName.doAfterTextChanged { mPresenter.checkData(model()) }
        binding.ivEditPropic.setOnClickListener {
            val chooser = PropicChooserDialog()
            // The chooser is handed the current icon and the PERSON type under the keys of
            // NewProfilePersonStep1Fragment; it answers through onPropicChosen.
            chooser.arguments = bundleOf(NewProfilePersonStep1Fragment.PROFILE_ICON to mPropic,
                NewProfilePersonStep1Fragment.PROFILE_TYPE to ProfileType.PERSON)
            chooser.show(childFragmentManager, PropicChooserDialog.PROPIC_CHOOSER_DIALOG)
        }
        binding.btnSaveProfileSettings.setOnClickListener {
            mProfile?.let {
                // The trimmed name and the chosen icon are written into the loaded object itself,
                // so after the click mProfile holds the values that onSettingsSaved reads back.
                it.name = binding.etProfileEditName.text.toString().trim()
                it.profileIcon = mPropic
                mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, it))
            }
        }
        // Abort takes the same path as a back press, through the back callback of the base
        // fragment.
        binding.btnEditProfileAbort.setOnClickListener { callback.handleOnBackPressed() }
        setToolbarCollapse()
        // init comes before doFirstRequests, which starts the load that ends in loadData.
        mPresenter.init()
        mPresenter.doFirstRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Holds the icon, the untrimmed field text (null if there is no text) and null as the third
     * value.
     */
    private fun model() = DspEditProfilePresenterImpl.DspEditProfilePresenterModel(
        mPropic, binding.etProfileEditName.text?.toString(), null)

    private fun showPropic() {
        binding.ivPropic.setImageResource(
            DspUtils.getNexxtProfilePic(DspProfileType.fromString(mProfile?.profileType), mPropic))
    }

    override fun loadWidgetsOrViews() {}

    /** The profile as the router has it: its name and picture are shown and become what save compares against. */
    override fun loadData(data: NexxtData) {
        // Data of any other kind, or a missing profile, leaves the page as it is.
        val profile = (data.data as? GetProfileData)?.profile ?: return
        mProfile = profile
        mPropic = profile.profileIcon
        binding.etProfileEditName.setText(profile.name ?: "")
        showPropic()
        // The baseline goes to the presenter before the first check, so the loaded values are
        // checked against themselves.
        mPresenter.setInitialData(model())
        mPresenter.checkData(model())
    }

    override fun onPropicChosen(propic: Int) {
        mPropic = propic
        showPropic()
        mPresenter.checkData(model())
    }

    /** The profile page and the profile lists read the profile kept in DspManager. */
    override fun onSettingsSaved(data: NexxtData) {
        // Nothing is copied when DspManager has no profile; the name is the trimmed one set at
        // save time.
        DspManager.getProfile()?.let {
            it.name = mProfile?.name
            it.profileIcon = mPropic
        }
        // The page pops back only while it is visible. Back handling is handed back to the host
        // first, and a null host skips that call.
        if (isVisible) {
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {}

    override fun dismissLoader() {}

    /**
     * Uses _binding so that a call made after the view is gone is ignored instead of throwing.
     */
    override fun enableSaveBtn() {
        _binding?.btnSaveProfileSettings?.isEnabled = true
    }

    override fun disableSaveBtn() {
        _binding?.btnSaveProfileSettings?.isEnabled = false
    }
}
