/*
 * Dashboard card that lists user profiles and counts the devices waiting to be paired. The
 * presenter for `FragmentType.PROFILES` is built with the fragment itself. In `onViewCreated`, a
 * secondary user triggers a GET for their own profile; anyone else triggers the presenter's first
 * requests. Each answer comes back through `loadData`, which checks the payload type. Profile data
 * fills the `RecyclerView` and is copied into `DspManager`; device data rewrites the pairing
 * description. Each navigation path shows the back button and hides the toolbar chips before
 * navigating, and only runs while the fragment is visible and the nav graph is still at
 * `dashboard_main_fragment`.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardProfilesBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToIso8859
import it.telnotor.myfastweb.nexxt.adapters.DbProfilesAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericInfoOldDialog
import it.telnotor.myfastweb.nexxt.model.DspGetDevicesData
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

import java.util.ArrayList

class DbProfilesFragment : DashboardBaseFragment(), NetworkSettingsView {

    private var _binding: FragmentNexxtDashboardProfilesBinding? = null
    private val binding get() = _binding!!

    // Presenter
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.PROFILES, this)

    private fun showInfoDialog(v: View?) {
        val dialog =
            GenericInfoOldDialog.getDialog(
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_profiles_manage_data_consumption),
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_profiles_dialog_info_message),
                null
            )
        // Uses `childFragmentManager`, so the dialog is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, TAG)
    }

    private fun setGetAllProfilesData(profiles: List<DspProfileBaseResponse>) {
        // This cast throws if the list passed in is not an ArrayList. DspManager keeps a copy of
        // its contents.
        DspManager.setProfilesList(profiles as ArrayList<DspProfileBaseResponse>)

        // A new adapter replaces the old one each time profile data arrives.
        binding.rvNexxtProfiles.adapter = DbProfilesAdapter(
            profiles,
            object : DbProfilesAdapter.DbProfilesListener {

                override fun onCardClicked(item: DspProfileBaseResponse) {

                    DLog.d(TAG, "onCardClicked: item -> $item")

                    // The tapped profile is stored in `DspManager` and its uuid is also put in the
                    // bundle, so the detail screen can read it either way.
                    DspManager.profile = item

                    val bundle = Bundle()

                    bundle.putBoolean("should_show_kids", false)

                    bundle.putString(
                            "profile_uuid",
                            item.profileUuid
                    )

                    // The destination check blocks a second tap from navigating again. After the
                    // first tap the current destination is the detail screen, and the action from
                    // `dashboard_main_fragment` would not resolve from there.
                    if (isVisible) {
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.dashboard_main_fragment) {
                                mBaseView.showBackButton(true)
                                mBaseView.hideToolbarChips()
                                findNavController().navigate(
                                    R.id.action_dbProfilesFragment_to_profileDetailFragment,
                                    bundle
                                )
                            }
                        }
                    }

                }

                override fun onAddClicked() {
                    DLog.d(TAG, "onAddClicked")

                    if (isVisible) {
                        findNavController().currentDestination?.let {
                            if (it.id == R.id.dashboard_main_fragment) {
                                mBaseView.showBackButton(true)
                                mBaseView.hideToolbarChips()
                                findNavController().navigate(
                                    R.id.action_dbProfilesFragment_to_addProfileLeFragment
                                )
                            }
                        }
                    }

                }

            }
        )

        // Attached only after the first profile list loads, so the link does nothing before then.
        binding.ivDbProfilesLink.setOnClickListener {
            navigateToIvLink(it)
        }

    }

    private fun setDspGetDevicesData(devices: DspGetDevicesData) {
        // With 1 device, the singular text is decoded with `decodeToIso8859`. With 3, the plural
        // text is formatted with 3. If the fragment has no activity, the text stays unchanged.
        if (devices.devices.isNotEmpty()) {
            activity?.let { activity ->
                when (devices.devices.size) {
                    1 -> {
                        Utils.setTextViewHTML(
                            activity,
                            binding.tvDbProfilesDeviceToPairDescription,
                            MyTelnotor.getGlobalContext().getString(R.string.nexxt_profiles_device_to_pair_description_singular).decodeToIso8859()
                        )
                    }
                    else -> {
                        Utils.setTextViewHTML(
                            activity,
                            binding.tvDbProfilesDeviceToPairDescription,
                            MyTelnotor.getGlobalContext().getString(R.string.nexxt_profiles_device_to_pair_description_plural, devices.devices.size)
                        )
                    }
                }
            }
        } else {
            // An empty device list shows the no-devices text instead of a count.
            binding.tvDbProfilesDeviceToPairDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_profiles_no_devices_to_pair)
        }
    }

    /**
     * Follows the same visibility and destination guard as the card taps, but leads to the
     * `iv_activity` destination.
     */
    private fun navigateToIvLink(v: View) {
        if (isVisible) {
            findNavController().currentDestination?.let {
                if (it.id == R.id.dashboard_main_fragment) {
                    mBaseView.showBackButton(true)
                    mBaseView.hideToolbarChips()
                    findNavController().navigate(
                        R.id.action_dbProfilesFragment_to_iv_activity
                    )
                }
            }
        }
    }

    /**
     * Guarded in the same way. Opens the list of devices waiting to be paired.
     */
    private fun navigateToDevicesToPair(v: View) {
        if (isVisible) {
            findNavController().currentDestination?.let {
                if (it.id == R.id.dashboard_main_fragment) {
                    mBaseView.showBackButton(true)
                    mBaseView.hideToolbarChips()
                    findNavController().navigate(
                        R.id.action_dbProfilesFragment_to_dbDevicesToPairFragment
                    )
                }
            }
        }
    }

    override fun loadData(nexxtData: NexxtData) {

        // Listeners are set inside `loadData`, so they only work after the first answer and are
        // reassigned on every call.
        binding.tvDbProfilesTitle.setOnClickListener {
            showInfoDialog(it)
        }

        // One `NexxtData` holds one payload, so at most one of these branches runs per call.
        // Profiles and devices arrive in separate calls.
        if (nexxtData.data is GetAllProfilesData) {
            (nexxtData.data as GetAllProfilesData).profiles.let { getAllProfilesData ->
                setGetAllProfilesData(getAllProfilesData)
            }
        }

        if (nexxtData.data is DspGetDevicesData) {
            (nexxtData.data as DspGetDevicesData).let { retrievedDspDevicesData ->
                setDspGetDevicesData(retrievedDspDevicesData)
            }
        }


        binding.clDbProfilesDevicesToPair.setOnClickListener {
            navigateToDevicesToPair(it)
        }

    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun onSettingsSaved(nexxtData: NexxtData) {


    }

    override fun onSettingsFailed(msg: String?) {
        // Shows the presenter's failure message as is, even when it is null.
        Toast.makeText(MyTelnotor.getGlobalContext(), msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG,"onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNexxtDashboardProfilesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // A secondary user requests only their own profile. The uuid is null when
        // `DspManager.secondaryUser` is null.
        if(SessionManager.getInstance().isSecondaryUser) {

            mPresenter.doSettingsRequest(NexxtData(RequestType.GET, DspManager.secondaryUser?.profileUuid))

        } else {

            mPresenter.doFirstRequests()

        }
    }

    companion object {
        /**
         * Tags both the log lines and the info dialog.
         */
        private val TAG = DbProfilesFragment::class.simpleName
    }
}
