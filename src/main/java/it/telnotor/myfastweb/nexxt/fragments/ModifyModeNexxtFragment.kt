/*
 * Shows one mode of the current profile so it can be edited, or starts a new mode when no MODE
 * argument is given. onViewCreated reads the mode, shows the DspManager profile's picture and the
 * mode's name and icon, and adds the parental-control and compatibility child fragments once.
 * ModifyModeIconDialog reports name and icon changes through onSaveClicked. The compatibility
 * child switches the save button through mustActivateButton. save() gathers both children's lists
 * and sends EDIT or SET. The page pops only when the router's answer has the PROCESSED status.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentNexxtModifyModeBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBackFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.ModifyModeIconDialog
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspModeType
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspPropic
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.shouldVisualizeOnlyNexxtModes

/**
 * One mode of a profile, reached with PROFILE_UUID and MODE (no MODE: a new mode): its name and
 * icon, the categories it blocks and the profiles it suits, each in its own card; save sends the
 * mode changed (or the new one) to the router, delete takes a deletable mode away.
 */
class ModifyModeNexxtFragment : ProfileImageBackFragment(), ModifyModeIconDialog.ModifyModeIconItf,
    ModifyModeProfileCompatibilityFragment.OnButtonClicked {

    private var _binding: FragmentNexxtModifyModeBinding? = null
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, with the FragmentType that identifies this page to
     * the shared presenter.
     */
    private val mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_MODIFY_MODE, this)

    /**
     * Null means a new mode. In that case the name stays "" and the icon stays 0 until the icon
     * dialog sets them.
     */
    private var mMode: DspMode? = null
    private var mModeName = ""
    private var mModeIcon = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtModifyModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The defaults below are kept when no mode was passed.
        mMode = arguments?.getParcelable(MODE)
        mModeName = mMode?.name ?: mModeName
        mModeIcon = mMode?.modeIcon ?: mModeIcon
        // Editing is blocked when only the modes of the router may be shown, or when the mode is
        // read-only. A new mode (null) has no readOnly flag, so it counts as editable.
        val canModify = !shouldVisualizeOnlyNexxtModes() && mMode?.readOnly != true
        DspManager.getProfile()?.let { profile ->
            binding.ivProfileImage.setImageResource(
                DspUtils.getNexxtProfilePic(DspProfileType.fromString(profile.profileType), profile.profileIcon)
            )
        }
        showNameAndIcon()
        binding.layoutPencilEdit.root.visibility = if (canModify) View.VISIBLE else View.GONE
        binding.layoutPencilEdit.root.setOnClickListener {
            ModifyModeIconDialog.newInstance(this, mModeName, mModeIcon).show(childFragmentManager, ModifyModeIconDialog.TAG)
        }
        binding.btnModifyModeSave.visibility = if (canModify) View.VISIBLE else View.GONE
        binding.btnModifyModeSave.setOnClickListener { save() }
        // Delete needs an existing mode flagged deletable, so a new mode never shows it.
        binding.tvModifyModeDeleteMode.visibility = if (canModify && mMode?.deletable == true) View.VISIBLE else View.GONE
        binding.tvModifyModeDeleteMode.setOnClickListener {
            // Only the uuid is sent to delete the mode.
            mMode?.let { mPresenter.onSaveSettings(NexxtData(RequestType.DELETE, it.uuid)) }
        }
        // When the page is recreated the child fragments come back inside childFragmentManager, so
        // they are added only when the container is still empty; adding them again would stack
        // duplicates.
        if (childFragmentManager.findFragmentById(binding.flModifyModeParentalControl.id) == null) {
            // An existing mode hands a copy of its compatibility list and the edit flag to the
            // child; a new mode uses the overload that takes only the callback.
            val compatibility = mMode?.let {
                ModifyModeProfileCompatibilityFragment.newInstance(ArrayList(it.profileCompatibility), canModify, this)
            } ?: ModifyModeProfileCompatibilityFragment.newInstance(this)
            childFragmentManager.beginTransaction()
                .add(binding.flModifyModeParentalControl.id,
                    ModifyModeParentalControlFragment.newInstance(ArrayList(mMode?.parentalControl ?: emptyList()), canModify))
                .add(binding.flModifyModeProfileCompatibility.id, compatibility)
                .commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun showNameAndIcon() {
        binding.tvModifyModeName.text = mModeName
        binding.ivModifyModeIcon.setImageResource(DspPropic.fromInt(mModeIcon))
    }

    /** The mode with the name, icon, blocked categories and profiles shown: an edit, or a new mode. */
    private fun save() {
        // Both casts rely on the children added in onViewCreated being present in their
        // containers.
        val parentalControl = (childFragmentManager.findFragmentById(binding.flModifyModeParentalControl.id)
                as ModifyModeParentalControlFragment).parentalControlList
        val compatibility = (childFragmentManager.findFragmentById(binding.flModifyModeProfileCompatibility.id)
                as ModifyModeProfileCompatibilityFragment).getProfileCompatibilityList()
        // copy keeps the uuid and every other field of the loaded mode and replaces only the four
        // edited values.
        val mode = mMode?.copy(name = mModeName, modeIcon = mModeIcon, parentalControl = parentalControl,
            profileCompatibility = compatibility)
        if (mode != null) {
            mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, mode))
        } else {
            // A new mode is built from scratch with an empty uuid, type other and the fixed flag
            // values shown, plus the name, icon and lists gathered above.
            mPresenter.onSaveSettings(NexxtData(RequestType.SET, DspMode("", mModeName, compatibility, parentalControl,
                true, false, DspModeType.other, mModeIcon, "", null)))
        }
    }

    override fun onSaveClicked(name: String, icon: Int?) {
        mModeName = name
        // A null icon from the dialog keeps the current icon.
        mModeIcon = icon ?: mModeIcon
        showNameAndIcon()
    }

    override fun mustActivateButton(mustActivate: Boolean) {
        // The compatibility child decides this; _binding keeps a call made without a view from
        // throwing.
        _binding?.btnModifyModeSave?.isEnabled = mustActivate
    }

    override fun onSettingsSaved(data: NexxtData) {
        // An answer with any other status, or one that arrives while the page is hidden, leaves
        // the page where it is.
        if ((data.data as? GenericEditData)?.status == JobStatus.PROCESSED && isVisible) {
            findNavController().popBackStack()
        }
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun loadData(data: NexxtData) {}

    override fun showLoader() {}

    override fun dismissLoader() {}

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}
}
