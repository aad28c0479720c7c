/*
 * Shows the profile list returned by ProfileGenericPresenterImpl, split into sections by profile
 * type. The presenter is created with this fragment as its view and is asked for data on every
 * onStart, and loadData receives the result. setProfilesData stores the list in DspManager, sets
 * up the create button and fills one RecyclerView of OnlineNexxtProfilesAdapter per section. Item
 * taps and the kid arrow go to the ProfileInnerItf host given to newInstance. Pencil taps resolve
 * the profile by uuid and navigate to the detail screen.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentProfileStartInnerBinding
import it.telnotor.myfastweb.nexxt.adapters.OnlineNexxtProfilesAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class ProfileStartInnerFragment : ProfileBaseFragment(), NetworkSettingsView, ProfileGenericView {
    private var _binding: FragmentProfileStartInnerBinding? = null
    /**
     * Non-null view of _binding, which is assigned in onCreateView; reading it before then throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, tagged FragmentType.PROFILE_INNER, with this
     * fragment passed as its view.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.PROFILE_INNER, this)

    /**
     * Host contract: onListResponse gets the total profile count, onItemClicked gets the uuid of a
     * tapped row, and onKidArrowClicked fires from the kid header row.
     */
    interface ProfileInnerItf {
        fun onListResponse(responseSize: Int)
        fun onItemClicked(uuid: String)
        fun onKidArrowClicked()
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it and the latest newInstance call
         * wins; an instance created any other way throws UninitializedPropertyAccessException on
         * the first callback.
         */
        private lateinit var mCallback : ProfileInnerItf
        private val TAG = ProfileStartInnerFragment::class.simpleName
        fun newInstance(callback: ProfileInnerItf): ProfileStartInnerFragment {
            mCallback = callback
            return ProfileStartInnerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileStartInnerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun getScreenName(): String {
        return "NeXXt - Profili"
    }

    override fun isGAScreenTrackable(): Boolean {
        return true
    }

    /**
     * Left empty because the views are populated in setProfilesData once loadData runs.
     */
    override fun loadWidgetsOrViews() {
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen reloads the profile list.
        mPresenter.doFirstRequests()
    }

    @SuppressLint("InflateParams")
    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "data received -> $data")
        // Unchecked cast: a payload of any type other than GetAllProfilesData throws
        // ClassCastException here.
        val responseList = data.data as GetAllProfilesData
        // The host gets the full count before the sections are built, including profiles that
        // match no section here.
        mCallback.onListResponse(responseList.profiles.size)
        // The cast succeeds only if profiles is an ArrayList at runtime.
        setProfilesData(responseList.profiles as ArrayList<DspProfileBaseResponse>)
    }

    /**
     * The save, settings and failure callbacks below only log, since this screen has no save
     * action.
     */
    override fun disableSaveBtn() {
        DLog.d(TAG, "disableSaveBtn")
    }

    override fun enableSaveBtn() {
        DLog.d(TAG, "enableSaveBtn")
    }

    override fun onSettingsFailed(msg: String?) {
        DLog.e(TAG, "onSettingsFailed -> $msg")
    }

    override fun onSettingsSaved(data: NexxtData) {
        DLog.d(TAG, "onSettingsSaved -> $data")
    }

    override fun showLoader() {
        DLog.d(TAG, "showLoader")
        mBaseView.showProgress(null)
        // The content root is hidden while loading and shown again in dismissLoader, so stale rows
        // are not visible during a request.
        binding.clRoot.visibility = View.GONE
    }

    override fun dismissLoader() {
        DLog.d(TAG, "dismissLoader")
        mBaseView.hideProgress()
        binding.clRoot.visibility = View.VISIBLE
    }

    @SuppressLint("InflateParams")
    private fun setProfilesData(list: ArrayList<DspProfileBaseResponse>) {
        // Stores the full list in DspManager before any section is built; onEditClick and the kids
        // section read profiles through DspUtils rather than from this list.
        DspManager.setProfilesList(list)
        // Creating is allowed only below seven profiles, for example 6 enables the button and 7
        // disables it.
        binding.btnProfileStartCreate.isEnabled = list.size < 7
        binding.btnProfileStartCreate.setOnClickListener {
            // The listener removes itself on the first tap so a double tap cannot navigate twice;
            // it is set again only when setProfilesData runs again.
            it.setOnClickListener(null)
            // Navigation happens only while the fragment is attached and the controller still sits
            // on this start destination, so the action id is valid from there.
            if (isAdded && findNavController().currentDestination?.id == R.id.nexxt_profile_start_fragment)
                findNavController().navigate(R.id.action_nexxt_profile_start_to_nexxt_profile_type)
        }
        // Sections are built as persons, kids, environments, security, then guests.
        setPersonLayout(list)
        setKidsList()
        setEnvironmentsList(list)
        setSecurityList(list)
        setGuestsList(list)
    }

    private fun setKidsList() {
        // Kid profiles come from DspUtils rather than from the list passed to setProfilesData, so
        // they are not filtered by type here.
        val kidsList = DspUtils.getKidsProfiles()
        if (kidsList.isEmpty()) {
            // Hides the whole kid area, header row included, when there are no kid profiles.
            binding.llProfileStartAreaKid.root.visibility = View.GONE
            return
        }
        binding.llProfileStartAreaKid.clProfileStartKid.setOnClickListener { mCallback.onKidArrowClicked() }

        // Without an attached activity the adapter is not created and the section stays visible
        // but empty.
        activity?.let { activityNotNull ->
            val linearLayoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            binding.llProfileStartAreaKid.rvProfileStartKidList.layoutManager = linearLayoutManager
            val adapter = OnlineNexxtProfilesAdapter(activityNotNull,
                kidsList,
                reduceItems = false,
                removeKidsDescription = false,
                object : OnlineNexxtProfilesAdapter.OnlineNexxtAdapterCallback {
                    override fun onItemClick(uuid: String) {
                        DLog.d(TAG, "onItemClick kidsAdapter position -> $uuid")
                        mCallback.onItemClicked(uuid)
                    }

                    override fun onPencilClick(uuid: String) {
                        DLog.d(TAG, "onPencilClick kidsAdapter position -> $uuid")
                        onEditClick(uuid)
                    }
                }
            )
            binding.llProfileStartAreaKid.rvProfileStartKidList.adapter = adapter
        }
    }

    /**
     * Resolves the uuid to a stored profile, makes it the current profile in DspManager and opens
     * the detail screen with is_from_content set to false. An unknown uuid shows a generic error
     * toast instead.
     */
    private fun onEditClick(uuid: String) {
        val dspProfileResponseByUuid = DspUtils.getProfileByUuid(uuid)

        if (dspProfileResponseByUuid != null) {
            DspManager.setProfile(dspProfileResponseByUuid)
            val bundle = Bundle()
            bundle.putBoolean("is_from_content", false)

            // The same attached-and-on-this-destination check as the create button guards this
            // navigation.
            if (isAdded && findNavController().currentDestination?.id == R.id.nexxt_profile_start_fragment)
                findNavController().navigate(R.id.action_nexxt_profile_start_to_nexxt_profile_detail, bundle)
        } else {
            showGenericErrorToast()
        }
    }

    /**
     * Collects profiles whose profileType maps to DspProfileType.guest; a profile typed guest
     * appears only in this section.
     */
    private fun setGuestsList(list: ArrayList<DspProfileBaseResponse>) {
        val filteredList: ArrayList<DspProfileBaseResponse> = ArrayList()

        list.forEach {
            if (DspProfileType.fromString(it.profileType) == DspProfileType.guest) {
                filteredList.add(it)
            }
        }

        if (filteredList.isEmpty()) {
            // The guest block is hidden when no profile matches, so no empty header is shown.
            binding.llGuests.visibility = View.GONE
            return
        }

        activity?.let { activityNotNull ->
            binding.rvGuests.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            val adapter = OnlineNexxtProfilesAdapter(activityNotNull,
                filteredList,
                reduceItems = false,
                removeKidsDescription = false,
                object : OnlineNexxtProfilesAdapter.OnlineNexxtAdapterCallback {
                    override fun onItemClick(uuid: String) {
                        DLog.d(TAG, "onItemClick environmentAdapter position -> $uuid")
                        mCallback.onItemClicked(uuid)
                    }

                    override fun onPencilClick(uuid: String) {
                        DLog.d(TAG, "onPencilClick environmentAdapter position -> $uuid")
                        onEditClick(uuid)
                    }
                }
            )
            binding.rvGuests.adapter = adapter
        }
    }

    /**
     * Same pattern as setGuestsList, keeping only DspProfileType.ambient profiles for the
     * environments block.
     */
    private fun setEnvironmentsList(list: ArrayList<DspProfileBaseResponse>) {
        val filteredList: ArrayList<DspProfileBaseResponse> = ArrayList()

        list.forEach {
            if (DspProfileType.fromString(it.profileType) == DspProfileType.ambient) {
                filteredList.add(it)
            }
        }

        if (filteredList.isEmpty()) {
            // The environments block is hidden when no profile matches.
            binding.llEnvironments.visibility = View.GONE
            return
        }

        activity?.let { activityNotNull ->
            binding.rvEnvironments.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            val adapter = OnlineNexxtProfilesAdapter(activityNotNull,
                filteredList,
                reduceItems = false,
                removeKidsDescription = false,
                object : OnlineNexxtProfilesAdapter.OnlineNexxtAdapterCallback {
                    override fun onItemClick(uuid: String) {
                        DLog.d(TAG, "onItemClick environmentAdapter position -> $uuid")
                        mCallback.onItemClicked(uuid)
                    }

                    override fun onPencilClick(uuid: String) {
                        DLog.d(TAG, "onPencilClick environmentAdapter position -> $uuid")
                        onEditClick(uuid)
                    }
                }
            )
            binding.rvEnvironments.adapter = adapter
        }
    }

    /**
     * Same pattern, keeping only DspProfileType.safeHome profiles for the security block.
     */
    private fun setSecurityList(list: ArrayList<DspProfileBaseResponse>) {
        val filteredList: ArrayList<DspProfileBaseResponse> = ArrayList()

        list.forEach {
            if (DspProfileType.fromString(it.profileType) == DspProfileType.safeHome) {
                filteredList.add(it)
            }
        }

        if (filteredList.isEmpty()) {
            // The security block is hidden when no profile matches.
            binding.llSecurity.visibility = View.GONE
            return
        }

        activity?.let { activityNotNull ->
            binding.rvSecurity.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            val adapter = OnlineNexxtProfilesAdapter(activityNotNull,
                filteredList,
                reduceItems = false,
                removeKidsDescription = false,
                object : OnlineNexxtProfilesAdapter.OnlineNexxtAdapterCallback {
                    override fun onItemClick(uuid: String) {
                        DLog.d(TAG, "onItemClick securityAdapter position -> $uuid")
                        mCallback.onItemClicked(uuid)
                    }

                    override fun onPencilClick(uuid: String) {
                        DLog.d(TAG, "onPencilClick securityAdapter position -> $uuid")
                        onEditClick(uuid)
                    }
                }
            )
            binding.rvSecurity.adapter = adapter
        }
    }

    /**
     * Groups the admin, default and adult types into one person list, calling fromString up to
     * three times per profile.
     */
    private fun setPersonLayout(list: ArrayList<DspProfileBaseResponse>) {
        val filteredList: ArrayList<DspProfileBaseResponse> = ArrayList()

        list.forEach {
            if (DspProfileType.fromString(it.profileType) == DspProfileType.admin ||
                DspProfileType.fromString(it.profileType) == DspProfileType.default ||
                DspProfileType.fromString(it.profileType) == DspProfileType.adult) {
                filteredList.add(it)
            }
        }

        // Unlike the other sections there is no empty check, so this section is never hidden. With
        // no matching profiles it shows an empty RecyclerView.
        activity?.let {// personsAdapter
            binding.rvActiveProfiles.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            val adapter = OnlineNexxtProfilesAdapter(it,
                filteredList,
                reduceItems = false,
                removeKidsDescription = false,
                object : OnlineNexxtProfilesAdapter.OnlineNexxtAdapterCallback {
                    override fun onItemClick(uuid: String) {
                        DLog.d(TAG, "onItemClick personsAdapter position -> $uuid")
                        mCallback.onItemClicked(uuid)
                    }

                    override fun onPencilClick(uuid: String) {
                        DLog.d(TAG, "onPencilClick personsAdapter uuid -> $uuid")
                        onEditClick(uuid)
                    }
                }
            )
            binding.rvActiveProfiles.adapter = adapter
        }
    }
}
