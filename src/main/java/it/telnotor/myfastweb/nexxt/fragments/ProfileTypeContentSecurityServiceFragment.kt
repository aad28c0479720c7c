/*
 * Shows and edits two content-security settings of a cached profile, kids browsing and safe
 * browsing, each with an on/off switch and a notification switch. loadWidgetsOrViews reads the
 * profile from DspManager, sets the four switches from pairs matched by name, attaches click
 * listeners and disables the switches for read-only secondary users. A tap writes the new switch
 * state into the cached pair, records which of the four switches moved in mPosition, and asks the
 * presenter to save the whole profile. The presenter answers through onSettingsFailed or
 * onSettingsSaved: a failure flips that one switch back and restores the cached pair, while a
 * saved safe-browsing change sends an analytics event.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentProfileTypeContentSecurityServiceBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.SmartPriorityInfoDialog
import it.telnotor.myfastweb.nexxt.model.DspPair
import it.telnotor.myfastweb.nexxt.model.DspProfileCompleteResponse
import it.telnotor.myfastweb.nexxt.model.DspProfileNotification
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ProfileTypeContentSecurityServiceFragment : ProfileBaseFragment(), ProfileGenericView {

    companion object {
        private val TAG = ProfileTypeContentSecurityServiceFragment::class.simpleName

        /**
         * newInstance is the only place shown that sets mListener; the lock row's click listener
         * calls it, so a fragment built another way would throw on that tap.
         */
        fun newInstance(callback: Action): ProfileTypeContentSecurityServiceFragment {
            val fragment = ProfileTypeContentSecurityServiceFragment()
            fragment.mListener = callback
            return fragment
        }
    }

    private var _binding: FragmentProfileTypeContentSecurityServiceBinding? = null
    /**
     * Valid from onCreateView onward; every view callback below reads the switches through it.
     */
    private val binding get() = _binding!!

    lateinit var mListener: Action

    /**
     * Set only by the safe-browsing switch, so that only a saved safe-browsing change triggers
     * analytics; cleared again on failure or on a non-failed save.
     */
    private var isCheckingSafeBrowsing = false

    private val mPresenter: ProfileGenericPresenter =
        ProfileGenericPresenterImpl(FragmentType.PROFILE_TYPE_CONTENT_SECURITY, this)

    interface Action {
        fun navigateToReportActivities(profileUuid: String)
    }

    /**
     * The values are compared for exact string equality with DspPair.name, so a pair whose name
     * differs even in case is ignored.
     */
    enum class Type(val value: String) {
        KIDS("KIDs Browsing"),
        SAFE_BROWSING("Safe Browsing")
    }

    /**
     * Marks which switch was last edited, so revertChanges knows which one to undo: 1 kids, 2 kids
     * notifications, 3 safe browsing, 4 safe-browsing notifications. Starts at 1 before any tap.
     */
    private var mPosition = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfileTypeContentSecurityServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * An empty security list hides both setting rows rather than leaving switches with no backing
     * pair.
     */
    private fun handleEmptySecurityList() {
        binding.clNexxtSecurityServiceKidsNavigation.visibility = View.GONE
        binding.clNexxtSecurityServiceSecureNavigation.visibility = View.GONE
    }

    private fun handleEmptyProfileNotificationList() {
        binding.clNexxtSecurityServiceKidsNavigationNotifications.visibility = View.GONE
        binding.clNexxtSecurityServiceSecureNavigationNotifications.visibility = View.GONE
    }

    /**
     * Every pair is checked against both names; pairs with other names are skipped, and if a name
     * repeats, the last matching pair decides the switch.
     */
    private fun handleNotEmptySecurityList(security: List<DspPair>) {
        for (pair in security) {
            if (pair.name == Type.KIDS.value) {
                binding.scSecurityServiceKidsNavigation.isChecked = pair.enabled
            }

            if (pair.name == Type.SAFE_BROWSING.value) {
                binding.scSecurityServiceSecureNavigation.isChecked = pair.enabled
            }
        }
    }

    /**
     * Same matching as handleNotEmptySecurityList, but drives the notification switches from the
     * notification rules.
     */
    private fun handleNotEmptyProfileNotificationList(security: List<DspPair>) {
        for (pair in security) {
            if (pair.name == Type.KIDS.value) {
                binding.scSecurityServiceKidsNavigationNotifications.isChecked = pair.enabled
            }

            if (pair.name == Type.SAFE_BROWSING.value) {
                binding.scSecurityServiceSecureNavigationNotifications.isChecked = pair.enabled
            }
        }
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun disableSaveBtn() {
        // Do nothing here
    }

    override fun enableSaveBtn() {
        // Do nothing here
    }

    override fun loadData(data: NexxtData) {
        // Do nothing here
    }

    /**
     * With no cached profile nothing happens: the switches keep their layout state and no
     * listeners are attached. A missing notification object, missing rules or an empty rules list
     * all hide both notification rows.
     */
    override fun loadWidgetsOrViews() {
        val completeProfile: DspProfileCompleteResponse? = DspManager.getCompleteProfile()
        completeProfile?.let {
            val security: List<DspPair> = completeProfile.security
            val profileNotification: DspProfileNotification? = completeProfile.profileNotification
            val profileNotificationSecurity: List<DspPair>? = profileNotification?.rules?.security

            if (security.isNotEmpty()) {
                handleNotEmptySecurityList(security)
            } else {
                handleEmptySecurityList()
            }

            if (profileNotificationSecurity != null) {
                if (profileNotificationSecurity.isNotEmpty()) {
                    handleNotEmptyProfileNotificationList(profileNotificationSecurity)
                } else {
                    handleEmptyProfileNotificationList()
                }
            } else {
                handleEmptyProfileNotificationList()
            }

            // Listeners are attached only after the switches have been set from the profile, and
            // the role check comes last so it can disable them.
            setClickListeners(completeProfile.profileUuid)
            handleUserRole()
        }
    }

    private fun handleUserRole() {
        // Controllo il ruolo utente presente in sessione
        val sessionManager = SessionManager.getInstance()
        // Only secondary users are checked further; for anyone else every switch stays enabled.
        val userRole = sessionManager.isSecondaryUser()
        if (userRole) {
            when (DspManager.getDspUserRole()) {
                // Read-only users get all four switches disabled; the title and the lock row stay
                // clickable, so the info dialog and the activity report still work.
                DspUserRole.userreadonly -> {
                    binding.scSecurityServiceSecureNavigationNotifications.isEnabled = false
                    binding.scSecurityServiceSecureNavigation.isEnabled = false
                    binding.scSecurityServiceKidsNavigation.isEnabled = false
                    binding.scSecurityServiceKidsNavigationNotifications.isEnabled = false
                }
                else -> {
                    DLog.d(TAG, "It's admin, superuser or user")
                }
            }
        }
    }

    private fun setClickListeners(profileUuid: String) {
        binding.tvContentSecurityTitle.setOnClickListener {
            val title: String = getString(R.string.description_profile_security_service_1)
            val url =
                SessionManager.getInstance().configuration.privateRelayUrl
            val linkTitle: String = getString(R.string.description_profile_security_link)
            val subtitle: String =
                getString(R.string.description_profile_security_service_2)

            val okBtn = MyTelnotor.getGlobalContext().getString(R.string.confirm_credential_description)
            // The dialog body is HTML: the configured privacy URL gets a trailing slash and is
            // wrapped as a link between the two description strings.
            val description =
                "$title <font color=\"#037bff\"><a href=\"$url/\">$linkTitle</a></font> $subtitle"

            val dialog: DialogFragment =
                SmartPriorityInfoDialog.getDialog(
                    okBtn,
                    null,
                    null,
                    description
                )

            // The dialog is shown only while the fragment is visible, so a tap that arrives while
            // it is hidden opens nothing.
            if (isVisible) {
                dialog.show(childFragmentManager, TAG)
            }
        }
        binding.scSecurityServiceKidsNavigation.setOnClickListener { sendEditData(Type.KIDS) }
        binding.scSecurityServiceSecureNavigation.setOnClickListener {
            // Set before sending, so that onSettingsSaved can tell this request apart from the
            // other three switches.
            isCheckingSafeBrowsing = true
            sendEditData(Type.SAFE_BROWSING)
        }
        binding.scSecurityServiceKidsNavigationNotifications.setOnClickListener { sendEditNotificationData(Type.KIDS) }
        binding.scSecurityServiceSecureNavigationNotifications.setOnClickListener { sendEditNotificationData(Type.SAFE_BROWSING) }
        binding.tvSecurityServiceSecureNavigationLock.setOnClickListener {
            mListener.navigateToReportActivities(
                profileUuid
            )
        }
    }

    /**
     * Notification edits use positions 2 and 4 and a SET request, unlike the EDIT request for the
     * settings themselves. If the profile has no notification rules, nothing in the cache changes
     * but the profile is still sent.
     */
    private fun sendEditNotificationData(type: Type) {
        val completeProfile: DspProfileCompleteResponse? = DspManager.getCompleteProfile()
        completeProfile?.let {
            when (type) {
                Type.KIDS -> {
                    mPosition = 2
                    val profileNotificationSecurity: List<DspPair>? =
                        completeProfile.profileNotification?.rules?.security

                    profileNotificationSecurity?.forEach { p ->
                        if (p.name == Type.KIDS.value) {
                            p.enabled = binding.scSecurityServiceKidsNavigationNotifications.isChecked
                        }
                    }
                }
                Type.SAFE_BROWSING -> {
                    mPosition = 4
                    val profileNotificationSecurity: List<DspPair>? =
                        completeProfile.profileNotification?.rules?.security

                    profileNotificationSecurity?.forEach { p ->
                        if (p.name == Type.SAFE_BROWSING.value) {
                            p.enabled =
                                binding.scSecurityServiceSecureNavigationNotifications.isChecked
                        }
                    }
                }
            }

            // The whole cached profile is sent, not just the changed pair. Its pair objects were
            // edited in place, so the cache holds the new value until a failed save reverts it.
            mPresenter.onSaveSettings(NexxtData(RequestType.SET, completeProfile))
        }
    }

    /**
     * Reads the switch's current checked state and copies it into every security pair whose name
     * matches the type, then saves the whole cached profile as an EDIT request. Positions 1 and 3
     * tell revertChanges which switch to undo.
     */
    private fun sendEditData(type: Type) {
        val completeProfile: DspProfileCompleteResponse? = DspManager.getCompleteProfile()
        completeProfile?.let {
            when (type) {
                Type.KIDS -> {
                    mPosition = 1
                    completeProfile.security.forEach { pair ->
                        if (pair.name == Type.KIDS.value) {
                            pair.enabled = binding.scSecurityServiceKidsNavigation.isChecked
                        }
                    }
                }
                Type.SAFE_BROWSING -> {
                    mPosition = 3
                    completeProfile.security.forEach { pair ->
                        if (pair.name == Type.SAFE_BROWSING.value) {
                            pair.enabled = binding.scSecurityServiceSecureNavigation.isChecked
                        }
                    }
                }
            }

            mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, completeProfile))
        }
    }

    /**
     * The presenter's message is shown as a toast before the switch is flipped back.
     */
    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
        revertChanges()

        if (isCheckingSafeBrowsing) {
            isCheckingSafeBrowsing = false
        }
    }

    /**
     * A response with status FAILED is undone just like onSettingsFailed but without a toast. Any
     * other status counts as saved.
     */
    override fun onSettingsSaved(data: NexxtData) {
        val data: GenericEditData = data.data as GenericEditData

        if (data.status == JobStatus.FAILED) {
            revertChanges()
            return
        } else if (isCheckingSafeBrowsing) {
            isCheckingSafeBrowsing = false

            // Tracking reads the switch after the save; for example, a switch left on gives "Virus
            // protection enabled" and its Italian label.
            if (isVisible) {
                val enabled: Boolean = binding.scSecurityServiceSecureNavigation.isChecked

                val labelEn =
                    if (enabled) "Virus protection enabled" else "Virus protection disabled"
                val labelIt =
                    if (enabled) "Utente attiva la protezione virus" else "Utente disattiva la protezione virus"

                mPresenter.sendEventTracking("Profile NeXXt Action", labelEn, labelIt)
            }
        }
    }

    /**
     * Undo works in two steps. First the switch named by mPosition is inverted, which undoes the
     * single tap, then its new state is written back into the matching cached pair, since the send
     * methods changed that pair in place. For example, with mPosition 3 and the safe-browsing
     * switch now on, it turns off and the cached Safe Browsing pair goes back to enabled = false.
     */
    private fun revertChanges() {
        when (mPosition) {
            1 -> binding.scSecurityServiceKidsNavigation.isChecked =
                !binding.scSecurityServiceKidsNavigation.isChecked
            2 -> binding.scSecurityServiceKidsNavigationNotifications.isChecked =
                !binding.scSecurityServiceKidsNavigationNotifications.isChecked
            3 -> binding.scSecurityServiceSecureNavigation.isChecked =
                !binding.scSecurityServiceSecureNavigation.isChecked
            4 -> binding.scSecurityServiceSecureNavigationNotifications.isChecked =
                !binding.scSecurityServiceSecureNavigationNotifications.isChecked
        }

        val completeProfile: DspProfileCompleteResponse? = DspManager.getCompleteProfile()
        when (mPosition) {
            1 -> setCachedEnabled(completeProfile?.security, Type.KIDS,
                binding.scSecurityServiceKidsNavigation.isChecked)
            2 -> setCachedEnabled(completeProfile?.profileNotification?.rules?.security, Type.KIDS,
                binding.scSecurityServiceKidsNavigationNotifications.isChecked)
            3 -> setCachedEnabled(completeProfile?.security, Type.SAFE_BROWSING,
                binding.scSecurityServiceSecureNavigation.isChecked)
            4 -> setCachedEnabled(completeProfile?.profileNotification?.rules?.security, Type.SAFE_BROWSING,
                binding.scSecurityServiceSecureNavigationNotifications.isChecked)
        }
    }

    /**
     * A null list, such as a profile with no notification rules, is a no-op; every pair whose name
     * matches gets the value.
     */
    private fun setCachedEnabled(pairs: List<DspPair>?, type: Type, enabled: Boolean) {
        pairs?.forEach { p ->
            if (p.name == type.value) {
                p.enabled = enabled
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Force image color change on dark mode
        if (Utils.isDarkModeEnabled()) {
            binding.ivShield.setImageDrawable(
                ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.ic_svg_shield_white
                )
            )
            binding.ivLocker.setImageDrawable(
                ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.ic_wrench_alt_solid
                )
            )
        }

        // The presenter is initialised only here, once the binding exists, because every view
        // callback above reads binding.
        mPresenter.init()
    }

    /**
     * Together with dismissLoader this toggles only the loader overlay; the switches stay
     * clickable while it is shown.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }
}
