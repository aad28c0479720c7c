/*
 * Shows the details of one loyalty advantage and lets the user rate it, copy its code, open the
 * partner link or go back. onViewCreated reads the arguments and calls the presenter's init. The
 * presenter replies through onSettingsReceived with a typed payload: GET fills the details, BASE
 * sets up the rating bar and ADD reports whether a rating was confirmed. Every exit runs through
 * one back callback. It is registered in onStart and removed in onStop, and it hands off to
 * handleBack, which picks the destination from mGoToUpbox and FastwebupManager.isFromMenu.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import ui.KeyboardHider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.android.volley.VolleyError
import com.android.volley.toolbox.ImageLoader
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupPackListDetailsInnerBinding
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetLoyaltyItemRatingData
import it.telnotor.myfastweb.fastwebup.models.LoyaltyByIdData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.DetailsInnerPresenter
import it.telnotor.myfastweb.fastwebup.presenters.DetailsInnerPresenterImpl
import it.telnotor.myfastweb.fastwebup.utilities.calculateValidity
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class PackListDetailsInnerFragment : BaseFastwebupFragment() {

    /**
     * Set in onAttach only when the activity implements BackNavigationHost. It is told the
     * fragment owns back navigation in onStart and released in onStop and handleBack.
     */
    var host: BackNavigationHost? = null
    private var _binding: FragmentFastwebupPackListDetailsInnerBinding? = null
    /**
     * Throws if read while _binding is null, i.e. before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!


    /**
     * Stays 0 when the LOYALTY_ID argument is absent, because Bundle.getInt defaults to 0.
     */
    private var mLoyaltyId = 0
    /**
     * Only a tap on tvBackToChooseYourUpbox sets this to true; it selects the upbox branches in
     * handleBackDestination.
     */
    private var mGoToUpbox = false
    /**
     * Controls whether the validity, code and partner-button rows are shown.
     */
    private var mShowOtherDetails = false
    /**
     * Enabled from creation. System back, toolbar home, settings failure, missing arguments and
     * the back-to-upbox link all end up in handleBack through it.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            handleBack()
        }
    }

    private fun handleBack() {
        resetToolbar()
        host?.setFragmentHandlesBackNavigation(false)
        KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
        handleBackDestination()
    }

    /**
     * Acts only while visible and while this fragment is the current destination, so a repeated
     * trigger cannot pop a different screen. With mGoToUpbox and isFromMenu it navigates forward
     * to the upbox. With mGoToUpbox but not from the menu it pops back to packListFragment, else
     * to packSelectDestination, else one step. Otherwise it pops one step.
     */
    private fun handleBackDestination() {

        if (isVisible) {
            val currentDestination = findNavController().currentDestination
            if ((currentDestination != null) && currentDestination.id == R.id.packListDetailsInnerFragment) {
                if (mGoToUpbox && FastwebupManager.isFromMenu) {

                    findNavController().navigate(R.id.action_packListDetailsInner_to_upBox)
                } else if (mGoToUpbox && !FastwebupManager.isFromMenu) {
                    if (isVisible) {
                        // popBackStack(id, false) returns false and leaves the stack unchanged
                        // when that destination is not on it; with false, the destination itself
                        // stays on top.
                        val byLoyaltyWithRibbon =
                            findNavController().popBackStack(
                                R.id.packListFragment,
                                false
                            )
                        if (!byLoyaltyWithRibbon) {
                            val isUpBox =
                                findNavController().popBackStack(
                                    R.id.packSelectDestination,
                                    false
                                )
                            if (!isUpBox) {
                                findNavController().popBackStack()
                            }
                        }
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * Built at construction with this fragment as its view. It calls back into showLoader,
     * hideLoader, onSettingsReceived, onSettingsFailed and showZeroRating.
     */
    private val mPresenter: DetailsInnerPresenter = DetailsInnerPresenterImpl(this)

    override fun showLoader() {
        binding.layoutFastwebupGenericLoader.root.visibility = View.VISIBLE
    }

    override fun hideLoader() {
        binding.layoutFastwebupGenericLoader.root.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        // Requires the host activity to be an AppCompatActivity; the cast throws otherwise.
        val activity = activity as AppCompatActivity
        activity.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_telnotor_up_back)
    }

    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        // A failed request leaves the screen through the normal back path.
        callback.handleOnBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar home press reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    /**
     * A rating of 0 means not yet rated: the bar stays editable with the prompt label. Any other
     * value locks it as an indicator. For example, rating 3 shows three stars, read-only, with the
     * indicator label. The listener sends the item id and the rating truncated to Int, so 3.5
     * becomes 3.
     */
    private fun handleBaseResponse(data: GetLoyaltyItemRatingData) {
        binding.rating.rating = data.rating.toFloat()
        binding.rating.setIsIndicator(data.rating != 0)
        transformLabel(data.rating != 0)
        binding.rating.setOnRatingChangeListener { _, rating, _ ->
            mPresenter.onRatingChanged(data.id, rating.toInt())
        }
    }

    private fun handleGetResponse(data: LoyaltyByIdData) {
        setBackgroundImage(data.image)
        setLogo(data.logoColor)
        binding.ivSurveyed.visibility = if (data.isSurveyed) View.VISIBLE else View.GONE
        binding.tvFastwebupPremium.visibility = if (data.isPremium) View.VISIBLE else View.GONE
        binding.tvTitle.text = data.title.decodeToUtf8()
        Utils.setTextViewHTML(activity, binding.tvDescription, data.description)
        if (mShowOtherDetails) {
            binding.tvFastwebupCodeValidity.visibility = View.VISIBLE
            binding.tvCodeCopyDescription.visibility = View.VISIBLE
            binding.tvCode.visibility = View.VISIBLE
            binding.btnGoToPartner.visibility = View.VISIBLE
        } else {
            binding.tvFastwebupCodeValidity.visibility = View.GONE
            binding.tvCodeCopyDescription.visibility = View.GONE
            binding.tvCode.visibility = View.GONE
            binding.btnGoToPartner.visibility = View.GONE
        }
        // Shown only with other details and a positive packageAvailable; a value of 0 hides the
        // link.
        binding.tvBackToChooseYourUpbox.visibility =
            if (mShowOtherDetails && data.packageAvailable > 0) View.VISIBLE else View.GONE

        // This runs after the rows above were made visible, so a null validity hides its row even
        // when mShowOtherDetails is true.
        val validity = calculateValidity(data.validFrom, data.validTo)
        if (validity != null) binding.tvFastwebupCodeValidity.text = validity
        else binding.tvFastwebupCodeValidity.visibility = View.GONE
        // May hide the code rows again after the block above showed them.
        setCodes(data.codes)
        binding.btnGoToPartner.setOnClickListener {
            mPresenter.onGoToPartnerClicked(data.link)
        }
        binding.tvBackToChooseYourUpbox.setOnClickListener {
            // The flag must be set before the callback runs so the destination logic takes an
            // upbox branch.
            mGoToUpbox = true
            callback.handleOnBackPressed()
        }
        setTermsAndConditions(data.termsLabel, data.termsSrc)
    }

    private fun resetToolbar() {
        val activity = activity
        if (activity is BaseToolbarActivity) {
            activity.resetToolbarCollapse()
        }
    }

    private fun setBackgroundImage(url: String?) {
        // The listener writes into binding, so the layout must still be inflated when the loader
        // responds. A cached bitmap can arrive immediately with isImmediate true.
        MyTelnotor.getNetworkManger().imageLoader.get(url, object : ImageLoader.ImageListener {
            override fun onErrorResponse(error: VolleyError?) {
                DLog.e(TAG, error?.message ?: "", error)
            }

            override fun onResponse(response: ImageLoader.ImageContainer?, isImmediate: Boolean) {
                binding.ivBackground.setImageBitmap(response?.getBitmap())
            }
        })
    }

    /**
     * Only the first code is shown and copied. A null or empty list hides both code rows.
     */
    private fun setCodes(codes: List<String>?) {
        if (codes != null) {
            if (codes.isNotEmpty()) {
                binding.tvCode.text = codes[0]
                binding.tvCode.setOnClickListener {
                    mPresenter.onCopyCodeClicked(codes[0])
                    showSuccessToast(null)
                }
            } else {
                binding.tvCodeCopyDescription.visibility = View.GONE
                binding.tvCode.visibility = View.GONE
            }
        } else {
            binding.tvCodeCopyDescription.visibility = View.GONE
            binding.tvCode.visibility = View.GONE
        }
    }

    private fun setLogo(logo: String?) {
        binding.layoutFastwebupTopLogo.ivTopLogo.setImageUrl(
            logo,
            MyTelnotor.getNetworkManger().imageLoader
        )
    }

    /**
     * An empty label keeps the layout's own text. An empty URL hides the whole view even when a
     * label was given.
     */
    private fun setTermsAndConditions(termsLabel: String, termsUrl: String) {
        if (termsLabel.isNotEmpty()) binding.tvTermsAndConditions.text = termsLabel
        if (termsUrl.isNotEmpty()) {
            binding.tvTermsAndConditions.setOnClickListener {
                mPresenter.onTermsAndConditionsClicked(termsUrl)
            }
            binding.tvTermsAndConditions.visibility = View.VISIBLE
        } else binding.tvTermsAndConditions.visibility = View.GONE
    }

    /**
     * true shows the already-rated text; false shows the prompt to rate.
     */
    private fun transformLabel(isIndicator: Boolean) {
        if (isIndicator) {
            binding.tvLikeThisAdvantage.text =
                MyTelnotor.getGlobalContext().getString(R.string.like_this_advantage_indicator)
        } else binding.tvLikeThisAdvantage.text =
            MyTelnotor.getGlobalContext().getString(R.string.like_this_advantage)
    }

    /**
     * Resets the bar to 0 with the prompt label and shows an error toast.
     */
    override fun showZeroRating() {
        transformLabel(false)
        binding.rating.rating = 0f
        showErrorToast(null)
    }

    override fun onSettingsReceived(data: FastwebupData) {
        // Each payload is cast to the class its type implies; a mismatched pair from the presenter
        // throws ClassCastException. Other types are only logged.
        when (data.type) {
            RequestType.BASE -> {
                handleBaseResponse(data.data as GetLoyaltyItemRatingData)
            }
            RequestType.GET -> {
                // The scroll content stays hidden until the details arrive.
                binding.nestedScrollRoot.visibility = View.VISIBLE
                handleGetResponse(data.data as LoyaltyByIdData)
            }
            RequestType.ADD -> {
                val confirmPackageData = (data.data as ConfirmPackageData)
                // A confirmed rating locks the bar. An unconfirmed one unlocks it and resets it
                // through showZeroRating.
                binding.rating.setIsIndicator(confirmPackageData.confirmed)
                transformLabel(confirmPackageData.confirmed)
                if (!confirmPackageData.confirmed) showZeroRating()
            }
            else -> DLog.e(TAG, "Not handled type")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastwebupPackListDetailsInnerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the screen leaves at once through the back path, and the presenter is
        // never initialised.
        arguments?.let {
            mLoyaltyId = it.getInt(LOYALTY_ID)
            mShowOtherDetails = it.getBoolean(SHOW_OTHER_DETAILS)
            mPresenter.init(mLoyaltyId)
            resetToolbar()
        } ?: callback.handleOnBackPressed()
    }


    /**
     * The callback is bound to viewLifecycleOwner and also removed by hand in onStop, so it is
     * added again on each start.
     */
    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumes the home press and applies the same back logic as the system back button.
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private val TAG = PackListDetailsInnerFragment::class.simpleName
        /**
         * These argument keys are read in onViewCreated.
         */
        const val LOYALTY_ID = "fastwebup_loyalty_id"
        const val SHOW_OTHER_DETAILS = "fastwebup_show_other_details"
    }


}
