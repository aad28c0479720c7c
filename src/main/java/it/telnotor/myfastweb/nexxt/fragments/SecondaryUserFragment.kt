/*
 * Shows the secondary-user screen: a list of linked profiles, a logout action, an option to delete
 * the user's mail, and a fingerprint-login switch. Control mostly goes through the presenter.
 * Arguments reach it in onViewCreated, and its view callbacks (setViews, launchToggleFragment,
 * onLogoutDone and others) fill in or react on this fragment. Choosing a profile stores that
 * profile and its role in DspManager before navigating. hasCanceledMail is set when the user
 * confirms mail deletion and is read later by onLogoutDone. The fingerprint switch state and the
 * "enabled_touch_id" preference are kept in step through a fragment-result listener.
 */
package it.telnotor.myfastweb.nexxt.fragments

import listeners.BannerButtonListener
import handlers.BannerClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseActivity
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentSecondaryUserBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.fragments.dialog.BiometricGoToSettingsPopup
import it.telnotor.myfastweb.fragments.dialog.ToggleSecurityFunctionPopup
import it.telnotor.myfastweb.model.BiometricManager
import it.telnotor.myfastweb.nexxt.adapters.SecondaryUsersAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.DspCpeSecondary
import it.telnotor.myfastweb.nexxt.model.DspLoginData
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.nexxt.presenter.SecondaryUserPresenter
import it.telnotor.myfastweb.nexxt.presenter.SecondaryUserPresenterImpl
import it.telnotor.myfastweb.nexxt.view.SecondaryUserView
import it.telnotor.myfastweb.utils.DLog

class SecondaryUserFragment : BaseFragment(), SecondaryUserView, BannerButtonListener {

    companion object {
        private val TAG = SecondaryUserFragment::class.simpleName
    }

    /**
     * Built together with the fragment and given this fragment as its view, so presenter calls
     * come back into the SecondaryUserView methods below.
     */
    private val mPresenter: SecondaryUserPresenter = SecondaryUserPresenterImpl(this)
    private var _binding: FragmentSecondaryUserBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Set as the click listener of rlTouch in setViews. It is constructed with this fragment as
     * its BannerButtonListener, which is what onButtonClicked implements.
     */
    private var mListener: BannerClickHandler = BannerClickHandler(this)
    /**
     * Only the OK button of the deletion dialog sets this to true. onLogoutDone then shows an
     * extra message before going to login.
     */
    private var hasCanceledMail: Boolean = false

    // <editor-fold desc="Lifecycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity is BaseToolbarActivity) {
            (activity).resetToolbarCollapse()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSecondaryUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        DLog.d(TAG, "onViewCreated")
        mPresenter.init(arguments)
    }
    // </editor-fold>

    // <editor-fold desc="Private methods">
    private fun goToLoginActivity() {
        // Stored DSP data is cleared before leaving, and the bundle flags with extra_from_logout =
        // 1 that the login screen is opened from a logout.
        DspManager.clearData()
        val bundle = Bundle()
        bundle.putInt("extra_from_logout", 1)
        (activity as? BaseActivity)?.goToActivityName(MyTelnotor.getIconChangeManager().getEnabledComponentAlias(), 0, bundle, true)
    }

    /**
     * A non-empty list fills the adapter and wires the delete button. An empty list hides the list
     * and the delete row and shows the empty placeholder.
     */
    private fun setCpeList(list: ArrayList<DspCpeSecondary>, secondaryUsersAdapter: SecondaryUsersAdapter) {
        if (!list.isEmpty()) {
            secondaryUsersAdapter.setItems(list)
            binding.btnDeleteMail.setOnClickListener { startDeletionFlow(list) }
            // If DspManager reports that the secondary user deleted himself, the deletion
            // confirmation opens at once, without a button press.
            if(DspManager.getSecondaryUserDeletedHimself()) {
                startDeletionFlow(list)
            }
        } else {
            binding.rvSecondaryUserProfiles.visibility = View.GONE
            binding.flSecondaryUserEmpty.visibility = View.VISIBLE
            binding.llDeleteMail.visibility = View.GONE
        }
    }

    private fun setRecyclerView(list: List<DspCpeSecondary?>?) {
        val llm = LinearLayoutManager(MyTelnotor.getGlobalContext())
        llm.orientation = LinearLayoutManager.VERTICAL
        // Both callbacks save the chosen profile and its parsed role in DspManager first, so the
        // destination screen can read them. Navigation is skipped while the fragment is not
        // visible.
        val secondaryUsersAdapter = SecondaryUsersAdapter(object : SecondaryUsersAdapter.SecondaryUserCallback {
            override fun onNeXXtClicked(cpe: DspCpeSecondary) {
                DspManager.setSecondaryUser(cpe)
                DspManager.setDspUserRole(DspUserRole.fromString(cpe.userRole))
                if (isVisible) {
                    findNavController().navigate(R.id.action_to_dspMain)
                }
            }
            override fun onProfileLinkClicked(cpe: DspCpeSecondary) {
                DspManager.setSecondaryUser(cpe)
                DspManager.setDspUserRole(DspUserRole.fromString(cpe.userRole))
                if (isVisible) {
                    findNavController().navigate(R.id.action_secondaryUserFragment_to_navigation_nexxt)
                }
            }
        })
        binding.rvSecondaryUserProfiles.layoutManager = llm
        binding.rvSecondaryUserProfiles.adapter = secondaryUsersAdapter
        if (list != null) {
            setCpeList(list as ArrayList<DspCpeSecondary>, secondaryUsersAdapter)
        } else {
            binding.rvSecondaryUserProfiles.visibility = View.GONE
            binding.flSecondaryUserEmpty.visibility = View.VISIBLE
            binding.llDeleteMail.visibility = View.GONE
        }
    }

    private fun setResultForSecurityToggle() {
        // Uses "request_toggle_security" on childFragmentManager with this fragment as lifecycle
        // owner; registering again for the same key replaces the earlier listener. Only type 1
        // (fingerprint) acts. It always syncs the switch, but writes the preference only when
        // btnClicked > 0. Example: isActivated=true, type=1, btnClicked=0 checks the switch but
        // leaves "enabled_touch_id" unchanged. Any other type, including the default -1, is only
        // logged.
        childFragmentManager.setFragmentResultListener("request_toggle_security", this) { requestKey, result ->
            val isActivated = result.getBoolean("arg_is_activated", false)
            val type = result.getInt("arg_toggle_type", -1)
            val btnClicked = result.getInt("arg_btn_state", -1)
            when (type) {
                1 -> {
                    binding.swTouch.isChecked = isActivated
                    if (btnClicked > 0) {
                        MyTelnotor.getSharedPrefs().edit().putBoolean("enabled_touch_id", isActivated).apply()
                    }
                }
                else -> {
                    DLog.w(TAG, "No action needed: ${isActivated}, ${type}, ${btnClicked}")
                }
            }
        }
    }

    private fun startDeletionFlow(list: ArrayList<DspCpeSecondary>) {
        // Cancel only dismisses the dialog. OK sets hasCanceledMail before handing the whole
        // profile list to the presenter's deletion flow.
        mBaseView.showMessage(null,
            MyTelnotor.getGlobalContext().getString(R.string.we_confirm_remove_secondary_user_email),
            MyTelnotor.getGlobalContext().getString(R.string.cancel),
            { dialog, which -> dialog.dismiss() },
            MyTelnotor.getGlobalContext().getString(R.string.ok_string),
            { dialog, which ->
                dialog.dismiss()
                hasCanceledMail = true
                mPresenter.startDeletionFlow(list)

            }
        )
    }
    // </editor-fold>

    // <editor-fold desc="SecondaryUserView implementation">
    override fun setViews(bundle: Bundle?) {
        // A null bundle leaves the views unset, with no list, logout handler or fingerprint row
        // wired.
        if (bundle != null) {
            // Assumes the bundle holds a DspLoginData under "dsp_login_data".
            val data = bundle.getSerializable("dsp_login_data") as DspLoginData
            val list = data.dspCpeSecondary
            // With profiles, the title names the first profile and the description shows the mail.
            // Without them, the mail becomes the title and the description is hidden.
            if (list != null && list.isNotEmpty()) {
                binding.tvSecondaryUserTitle.text = MyTelnotor.getGlobalContext().getString(R.string.logged_as_secondary_user, list[0].profileName)
                binding.tvSecondaryUserDescription.text = data.mail ?: ""
            } else {
                binding.tvSecondaryUserTitle.text = data.mail ?: ""
                binding.tvSecondaryUserDescription.visibility = View.GONE
            }
            setRecyclerView(data.dspCpeSecondary)
            binding.tvSecondaryUserLogout.setOnClickListener { mPresenter.onDisconnectClicked() }
            val instance = BiometricManager.getInstance()
            // The fingerprint row appears only when the hardware check succeeds. The switch is
            // checked only if the preference is true and a fingerprint is enrolled in the OS.
            // Example: preference true but nothing enrolled gives an unchecked switch.
            if (instance.isFingerprintHardwareAvailable() == BiometricManager.BiometricOperationResult.SUCCESS) {
                binding.swTouch.isChecked = (MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", false)
                        && instance.isFingerprintPresentInOs() == BiometricManager.BiometricOperationResult.SUCCESS)
                binding.rlTouch.visibility = View.VISIBLE
                binding.rlTouch.setOnClickListener(mListener)
            }
        }
    }

    override fun launchToggleFragment(type: Int) {
        // For any type other than 1 this stays null, so nothing is shown, though the result
        // listener is still registered.
        var toggleSecurityFunctionPopup: DialogFragment? = null
        // only the fingerprint toggle (type 1) is handled
        if (type == 1) {
            toggleSecurityFunctionPopup =
                ToggleSecurityFunctionPopup.newInstance(MyTelnotor.getSharedPrefs().getBoolean("enabled_touch_id", false), type)
        }
        // The listener is registered before the popup is shown, so its result has a receiver.
        setResultForSecurityToggle()
        if (isVisible && toggleSecurityFunctionPopup != null) {
            toggleSecurityFunctionPopup.show(childFragmentManager, ToggleSecurityFunctionPopup::class.simpleName)
        }
    }

    override fun launchNoFingerprintPresentGoToSettings() {
        // This popup goes through parentFragmentManager with this fragment as its target and
        // request code 304, unlike the toggle popup, which uses childFragmentManager.
        val ft: FragmentTransaction = parentFragmentManager.beginTransaction()
        val goToSettingsPopup: DialogFragment = BiometricGoToSettingsPopup()
        goToSettingsPopup.setTargetFragment(this, 304)
        goToSettingsPopup.show(ft, BiometricGoToSettingsPopup::class.java.simpleName)
    }

    override fun onLogoutDone() {
        // After a confirmed mail deletion, the user has to dismiss an extra message before the
        // login screen opens. Otherwise login opens directly.
        if (hasCanceledMail) {
            mBaseView.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.a_pity),
                MyTelnotor.getGlobalContext().getString(R.string.stop_no_my_love_secondary_user_disconnect),
                null,
                null,
                MyTelnotor.getGlobalContext().getString(R.string.ok_string),
                { dialog, _ ->
                    dialog.dismiss()
                    goToLoginActivity()
                }
            )
        } else {
            goToLoginActivity()
        }
    }

    override fun onButtonClicked(position: Int) {
        // position is ignored. The presenter gets the switch state as it is before the toggle
        // popup changes anything.
        mPresenter.onFingerprintTouchClicked(binding.swTouch.isChecked)
    }
    // </editor-fold>
}
