/*
 * Shows one package's details and runs its selection flow. onViewCreated reads the id and flags
 * from the arguments and asks the presenter to load that package. A BASE response fills the views,
 * the horizontal list and the two select buttons. A button press opens a chain of three dialogs:
 * the confirm dialog, then the loading dialog, which sends the confirm request, then, once a
 * CONFIRM response reports success, the result dialog. A failure closes the loading dialog and
 * leaves the screen. Dialog and navigation steps are deferred through pendingCode whenever the
 * fragment is not visible.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import listeners.BannerButtonListener
import handlers.BannerClickHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.paris.Paris
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupPackListDetailBinding
import it.telnotor.myfastweb.fastwebup.adapters.PackListDetailsAdapter
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseTelnotorUpBackNavigationFragment
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackSelect1Dialog
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackSelect2LoadingDialog
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackSelect3Dialog
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetPackageByIdData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.PackListDetailsPresenter
import it.telnotor.myfastweb.fastwebup.presenters.PackListDetailsPresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class PackListDetailsFragment : BaseTelnotorUpBackNavigationFragment(), BannerButtonListener {
    private var _binding: FragmentFastwebupPackListDetailBinding? = null

    private val binding get() = _binding!!

    /**
     * When true, the select buttons are hidden even if packages remain.
     */
    private var mChosen = false
    /**
     * Copied from the BASE response and lowered locally after each successful confirmation; the
     * result dialog reads it to know whether any packages are left.
     */
    private var mPackageAvailable = 0
    /**
     * Sent both in the initial load and in the confirm request.
     */
    private var mPackageId = 0
    private var mShowDescriptionsInDialog = true

    private val mPresenter: PackListDetailsPresenter = PackListDetailsPresenterImpl(this)

    private enum class DialogType {
        SELECT_1,
        SELECT_2_LOADING,
        SELECT_3,
        HIDE
    }

    /**
     * Fills the screen from the loaded package and wires both select buttons to onButtonClicked
     * through a shared handler.
     */
    private fun handleBaseResponseReceived(data: GetPackageByIdData) {
        binding.nscRoot.visibility = VISIBLE
        binding.includedLayoutAvailablePackages.tvFastwebupPackagesCount.text = data.packageAvailable.toString()

        mPackageAvailable = data.packageAvailable

        // Only a count of exactly 1 uses the singular title; 0 or 2 use the plural one.
        val availablePackage = if (data.packageAvailable == 1) {
            MyTelnotor.getGlobalContext().getString(R.string.fastwebup_choose_title)
        } else {
            MyTelnotor.getGlobalContext().getString(R.string.fastwebup_choose_title_plural)
        }

        Paris.style(binding.includedLayoutAvailablePackages.tvFastwebupPackagesCountTitle).apply(R.style.AppTheme_TelnotorUp_PackageAvailable)

        Utils.setTextViewHTML(activity, binding.includedLayoutAvailablePackages.tvFastwebupPackagesCountTitle, availablePackage)

        binding.ivBackground.setImageUrl(data.image, MyTelnotor.getNetworkManger().imageLoader)
        binding.tvTitle.text = decodeToUtf8(data.title)
        binding.tvDescription.text = decodeToUtf8(data.description)

        // Otherwise the buttons keep the visibility they had, so they show only while packages
        // remain and none has been chosen.
        if (data.packageAvailable == 0 || mChosen) {
            binding.btnSelectUpboxTop.visibility = GONE
            binding.btnSelectUpboxBottom.visibility = GONE
        }

        binding.tvAdvantageTitle.text = decodeToUtf8(data.title)

        val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelect.layoutManager = layoutManager
        binding.rvSelect.adapter = PackListDetailsAdapter(activity, data.loyaltyItemsSmall, object : PackListDetailsAdapter.PackListDetailsCallback {
            override fun getDeviceWidth(): Int {
                // Returns -1 when the fragment has no activity.
                return activity?.run {
                    Utils.getDisplayWidth(this)
                } ?: -1
            }

            override fun onContainerClicked(index: Int) {
                val bundle = Bundle()
                // Passes the id of the clicked small loyalty item, with other details turned off,
                // to the advantage detail screen.
                bundle.putInt("fastwebup_loyalty_id", data.loyaltyItemsSmall[index].id)
                bundle.putBoolean("fastwebup_show_other_details", false)
                if (isVisible) {
                    if (findNavController().currentDestination != null) {
                        // Navigates only while this detail screen is current, so a late click
                        // after leaving it does nothing.
                        if (findNavController().currentDestination!!.id == R.id.telnotorUpPackListDetailFragment) {
                            findNavController().navigate(R.id.action_telnotorUpPackListDetailFragment_to_advantageDetailFragment, bundle)
                        }
                    }
                }
            }
        })
        // Both buttons share one handler; onButtonClicked ignores the index, so either opens the
        // same flow.
        val handler = BannerClickHandler(this)
        binding.btnSelectUpboxTop.setOnClickListener(handler)
        binding.btnSelectUpboxBottom.setOnClickListener(handler)
    }

    private fun handleConfirmResponse(data: ConfirmPackageData) {
        // The count drops before SELECT_3 is built, so with 1 package left the dialog receives 0 <
        // 1, which is true. An unconfirmed answer takes the same path as a failed request.
        if (data.confirmed) {
            mPackageAvailable--
            showDialog(DialogType.SELECT_3)
        } else {
            onSettingsFailed(null)
        }
    }

    private fun hideLoadingDialog() {
        // Found by the same tag used when the loading dialog was shown; if it is absent, nothing
        // happens.
        val dialogFragment = childFragmentManager.findFragmentByTag(PackSelect2LoadingDialog::class.java.simpleName)
        if (dialogFragment != null && dialogFragment is DialogFragment) dialogFragment.dismiss()
    }

    private fun popBackStack() {
        // Leaving the screen is deferred like the dialogs when the fragment is not visible.
        val action: () -> Unit = { findNavController().popBackStack() }
        when {
            isVisible -> action.invoke()
            else -> pendingCode = action
        }
    }

    private fun showDialog(type: DialogType) {
        // HIDE goes through the same visibility gate, so dismissing the loading dialog can also be
        // deferred.
        val action: () -> Unit = {
            when (type) {
                DialogType.SELECT_1 -> showPackSelect1Dialog()
                DialogType.SELECT_2_LOADING -> showPackSelect2LoadingDialog()
                DialogType.SELECT_3 -> showPackSelect3Dialog()
                DialogType.HIDE -> hideLoadingDialog()
            }
        }

        when {
            isVisible -> action.invoke()
            else -> pendingCode = action
        }
    }

    private fun showPackSelect1Dialog() {
        PackSelect1Dialog.newInstance(object : PackSelect1Dialog.PackSelect1DialogCallback {
            override fun onBackToUpbox() {
                popBackStack()
            }

            override fun onConfirm() {
                showDialog(DialogType.SELECT_2_LOADING)
            }
        }, mShowDescriptionsInDialog).show(childFragmentManager, PackSelect1Dialog::class.java.simpleName)
    }

    private fun showPackSelect2LoadingDialog() {
        // The dialog is shown before the request is sent; its answer comes back to
        // onSettingsReceived as a CONFIRM response.
        PackSelect2LoadingDialog().show(childFragmentManager, PackSelect2LoadingDialog::class.java.simpleName)
        mPresenter.onConfirmPackage(mPackageId)
    }

    private fun showPackSelect3Dialog() {
        PackSelect3Dialog.newInstance(
            false,
            mPackageAvailable < 1,
            object : PackSelect3Dialog.PackSelect3DialogCallback {
                override fun onChooseUpBoxClicked() {
                    popBackStack()
                }

                override fun onGoToAdvantagesClicked() {
                    DLog.d(TAG, "onGoToAdvantagesClicked")
                    // Navigates only if this fragment is visible and still the current
                    // destination.
                    if (isVisible) {
                        if (findNavController().currentDestination != null) {
                            if (findNavController().currentDestination!!.id == R.id.telnotorUpPackListDetailFragment) {
                                findNavController().navigate(R.id.action_telnotorUpPackListDetailFragment_to_telnotorUpAdvantagesFragment)
                            }
                        }
                    }
                }

            }).show(childFragmentManager, PackSelect3Dialog::class.java.simpleName)
    }

    override fun hideLoader() {
        binding.loader.root.visibility = GONE
    }

    override fun onButtonClicked(index: Int) {
        DLog.d(TAG, "Button clicked")
        showDialog(DialogType.SELECT_1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentFastwebupPackListDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Called both for request errors and, with null, for unconfirmed answers. It closes any
     * loading dialog and then leaves the screen.
     */
    override fun onSettingsFailed(message: String?) {
        super.onSettingsFailed(message)
        showDialog(DialogType.HIDE)
        popBackStack()
    }

    override fun onSettingsReceived(data: FastwebupData) {
        when (data.type) {
            RequestType.BASE -> handleBaseResponseReceived(data.data as GetPackageByIdData)
            RequestType.CONFIRM -> {
                // The loading dialog is dismissed before the result is handled, so it is gone
                // before SELECT_3 or the exit.
                showDialog(DialogType.HIDE)
                handleConfirmResponse(data.data as ConfirmPackageData)
            }
            else -> DLog.e(TAG, "Not handled type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // A missing id reads as 0.
            mPackageId = getInt(PACKAGE_ID)
            mChosen = getBoolean(CHOSEN, false)
            mShowDescriptionsInDialog = getBoolean(SHOW_DESCRIPTIONS_IN_DIALOG, true)
            mPresenter.init(mPackageId)
            // The inner elvis pops only when there is no activity; when arguments are present the
            // outer block yields Unit, so the outer pop runs only when arguments are null.
            activity?.run {
                if (this is BaseToolbarActivity)
                    this.resetToolbarCollapse()
            } ?: popBackStack()
        } ?: popBackStack()
    }

    override fun showLoader() {
        binding.loader.root.visibility = VISIBLE
    }

    companion object {
        private val TAG = PackListDetailsFragment::class.java.simpleName

        /**
         * Argument keys that onViewCreated reads; callers must set PACKAGE_ID, while CHOSEN
         * defaults to false and SHOW_DESCRIPTIONS_IN_DIALOG to true.
         */
        const val PACKAGE_ID = "fup_package_id"
        const val CHOSEN = "fup_chosen"
        const val SHOW_DESCRIPTIONS_IN_DIALOG = "show_descriptions_in_dialog"
    }
}
