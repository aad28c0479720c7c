/*
 * Lets the user pick a role for the current profile and send, or resend, an invitation by email.
 * After onViewCreated initialises the presenter, loadWidgetsOrViews builds the role list from the
 * profile type, fills the list and sets the texts, or leaves the screen at once if there is no
 * profile. Proceed opens an email dialog whose send callback reads the fragment arguments and asks
 * the presenter to save either a new invitation (SET) or a resend by invitation id (ADD). The
 * presenter answers through onSettingsSaved or onSettingsFailed, and only a PROCESSED result
 * closes the screen through the back callback.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentUserPowersBinding
import it.telnotor.myfastweb.nexxt.adapters.UserPowersAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.ProfileInvitationEmailDialog
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GenericEditData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.SendInvitationData
import it.telnotor.myfastweb.nexxt.model.SendInvitationModel
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.JobStatus
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenter
import it.telnotor.myfastweb.nexxt.presenter.ProfileGenericPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ProfileGenericView
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList

class UserPowersFragment : BackNavigationFragment(), ProfileGenericView {

    private var _binding: FragmentUserPowersBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so it may only be used after
     * onCreateView has run.
     */
    private val binding get() = _binding!!

    /**
     * The presenter is built with USER_POWERS as its screen type and this fragment as the view it
     * reports to.
     */
    private val mPresenter: ProfileGenericPresenter = ProfileGenericPresenterImpl(FragmentType.USER_POWERS, this)

    companion object {
        internal val TAG = UserPowersFragment::class.simpleName

        // Argument keys read when the email is sent: a missing resend flag counts as false and a
        // missing invitation id as an empty string.
        const val SHOULD_RESEND_INVITATION = "should_resend_invitation"
        const val INVITATION_ID = "invitation_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUserPowersBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Hands back-press handling back to the host and detaches the callback, so it no longer
     * intercepts presses once the fragment is stopped.
     */
    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun loadWidgetsOrViews() {
        setupViews()
    }

    private fun setupViews() {
        // With no current profile the elvis branch runs and the screen is left right away, so
        // nothing below runs on a null profile.
        DspManager.profile?.let { profile ->
            val roles = arrayListOf<DspUserRole>()
            val isKid = DspProfileType.fromString(profile.profileType) == DspProfileType.kid
            handleProfileType(roles, profile.profileType)
            binding.rvUserPowers.layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext()).apply {
                orientation = RecyclerView.VERTICAL
            }
            // The adapter keeps the role list, and its selected role is read only when the
            // invitation is sent, not when it is built.
            val userPowersAdapter = UserPowersAdapter(roles)
            binding.rvUserPowers.adapter = userPowersAdapter
            setTitleAndDescription(isKid, profile)

            binding.tvUserPowersCancel.setOnClickListener {
                callback.handleOnBackPressed()
            }

            binding.btnUserPowersProceed.setOnClickListener {
                ProfileInvitationEmailDialog.newInstance(object : ProfileInvitationEmailDialog.UserPowersDialogCallback {
                    override fun onSendClicked(email: String) {
                        DLog.d(TAG, "email -> $email")
                        // If the fragment has no arguments the typed email is logged but no
                        // request is made.
                        arguments?.let { args ->
                            handleInvitationStatus(
                                args.getBoolean(SHOULD_RESEND_INVITATION, false),
                                profile.profileUuid,
                                email,
                                userPowersAdapter,
                                args.getString(INVITATION_ID, "")
                            )
                        }
                    }

                }).show(childFragmentManager, ProfileInvitationEmailDialog::class.java.simpleName)
            }

        } ?: callback.handleOnBackPressed()
    }

    /**
     * A first invitation sends SET with the profile uuid, the email and the role chosen in the
     * adapter. A resend sends ADD with only the invitation id, so in that case the typed email and
     * the chosen role are ignored.
     */
    fun handleInvitationStatus(
        shouldResendInvitation: Boolean,
        profileUuid: String,
        email: String,
        userPowersAdapter: UserPowersAdapter,
        invitationId: String
    ) {
        if (!shouldResendInvitation) {
            mPresenter.onSaveSettings(
                NexxtData(
                    RequestType.SET, SendInvitationModel(
                        profileUuid, email,
                        userPowersAdapter.getUserSelectedRole()
                    )
                )
            )
        } else {
            mPresenter.onSaveSettings(NexxtData(RequestType.ADD, invitationId))
        }
    }

    /**
     * Fills roles by profile type: kid gives [userreadonly], teenager gives [user, userreadonly],
     * and any other result of fromString gives [superuser, user]. The list is appended to, so it
     * should be empty when passed in.
     */
    private fun handleProfileType(roles: ArrayList<DspUserRole>, profileType: String?) {
        when {
            DspProfileType.fromString(profileType) == DspProfileType.kid -> {
                roles.add(DspUserRole.userreadonly)
            }
            DspProfileType.fromString(profileType) == DspProfileType.teenager -> {
                roles.apply {
                    add(DspUserRole.user)
                    add(DspUserRole.userreadonly)
                }
            }
            else -> {
                roles.apply {
                    add(DspUserRole.superuser)
                    add(DspUserRole.user)
                }
            }
        }
    }

    /**
     * Both branches put the profile name into the description and use an empty string when the
     * name is null. Only the kid flag picks the string pair.
     */
    private fun setTitleAndDescription(
        isKid: Boolean,
        profile: DspProfileBaseResponse
    ) {
        if (isKid) {
            binding.tvUserPowersTitle.text =
                MyTelnotor.getGlobalContext().getString(R.string.user_permissions_title_kid)
            binding.tvUserPowersDescription.text = MyTelnotor.getGlobalContext().getString(
                R.string.user_permissions_description_kid,
                profile.name ?: ""
            )
        } else {
            binding.tvUserPowersTitle.text =
                MyTelnotor.getGlobalContext().getString(R.string.user_permissions_title)
            binding.tvUserPowersDescription.text = MyTelnotor.getGlobalContext().getString(
                R.string.user_permissions_description,
                profile.name ?: ""
            )
        }
    }

    /**
     * The payload class follows the request type: SET results must carry SendInvitationData and
     * every other type GenericEditData. Any other payload makes the cast throw ClassCastException.
     */
    override fun onSettingsSaved(data: NexxtData) {
        when (data.type) {
            RequestType.SET -> {
                (data.data as SendInvitationData).let { inserted ->
                    DLog.d(TAG, "onSettingsSaved -> $inserted")
                    // Any status other than PROCESSED shows the generic error and keeps the screen
                    // open, so the user can try again.
                    if (inserted.status == JobStatus.PROCESSED) {
                        // If the profile has been cleared by now, the sent invitation is not
                        // recorded, but the screen still closes.
                        DspManager.profile?.let { profile ->
                            DspManager.setInvitationSent(profile.profileUuid, inserted.invitationId)
                        }
                        callback.handleOnBackPressed()
                    } else {
                        onSettingsFailed(MyTelnotor.getGlobalContext().getString(R.string.error_generic))
                    }
                }
            }
            else -> {
                (data.data as GenericEditData).let { updated ->
                    DLog.d(TAG, "onSettingsSaved -> $updated")
                    if (updated.status == JobStatus.PROCESSED) {
                        callback.handleOnBackPressed()
                    } else {
                        onSettingsFailed(MyTelnotor.getGlobalContext().getString(R.string.error_generic))
                    }
                }
            }
        }
    }

    override fun onSettingsFailed(message: String) {
        // Errors are shown as a long toast built from the application-wide context rather than the
        // fragment's.
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_LONG).show()
    }

    /**
     * The save, enable and data-load hooks of the view interface do nothing on this screen.
     */
    override fun enableSaveBtn() {
        //no-ops
    }

    override fun disableSaveBtn() {
        //no-ops
    }

    override fun loadData(data: NexxtData) {
        //no-ops
    }

    override fun showLoader() {
        // Sets visibility directly with no thread switch, so callers must already be on the main
        // thread.
        binding.loader.root.isVisible = true
    }

    override fun dismissLoader() {
        binding.loader.root.isVisible = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so any loader call the presenter makes during init finds a
        // binding.
        mPresenter.init()
    }

}
