/*
 * Everything is bound once in onCreateView from the arguments, and the binding stays local, so the
 * dialog holds no state of its own. Images load through the app's shared Volley image loader.
 */
package it.telnotor.myfastweb.fastwebup.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.databinding.DialogPackComposerBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.LoyaltyByIdData
import it.telnotor.myfastweb.fastwebup.utilities.calculateValidity

/**
 * Details of one advantage of the pack composer: image, logo, title, description, number of codes,
 * validity and terms. The advantage comes in the arguments under [ARG_ITEM]; without it the dialog
 * shows its empty layout. The close icon and the button dismiss it.
 */
class PackComposerDetailsDialog : DialogFragment() {

    companion object {
        /**
         * The value must be a serialized LoyaltyByIdData; because of the as? cast, a value of any
         * other type is treated like a missing one.
         */
        const val ARG_ITEM = "arg_item"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogPackComposerBinding.inflate(inflater, container, false)

        (arguments?.getSerializable(ARG_ITEM) as? LoyaltyByIdData)?.let { item ->
            binding.tvFastwebupComposerTitle.text = item.title.decodeToUtf8()
            // Title and description pass through decodeToUtf8; the terms label is used as given.
            binding.tvFastwebupDialogDescription.text = item.description.decodeToUtf8()
            binding.tvFastwebupNumberOfCodes.text = item.numberOfCodes.toString()
            val validity = calculateValidity(item.validFrom, item.validTo)
            // The validity line is hidden when calculateValidity returns null or an empty string.
            binding.tvFastwebupCodeValidity.visibility = if (validity.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvFastwebupCodeValidity.text = validity
            binding.tvFastwebupPremium.visibility = if (item.isPremium) View.VISIBLE else View.GONE
            binding.ivSurveyed.visibility = if (item.isSurveyed) View.VISIBLE else View.GONE
            // An empty terms label keeps the text from the layout.
            if (item.termsLabel.isNotEmpty()) binding.tvFastwebupDialogTermsAndConditions.text = item.termsLabel
            binding.ivFastwebupTopLogo.setImageUrl(item.logoContrast, MyTelnotor.getNetworkManger().imageLoader)
            // Both resource ids are 0, so Volley sets no placeholder or error image, and the view
            // keeps its current drawable until the bitmap arrives.
            MyTelnotor.getNetworkManger().imageLoader.get(item.image,
                com.android.volley.toolbox.ImageLoader.getImageListener(binding.layoutFastwebupShapeableImageView.ivBackground, 0, 0))
        }

        // isVisible guards against dismissing a dialog that is no longer shown.
        binding.ivDialogClose.setOnClickListener { if (isVisible) dismiss() }
        binding.btnSelectDelete.setOnClickListener { if (isVisible) dismiss() }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A transparent window background leaves only the layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
