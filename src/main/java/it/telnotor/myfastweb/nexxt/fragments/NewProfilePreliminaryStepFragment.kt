/*
 * Shows the first step of creating a profile: a vertical list of profile types to choose from and
 * a horizontal strip of the profiles that already exist, under a plural-aware count title.
 * onViewCreated sets up the toolbar and title, then calls init to fill both lists. The fragment
 * passes itself to the type adapter as its NewProfileTypeSelectionCallback, so a tap on a type
 * comes back to onProfileTypeChosen, which navigates to the matching creation screen.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtNewProfilePreliminaryStepBinding
import it.telnotor.myfastweb.nexxt.adapters.NewProfileTypeAdapter
import it.telnotor.myfastweb.nexxt.adapters.ProfilesIconsAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.NewProfileTypeSelectionCallback
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.ProfileType
import it.telnotor.myfastweb.nexxt.presenter.NewProfilePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class NewProfilePreliminaryStepFragment : BackNavigationFragment(),
    NewProfileTypeSelectionCallback {

    companion object {
        const val PROFILE_TYPE = "profile_type"
        private val TAG = NewProfilePreliminaryStepFragment::class.simpleName
    }

    /**
     * Built with this fragment as its callback, so a selected type is routed to
     * onProfileTypeChosen.
     */
    private val mTypesAdapter = NewProfileTypeAdapter(this)
    private val mProfilesAdapter = ProfilesIconsAdapter()
    /**
     * Local copy of the profiles, refilled by every init call and handed to mProfilesAdapter.
     */
    private val mProfilesList = ArrayList<DspProfileBaseResponse>()

    private var _binding: LayoutNexxtNewProfilePreliminaryStepBinding? = null
    /**
     * Non-null accessor that throws if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private fun init() {
        // The list and adapters are fields that outlive the view, so each new view runs init
        // again; clearing first stops the profiles from being appended twice.
        if(!mProfilesList.isEmpty()) {
            mProfilesList.clear()
        }

        mProfilesList.addAll(DspManager.getProfilesList())

        // getQuantityString uses the count twice: once to choose the plural form and once as the
        // format argument. For example, 1 profile selects the singular form showing 1, and 3
        // profiles select the plural form showing 3.
        binding.tvNewProfileActiveProfiles.text = MyTelnotor.getGlobalContext().resources
            .getQuantityString(R.plurals.dsp_active_profiles_title, mProfilesList.size, mProfilesList.size)

        binding.rvNewProfileTypeContainer.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
        binding.rvNewProfileTypeContainer.adapter = mTypesAdapter
        mTypesAdapter.setItems(NewProfilePresenterImpl.getProfileTypeList())

        // Horizontal and not reversed, so profiles appear left to right in list order.
        binding.rvNewProfileProfileIconsList.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvNewProfileProfileIconsList.adapter = mProfilesAdapter
        mProfilesAdapter.setItems(mProfilesList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutNexxtNewProfilePreliminaryStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Each branch navigates only while this fragment is visible and is still the current
     * destination. A second tap, or a callback that arrives after navigation has already happened,
     * is ignored; otherwise navigate would throw because the action is not defined on the new
     * destination.
     */
    override fun onProfileTypeChosen(type: ProfileType) {
        when (type) {
            ProfileType.PERSON ->{
                if (isVisible && findNavController().currentDestination?.id == R.id.NewProfilePreliminaryStepFragment)
                    findNavController().navigate(R.id.action_NewProfilePreliminaryStepFragment_to_NewProfileForChildrensFragment)
            }
            ProfileType.ENVIRONMENT -> {
                if (isVisible && findNavController().currentDestination?.id == R.id.NewProfilePreliminaryStepFragment)
                    findNavController().navigate(R.id.action_NewProfilePreliminaryStepFragment_to_NewProfileForWorkFragment)
            }
            // SECURITY and GUESTS share one target screen, which reads the chosen type as a
            // Serializable under PROFILE_TYPE to tell them apart.
            ProfileType.SECURITY,ProfileType.GUESTS -> {
                val args = Bundle()
                args.putSerializable(PROFILE_TYPE, type)
                if (isVisible && findNavController().currentDestination?.id == R.id.NewProfilePreliminaryStepFragment)
                    findNavController().navigate(R.id.action_NewProfilePreliminaryStepFragment_to_NewProfileSecurityFragment, args)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the toolbar icon and sets the shared page title in dark gray before the lists are
        // built.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.dsp_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.darkGray)
        )
        init()
    }
}
