/*
 * Builds a non-cancelable confirmation dialog whose title, description, up to three buttons and an
 * optional round icon are each turned on or off and labelled from a Bundle of arguments.
 * newInstance packs the flags and texts into the fragment arguments and keeps the two callbacks in
 * companion-level fields. onCreateView reads each group back, shows or hides its views, and wires
 * each visible button to call its stored callback and then dismiss. onViewCreated makes the dialog
 * window transparent and full-size, so the inflated layout draws its own shape.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogGenericConfirmRoundedIconBinding

class GenericConfirmDialogRoundedIcon: DialogFragment() {
    companion object {
        private val TAG = GenericConfirmDialogRoundedIcon::class.simpleName

        /**
         * The callbacks live in the companion object rather than in the arguments, so every
         * instance shares them. They are never put in the Bundle, so a recreated fragment gets no
         * callback from it; the ?. calls in the click handlers then do nothing and the dialog
         * still dismisses.
         */
        private var mListener: GenericConfirmDialog.GenericConfirmDialogItf? = null
        private var outlinedButtonListener: (() -> Unit)? = null

        /**
         * Each value newInstance writes is read back in onCreateView under the same key. The read
         * uses a default that matches the parameter default here; for example, title visibility
         * falls back to true in both places.
         */
        val EXTRA_ISTITLEVISIBLE = "extra_istitlevisible"
        val EXTRA_TITLE = "extra_title"
        val EXTRA_IS_DESCRIPTION_VISIBLE = "extra_isdescriptionvisible"
        val EXTRA_DESCRIPTION = "extra_description"
        val EXTRA_IS_BTN_CANCEL_VISIBLE = "extra_iscancelvisible"
        val EXTRA_BTN_CANCEL_LABEL = "extra_btncancellabel"
        val EXTRA_IS_BTN_OK_VISIBLE = "extra_isokvisible"
        val EXTRA_BTN_OK_LABEL = "extra_okbuttonlabel"
        val EXTRA_IS_ROUNDED_ICON_VISIBLE = "extra_isroundediconvisible"
        val EXTRA_ROUNDED_ICON_RES = "extra_roundediconres"
        val EXTRA_ISOUTLINEDBUTTONVISIBLE = "extra_isoutlinedbuttonvisible"
        val EXTRA_ISOUTLINEDBUTTONICONVISIBLE = "extra_isoutlinedbuttoniconvisible"
        val EXTRA_OUTLINEDBTNLABEL = "extra_outlinedbtnlabel"

        /**
         * Only title, description and listener have no default. A null cancel or OK label keeps
         * the button text from the layout, because onCreateView only overwrites text for non-null
         * values. A null outlined label becomes an empty string instead.
         */
        fun newInstance(
            isTitleVisible: Boolean = true,
            title: String,
            description: String,
            isDescriptionVisible: Boolean = true,
            isCancelVisible: Boolean = false,
            cancelLabel: String? = null,
            isOkVisible: Boolean = true,
            okLabel: String? = null,
            isRoundedIconVisible: Boolean = false,
            roundedIconRes: Int? = null,
            isOutlinedButtonVisible: Boolean = false,
            isOutlinedButtonIconVisible: Boolean = false,
            outlinedButtonLabel: String? = null,
            listenerOutlined: (() -> Unit)? = null,
            listener: GenericConfirmDialog.GenericConfirmDialogItf
        ): GenericConfirmDialogRoundedIcon {
            val fragment =
                GenericConfirmDialogRoundedIcon()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_ISTITLEVISIBLE, isTitleVisible)
            bundle.putString(EXTRA_TITLE, title)
            bundle.putBoolean(EXTRA_IS_DESCRIPTION_VISIBLE, isDescriptionVisible)
            bundle.putString(EXTRA_DESCRIPTION, description)
            bundle.putBoolean(EXTRA_IS_BTN_CANCEL_VISIBLE, isCancelVisible)
            bundle.putBoolean(EXTRA_IS_BTN_OK_VISIBLE, isOkVisible)
            bundle.putBoolean(EXTRA_IS_ROUNDED_ICON_VISIBLE, isRoundedIconVisible)
            // The icon id is stored only when supplied, so without it the key is absent from the
            // Bundle.
            if (roundedIconRes != null) {
                bundle.putInt(EXTRA_ROUNDED_ICON_RES, roundedIconRes)
            }
            // The cancel and outlined labels are stored even when null, while the OK label is
            // stored only when non-null. In every case getString reads back null and the null
            // handling in onCreateView applies.
            bundle.putString(EXTRA_BTN_CANCEL_LABEL, cancelLabel)
            bundle.putBoolean(EXTRA_ISOUTLINEDBUTTONVISIBLE, isOutlinedButtonVisible)
            bundle.putBoolean(EXTRA_ISOUTLINEDBUTTONICONVISIBLE, isOutlinedButtonIconVisible)
            bundle.putString(EXTRA_OUTLINEDBTNLABEL, outlinedButtonLabel)
            if (okLabel != null) {
                bundle.putString(EXTRA_BTN_OK_LABEL, okLabel)
            }
            fragment.arguments = bundle
            // These assignments replace the callbacks of any earlier dialog of this class still on
            // screen, so that dialog's buttons would then call the new listener.
            mListener = listener
            outlinedButtonListener = listenerOutlined
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ):  View {
        val binding = DialogGenericConfirmRoundedIconBinding.inflate(inflater, container, false)
        // Back presses and taps outside do not close the dialog, so only a visible button
        // dismisses it. If OK, cancel and the outlined button are all hidden, nothing in this
        // class closes it.
        isCancelable = false
        //Definisco la visibilità del titolo
        val isTitleVisible = arguments?.getBoolean(EXTRA_ISTITLEVISIBLE, true) ?: true
        // The ?: true only applies when the fragment has no arguments at all. With arguments, the
        // getBoolean default covers a missing key.
        val titleStr = arguments?.getString(EXTRA_TITLE)
        with(binding) {
            if (isTitleVisible) {
                tvTitle.visibility = VISIBLE
                //Definisco il testo del titolo del dialog
                if (titleStr != null) {
                    // The title is parsed as HTML in legacy mode, so markup such as bold tags or
                    // line breaks is rendered rather than shown as text. A null title keeps the
                    // text from the layout.
                    tvTitle.text = HtmlCompat.fromHtml(
                        titleStr,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            } else {
                tvTitle.visibility = GONE
            }
        }
        //Definisco la visibilità della descrizione
        val isDescriptionVisible = arguments?.getBoolean(EXTRA_IS_DESCRIPTION_VISIBLE, true) ?: true
        val descStr = arguments?.getString(EXTRA_DESCRIPTION)
        with(binding) {
            if (isDescriptionVisible) {
                tvDescription.visibility = VISIBLE
                if (descStr != null) {
                    tvDescription.text = HtmlCompat.fromHtml(
                        descStr,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            } else {
                tvDescription.visibility = GONE
            }
        }

        //Definisco la visibilità del tasto cancel e la sua label
        val isCancelVisible = arguments?.getBoolean(EXTRA_IS_BTN_CANCEL_VISIBLE, false) ?: false
        val btnCancelLabel = arguments?.getString(EXTRA_BTN_CANCEL_LABEL)
        with(binding) {
            if (isCancelVisible) {
                if (btnCancelLabel != null) {
                    btnCancel.text = btnCancelLabel
                }
                btnCancel.visibility = VISIBLE
                // The listener runs before dismiss, so the callback fires while the dialog is
                // still attached. With no listener set, the tap only dismisses.
                btnCancel.setOnClickListener {
                    mListener?.onCancel()
                    dismiss()
                }
            } else {
                btnCancel.visibility = GONE
            }
        }

        //Definisco la visibilità del tasto ok e la sua label
        val isOkVisible = arguments?.getBoolean(EXTRA_IS_BTN_OK_VISIBLE, true) ?: true
        val okLabel = arguments?.getString(EXTRA_BTN_OK_LABEL)
        with(binding) {
            if (isOkVisible) {
                btnConfirm.visibility = VISIBLE
                if (okLabel != null) {
                    btnConfirm.text = okLabel
                }
                // This mirrors the cancel button: onConfirmed runs, then the dialog dismisses.
                btnConfirm.setOnClickListener {
                    mListener?.onConfirmed()
                    dismiss()
                }
            } else {
                btnConfirm.visibility = GONE
            }
        }

        // Visibility is applied to roundedIcon, while the picture is set on roundedImageView.
        val isRoundedIconVisible = arguments?.getBoolean(EXTRA_IS_ROUNDED_ICON_VISIBLE, false) ?: false
        val roundedIconRes = arguments?.getInt(EXTRA_ROUNDED_ICON_RES)

        with(binding) {
            if (isRoundedIconVisible) {
                roundedIcon.visibility = VISIBLE
                if (roundedIconRes != null) {
                    roundedImageView.setImageResource(roundedIconRes)
                }
            } else {
                roundedIcon.visibility = GONE
            }
        }

        // The icon flag is read every time but only applied when the outlined button is visible.
        // Otherwise the whole btnSupport is hidden.
        val isOutlinedButtonVisible = arguments?.getBoolean(EXTRA_ISOUTLINEDBUTTONVISIBLE, false) ?: false
        val isOutlinedButtonIconVisible = arguments?.getBoolean(EXTRA_ISOUTLINEDBUTTONICONVISIBLE, false) ?: false
        val outlinedButtonLabel = arguments?.getString(EXTRA_OUTLINEDBTNLABEL)
        with(binding) {
            if (isOutlinedButtonVisible) {
                btnSupport.visibility = VISIBLE
                if (isOutlinedButtonIconVisible)
                    ivBtnIcon.visibility = VISIBLE
                else
                    ivBtnIcon.visibility = GONE
                //Definisco la label
                tvLabel.text = outlinedButtonLabel ?: ""
                // This calls the lambda passed to newInstance as listenerOutlined, not mListener,
                // and then dismisses.
                btnSupport.setOnClickListener {
                    outlinedButtonListener?.invoke()
                    dismiss()
                }
            } else {
                btnSupport.visibility = GONE
            }
        }



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The transparent background removes the default window frame, so only the layout's own
        // drawing shows. MATCH_PARENT stretches the window over the screen. If there is no dialog
        // or window, the safe calls skip both settings.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }
}
