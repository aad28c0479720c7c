/*
 * Lists the kids profiles from DspUtils in a vertical RecyclerView and opens the chosen profile
 * through the navigation graph. Tapping a row makes that profile current in DspManager and goes to
 * the profile detail screen. Tapping its pencil makes it current and goes to the replacement
 * screen. Of the ProfileGenericView methods, only loadWidgetsOrViews does any work, and the
 * presenter is initialised in onViewCreated.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentProfileTypeContentKidsBinding
import it.telnotor.myfastweb.nexxt.adapters.OnlineNexxtProfilesAdapter
import it.telnotor.myfastweb.nexxt.adapters.OnlineNexxtProfilesAdapter.OnlineNexxtAdapterCallback
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class ProfileTypeContentKidsFragment : ProfileBaseFragment(), ProfileGenericView {

    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_KIDS, this)

    private var _binding: FragmentProfileTypeContentKidsBinding? = null

    /**
     * Throws if read before onCreateView sets _binding, so loadWidgetsOrViews must only run after
     * the view is created.
     */
    private val binding get() = _binding!!

    //region --> Life Cycle Fragment Methods <--

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileTypeContentKidsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.init()
    }

    //endregion

    //region --> Impl of ProfileGenericView <--
    override fun showLoader() {

    }

    /**
     * The loader, save-button and data callbacks are empty here, because this screen only builds
     * its list.
     */
    override fun dismissLoader() {

    }

    override fun disableSaveBtn() {

    }

    override fun enableSaveBtn() {

    }

    override fun loadWidgetsOrViews() {
        val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvProfileTypeContentKids.layoutManager =  layoutManager
        // The adapter gets the kids profiles with reduceItems and removeKidsDescription both on,
        // and it reports taps by profile uuid, not by position.
        val adapter =
            OnlineNexxtProfilesAdapter(
                requireActivity(),
                DspUtils.getKidsProfiles(),
                reduceItems = true,
                removeKidsDescription = true,
                listener = object : OnlineNexxtAdapterCallback {
                    override fun onItemClick(uuid: String) {
                        DLog.d(TAG, "onItemClick, position -> $uuid")
                        // The !! expects the tapped uuid to still match a profile in DspUtils; a
                        // lookup that returns null throws here, before any navigation.
                        DspManager.setProfile(DspUtils.getProfileByUuid(uuid)!!)
                        val bundle = Bundle()
                        // The detail screen is opened with should_show_kids false and the tapped
                        // uuid.
                        bundle.putBoolean("should_show_kids", false)
                        bundle.putString("profile_uuid", uuid)
                        // Navigation happens only while the fragment is visible, so a late tap
                        // still changes the current profile but does not navigate.
                        if (isVisible) {
                            findNavController().navigate(
                                R.id.action_nexxtProfilesFragment_to_nexxProfileDetailFragment,
                                bundle
                            )
                        }
                    }

                    override fun onPencilClick(uuid: String) {
                        DLog.d(TAG, "onPencilClick, position -> $uuid")
                        // Unlike onItemClick, this looks the profile up through DspManager, and
                        // with no match it skips both the profile change and the navigation.
                        val profile = DspManager.getProfileByUuid(uuid)
                        if (profile != null) {
                            DspManager.setProfile(profile)
                            if (isVisible) {
                                findNavController().navigate(R.id.action_nexxtProfilesFragment_to_nexxtReplacementFragment)
                            }
                        }
                    }
                }
            )
        // Each call replaces the previous adapter with a new one built from the current kids
        // profiles.
        binding.rvProfileTypeContentKids.adapter = adapter
    }

    override fun loadData(data: NexxtData) {

    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun onSettingsFailed(message: String?) {

    }

    //endregion

    //region --> Members <--

    companion object {
        private val TAG = ProfileTypeContentKidsFragment::class.simpleName

    }

    //endregion
}
