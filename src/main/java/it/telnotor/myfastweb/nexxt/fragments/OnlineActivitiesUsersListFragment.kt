/*
 * Lists all profiles vertically and passes the tapped one back through a callback. onViewCreated
 * starts the presenter, which was built with this fragment as its view. The presenter answers
 * through showLoader, dismissLoader, loadData or onSettingsFailed. loadData casts the payload to
 * GetAllProfilesData, and buildList stores the profiles in DspManager before binding the adapter.
 * The callback lives in the companion object, so every instance shares it and the last newInstance
 * call replaces it.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.FragmentOnlineActivitiesUsersListBinding
import it.telnotor.myfastweb.nexxt.adapters.OnlineActivitiesSingleProfileAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GetAllProfilesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList

class OnlineActivitiesUsersListFragment : ProfileBaseFragment(), ProfileGenericView {

    companion object {
        fun newInstance(callback: OnlineActivitiesContentFragment.OnlineActivitiesCallback) = OnlineActivitiesUsersListFragment().apply {
            mCallback = callback
        }

        private var mCallback: OnlineActivitiesContentFragment.OnlineActivitiesCallback? = null

        private val TAG: String = OnlineActivitiesUsersListFragment::class.java.simpleName
    }

    private var _binding: FragmentOnlineActivitiesUsersListBinding? = null

    private val binding get() = _binding!!

    /**
     * Created along with the fragment, before any binding exists. Presenter calls that touch views
     * must therefore arrive after onCreateView.
     */
    private val mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.ONLINE_ACTIVITIES_USERS_LIST, this)

    private fun buildList(data: GetAllProfilesData) {

        // The cast requires data.profiles to be an ArrayList at runtime; any other list type
        // throws ClassCastException here.
        DspManager.setProfilesList(data.profiles as ArrayList<DspProfileBaseResponse>)

        // When the fragment has no activity, the profiles are still stored but no adapter is set.
        activity?.also {

            val linearLayoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

            binding.rvOnlineActivitiesSingleProfile.layoutManager = linearLayoutManager
            binding.rvOnlineActivitiesSingleProfile.adapter = OnlineActivitiesSingleProfileAdapter(
                it,
                data.profiles,
                object : OnlineActivitiesSingleProfileAdapter.OnlineActivitiesSingleProfileCallback {
                    override fun onItemClicked(profileUuid: String, isDefaultProfile: Boolean) {
                        DLog.d(TAG, "profileUuid -> $profileUuid")
                        // Passes the uuid and the default-profile flag to whoever called
                        // newInstance last. Nothing happens when no callback has been set.
                        mCallback?.onProfileUuidSelected(profileUuid, isDefaultProfile)
                    }

                })
        }

    }

    /**
     * This screen takes no action on the save-button and settings hooks the interface requires.
     */
    override fun disableSaveBtn() {

    }

    override fun dismissLoader() {
        binding.loader.root.setVisibility(View.GONE)
    }

    override fun enableSaveBtn() {

    }

    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData -> $data")
        // Throws ClassCastException if the presenter delivers any other payload type.
        buildList(data.data as GetAllProfilesData)
    }

    override fun loadWidgetsOrViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnlineActivitiesUsersListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onSettingsFailed(message: String?) {
        DLog.e(TAG,"onSettingsFailed: message -> $message")
        // mBaseView is provided by ProfileBaseFragment and shows the presenter's message as a
        // toast.
        mBaseView.showToast(message)
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts loading. Results come back through the view methods above, with loadData building
        // the list.
        mPresenter.doFirstRequests()
    }

    override fun showLoader() {
        binding.loader.root.setVisibility(View.VISIBLE)
    }


}
