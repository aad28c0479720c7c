/*
 * Collects an email address to confirm a contest prize redemption and shows a congratulation
 * dialog when the confirmation succeeds. When the view is created, the title is filled with the
 * current contest item's name and the email field is prefilled from the session's favourite
 * billing account. The confirm button is enabled only while the text matches the email regex.
 * Pressing it shows the loader and sends the presenter a CONFIRM request carrying a RedeemData
 * with the contest id from the arguments and the typed email. onSettingsReceived and
 * onSettingsFailed hide the loader again. On success the dialog is shown at once or deferred
 * through pendingCode, and its arrow action leads back to the Fastwebup home section.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentContestProductRedeemBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.extension.matchesEmailRegex
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.fragments.dialog.GenericInfoDialog
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GenericContestData
import it.telnotor.myfastweb.fastwebup.models.GenericInfoDialogData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenter
import it.telnotor.myfastweb.fastwebup.presenters.ContestPresenterImpl
import it.telnotor.myfastweb.fastwebup.views.ContestView
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class ContestProductRedeemFragment : BaseTelnotorUpBackNavigationFragment(), ContestView {

    companion object {
        private val TAG = ContestProductRedeemFragment::class.java.simpleName
        const val ARG_CONTEST_ID = "arg_contest_id"
    }

    private var _binding: FragmentContestProductRedeemBinding? = null
    /**
     * Non-null view over _binding, which is set in onCreateView; reading it before then makes the
     * !! throw.
     */
    private val binding get() = _binding!!

    /**
     * The presenter gets this fragment as its ContestView.
     */
    private val mPresenter: ContestPresenter = ContestPresenterImpl(this)

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * The animation and tutorial callbacks of ContestView are deliberately no-ops on this screen.
     */
    override fun playLoseAnim() {}

    override fun playWinAnim(win: Boolean) {}

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun showTutorial() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentContestProductRedeemBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The base handling runs first, and then the loader is hidden. onSettingsReceived also reaches
     * this path with a null message when the reply reports no success.
     */
    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        hideLoader()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        hideLoader()
        // The dialog is built before the payload is checked, so it exists even when it is never
        // shown.
        val infoDialog = GenericInfoDialog.newInstance(
            object : GenericInfoDialog.GenericInfoDialogCallback {
                override fun onActionArrowClicked(dialog: Dialog) {
                    DLog.d(TAG, "onActionArrowClicked")
                    // Back handling is handed back to the host before the section switch. The
                    // switch itself happens only when the activity implements MenuView.
                    host?.setFragmentHandlesBackNavigation(false)
                    if (activity is MenuView) {
                        (activity as MenuView).goToSection(
                            MyMenuItemId.FASTWEBUP_HOME,
                            null
                        )
                    }
                }

                override fun onButtonActionClicked(dialog: Dialog) {
                    DLog.d(TAG, "onButtonActionClicked")
                }
            },
            GenericInfoDialogData(
                MyTelnotor.getGlobalContext().getString(R.string.contest_win_title),
                MyTelnotor.getGlobalContext().getString(R.string.contest_congrats),
                null,
                null,
                null,
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                false
            )
        )
        // A null payload only hides the loader. The hard cast expects GenericContestData, and
        // success false is routed through onSettingsFailed(null).
        data.data?.let {
            if ((it as GenericContestData).success) {
                showDialog(infoDialog)
            } else {
                onSettingsFailed(null)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { act ->
            Utils.setTextViewHTML(
                act,
                binding.tvTitle,
                MyTelnotor.getGlobalContext()
                    .getString(
                        R.string.contest_email_title,
                        FastwebupManager.getContestData()?.contestItem?.name
                    )
            )
        }

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as invalid and leaves the button disabled.
                binding.btnConfirmContest.isEnabled = s?.let {
                    it.toString().matchesEmailRegex()
                } ?: false
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The text is set after the watcher is attached, so afterTextChanged runs for the
        // prefilled address and enables the button when it is a valid email.
        binding.etEmail.setText(
            SessionManager.getInstance().favBillingAccount.telnotorUPAccessInfo.mail
        )
        binding.etEmail.setTextColor(
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.text_color)
        )
        binding.btnConfirmContest.setOnClickListener {
            showLoader()
            // getInt returns -1 when the bundle lacks ARG_CONTEST_ID, so contestId is null only
            // when the fragment has no arguments at all.
            val args = arguments
            mPresenter.doSettingsRequest(
                FastwebupData(
                    RequestType.CONFIRM,
                    RedeemData(
                        contestId = args?.getInt(ARG_CONTEST_ID, -1),
                        email = binding.etEmail.text.toString()
                    )
                )
            )
        }
    }

    /**
     * The request payload sent with RequestType.CONFIRM, holding the contest id and the email as
     * typed.
     */
    data class RedeemData(
        var contestId: Int?,
        var email: String?
    )

    // Shows the dialog right away when visible, otherwise defers it until the fragment is shown.
    private fun showDialog(dialog: GenericInfoDialog) {
        val callback = {
            dialog.show(
                childFragmentManager,
                GenericInfoDialog::class.java.simpleName
            )
        }
        /**
         * isVisible requires the fragment to be added, not hidden, and its view attached and
         * shown, so a reply that arrives while the fragment is off screen takes the deferred
         * branch.
         */
        if (isVisible) {
            callback()
        } else {
            // A single property is overwritten here, so only the most recent deferred dialog is
            // kept.
            pendingCode = callback
        }
    }
}
