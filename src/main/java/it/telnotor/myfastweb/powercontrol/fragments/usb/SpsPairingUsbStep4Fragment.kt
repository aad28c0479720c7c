/*
 * Shows the fourth step of the USB pairing tutorial, then checks whether the device has become
 * eligible. init fills the shared tutorial layout from SpsPairingStepDetailsViewModel using the
 * fixed STEP and MODE pair. It wires the two LED buttons to navigation actions and the continue
 * button to an eligibility request on SpsPairingViewModel. initObservers turns that view model's
 * events into the loading overlay, a polling start or stop, or a dialog. Every dialog goes through
 * showDialog, which keeps at most one GenericConfirmDialog open in activeSimpleDialog.
 */
package it.telnotor.myfastweb.powercontrol.fragments.usb

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSpsPairingTutorialStepBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.powercontrol.SpsPairingStepDetailsViewModel
import it.telnotor.myfastweb.powercontrol.SpsPairingViewModel
import it.telnotor.myfastweb.powercontrol.fragments.PairingMode
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.LedImageGetter

class SpsPairingUsbStep4Fragment : BackNavigationFragment() {

    companion object {
        /**
         * STEP and MODE are the keys the step-details view model uses to choose the title, image,
         * subtitle and description, and every lookup in init passes this same pair.
         */
        private const val STEP = 4
        private val MODE = PairingMode.USB
        private val TAG = SpsPairingUsbStep4Fragment::class.java.simpleName
    }

    /**
     * Set in onCreateView; the binding getter throws while this is null, so view access must
     * happen only after onCreateView has run.
     */
    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()
    /**
     * Built by direct construction when the fragment object is created, not through viewModels();
     * it drives the eligibility request and the polling whose events initObservers listens to.
     */
    private val spsPairingVM = SpsPairingViewModel(this)

    /**
     * Remembers the dialog currently on screen so that showDialog can dismiss it before showing a
     * new one.
     */
    private var activeSimpleDialog: GenericConfirmDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSpsPairingTutorialStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.line_pairing),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorTextTitle)
        )

        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }
        // Both calls need the binding inflated in onCreateView; the observers are bound to
        // viewLifecycleOwner, so they stop receiving events together with the view.
        init()
        initObservers()
    }

    private fun init() {

        val context = requireContext()
        // The getter is tied to the description TextView and resolves the img tags in the HTML
        // description set below.
        val imageGetter = LedImageGetter(requireContext(), binding.spsPairingTutorialStepDescription)

        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(context, MODE)
        binding.spsPairingTutorialStepImage.setImageResource(
            viewModel.getImageResourceForStep(STEP, MODE)
        )
        binding.spsPairingTutorialStepSubtitle.text =
            viewModel.getSubtitleForStep(requireContext(), STEP, MODE)

        // The description is HTML, parsed in legacy mode with images loaded through
        // LedImageGetter; with a null tag handler, tags that Html does not know are ignored.
        binding.spsPairingTutorialStepDescription.text =
            Html.fromHtml(
                viewModel.getDescriptionForStep(requireContext(), STEP, MODE),
                Html.FROM_HTML_MODE_LEGACY,
                imageGetter,
                null
            )

        // For this step the shared layout shows the LED choice buttons and, further down, hides
        // the warning block.
        binding.clLedsInfoButtons.visibility = View.VISIBLE

        binding.btnRedLedStatus.text = getString(R.string.re_pairing_red_led)
        // The red LED answer leads to the modem status screen, while the green LED answer leads to
        // the success status screen; neither one requests eligibility.
        binding.btnRedLedStatus.setOnClickListener {
            findNavController().navigate(R.id.action_spsPairingUsbStep4Fragment_to_powerControlModemStatusFragment)
        }

        binding.btnGreenLedStatus.text = getString(R.string.continue_green_led)
        binding.btnGreenLedStatus.setOnClickListener {
            findNavController().navigate(R.id.action_spsPairingUsbStep4Fragment_to_powerControlModemStatusSuccessFragment)
        }


        binding.clWarningMessage.isVisible = false

        binding.spsPairingStep1ContinueButton.visibility = View.VISIBLE
        binding.spsPairingStep1ContinueButton.text = getString(R.string.ps_pairing_checked)
        // Only starts the check; the answer arrives later through the observers in initObservers,
        // not as a return value.
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            spsPairingVM.getSpsEligibility()
        }
    }

    private fun initObservers() {
        // The overlay is shown only while the fragment is visible, so a request made while it is
        // hidden leaves the overlay untouched.
        spsPairingVM.onEligibilityRequested.observe(viewLifecycleOwner) {
            if (isVisible) {
                showLoading(true)
            }
        }

        // A null response is ignored. If registered and online are both true, polling stops and
        // the success dialog opens. If registered is true but online is false or null, polling
        // starts and the next response is awaited; for example registered=true, online=null keeps
        // polling. Otherwise polling stops and the failure dialog leads to the offline screen on
        // confirm. Unlike the other observers, this one does not check isVisible.
        spsPairingVM.onEligibilityReceived.observe(viewLifecycleOwner) { eligibilityResponse ->
            eligibilityResponse?.let { response ->
                // ❌ registered != true
                if (response.registered != true) {
                    spsPairingVM.stopPollingEligibility()
                    onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            findNavController().navigate(R.id.action_global_spsPairingOfflineFragment)
                        }

                        override fun onCancel() {}
                    })
                }
                // ✅ registered == true && online == true
                if (response.registered == true && response.online == true) {
                    spsPairingVM.stopPollingEligibility()
                    onEligibilitySuccess()
                } // ⏳ registered == true && online != true
                else if (response.registered == true && response.online != true) {
                    spsPairingVM.startPollingEligibility()
                } // ❌ qualsiasi altro caso
                else {
                    spsPairingVM.stopPollingEligibility()

                    onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            findNavController().navigate(R.id.action_global_spsPairingOfflineFragment)
                        }

                        override fun onCancel() {}
                    })
                }
            }
        }
        // The error value is not read; any failed request gives the same failure dialog, which
        // leads to the offline screen on confirm.
        spsPairingVM.onEligibilityFail.observe(viewLifecycleOwner) { error ->
            if (isVisible) {
                onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                    override fun onConfirmed() {
                        findNavController().navigate(R.id.action_global_spsPairingOfflineFragment)
                    }

                    override fun onCancel() {}
                })
            }
        }

        // Reached when polling ends without a success. Confirming opens a reset screen instead of
        // the offline one, and the session's isSeven flag picks between the two reset
        // destinations.
        spsPairingVM.onPollingTimeout.observe(viewLifecycleOwner) { eligibilityResponse ->
            if (isVisible) {
                onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                    override fun onConfirmed() {
                        if (SessionManager.getInstance().isSeven) {
                            findNavController().navigate(R.id.action_global_spsPairingResetFragment7)
                        } else {
                            findNavController().navigate(R.id.action_global_spsPairingResetFragment)
                        }
                    }

                    override fun onCancel() {}
                })
            }

        }
    }


    /**
     * Gestisce il fallimento dell'eligibilità SPS.
     * Mostra un dialog con:
     * - Titolo e messaggio di errore
     * - Icona specifica del fallimento
     * - Pulsante secondario che apre la sezione di aiuto
     *
     */
    private fun onEligibilityFailed(listener: GenericConfirmDialog.GenericConfirmDialogItf) {
        DLog.d(TAG, "onEligibilityFailed")
        // Hides the overlay that onEligibilityRequested may have shown, so it is not left over the
        // dialog.
        showLoading(false)

        val title = getString(R.string.sps_eligibility_failed_title)
        val message = getString(R.string.sps_eligibility_failed_message)
        val primaryText = getString(R.string.ps_pairing_verify_continue)
        val secondaryText = getString(R.string.need_help)

        // The caller's listener decides where confirm navigates. The help button acts only when
        // the host activity is a BaseActivity; with any other host, tapping it does nothing.
        showDialog(
            title = title,
            message = message,
            isHtml = false,
            primaryText = primaryText,
            showPrimary = true,
            imageRes = R.drawable.ic_no_network,
            showImage = true,
            keepOpen = true,
            dismissOnTap = true,
            secondaryText = secondaryText,
            listener = listener,
            showSecondary = true,
            onSecondary = {
                val homeActivity = activity as? BaseActivity

                homeActivity?.goToNeedHelp()
            }
        )
    }


    /**
     * Gestisce il successo dell'eligibilità SPS.
     * Mostra un dialog con:
     * - Messaggio di successo con titolo e sottotitolo
     * - Icona di successo personalizzata
     * - Pulsante di continuazione
     *
     * Al completamento:
     * - Imposta il risultato RESULT_OK sull'activity
     * - Chiude l'activity corrente
     */
    private fun onEligibilitySuccess() {
        DLog.d(TAG, "onEligibilitySuccess")
        // Hides the overlay before the success dialog, as in the failure path.
        showLoading(false)

        val title = getString(R.string.sps_eligibility_success_title)
        val message = getString(R.string.sps_eligibility_success)
        val primaryText = getString(R.string.ps_pairing_verify_continue)

        showDialog(
            title = title,
            message = message,
            isHtml = false,
            subtitle = null,
            primaryText = primaryText,
            showPrimary = true,
            showSecondary = true,
            imageRes = R.drawable.ic_motion_authorized,
            showImage = true,
            keepOpen = false,
            dismissOnTap = false,
            secondaryText = null,
            onSecondary = null,
            listener = object : GenericConfirmDialog.GenericConfirmDialogItf {
                override fun onCancel() {}
                override fun onConfirmed() {
                    // The host activity gets RESULT_OK with result_status set to OK and is then
                    // finished, which ends the pairing flow from this step.
                    val returnIntent = Intent()
                    returnIntent.putExtra("result_status", "OK")
                    setResult(Activity.RESULT_OK, returnIntent)
                    finish()
                }
            }
        )
    }

    private fun showDialog(
        title: String,
        message: String,
        cancelable: Boolean = true,
        isHtml: Boolean = false,
        subtitle: String? = null,
        showPrimary: Boolean = true,
        primaryText: String? = null,
        showSecondary: Boolean = false,
        imageRes: Int? = null,
        showImage: Boolean = true,
        keepOpen: Boolean = false,
        dismissOnTap: Boolean = false,
        secondaryText: String? = null,
        onSecondary: (() -> Unit)? = null,
        listener: GenericConfirmDialog.GenericConfirmDialogItf
    ) {

        // Dismissing first keeps a single dialog on screen. The AllowingStateLoss variant still
        // works after the activity state has been saved, where a plain dismiss would throw.
        activeSimpleDialog?.dismissAllowingStateLoss()
        activeSimpleDialog = null

        // Arguments are passed by position, so their order must match the parameters of
        // newInstance exactly.
        activeSimpleDialog = GenericConfirmDialog.newInstance(
            title,
            message,
            cancelable,
            isHtml,
            subtitle,
            showPrimary,
            primaryText,
            showSecondary,
            imageRes,
            showImage,
            keepOpen,
            dismissOnTap,
            secondaryText,
            onSecondary,
            listener
        )

        // The dialog is shown through the activity's fragment manager rather than this fragment's
        // child manager, tagged with the dialog class's simple name.
        activeSimpleDialog?.show(
            requireActivity().supportFragmentManager,
            GenericConfirmDialog::class.java.simpleName
        )
    }

    /**
     * Called with true when eligibility is requested and with false before each result dialog;
     * GONE also removes the overlay from layout.
     */
    private fun showLoading(show: Boolean) {
        if (show) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }
}
