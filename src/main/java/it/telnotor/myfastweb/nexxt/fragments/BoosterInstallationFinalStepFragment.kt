/*
 * Shows the last step of a booster installation as a result card, which is inflated from a
 * separate dialog layout and added into the fragment's own root, and then routes the user onward
 * from it. onViewCreated reads the installation type, success and double-KO arguments to decide
 * whether the error section shows and which click handlers its buttons call, then swaps texts for
 * isSeven or isNexxtOne sessions. The handlers lead to onConfirm, onFirstKo or onSecondKo, which
 * pop the back stack, return to the speed test or open support. Most of these navigation steps are
 * wrapped in pendingCode closures that act only while the fragment is visible.
 */
package it.telnotor.myfastweb.nexxt.fragments

import ui.KeyboardHider
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogNexxtBoosterInstallationOkBinding
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationFinalStepsBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.BoosterInstallationOkDialog
import it.telnotor.myfastweb.nexxt.itf.BoosterInstallationKoDialogCallback
import it.telnotor.myfastweb.nexxt.itf.GenericInstallationDialogCallback
import it.telnotor.myfastweb.nexxt.itf.LedColorChooserCallback
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.BoosterInstallationLedColor
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class BoosterInstallationFinalStepFragment : BackNavigationFragment(), LedColorChooserCallback,
    DialogInterface.OnCancelListener, BoosterInstallationKoDialogCallback,
    GenericInstallationDialogCallback, NetworkSettingsView {

    private var _binding: LayoutNexxtBoosterInstallationFinalStepsBinding? = null
    /**
     * Asserts non-null, so binding may only be read once onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        mBaseView.showToolbarIcon(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutNexxtBoosterInstallationFinalStepsBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without an attached activity there is no inflater for the result card, so setup stops
        // before even the page title is set.
        val baseActivity = activity ?: return

        mBaseView.setPageTitle(
            MyTelnotor
                .getGlobalContext()
                .getString(R.string.booster_installation_optical_fiber_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.toolbarText)
        )

        // binding.root is passed only for layout params since attachToRoot is false; the card is
        // attached at the end, after every branch below has configured it.
        val bindingDialog = DialogNexxtBoosterInstallationOkBinding.inflate(
            baseActivity.layoutInflater,
            binding.root,
            false,
        )

        // Missing arguments end setup here, so the card is never added and no result is shown.
        val args = arguments ?: return
        // A wired installation always shows the error section: the main button confirms and the
        // error button goes to onSecondKo. The dynamic card is cleared right away here, while the
        // wireless path clears it only when the user confirms.
        if (INSTALLATION_TYPE_WIRED == args.getString(ARG_INSTALLATION_TYPE)) {
            bindingDialog.clBoosterInstallationError.visibility = View.VISIBLE
            bindingDialog.btnBoosterInstallationDialog.setOnClickListener {
                this.onConfirmClick(it)
            }
            bindingDialog.btnBoosterInstallationDialogError.text = MyTelnotor
                .getGlobalContext()
                .getString(R.string.hub_button_coll_ripeti_installazione)
            bindingDialog.btnBoosterInstallationDialogError.setOnClickListener {
                this.onSecondKoClick(it)
            }
            DspManager.setDynamicCard(null)
        } else if (INSTALLATION_TYPE_WIRELESS == args.getString(ARG_INSTALLATION_TYPE)) {
            bindingDialog.btnBoosterInstallationDialog.setOnClickListener {
                onResetAndConfirmClick(it)
            }
            if (args.getBoolean(ARG_INSTALLATION_SUCCESS).not()) {
                bindingDialog.clBoosterInstallationError.visibility = View.VISIBLE
                if (args.getBoolean(ARG_DOUBLE_KO)) {
                    bindingDialog.btnBoosterInstallationDialogError.text = MyTelnotor
                        .getGlobalContext()
                        .getString(R.string.hub_button_coll_ripeti_installazione)
                    bindingDialog.btnBoosterInstallationDialogError.setOnClickListener {
                        onSecondKoClick(it)
                    }
                } else {
                    bindingDialog.btnBoosterInstallationDialogError.setOnClickListener {
                        onFirstKoClick(it)
                    }
                }
            }
        }

        // Session texts are applied after the type branches, so for isSeven the error button label
        // set above is overwritten while its click listener is kept.
        if (SessionManager.getInstance().isSeven) {
            bindingDialog.ivBoosterInstallationError.setImageResource(R.drawable.ic_booster_installation_error_seven)
            bindingDialog.tvBoosterInstallationErrorItem2.text =
                MyTelnotor.getGlobalContext().getString(R.string.booster_installation_error_item2_seven)
            bindingDialog.tvBoosterInstallationSuccessTitle.text =
                MyTelnotor.getGlobalContext().getString(R.string.booster_installation_success_title_seven)
            bindingDialog.tvBoosterInstallationErrorItem3.text =
                MyTelnotor.getGlobalContext().getString(R.string.booster_installation_error_item3_seven)
            bindingDialog.btnBoosterInstallationDialogError.text =
                MyTelnotor.getGlobalContext().getString(R.string.alert_button_booster_installation_error)
        } else if (SessionManager.getInstance().isNexxtOne) {
            bindingDialog.tvBoosterInstallationSuccessTitle.text =
                MyTelnotor.getGlobalContext().getString(R.string.booster_installation_success_title_nexxt_one)
            bindingDialog.tvBoosterInstallationErrorItem3.text =
                MyTelnotor.getGlobalContext().getString(R.string.booster_installation_error_item3_nexxt_one)
        }

        // The card is attached last, so it appears whenever arguments exist, even for an unknown
        // installation type.
        binding.root.addView(bindingDialog.root)
    }

    private fun onFirstKoClick(view: View?) {
        onFirstKo()
    }

    private fun onSecondKoClick(view: View?) {
        onSecondKo()
    }

    /**
     * Clears the dynamic card before confirming. The wired path uses onConfirmClick instead,
     * because it already cleared the card in onViewCreated.
     */
    private fun onResetAndConfirmClick(view: View?) {
        DspManager.setDynamicCard(null)
        onConfirm()
    }

    private fun onConfirmClick(view: View?) {
        onConfirm()
    }

    /**
     * Gives back-button handling back to the host before leaving. isFwaUser sessions open the
     * configured assistance URL, and if configuration is null nothing opens and the method still
     * returns. Other sessions open the booster install URL in the in-app web view.
     */
    private fun goToSupport() {
        backNavigationHost?.setFragmentHandlesBackNavigation(false)
        if (SessionManager.getInstance().isFwaUser) {
            SessionManager.getInstance().configuration?.let {
                Utils.openUrl(it.fwaAssistanceUrl, activity)
            }
            return
        }
        mBaseView.goToSpecificWebViewAddress(
            SessionManager.getInstance().configuration.installBoosterUrl,
            "",
            null
        )
    }

    /**
     * Returns to the speed test with ARG_DOUBLE_KO set to true. setPopUpTo with inclusive true
     * removes this step from the back stack, and if there is no current destination the id -1 is
     * used.
     */
    override fun onFirstKo() {
        // Runs at once only while visible; otherwise the closure stays in pendingCode and clears
        // itself only after it has navigated.
        pendingCode = {
            if (isVisible) {
                findNavController().navigate(
                    R.id.action_boosterInstallationFinalStep_to_UltraVelocitySpeedTest,
                    bundleOf(ARG_DOUBLE_KO to true),
                    NavOptions.Builder()
                        .setPopUpTo(findNavController().currentDestination?.id ?: -1, true)
                        .build()
                )
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    /**
     * Resets the toolbar collapse when hosted by BaseToolbarActivity, returns back handling to the
     * host and hides the keyboard. It then pops to the dashboard for isSeven, or to the
     * velocity-test installation destination otherwise, keeping that destination because inclusive
     * is false. When not visible no pop happens and nothing is queued, unlike the KO handlers.
     */
    override fun onConfirm() {
        val activity = activity
        if (activity is BaseToolbarActivity) {
            activity.resetToolbarCollapse()
        }
        backNavigationHost?.setFragmentHandlesBackNavigation(false)
        KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
        if (isVisible) {
            if (SessionManager.getInstance().isSeven) {
                findNavController().popBackStack(R.id.UltraVelocitySpeedTestDashboardManual, false)
            } else {
                findNavController().popBackStack(R.id.nexxtBoosterInstallationByVelocityTest, false)
            }
        }
    }

    override fun onSettingsFailed(message: String?) {
        Toast.makeText(MyTelnotor.getGlobalContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The dialog instance is created immediately, but showing it in childFragmentManager goes
     * through pendingCode like the KO navigations, so it waits while the fragment is not visible.
     */
    override fun onSettingsSaved(data: NexxtData) {
        val dialog = BoosterInstallationOkDialog()
        pendingCode = {
            if (isVisible) {
                dialog.show(childFragmentManager, BoosterInstallationOkDialog::class.java.name)
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    override fun showLoader() {
        mBaseView.showProgress(null)
    }

    override fun dismissLoader() {
        mBaseView.hideProgress()
    }

    /**
     * The save button and data loading callbacks do nothing on this screen.
     */
    override fun disableSaveBtn() {}

    override fun enableSaveBtn() {}

    override fun loadData(data: NexxtData) {}

    /**
     * Cancelling a dialog works like the error button. Wired goes back through the back-press
     * callback, while every other type, including missing arguments, picks onSecondKo or onFirstKo
     * by ARG_DOUBLE_KO.
     */
    override fun onCancel(dialog: DialogInterface?) {
        val args = arguments
        if (INSTALLATION_TYPE_WIRED == args?.getString(ARG_INSTALLATION_TYPE)) {
            callback.handleOnBackPressed()
        } else {
            if (args?.getBoolean(ARG_DOUBLE_KO) == true) {
                onSecondKo()
            } else {
                onFirstKo()
            }
        }
    }

    /**
     * Pops to the velocity-test installation destination before opening support, which removes
     * this step and anything above that destination from the stack.
     */
    override fun onSecondKo() {
        pendingCode = {
            if (isVisible) {
                findNavController().popBackStack(R.id.nexxtBoosterInstallationByVelocityTest, false)
                goToSupport()
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    /**
     * AZURE returns to the velocity-test installation destination, but only while visible, and RED
     * opens support. Any other color does nothing.
     */
    override fun onLedColorChosen(color: BoosterInstallationLedColor) {
        if (color == BoosterInstallationLedColor.AZURE) {
            if (isVisible) {
                findNavController().popBackStack(R.id.nexxtBoosterInstallationByVelocityTest, false)
            }
        } else if (color == BoosterInstallationLedColor.RED) {
            goToSupport()
        }
    }

    companion object {
        private val TAG = BoosterInstallationFinalStepFragment::class.simpleName
        /**
         * Values compared with ARG_INSTALLATION_TYPE in onViewCreated and onCancel; a value
         * matching neither gets neither type branch.
         */
        const val INSTALLATION_TYPE_WIRED: String = "installation_type_wired"
        const val INSTALLATION_TYPE_WIRELESS: String = "installation_type_wireless"
        const val ARG_INSTALLATION_TYPE: String = "arg_installation_type"
        const val ARG_BOOSTER: String = "arg_booster"
        const val ARG_INSTALLATION_SUCCESS: String = "arg_installation_success"
        const val ARG_DOUBLE_KO: String = "arg_double_ko"
    }
}
