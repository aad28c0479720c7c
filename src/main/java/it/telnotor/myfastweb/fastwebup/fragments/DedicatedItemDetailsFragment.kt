/*
 * Shows the details of one dedicated loyalty item, chosen by an int argument, and lets the user
 * redeem it, copy its code, open a voucher or link, and rate it. On view creation the fragment
 * asks the presenter for the item and for its rating. Each reply comes back through
 * onSettingsReceived, which dispatches on the request type. The loaded item is kept in mItem so a
 * later CONFIRM reply can be handled according to its redeem type. Several steps rewrite the text,
 * listener and visibility of the single CTA button, so the step that runs last decides its final
 * state. Going back and the rating check are deferred through setPendingCode while the fragment is
 * not visible.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentFastwebupDedicatedItemDetailsBinding
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.models.ConfirmExtraLoyaltyItemData
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetLoyaltyItemRatingData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyByIdData
import it.telnotor.myfastweb.fastwebup.models.ProductCode
import it.telnotor.myfastweb.fastwebup.models.enums.DedicatedCategory
import it.telnotor.myfastweb.fastwebup.models.enums.EventType
import it.telnotor.myfastweb.fastwebup.models.enums.RedeemType
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.DedicatedItemsPresenter
import it.telnotor.myfastweb.fastwebup.presenters.DedicatedItemsPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.PackComposePresenterImpl
import it.telnotor.myfastweb.fastwebup.views.DedicatedItemsView
import it.telnotor.myfastweb.fastwebup.views.PackComposeView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 * Implements both view interfaces so it can receive DedicatedItemsPresenter replies and can also
 * be passed to PackComposePresenterImpl whenever a terms, voucher or link URL has to be opened.
 */
class DedicatedItemDetailsFragment: BaseTelnotorUpBackNavigationFragment(), DedicatedItemsView, PackComposeView {

    companion object {
        private val TAG = DedicatedItemDetailsFragment::class.simpleName
        /**
         * Key of the int argument the caller must supply; a missing key or the value -1 makes init
         * pop back at once.
         */
        const val ARG_ITEM_ID = "arg_item_id"
    }

    private var _binding: FragmentFastwebupDedicatedItemDetailsBinding? = null

    /**
     * Non-null only from onCreateView onward; any presenter callback that arrives before the view
     * is inflated would throw on this !!.
     */
    private val binding get() = _binding!!

    /**
     * Built with this fragment as its view, so every reply to doSettingsRequest and getRating
     * lands in onSettingsReceived or onSettingsFailed.
     */
    private val mPresenter: DedicatedItemsPresenter = DedicatedItemsPresenterImpl(this)

    private var mItemId = -1

    /**
     * Set only by a SPOT_OPERATION reply; while it is still null, CONFIRM replies are dropped by
     * onSettingsReceived.
     */
    private var mItem: LoyaltyByIdData? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentFastwebupDedicatedItemDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader hides the details container until the first handled reply calls hideLoader,
        // so the empty layout is never shown.
        showLoader()
        init()
    }

    /**
     * Three paths lead back: no arguments, no ARG_ITEM_ID key, or the value -1. For example,
     * ARG_ITEM_ID = 42 sends a SPOT_OPERATION request for 42 and then getRating(42). These are two
     * independent requests, and this code does not fix the order of their replies.
     */
    private fun init() {
        arguments?.let { args ->
            if(!args.containsKey(ARG_ITEM_ID)) {
                popBackStack()
            } else {
                // The default of -1 matches the "no item" sentinel, so both a missing key and a
                // stored -1 end in popBackStack.
                val itemId = args.getInt(ARG_ITEM_ID, -1)
                mItemId = itemId
                if(itemId == -1) {
                    popBackStack()
                } else {
                    mPresenter.doSettingsRequest(
                        FastwebupData(
                            RequestType.SPOT_OPERATION,
                            itemId
                        )
                    )
                    mPresenter.getRating(mItemId)
                }
            }
        }?: run {
            popBackStack()
        }
    }

    /**
     * The casts assume each request type carries its matching payload class; any other class
     * throws a ClassCastException. ADD locks the rating bar when confirmed and otherwise resets it
     * through showZeroRating. CONFIRM goes to setExtraConfirmed on success and to onSettingsFailed
     * on refusal.
     */
    override fun onSettingsReceived(data: FastwebupData) {
        when (data.type) {
            RequestType.SPOT_OPERATION -> {
                data.data?.let {
                    mItem = it as LoyaltyByIdData
                    setItem()
                }
            }
            RequestType.ADD -> {
                val packageData = data.data as ConfirmPackageData
                binding.ratingFastwebupDedicatedItem.setIsIndicator(packageData.confirmed)
                transformLabel(packageData.confirmed)
                if(!packageData.confirmed) {
                    showZeroRating()
                }
            }
            RequestType.BASE -> {
                val ratingData = data.data as GetLoyaltyItemRatingData
                // A stored rating other than 0 counts as already rated. With rating 3, the bar
                // shows 3, becomes a read-only indicator and shows the rated label. With rating 0,
                // the bar stays editable.
                binding.ratingFastwebupDedicatedItem.rating = ratingData.rating.toFloat()
                binding.ratingFastwebupDedicatedItem.setIsIndicator(ratingData.rating != 0)
                transformLabel(ratingData.rating != 0)
                // Each change the user makes sends the rating record's id, not the item id, with
                // the star value truncated to an int.
                binding.ratingFastwebupDedicatedItem.setOnRatingChangeListener {
                    _, rating, _ -> mPresenter.onRatingChanged(ratingData.id, rating.toInt())
                }
            }
            RequestType.CONFIRM -> {
                val confirmData = data.data as ConfirmExtraLoyaltyItemData
                mItem?.let {
                    if (confirmData.confirmed)
                        setExtraConfirmed(it, confirmData)
                    else
                        onSettingsFailed(MyTelnotor.getGlobalContext().getString(R.string.dedicated_category_event_redeem_failed))
                }
            }
            else ->
                DLog.e(TAG, "Not handled type")
        }
        // Runs after every type, including unhandled ones, so the loader never stays on after a
        // reply.
        hideLoader()
    }

    /**
     * The message is ignored. The rating is zeroed and an error toast is shown. If a confirm
     * request was in flight (confirmLoader visible), the CTA button comes back so the user can try
     * again.
     */
    override fun onSettingsFailed(message: String?) {
        showZeroRating()
        hideLoader()
        if (binding.confirmLoader.visibility == View.VISIBLE) {
            binding.confirmLoader.visibility = View.GONE
            binding.btnFastwebupDedicatedItemCta.visibility = View.VISIBLE
        }
    }

    /**
     * If no item is loaded, it pops back. Title and description are rendered as HTML only while
     * attached to an activity. setCategory sets a category-based CTA text first, and setCta then
     * runs and may overwrite that text.
     */
    private fun setItem() {
        mItem?.let { item ->
            this.activity?.let {
                Utils.setTextViewHTML(it, binding.tvFastwebupDedicatedItemTitle, item.title)
                Utils.setTextViewHTML(it, binding.tvFastwebupDedicatedItemDescription, item.description)
            }

            setImage(item.image)
            setTerms(item.termsSrc, item.termsLabel)
            setValidity(item.validFrom, item.validTo)
            setCategory(item)
            binding.tvFastwebupContestGameGoToHome.setOnClickListener {
                if(this.isVisible) {
                    popBackStack()
                }
            }
            setCta(item)
        } ?: popBackStack()
        hideLoader()
    }

    /**
     * External items that are already redeemed get a button that opens item.link; items not yet
     * redeemed get the confirm label and a click that sends CONFIRM.
     */
    private fun setCta(item: LoyaltyByIdData) {
        if(item.isInternal) {
            setInternalCta(item)
        } else {
            if(item.isRedeemed) {
                setGoToExternalBrowserListener(item.link, MyTelnotor.getGlobalContext().getString(R.string.review_confirm_external_link))
            } else {
                binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_confirm_cta)
                doItemNotRedeemedActions(item)
            }
        }
    }

    /**
     * For CODE items that are redeemed, the code container is made visible even when the code list
     * is empty; only the code text is left unset. VOUCHER handles three combinations of redeemed
     * state and PDF presence. Any other redeem type leaves the button as setCategory left it.
     */
    private fun setInternalCta(item: LoyaltyByIdData) {
        when(item.redeemType) {
            RedeemType.CODE.type -> {
                if(item.isRedeemed) {
                    item.codes?.let {
                        if (it.isNotEmpty() && it[0].isNotEmpty())
                            binding.tvFastwebupPartnerRedeemCode.text = it[0]
                        setClipboard()
                        setValidity(item.validFrom, item.validTo)
                        binding.clFastwebupPartnerRedeemCodeContainer.visibility = View.VISIBLE
                    }
                    setGoToExternalBrowserListener(item.link, MyTelnotor.getGlobalContext().getString(R.string.review_confirm_external_link))
                } else {
                    binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_confirm_cta_implicit)
                    doItemNotRedeemedActions(item)
                }
                return
            }
            RedeemType.VOUCHER.type -> {
                // A redeemed voucher with a PDF opens that PDF. A redeemed voucher without one
                // hides the button. An unredeemed voucher without a PDF offers the confirm action.
                if (item.isRedeemed && item.voucherPDF.isNotEmpty()) {
                    binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_voucher_cta)
                    binding.btnFastwebupDedicatedItemCta.setOnClickListener {
                        PackComposePresenterImpl(this).onTermsAndConditionsClicked(item.voucherPDF)
                    }
                } else if (item.isRedeemed && item.voucherPDF.isEmpty()) {
                    binding.btnFastwebupDedicatedItemCta.visibility = View.GONE
                } else if (!item.isRedeemed && item.voucherPDF.isEmpty()) {
                    binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_voucher_cta)
                    doItemNotRedeemedActions(item)
                }
                return
            }
        }
    }


    /**
     * Runs only after a successful CONFIRM reply. For redeem types other than CODE and VOUCHER,
     * the URL is the reply's externalUrl if present, else item.link, else empty, and an empty URL
     * hides the button.
     */
    private fun setExtraConfirmed(item: LoyaltyByIdData, data: ConfirmExtraLoyaltyItemData) {
        when(item.redeemType) {
            RedeemType.CODE.type -> {
                setCodeConfirmed(item, data)
            }
            RedeemType.VOUCHER.type -> {
               setVoucherConfirmed(item, data)
            }
            else -> {
                val url = when {
                    data.externalUrl.isNotEmpty() -> {
                        data.externalUrl
                    }
                    item.link.isNotEmpty() -> {
                        item.link
                    }
                    else -> ""
                }
                setGoToExternalBrowserListener(url, MyTelnotor.getGlobalContext().getString(R.string.review_confirm_external_link))
            }
        }
        // Always hides the loader that doItemNotRedeemedActions showed; each branch above has
        // already set the button's own visibility.
        binding.confirmLoader.visibility = View.GONE
    }

    /**
     * Three cases. If the reply has a voucher PDF, item.link is opened at once and the button then
     * opens the PDF. If there is no PDF but an external URL, item.link is opened and the button
     * opens it again. With neither, the button sends CONFIRM again.
     */
    private fun setVoucherConfirmed(item: LoyaltyByIdData, data: ConfirmExtraLoyaltyItemData) {
        binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_voucher_cta)
        if(data.voucherPDF.isNotEmpty()) {
            PackComposePresenterImpl(this).apply {
                onTermsAndConditionsClicked(item.link)
                binding.btnFastwebupDedicatedItemCta.setOnClickListener {
                    onTermsAndConditionsClicked(data.voucherPDF)
                }
            }
            binding.btnFastwebupDedicatedItemCta.visibility = View.VISIBLE
        } else if(data.voucherPDF.isEmpty() && (data.externalUrl.isNotEmpty())) {
            PackComposePresenterImpl(this).apply {
                onTermsAndConditionsClicked(item.link)
                binding.btnFastwebupDedicatedItemCta.setOnClickListener {
                    onTermsAndConditionsClicked(item.link)
                }
            }
            binding.btnFastwebupDedicatedItemCta.visibility = View.VISIBLE
        } else {
            binding.btnFastwebupDedicatedItemCta.setOnClickListener {
                binding.confirmLoader.visibility = View.VISIBLE
                binding.btnFastwebupDedicatedItemCta.visibility = View.GONE
                mPresenter.doSettingsRequest(FastwebupData(RequestType.CONFIRM, item.id))
            }
            binding.btnFastwebupDedicatedItemCta.visibility = View.VISIBLE
        }
    }

    /**
     * Only the first product code is shown, and its validity dates replace the item's dates. The
     * rating check runs only when at least one code came back. The button prefers the reply's
     * externalUrl over item.link.
     */
    private fun setCodeConfirmed(item: LoyaltyByIdData, data: ConfirmExtraLoyaltyItemData) {
        if(data.productCodes.isNotEmpty()) {
            (data.productCodes[0] as ProductCode).let {
                binding.tvFastwebupPartnerRedeemCode.text = it.code
                setClipboard()
                setValidity(it.validFrom, it.validTo)
                binding.clFastwebupPartnerRedeemCodeContainer.visibility = View.VISIBLE
            }
            evaluateIfShowRating()
        }
        val url = when {
            data.externalUrl.isEmpty() -> {
                item.link
            }
            else ->
                data.externalUrl
        }
        setGoToExternalBrowserListener(url, MyTelnotor.getGlobalContext().getString(R.string.review_confirm_external_link))
    }

    private fun setValidity(validityFrom: String?, validityTo: String?) {
        // Shown when either bound is present; the presenter formats the pair. When both are null
        // or empty, the view keeps its layout visibility.
        if(!validityFrom.isNullOrEmpty() || !validityTo.isNullOrEmpty()) {
            binding.tvFastwebupExtraValidity.text = mPresenter.buildValidityString(validityFrom, validityTo)
            binding.tvFastwebupExtraValidity.visibility = View.VISIBLE
        }
    }

    /**
     * The copied text is read at click time, so the code copied is whichever one is displayed when
     * the user taps.
     */
    private fun setClipboard() {
        binding.ivFastwebupCopyToClipboard.setOnClickListener {
            Utils.copyToClipboard(MyTelnotor.getGlobalContext(), "", binding.tvFastwebupPartnerRedeemCode.text.toString())
        }
    }


    /**
     * Swapping the button for the loader prevents repeated taps until the reply arrives.
     * setExtraConfirmed then hides the loader, or onSettingsFailed brings the button back.
     */
    private fun doItemNotRedeemedActions(item: LoyaltyByIdData) {
        binding.btnFastwebupDedicatedItemCta.setOnClickListener {
            binding.confirmLoader.visibility = View.VISIBLE
            binding.btnFastwebupDedicatedItemCta.visibility = View.GONE
            mPresenter.doSettingsRequest(FastwebupData(RequestType.CONFIRM, item.id))
        }
    }

    /**
     * With an empty URL the terms label stays hidden and has no listener.
     */
    private fun setTerms(url: String, label: String) {
        if(url.isNotEmpty()) {
            binding.tvFastwebupPartnerTermsConditions.text = label
            binding.tvFastwebupPartnerTermsConditions.setOnClickListener {
                PackComposePresenterImpl(this).onTermsAndConditionsClicked(url)
            }
            binding.tvFastwebupPartnerTermsConditions.visibility = View.VISIBLE
        }
    }


    private fun setImage(image: String?) {
        binding.ivFastwebupDedicatedItemImage.setImageUrl(image, MyTelnotor.getNetworkManger().imageLoader)
    }


    /**
     * A null category pops back. An empty category shows only the logo. Any other value goes to
     * setViewsByCategory.
     */
    private fun setCategory(item: LoyaltyByIdData) {
        item.category?.let {
            if(it.isNotEmpty()) {
                setViewsByCategory(it, item)
            } else {
                setLogo(item.logoColor)
            }
        } ?: run {
            popBackStack()
        }
    }

    /**
     * A category matching none of the three known values changes nothing: no logo and no CTA text
     * are set.
     */
    private fun setViewsByCategory(category: String, item: LoyaltyByIdData) {
        when {
            category == DedicatedCategory.FW_PRODUCTS.category -> {
                setLogo(item.logoColor)
                binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_confirm_cta_implicit)
            }
            category == DedicatedCategory.FW_PARTNERS.category -> {
                setLogo(item.logoColor)
                binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_confirm_cta)
            }
            category == DedicatedCategory.FW_EVENTS.category -> {
                item.eventType?.let {
                    setEventByType(it)
                }
                binding.btnFastwebupDedicatedItemCta.text = MyTelnotor.getGlobalContext().getString(R.string.review_confirm_cta_event)
            }
        }
    }


    /**
     * An event type outside the three known values leaves the event label untouched.
     */
    private fun setEventByType(eventType: String) {
        when(eventType) {
            EventType.NEWS.type -> {
                setDedicatedEventType(EventType.NEWS.type, R.drawable.ic_news)
            } EventType.COURSES.type -> {
                setDedicatedEventType(EventType.COURSES.type, R.drawable.ic_admission_slot)
            } EventType.EVENTS.type -> {
                setDedicatedEventType(EventType.EVENTS.type, R.drawable.ic_adventure_backpack)
            }
        }
    }

    private fun setDedicatedEventType(text: String, image: Int) {
        binding.tvFastwebupDedicatedEventType.text = text
        binding.tvFastwebupDedicatedEventType.setCompoundDrawablesWithIntrinsicBounds(image, 0,0,0)
        binding.tvFastwebupDedicatedEventType.visibility = View.VISIBLE
    }

    private fun setLogo(logoColor: String?) {
        binding.ivFastwebupDedicatedItemLogo.setImageUrl(logoColor, MyTelnotor.getNetworkManger().imageLoader)
        binding.ivFastwebupDedicatedItemLogo.visibility = View.VISIBLE
    }

    private fun popBackStack() {
        // When the fragment is not visible, navigation is deferred until it is
        if(this.isVisible) {
            findNavController().popBackStack()
        } else {
            setPendingCode {
                findNavController().popBackStack()
            }
        }
    }


    /**
     * An empty URL hides the CTA button; otherwise the button shows the given text and opens the
     * URL in an external browser.
     */
    private fun setGoToExternalBrowserListener(url: String, text: String) {
        if(url.isNotEmpty()) {
            binding.btnFastwebupDedicatedItemCta.text = text
            binding.btnFastwebupDedicatedItemCta.setOnClickListener {
                openExternalBrowser(url)
            }
            binding.btnFastwebupDedicatedItemCta.visibility = View.VISIBLE
        } else {
            binding.btnFastwebupDedicatedItemCta.visibility = View.GONE
        }
    }


    /**
     * Required by PackComposeView; this screen has no compose view, so it does nothing.
     */
    override fun showComposeView() { }

    /**
     * The container and the loader overlay are always toggled together, so exactly one of them is
     * visible.
     */
    override fun showLoader() {
        binding.svFastwebupDedicatedItemDetailsContainer.visibility = View.GONE
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.svFastwebupDedicatedItemDetailsContainer.visibility = View.VISIBLE
        binding.loader.root.visibility = View.GONE
    }

    /**
     * The as? cast leaves hosts that are not a BaseToolbarActivity untouched.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        (activity as? BaseToolbarActivity)?.resetToolbarCollapse()
    }

    /**
     * Required by PackComposeView; this screen opens no web view through it.
     */
    override fun launchCx4WebView(url: String) { }

    /**
     * Used both when a rating submission is refused and on any failure: the label returns to its
     * unrated text, the bar goes to 0 and a toast is shown with a null message.
     */
    override fun showZeroRating() {
        transformLabel(false)
        binding.ratingFastwebupDedicatedItem.rating = 0.0f
        showErrorToast(null)
    }

    private fun transformLabel(isRated: Boolean) {
        if(isRated) binding.tvLikeThisAdvantage.text = MyTelnotor.getGlobalContext().getString(R.string.dedicated_item_label_is_rated)
        else
            binding.tvLikeThisAdvantage.text = MyTelnotor.getGlobalContext().getString(R.string.dedicated_item_label)
    }

    /**
     * Each time the screen resumes, a MainActivity host re-evaluates whether to show the
     * happy-moment rating prompt.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.evaluateHappyMomentRating(false)
    }

    /**
     * Reads the session configuration at the moment it runs; when there is no configuration,
     * nothing happens.
     */
    @SuppressLint("CommitPrefEdits")
    private fun evaluateIfShowRating() {
        // When the fragment is not visible, the check is deferred until it is
        if(this.isVisible) {
            SessionManager.getInstance().configuration?.let {
                checkRatingShown(it.isPushToRatingHappyMomentDedicatiATe)
            }
        } else {
            setPendingCode {
                SessionManager.getInstance().configuration?.let {
                    checkRatingShown(it.isPushToRatingHappyMomentDedicatiATe)
                }
            }
        }
    }

    /**
     * apply() writes to disk asynchronously but updates the in-memory preferences at once, so the
     * evaluateHappyMomentRating call that follows already sees the flag as true.
     */
    private fun checkRatingShown(isPushToRatingHappyMomentDedicatiATe: Boolean) {
        if(isPushToRatingHappyMomentDedicatiATe) {
            MyTelnotor.getSharedPrefs().edit().putBoolean("should_show_happy_moment_rating", true).apply()
            (activity as? MainActivity)?.evaluateHappyMomentRating(false)
        }
    }

}
