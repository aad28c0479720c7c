package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtProfileTypeContentBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBackFragment
import it.telnotor.myfastweb.nexxt.model.DspMode
import it.telnotor.myfastweb.nexxt.model.GetProfileData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView

/**
 * The page of one router profile: its picture, name and role on top, then the cards of the
 * profile (modes, devices, security, online activities, digital wellness) placed in their
 * containers. The cards lead from here to the screens that change the profile.
 */
class ProfileTypeContentNexxtFragment : ProfileImageBackFragment(), ProfileGenericView,
    ProfileTypeContentModeFragment.Action, ProfileTypeContentSecurityServiceFragment.Action,
    ProfileTypeContentActivitiesFragment.Action, ProfileTypeContentDevicesFragment.Action {

    private var _binding: FragmentNexxtProfileTypeContentBinding? = null
    /**
     * Valid only between onCreateView and view destruction.
     */
    private val binding get() = _binding!!

    private lateinit var mPresenter: ProfileGenericPresenter

    /**
     * The cards are added once; a recreated view finds them in the child fragment manager. A
     * recreated fragment replaces the cards the system restored, as these lack their callbacks.
     */
    private var mCardsAdded = false

    /** The profiles page's kid area opens the page on all the kids, not on one profile. */
    private val mShouldShowKids get() = arguments?.getBoolean("should_show_kids", false) == true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtProfileTypeContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DspManager.getProfile()?.let { profile ->
            binding.tvProfileStartTitle.text = profile.name ?: ""
            binding.ivProfileImage.setImageResource(
                DspUtils.getNexxtProfilePic(DspProfileType.fromString(profile.profileType), profile.profileIcon)
            )
        }
        // A read-only secondary user cannot edit the profile.
        binding.layoutPencilEdit.visibility =
            if (DspManager.getDspUserRole() == DspUserRole.userreadonly) View.GONE else View.VISIBLE
        binding.layoutPencilEdit.setOnClickListener { navigate(R.id.action_profileTypeContent_to_editProfile, profileArgs()) }
        setToolbarCollapse()
        mPresenter.init()
        // The kids' page shows the kids' cards (modes, devices, activities) and asks for no one profile.
        if (!mShouldShowKids) mPresenter.doFirstRequests()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun loadWidgetsOrViews() {
        if (mCardsAdded) return
        mCardsAdded = true
        childFragmentManager.beginTransaction()
            .replace(binding.flProfileTypeContentModes.id, ProfileTypeContentModeFragment.newInstance(this, arguments))
            .replace(binding.flProfileTypeContentDevices.id, ProfileTypeContentDevicesFragment.newInstance(mShouldShowKids, false, this))
            .replace(binding.flProfileTypeContentActivities.id, ProfileTypeContentActivitiesFragment.newInstance(mShouldShowKids, false, this))
            .also { if (!mShouldShowKids) it.replace(binding.flProfileTypeContentSecurity.id, ProfileTypeContentSecurityServiceFragment.newInstance(this))
                .replace(binding.flProfileTypeContentWellness.id, ProfileDigitalWellnessFragment()) }
            .commit()
    }

    /**
     * The complete profile read from the router is kept in DspManager, where the cards read it; the
     * devices and security cards read it as they bind their views, so they bind again once it has
     * come (also the views built anew when the page is shown again). A reply that comes after the
     * page has been left (its view gone) only keeps the profile.
     */
    override fun loadData(data: NexxtData) {
        val profile = (data.data as? GetProfileData)?.profile ?: return
        DspManager.setCompleteProfile(profile)
        if (_binding == null) return
        _binding?.tvProfileStartTitle?.text = profile.name ?: ""
        _binding?.nexxtProfileRoleAdmin?.visibility = if (profile.userRole == DspUserRole.admin.name) View.VISIBLE else View.GONE
        childFragmentManager.fragments.filter { it.view != null && (it is ProfileTypeContentDevicesFragment || it is ProfileTypeContentSecurityServiceFragment) }
            .forEach { (it as ProfileGenericView).loadWidgetsOrViews() }
    }

    private fun profileArgs(): Bundle =
        bundleOf(ProfileBaseFragment.PROFILE_UUID to DspManager.getProfile()?.profileUuid)

    private fun navigate(actionId: Int, args: Bundle) {
        // Only from this screen, so a late tap cannot navigate from another destination.
        if (isVisible) {
            findNavController().navigate(actionId, args)
        }
    }

    override fun navigateToModifyMode(profileUuid: String, dspMode: DspMode) {
        navigate(R.id.action_profileTypeContent_to_modifyMode,
            bundleOf(ProfileBaseFragment.PROFILE_UUID to profileUuid, ProfileBaseFragment.MODE to dspMode))
    }

    override fun navigateToModifyModeForAdd(profileUuid: String) {
        navigate(R.id.action_profileTypeContent_to_modifyMode, bundleOf(ProfileBaseFragment.PROFILE_UUID to profileUuid))
    }

    override fun navigateToContentModeInnerFragment(profileUuid: String, modes: ArrayList<DspMode>) {
        navigate(R.id.action_profileTypeContent_to_contentModeInner,
            bundleOf(ProfileBaseFragment.PROFILE_UUID to profileUuid, ProfileBaseFragment.MODES_LIST to modes))
    }

    override fun navigateToReportActivities(profileUuid: String) {
        navigate(R.id.action_profileTypeContent_to_onlineActivities, bundleOf(ProfileBaseFragment.PROFILE_UUID to profileUuid))
    }

    override fun navigateToOnlineActivitiesNexxtInnerFragment(uuid: String?) {
        navigate(R.id.action_profileTypeContent_to_onlineActivities, bundleOf(ProfileBaseFragment.PROFILE_UUID to uuid))
    }

    override fun updateBoosterValue(status: Boolean) {
        DspManager.completeProfile?.boost = status
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoader() {}

    override fun dismissLoader() {}

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}
}
