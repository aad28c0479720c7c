/*
 * Drives step 4 of the Wi-Fi pairing tutorial. It fills a shared tutorial layout with the step-4
 * Wi-Fi title, image, subtitle and HTML description, offers links to the red and green LED help
 * screens, and starts an eligibility check when Continue is tapped. The check runs in
 * SpsPairingViewModel, and initObservers listens to its LiveData streams. Those results toggle a
 * loading overlay and open a success or error dialog through showDialog, which keeps one
 * GenericConfirmDialog on screen at a time. The binding must be inflated in onCreateView before
 * onViewCreated runs init and initObservers.
 */
package it.telnotor.myfastweb.powercontrol.fragments.wifi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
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

class SpsPairingWifiStep4Fragment : BackNavigationFragment() {

    /**
     * Holds the inflated layout. It is set in onCreateView and read through binding, whose !!
     * throws if it is read before inflation.
     */
    private var _binding: FragmentSpsPairingTutorialStepBinding? = null
    private val binding get() = _binding!!

    private val viewModel: SpsPairingStepDetailsViewModel by viewModels()

    /**
     * Built directly with this fragment rather than through a ViewModel provider, so each fragment
     * instance gets its own copy. It issues the eligibility request and publishes the LiveData
     * events observed in initObservers.
     */
    private val spsPairingVM = SpsPairingViewModel(this)

    /**
     * The dialog last shown by showDialog, kept so the next call can dismiss it first and only one
     * pairing dialog stays visible.
     */
    private var activeDialog: GenericConfirmDialog? = null

    private fun showDialog(
        title: String,
        message: String,
        isCancelable: Boolean = true,
        isHtml: Boolean = false,
        subtitle: String? = null,
        showCloseButton: Boolean = true,
        confirmText: String? = null,
        showSecondary: Boolean = false,
        iconRes: Int? = null,
        showIcon: Boolean = true,
        showDivider: Boolean = false,
        showFooter: Boolean = false,
        cancelText: String? = null,
        onNeutral: (() -> Unit)? = null,
        itf: GenericConfirmDialog.GenericConfirmDialogItf
    ) {
        // dismissAllowingStateLoss does not throw if the fragment manager has already saved its
        // state, so a dialog can be replaced late in the lifecycle.
        activeDialog?.dismissAllowingStateLoss()
        activeDialog = null
        activeDialog = GenericConfirmDialog.newInstance(
            title,
            message,
            isCancelable,
            isHtml,
            subtitle,
            showCloseButton,
            confirmText,
            showSecondary,
            iconRes,
            showIcon,
            showDivider,
            showFooter,
            cancelText,
            onNeutral,
            itf
        )
        // The dialog is attached to the activity's fragment manager, not to this fragment's child
        // manager, and is tagged with the GenericConfirmDialog simple name.
        activeDialog?.show(
            requireActivity().supportFragmentManager,
            GenericConfirmDialog::class.java.simpleName
        )
    }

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

        // The tutorial screen hides the toolbar icon and shows the configuration title in the
        // primary text colour.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_configuration_title),
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.primaryTextColor
            )
        )

        val mBottomBaseView = mBaseView
        // Only hosts that implement MenuView get the toolbar buttons, a hidden bottom navigation
        // and an expanded toolbar. Other hosts keep their current chrome.
        if (mBottomBaseView is MenuView) {
            mBottomBaseView.showToolbarButtons(true)
            mBottomBaseView.showBottomNavView(false)
            mBottomBaseView.expandToolbar()
        }

        // init reads the binding inflated in onCreateView. The observers are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        init()
        initObservers()
    }

    private fun init() {
        // STEP and MODE are fixed at 4 and WIFI, so every text and image below is the step-4 Wi-Fi
        // variant supplied by viewModel.
        val step = STEP
        val mode = MODE

        val context = requireContext()
        // LedImageGetter is passed to Html.fromHtml as the image getter, so img tags in the step
        // description are resolved for the description TextView.
        val img = LedImageGetter(context, binding.spsPairingTutorialStepDescription)

        binding.spsPairingTutorialStepTitle.text = viewModel.getTitleText(requireContext(), mode)
        binding.spsPairingTutorialStepImage.setImageResource(
            viewModel.getImageResourceForStep(
                step,
                mode
            )
        )
        binding.spsPairingTutorialStepSubtitle.text =
            viewModel.getSubtitleForStep(requireContext(), step, mode)
        binding.spsPairingTutorialStepDescription.text = Html.fromHtml(
            viewModel.getDescriptionForStep(requireContext(), step, mode),
            Html.FROM_HTML_MODE_LEGACY,
            img,
            null
        )

        // Tasti status led
        binding.clLedsInfoButtons.visibility = View.VISIBLE

        // Each LED button only navigates to its help destination and leaves the eligibility state
        // alone.
        binding.btnRedLedStatus.apply {
            text = getString(R.string.sps_pairing_led_how_to_action_red)
            setOnClickListener {
                findNavController().navigate(R.id.action_step_4_to_red_led)
            }
        }

        binding.btnGreenLedStatus.apply {
            text = getString(R.string.sps_pairing_led_how_to_action_green)
            setOnClickListener {
                findNavController().navigate(R.id.action_step_4_to_green_led)
            }
        }

        // Tasto fisso "Continua" (SEMPRE visibile all'inizio dello step 4)
        binding.clWarningMessage.visibility = View.GONE
        binding.spsPairingStep1ContinueButton.visibility = View.VISIBLE
        binding.spsPairingStep1ContinueButton.text = getString(R.string.sps_pairing_continue)
        // Tapping Continue only asks spsPairingVM for eligibility. The loading overlay and the
        // dialogs come later, from the observers in initObservers.
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            spsPairingVM.getSpsEligibility()
        }
    }

    private fun initObservers() {
        // Marks the start of a request. The isInProgress value is not read, and the overlay is
        // shown only while the fragment is visible.
        spsPairingVM.onEligibilityRequested.observe(viewLifecycleOwner) { isInProgress ->
            if (!isVisible) return@observe
            showLoading(true)
        }

        // A null payload is ignored. Registered and online stops polling and shows success.
        // Registered but not online asks spsPairingVM to start polling; for example,
        // registered=true with online=null takes that branch. Any other combination stops polling
        // and shows the error dialog, whose Continue leads to the repeat step.
        spsPairingVM.onEligibilityReceived.observe(viewLifecycleOwner) { spsEligibilityData ->
            spsEligibilityData?.let {
                if (it.registered != true) {
                    spsPairingVM.stopPollingEligibility()
                    onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            findNavController().navigate(R.id.action_step_4_to_repeat)
                        }

                        override fun onCancel() {
                        }
                    })
                }

                // success caso
                if (it.registered == true && it.online == true) {
                    spsPairingVM.stopPollingEligibility()
                    onEligibilitySuccess()
                }

                // start polling caso
                else if (it.registered == true && it.online != true) {
                    spsPairingVM.startPollingEligibility()
                }

                // error caso
                else {
                    spsPairingVM.stopPollingEligibility()
                    onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onConfirmed() {
                            findNavController().navigate(R.id.action_step_4_to_repeat)
                        }

                        override fun onCancel() {
                        }
                    })
                }
            }
        }

        // A failed request shows the same error dialog, with Continue going to the repeat step,
        // but only while the fragment is visible.
        spsPairingVM.onEligibilityFail.observe(viewLifecycleOwner) { isInProgress ->
            if (!isVisible) return@observe
            onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                override fun onConfirmed() {
                    findNavController().navigate(R.id.action_step_4_to_repeat)
                }

                override fun onCancel() {
                }
            })
        }

        // On a polling timeout, Continue in the error dialog picks its destination by
        // SessionManager's isSeven(). It goes to the timeout table screen when that is true and to
        // the timeout power screen otherwise.
        spsPairingVM.onPollingTimeout.observe(viewLifecycleOwner) { isInProgress ->
            if (!isVisible) return@observe
            onEligibilityFailed(object : GenericConfirmDialog.GenericConfirmDialogItf {
                override fun onConfirmed() {
                    if (SessionManager.getInstance().isSeven()) {
                        findNavController().navigate(R.id.action_step_4_to_timeout_table)
                    } else {
                        findNavController().navigate(R.id.action_step_4_to_timeout_power)
                    }
                }

                override fun onCancel() {
                }
            })
        }
    }

    /**
     * Hides the overlay before opening the error dialog. The caller's listener decides where
     * Continue goes, and every caller's Cancel does nothing. The neutral action calls goToNeedHelp
     * only when the host activity is a BaseActivity.
     */
    private fun onEligibilityFailed(listener: GenericConfirmDialog.GenericConfirmDialogItf) {
        DLog.d(TAG, "onEligibilityFailed")
        showLoading(false)
        showDialog(
            title = getString(R.string.common_error),
            message = getString(R.string.sps_pairing_timeout_repeat_installation),
            isHtml = false,
            showCloseButton = true,
            confirmText = getString(R.string.common_continue),
            showSecondary = true,
            iconRes = R.drawable.ic_icons_close,
            showIcon = true,
            showDivider = true,
            showFooter = true,
            cancelText = getString(R.string.common_cancel),
            onNeutral = {
                val baseActivity = activity as? BaseActivity
                baseActivity?.goToNeedHelp()
            },
            itf = listener
        )
    }

    /**
     * Hides the overlay and shows the success dialog, which passes no neutral action, so onNeutral
     * keeps its null default.
     */
    private fun onEligibilitySuccess() {
        DLog.d(TAG, "onEligibilitySuccess")
        showLoading(false)
        showDialog(
            title = getString(R.string.sps_pairing_success_title),
            message = getString(R.string.sps_pairing_success_message),
            isHtml = false,
            showCloseButton = true,
            confirmText = getString(R.string.sps_pairing_success_action),
            showSecondary = true,
            iconRes = R.drawable.ic_icons_check_circle,
            showIcon = true,
            itf = object : GenericConfirmDialog.GenericConfirmDialogItf {
                override fun onConfirmed() {
                    // Confirming success passes RESULT_OK and an intent with result_status set to
                    // OK to setResult, then calls finish.
                    val intent = Intent()
                    intent.putExtra("result_status", "OK")
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }

                override fun onCancel() {
                }
            }
        )
    }

    /**
     * The overlay is hidden with GONE rather than INVISIBLE, so it takes no layout space while
     * hidden.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.loadingOverlay.visibility = View.VISIBLE
        } else {
            binding.loadingOverlay.visibility = View.GONE
        }
    }

    companion object {
        private const val STEP = 4
        /**
         * simpleName is nullable, so TAG is typed String?. It is used only as the DLog tag.
         */
        private val TAG: String? = SpsPairingWifiStep4Fragment::class.simpleName
        private val MODE = PairingMode.WIFI
    }
}
