/*
 * Fills a shared card layout from a DynamicCardData and caches the first suitable card in
 * DspManager. onCreateView inflates the binding, then onViewCreated calls buildCard, which reads
 * three flags from the arguments. buildCard takes the card from DspManager.dynamicCard if one is
 * set, and asks the subclass's buildData only when none is. It then sets texts, images and bias,
 * and wires the click handlers. Once a card is cached, every later build of any subclass shows
 * that cached card instead of its own data.
 */
package it.telnotor.myfastweb.nexxt.fragments.cards.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import it.telnotor.myfastweb.databinding.FragmentWidgetCardNexxtBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.model.enums.DynamicCardTypes
import it.telnotor.myfastweb.nexxt.presenter.DynamicCardsPresenter
import it.telnotor.myfastweb.nexxt.presenter.DynamicCardsPresenterImpl
import it.telnotor.myfastweb.nexxt.view.BaseDynamicCardView

abstract class BaseDynamicCard : BaseFragment(), BaseDynamicCardView {
    private var _binding: FragmentWidgetCardNexxtBinding? = null
    /**
     * Non-null accessor that is usable only after onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    companion object {
        const val ARG_IS_NEXXT_CONNECTED = "arg_is_nexxt_connected"
        const val ARG_IS_BOOSTER_CONNECTED = "arg_is_booster_connected"
        const val ARG_INCLUDE_DSP = "arg_include_dsp"
        /**
         * A marker value held in imageButtonRes; it asks for the install button instead of an
         * icon, but only when a deep link is present.
         */
        const val SHOW_BUTTON = -22
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWidgetCardNexxtBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        buildCard()
    }

    /**
     * A zero image resource means the layout default is kept. The click listener runs with this
     * fragment as its receiver.
     */
    data class DynamicCardData(
        val type: DynamicCardTypes,
        val title: String,
        val description: String? = null,
        val descriptionBottom: String? = null,
        val imageBackgroundRes: Int,
        val imageBottomRes: Int,
        val imageButtonRes: Int = 0,
        val buttonText: String? = null,
        val uriDeepLinkToString: String? = null,
        val buttonClickListener: (Fragment.() -> Unit)? = null,
        val verticalBias: Float? = null,
        val horizontalBias: Float? = null
    ) {
        // The cards build their data in three other shapes; each is mapped onto the fields above.
        // Scale factors have no place in the card layout and are not kept.
        constructor(type: DynamicCardTypes, title: String, description: String? = null, icon: Int, image: Int, backIcon: Int = 0,
                    ctaSubtitle: String? = null, ctaDeepLink: String? = null, ctaForward: ((Fragment?) -> Unit)? = null,
                    imageScaleX: Float? = null, imageScaleY: Float? = null) :
                this(type, title, description, null, image, icon, backIcon, ctaSubtitle, ctaDeepLink, ctaForward)

        /**
         * subTitle wins over description: subTitle "A" with description "B" gives description "A".
         * This shape never sets descriptionBottom or buttonText.
         */
        constructor(type: DynamicCardTypes, title: String, subTitle: String? = null, description: String? = null, iconCircle: Int, icon: Int,
                    actionIcon: Int = 0, deepLink: String? = null, action: ((Fragment?) -> Unit)? = null) :
                this(type, title, subTitle ?: description, null, iconCircle, icon, actionIcon, null, deepLink, action)

        /**
         * buttonText stays null here, so a SHOW_BUTTON card built this way keeps the install
         * button's layout text.
         */
        constructor(dynamicCardType: DynamicCardTypes, dynamicCardTitle: String, dynamicCardDrawableBackground: Int, dynamicCardDrawableLogo: Int,
                    dynamicCardDrawableAction: Int = 0, dynamicCardActionWidthScaleFactor: Float? = null, dynamicCardActionHeightScaleFactor: Float? = null,
                    dynamicCardDescription: String? = null, clickUrl: String? = null, action: ((Fragment?) -> Unit)? = null) :
                this(dynamicCardType, dynamicCardTitle, dynamicCardDescription, null, dynamicCardDrawableBackground, dynamicCardDrawableLogo,
                    dynamicCardDrawableAction, null, clickUrl, action)
    }

    /**
     * Called only when DspManager holds no cached card.
     */
    abstract fun buildData(isNexxtConnected: Boolean, isBoosterConnected: Boolean, includeDsp: Boolean): DynamicCardData

    private fun buildCard() {
        // With no arguments bundle, the defaults are true, true and false. A bundle that lacks a
        // key gives false from getBoolean instead.
        val isNexxtConnected = arguments?.getBoolean(ARG_IS_NEXXT_CONNECTED) ?: true
        val isBoosterConnected = arguments?.getBoolean(ARG_IS_BOOSTER_CONNECTED) ?: true
        val includeDsp = arguments?.getBoolean(ARG_INCLUDE_DSP) ?: false

        // A cached card wins over the subclass's own data.
        val data = DspManager.dynamicCard ?: buildData(isNexxtConnected, isBoosterConnected, includeDsp)

        val presenter: DynamicCardsPresenter = DynamicCardsPresenterImpl(this)

        // An empty title leaves the layout's title text in place.
        if (data.title.isNotEmpty())
            binding.tvWidgetTitle.text = data.title

        // A null description hides the view; nothing in this class makes it visible again.
        data.description?.let {
            binding.tvWidgetDescription.text = it
        } ?: run {
            binding.tvWidgetDescription.visibility = View.GONE
        }

        data.descriptionBottom?.let {
            binding.tvWidgetDescriptionBottom.text = it
        } ?: run {
            binding.tvWidgetDescriptionBottom.visibility = View.GONE
        }

        if (data.imageBackgroundRes != 0)
            binding.clBackground.setBackgroundResource(data.imageBackgroundRes)

        if (data.imageBottomRes != 0)
            binding.ivWidgetBottomImage.setImageResource(data.imageBottomRes)

        binding.ivWidgetBottomImage.apply {
            // This cast needs the image's layout params to be ConstraintLayout.LayoutParams.
            // Cached cards carry no bias, so they keep the layout's bias.
            data.verticalBias?.let { (layoutParams as ConstraintLayout.LayoutParams).verticalBias = it }
            data.horizontalBias?.let { (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = it }
        }

        // This block runs before the deep-link block, so when both are set the deep-link listener
        // replaces this one on the arrow.
        if (data.buttonClickListener != null) {
            binding.ivWidgetArrow.setImageResource(data.imageButtonRes)
            binding.ivWidgetArrow.visibility = View.VISIBLE
            binding.ivWidgetArrow.setOnClickListener { data.buttonClickListener.invoke(this) }
        }

        if (data.uriDeepLinkToString != null) {
            when (data.imageButtonRes) {
                // The install button is shown, and the arrow's visibility is left as the layout or
                // the listener block set it, though it still gets the click listener.
                SHOW_BUTTON -> handleShowButtonConstant(data)
                // A zero resource shows the arrow with its layout default image.
                0 -> binding.ivWidgetArrow.visibility = View.VISIBLE
                else -> {
                    binding.ivWidgetArrow.setImageResource(data.imageButtonRes)
                    binding.ivWidgetArrow.visibility = View.VISIBLE
                }
            }
            // The arrow and the install button share one listener that forwards the deep link to
            // the presenter.
            val listener = View.OnClickListener {
                presenter.onArrowClicked(data.uriDeepLinkToString)
            }
            binding.ivWidgetArrow.setOnClickListener(listener)
            binding.btnInstall.setOnClickListener(listener)
        }

        // Caching happens after the views are filled, so the first card built also decides what
        // later cards show.
        registerToSingleton(data)
    }

    private fun handleShowButtonConstant(data: DynamicCardData) {
        data.buttonText?.let {
            binding.btnInstall.text = it
        }
        binding.btnInstall.visibility = View.VISIBLE
    }

    // Caches the card once (not for FWA), without its bias values
    private fun registerToSingleton(data: DynamicCardData) {
        // FWA cards are never stored, but buildCard still reads the cache, so an FWA card shows a
        // cached card when one exists.
        DspManager.takeIf { it.dynamicCard == null && data.type != DynamicCardTypes.FWA }
            ?.apply {
                dynamicCard = data.copy(verticalBias = null, horizontalBias = null)
            }
    }

    override fun closeFragment() {
        // Removes this card through the parent's child fragment manager; it does nothing when
        // there is no parent fragment.
        parentFragment?.childFragmentManager?.beginTransaction()?.remove(this)?.commit()
    }
}
