/*
 * Lists online-activity cards for the user's profiles and passes a tapped card to a callback. The
 * fragment is the view for a ProfileGenericPresenterImpl created for the
 * CARD_ONLINE_ACTIVITIES_PROFILE type. When the host reports a new period through onDateChanged,
 * the fragment updates the total-period text and asks the presenter for that interval. The
 * presenter then answers through showLoader, dismissLoader and loadData. newInstance keeps the
 * callback in the companion object, so every instance shares the last one set.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope

import it.telnotor.myfastweb.databinding.FragmentNexxtOnlineActivitiesProfileBinding
import it.telnotor.myfastweb.nexxt.extensions.OnlineActivitiesInterval
import it.telnotor.myfastweb.nexxt.extensions.buildOnlineActivitiesDatesText
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetProfileOnlineActivitiesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.ProfileOnlineActivity
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.adapters.OnlineActivitiesProfileCardAdapter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

private const val TAG = "OnlineActivitiesProfileFragment"

class OnlineActivitiesProfileFragment : ProfileBaseFragment(), ProfileGenericView,
    OnlineActivitiesContentFragment.OnDateChanged {

    private var _binding: FragmentNexxtOnlineActivitiesProfileBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding or after it is cleared.
     */
    internal val binding: FragmentNexxtOnlineActivitiesProfileBinding get() = _binding!!

    /**
     * The presenter is built together with the fragment and receives this fragment as its view for
     * every reply.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.CARD_ONLINE_ACTIVITIES_PROFILE, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtOnlineActivitiesProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The settings, widget and save-button methods of ProfileGenericView have empty bodies here.
     */
    override fun onSettingsSaved(data: NexxtData) {}

    override fun onSettingsFailed(errorMsg: String?) {}

    override fun loadData(data: NexxtData) {
        // launchWhenResumed postpones the block until the fragment is at least RESUMED, so a reply
        // that arrives while the fragment is paused updates the list only when it resumes.
        lifecycleScope.launchWhenResumed {
            // Null data, and any payload other than GetProfileOnlineActivitiesData, leave the
            // current adapter untouched. Each accepted reply replaces the whole adapter.
            data.data?.let{
                when(it){
                    is GetProfileOnlineActivitiesData -> {

                        // Show all cards on RecyclerView
                        binding.rvCards.adapter = OnlineActivitiesProfileCardAdapter(
                            it.maxTimeValue,
                            it.profiles as ArrayList<ProfileOnlineActivity>,
                            object : OnlineActivitiesProfileCardAdapter.CardClick {
                                // Forwards the tapped profile's uuid and default flag. When no
                                // callback has been set, the safe call makes the tap do nothing.
                                override fun onCardClicked(
                                    profileUuid: String,
                                    isDefaultProfile: Boolean
                                ) {
                                    DLog.d(TAG, "onCardClicked")
                                    mCallback?.onProfileUuidSelected(profileUuid, isDefaultProfile)
                                }

                            })
                    }
                }
            }
        }
    }

    override fun loadWidgetsOrViews() {}

    override fun showLoader() {
        // The loader is an included layout, so visibility is switched on its root.
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    /**
     * Called when user change period of online activities
     * Change period of total section
     * Launch presenter for get data
     */
    override fun onDateChanged(position: Int) {
        // The same position picks both the displayed date range and the TimeInterval sent with the
        // GET request.
        binding.tvTotalPeriod.text = buildOnlineActivitiesDatesText(position, OnlineActivitiesInterval.TOTAL)
        mPresenter.getData(NexxtData(RequestType.GET, TimeInterval.getInterval(position)))
    }

    companion object {

        /**
         * Lives in the companion object, so it is shared by all instances, and each newInstance
         * call overwrites it.
         */
        private var mCallback: OnlineActivitiesContentFragment.OnlineActivitiesCallback? = null

        fun newInstance(callback: OnlineActivitiesContentFragment.OnlineActivitiesCallback) =
            OnlineActivitiesProfileFragment().apply {
                mCallback = callback
            }
    }
}
