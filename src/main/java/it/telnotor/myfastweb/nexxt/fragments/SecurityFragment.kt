/*
 * Builds the security dashboard screen. It embeds a parental-control child fragment and a devices
 * child fragment, shows the total number of vulnerabilities found, and lets the user turn safe
 * browsing on or off. Two presenters report back to this one view: mPresenter loads and saves the
 * profile, and mSecurityPresenter requests a month of online-activity data, whose vulnerability
 * report arrives in loadData. A click on the safe-browsing switch writes the switch state into the
 * shared profile held by DspManager and saves it. onSettingsSaved then either flips the switch
 * back on failure or sends one tracking event for that click. Child-fragment transactions go
 * through pendingCode, so they commit only while the fragment is visible.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSecurityBinding
import it.telnotor.myfastweb.fragments.ParentalControlFragment
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.OnlineActivitiesVulnerabilitiesDialog
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.GetVulnerabilitiesReportData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.OnlineActivitiesModel
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

class SecurityFragment : DashboardBaseFragment(), ProfileGenericView {
    companion object {
        /**
         * Inside the companion object, javaClass refers to the companion's own class, so the tag
         * is that class's name.
         */
        private val TAG = javaClass.name
    }
    private var _binding: FragmentSecurityBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * These flags live on the fragment instance rather than on the view, so they survive a
     * recreated view while the instance is kept. As a result, no second parental-control child is
     * added, and later device loads replace the child instead of adding another.
     */
    private var hasAlreadyAddedParentalControlFragment = false
    private var hasAlreadyAddedDevicesFragment = false
    /**
     * Set by a switch click and cleared in onSettingsSaved, so only the save started by that click
     * sends a tracking event.
     */
    private var isCheckingSafeBrowsing = false
    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_SECURITY, this)
    private val mSecurityPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.CARD_ONLINE_ACTIVITIES_VULNERABILITIES, this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSecurityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!hasAlreadyAddedParentalControlFragment){
            addParentalControl()
            hasAlreadyAddedParentalControlFragment = true
        }
        if (SessionManager.getInstance().isNexxtOne) {
            binding.tvNexxtSecurityServiceSecureNavigationTitle.text = MyTelnotor.getGlobalContext()
                .getString(R.string.nexxt_security_service_secure_navigation_title_one)
        }
        // Starts the profile load through mPresenter on every view creation, after the parental
        // child has been scheduled.
        mPresenter.getProfile()
    }

    private fun addParentalControl() {
        val transaction = childFragmentManager.beginTransaction()
        val parentalControlFragment =
            childFragmentManager.fragmentFactory
            .instantiate(ParentalControlFragment::class.java.classLoader, ParentalControlFragment::class.java.name)
        // Marks the child as embedded in the security screen.
        parentalControlFragment.arguments = Bundle().apply { putBoolean("is_from_security", true) }
        transaction.add(binding.llParental.id,
            parentalControlFragment, null)
        // La transazione viene eseguita solo quando il fragment è visibile
        pendingCode = {
            if (isVisible) {
                transaction.commit()
                pendingCode = null
            }
        }
        // Runs the lambda at once. If the fragment is not visible yet, the transaction stays
        // uncommitted in pendingCode. After a successful commit the lambda clears itself, so it
        // cannot commit twice.
        pendingCode?.invoke()
    }

    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData -> $data")
        // The cast throws ClassCastException if any other payload type reaches this callback.
        val localData = data.data as GetVulnerabilitiesReportData
        // Newest entries come first; this sorted list is what the report dialog receives.
        val vulnerabilities = localData.vulnerabilities.sortedByDescending { it.date }
        var vulnerabilitiesCount = 0
        // Sums the counts of all entries; for example, counts 2, 0 and 3 show 5, and an empty list
        // shows 0.
        vulnerabilities.forEach { vulnerabilitiesCount += it.vulnerabilityCount }
        binding.tvSecurityHowmanyValue.text = vulnerabilitiesCount.toString()
        // Each call replaces the listener, so the dialog always opens with the list from the
        // latest loadData.
        binding.btnGotoReport.setOnClickListener {
            val dialog = OnlineActivitiesVulnerabilitiesDialog
                .newInstance(vulnerabilities)
            if (isVisible) {
                dialog.show(childFragmentManager, OnlineActivitiesVulnerabilitiesDialog::class.java.simpleName)
            }
        }
    }

    override fun loadWidgetsOrViews() {
        // Does nothing while DspManager has no complete profile.
        DspManager.completeProfile?.let { completeProfileResponse ->
            /**
             * Setting dei dispositivi
             */
            addDevices()
            // Requests the profile's online activities over a one-month interval through the
            // vulnerabilities presenter.
            mSecurityPresenter.getData(NexxtData(RequestType.GET, OnlineActivitiesModel(completeProfileResponse.profileUuid, TimeInterval.month)))
            /**
             * Se la lista degli elementi da visualizzare è vuota si nasconde la view della navigazione sicura
             */
            if (completeProfileResponse.security.isNotEmpty()) {
                completeProfileResponse.security
                    .forEach {
                        // Only an entry whose name matches SAFE_BROWSING sets the switch; if none
                        // matches, the switch keeps its layout state.
                        if (it.name == ProfileTypeContentSecurityServiceFragment.Type.SAFE_BROWSING.value) {
                            binding.scSecurityServiceSecureNavigation.isChecked =
                                it.enabled
                        }
                    }
            } else
                binding.clNexxtSecurityServiceSecureNavigation.visibility = View.GONE
            /**
             * On click listeners
             */
            binding.scSecurityServiceSecureNavigation.setOnClickListener {
                // Set before saving so that onSettingsSaved knows this result follows a switch
                // click.
                isCheckingSafeBrowsing = true
                sendEditData()
            }
        }
    }

    private fun addDevices() {
        // Skips the transaction when no activity is present or the fragment is not added, since
        // childFragmentManager cannot be used before the fragment is attached.
        if(activity != null && isAdded){
            val transaction = childFragmentManager.beginTransaction()
            val fragment = ProfileTypeContentDevicesFragment.newInstance(false, false,
                object : ProfileTypeContentDevicesFragment.Action {
                    override fun updateBoosterValue(value: Boolean) {
                        // Booster updates are ignored on this screen.
                        return
                    }
                })
            // The first load adds the devices child; later loads replace it with a new instance.
            if (!hasAlreadyAddedDevicesFragment) {
                transaction.add(binding.llDevices.id, fragment, null)
                hasAlreadyAddedDevicesFragment = true
            } else
                transaction.replace(binding.llDevices.id, fragment, null)
            // La transazione viene eseguita solo quando il fragment è visibile
            pendingCode = {
                if (isVisible) {
                    transaction.commit()
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }
    }

    private fun revertChanges() {
        // Inverts the switch. Because the click has already toggled it, this restores the state
        // shown before the failed save.
        binding.scSecurityServiceSecureNavigation.isChecked =
            !binding.scSecurityServiceSecureNavigation.isChecked
    }

    /**
     * Funzione chiamata per inviare il dato che si intende modificare al Server
     *
     * **/
    private fun sendEditData() {
        DspManager.completeProfile?.let { completeProfileResponse ->
            completeProfileResponse.security.forEach {
                // Writes the switch state into the shared profile object in place, then sends the
                // whole profile as an EDIT request.
                if (it.name == ProfileTypeContentSecurityServiceFragment.Type.SAFE_BROWSING.value) {
                    it.enabled =
                        binding.scSecurityServiceSecureNavigation.isChecked
                }
            }
            mPresenter.onSaveSettings(
                NexxtData(
                    RequestType.EDIT,
                    completeProfileResponse
                )
            )
        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        when (data.data) {
            is GenericEditData -> {
                // A FAILED job status flips the switch back and returns early, so no tracking
                // event is sent.
                if ((data.data as GenericEditData).status == JobStatus.FAILED) {
                    revertChanges()
                    return
                }
                if (isCheckingSafeBrowsing) {
                    /**
                     *  Il dato salvato è stato ricevuto dopo aver cliccato lo switch
                     *   della protezione virus
                     **/
                    isCheckingSafeBrowsing = false
                    // The event is sent only while the fragment is visible; the switch value read
                    // here is the one that was just saved.
                    if (isVisible) {
                        val switchStatus = binding.scSecurityServiceSecureNavigation.isChecked
                        mPresenter.sendEventTracking(
                            "Profile NeXXt Action",
                            if (switchStatus) "Virus protection enabled" else "Virus protection disabled",
                            if (switchStatus) "Utente attiva la protezione virus" else "Utente disattiva la protezione virus"
                        )
                    }
                }
            }
        }
    }

    override fun onSettingsFailed(error: String?) {
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun enableSaveBtn() {
    }

    override fun disableSaveBtn() {
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }
}
