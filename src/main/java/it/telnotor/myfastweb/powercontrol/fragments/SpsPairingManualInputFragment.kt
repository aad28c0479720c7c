/*
 * Lets the user type an activation key by hand and sends it through the pairing view model. The
 * continue button stays disabled unless the view model's isValidActivationKey accepts the trimmed
 * text. Three LiveData streams from the view model drive the next step: "sent" shows a waiting
 * dialog, "success" offers a confirm button that picks its destination from
 * SessionManager.isSeven, and "fail" offers a retry that goes to pairing step 2. onViewCreated
 * sets up the toolbar, then wires the input before registering the observers. The observers use
 * viewLifecycleOwner, so they can only be registered once the view exists. Each dialog kind is
 * kept in a field so that a new dialog first dismisses the previous one.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSpsPairingManualInputBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialogRoundedIcon
import it.telnotor.myfastweb.powercontrol.SpsPairingViewModel
import it.telnotor.myfastweb.utils.DLog

class SpsPairingManualInputFragment : BackNavigationFragment() {
    companion object {
        private val TAG = SpsPairingManualInputFragment::class.simpleName
    }

    /**
     * The currently shown dialog of each kind, kept so the show helpers can dismiss it before
     * replacing it; null until one is created.
     */
    private var activeSimpleDialog: GenericConfirmDialog? = null
    private var activeRoundedIconDialog: GenericConfirmDialogRoundedIcon? = null

    private var _binding: FragmentSpsPairingManualInputBinding? = null
    /**
     * Non-null accessor, valid only while _binding is set by onCreateView; reading it while
     * _binding is null throws a NullPointerException.
     */
    private val binding get() = _binding!!
    
    // ViewModel per la logica di pairing
    private val spsPairingVM: SpsPairingViewModel = SpsPairingViewModel(this)

    /**
     * The button starts disabled, and only the text watcher below can enable it, so a key reaches
     * sendActivationKey only after it has been typed and accepted.
     */
    private fun init() {
        val binding = binding; val inputLayout = binding.spsPairingPwdLayout; val editText = inputLayout.editText; val continueButton = binding.spsPairingManualInputContinueButton
        continueButton.setOnClickListener {
            // The button is only enabled after a key has passed validation.
            val code = editText?.text.toString().trim()
            // The text is trimmed here just as in the watcher, so the string sent is the same one
            // that was validated.
            spsPairingVM.sendActivationKey(code)
        }
        
        // Inizializza il bottone come disabilitato
        continueButton.isEnabled = false
        // Alpha 0.5 is the visual half of the disabled state; every branch of the watcher sets
        // alpha and isEnabled together so the two stay in step.
        continueButton.alpha = 0.5f
        
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit. Blank input never shows an error: "   " trims to length 0 and
            // takes the empty branch. Otherwise the field shows an error and the button stays off
            // unless isValidActivationKey accepts the text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentText = s?.toString()?.trim() ?: ""
                val length = currentText.length
                val isValidKey = spsPairingVM.isValidActivationKey(currentText)
                
                // The empty case is tested first, so an empty field is never flagged as an error,
                // whatever isValidActivationKey returns for "".
                when {
                    // Input vuoto - nessun errore, bottone disabilitato
                    length == 0 -> {
                        Log.d("SpsPairingManualInputFragment", "Input is empty")
                        inputLayout.error = null
                        continueButton.alpha = 0.5f
                        continueButton.isEnabled = false
                    }
                    // Input valido
                    isValidKey -> {
                        Log.d("SpsPairingManualInputFragment", "Input is valid")
                        inputLayout.error = null
                        continueButton.alpha = 1.0f
                        continueButton.isEnabled = true
                    }
                    // Input invalido - mostra errore
                    else -> {
                        Log.d("SpsPairingManualInputFragment", "Input is invalid")
                        // A single space puts the layout into its error state with blank message
                        // text. Setting null in the other branches clears it.
                        inputLayout.error = " "
                        continueButton.alpha = 0.5f
                        continueButton.isEnabled = false
                    }
                }
            }
        })
    }

    private fun initObservers() {
        // Shown only for true while the fragment is visible. There is no confirm button and both
        // callbacks are empty, so this dialog just waits until the success or fail dialog replaces
        // and dismisses it.
        spsPairingVM.onActivationKeySent.observe(viewLifecycleOwner) {
            if (it && isVisible) {
                showRoundedIconDialog(MyTelnotor.getGlobalContext().getString(R.string.sps_dialog_check_voucher_title),
                    MyTelnotor.getGlobalContext().getString(R.string.sps_dialog_check_voucher_body),
                    withIcon = true,
                    iconResource = R.drawable.svg_illustration_receipeupload,
                    showConfirm = false,
                    itf = object : GenericConfirmDialog.GenericConfirmDialogItf {
                        override fun onCancel() {
                        }

                        override fun onConfirmed() {
                        }
                    })
            }
        }

        spsPairingVM.onActivationKeySuccess.observe(viewLifecycleOwner) {
            // Comparing with true also covers a null value, which is treated like false.
            if (it == true) {
                DLog.d(TAG, "Activation key accepted")
                if (isVisible)
                    showRoundedIconDialog(getString(R.string.sps_dialog_confirm_manual_title),
                        getString(R.string.sps_dialog_confirm_manual_body),
                        withIcon = true,
                        iconResource = R.drawable.svg_illustration_65remap,
                        showConfirm = true,
                        confirmTitle = getString(R.string.sps_dialog_confirm_manual_confirm_btn),
                        itf = object : GenericConfirmDialog.GenericConfirmDialogItf {
                            override fun onCancel() {
                            }

                            override fun onConfirmed() {
                                // The session flag picks the next screen: true goes to remap step
                                // 1, false goes to the pairing info screen. Cancel does nothing
                                // beyond closing the dialog.
                                if (SessionManager.getInstance().isSeven) {
                                    findNavController().navigate(R.id.action_spsPairingManualInputFragment_to_spsRemapStep1Fragment)
                                } else {
                                    findNavController().navigate(R.id.action_spsPairingManualInputFragment_to_spsPairingInfoFragment)
                                }
                            }
                        })
            }

        }

        // On rejection, confirm ("redo") navigates to pairing step 2, while the cancel ("exit")
        // callback does nothing.
        spsPairingVM.onActivationKeyFail.observe(viewLifecycleOwner) {
            if (it == true) {
                DLog.d(TAG, "Activation key rejected")
                if (isVisible)
                    showRoundedIconDialog(getString(R.string.sps_dialog_generic_error_title),
                        getString(R.string.sps_dialog_generic_error_manual_body),
                        withIcon = true,
                        iconResource = R.drawable.ic_dialog_alert,
                        showConfirm = true,
                        confirmTitle = getString(R.string.sps_dialog_generic_error_manual_redo_button),
                        showCancel = true,
                        cancelTitle = getString(R.string.sps_dialog_generic_error_manual_exit_button),
                        dismissAction = {
                            if (isVisible) activeSimpleDialog?.dismiss()
                        },
                        itf = object : GenericConfirmDialog.GenericConfirmDialogItf {
                            override fun onCancel() {
                            }

                            override fun onConfirmed() {
                                findNavController().navigate(R.id.action_spsPairingManualInputFragment_to_spsPairingStep2Fragment)
                            }
                        })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false; the returned root is attached to the container by
        // the fragment framework.
        _binding = FragmentSpsPairingManualInputBinding.inflate(inflater, container, false); return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the toolbar icon and sets the page title in the neutral00 colour from the global
        // context.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_manual_input_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.neutral00)
        )

        val activity = mBaseView
        // Toolbar buttons, the hidden bottom navigation and the expanded toolbar apply only when
        // the host implements MenuView.
        if (activity is MenuView) {
            activity.showToolbarButtons(true)
            activity.showBottomNavView(false)
            activity.expandToolbar()
        }

        // Both calls need the binding and viewLifecycleOwner, so they belong here rather than in
        // onCreate.
        init();
        initObservers()
    }

    @Suppress("SameParameterValue")
    private fun showDialog(
        title: String,
        body: String,
        cancelable: Boolean = true,
        showSubtitle: Boolean = false,
        subtitle: String? = null,
        showConfirm: Boolean = true,
        confirmTitle: String? = null,
        withIcon: Boolean = false,
        iconResource: Int? = null,
        showCancel: Boolean = true,
        showAlert: Boolean = false,
        alternativeStyle: Boolean = false,
        cancelTitle: String? = null,
        dismissAction: (() -> Unit)? = null,
        itf: GenericConfirmDialog.GenericConfirmDialogItf
    ) {
        // dismissAllowingStateLoss lets the old dialog be dismissed even after the host state has
        // been saved. The field is then overwritten with a fresh GenericConfirmDialog built from
        // positional arguments in newInstance's order.
        activeSimpleDialog?.dismissAllowingStateLoss()
        activeSimpleDialog = null
        activeSimpleDialog = GenericConfirmDialog.newInstance(
            title,
            body,
            cancelable,
            showSubtitle,
            subtitle,
            showConfirm,
            confirmTitle,
            withIcon,
            iconResource,
            showCancel,
            showAlert,
            alternativeStyle,
            cancelTitle,
            dismissAction,
            itf
        )
        activeRoundedIconDialog?.show(
            requireActivity().supportFragmentManager,
            GenericConfirmDialog::class.java.simpleName
        )
    }

    /**
     * Of its parameters, only title, body, confirm visibility and label, icon flag and resource,
     * cancel visibility and label, and the listener are passed on to newInstance.
     */
    private fun showRoundedIconDialog(
        title: String,
        body: String,
        cancelable: Boolean = true,
        withIcon: Boolean = false,
        iconResource: Int? = null,
        showSubtitle: Boolean = false,
        subtitle: String? = null,
        showConfirm: Boolean = true,
        confirmTitle: String? = null,
        showCancel: Boolean = false,
        showAlert: Boolean = false,
        cancelTitle: String? = null,
        dismissAction: (() -> Unit)? = null,
        itf: GenericConfirmDialog.GenericConfirmDialogItf
    ) {
        // The previous rounded dialog, such as the waiting dialog, is dismissed first, so only one
        // is on screen at a time.
        activeRoundedIconDialog?.dismissAllowingStateLoss()
        activeRoundedIconDialog = null
        activeRoundedIconDialog = GenericConfirmDialogRoundedIcon.newInstance(
            title = title,
            description = body,
            isOkVisible = showConfirm,
            okLabel = confirmTitle,
            isRoundedIconVisible = withIcon,
            roundedIconRes = iconResource,
            isCancelVisible = showCancel,
            cancelLabel = cancelTitle,
            listener = itf
        )
        // Shown on the activity's supportFragmentManager under the GenericConfirmDialog tag.
        // requireActivity throws if the fragment is no longer attached.
        activeRoundedIconDialog?.show(
            requireActivity().supportFragmentManager,
            GenericConfirmDialog::class.java.simpleName
        )
    }
}
