/*
 * Shows a horizontal list of monthly packages the user can pick, and drives the confirm flow
 * through a presenter and three dialogs shown one after another. The presenter is started in
 * onViewCreated and answers through onSettingsReceived or onSettingsFailed. A BASE answer either
 * fills the list or redirects to a no-items or composer screen, and a CONFIRM answer closes the
 * loading dialog and opens the result dialog. The from-menu flag, read from FastwebupManager,
 * decides whether the back arrow, options menu and custom back handling are installed. Navigation
 * is guarded by visibility and the current destination, and work arriving while hidden is passed
 * to setPendingCode.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentFastwebupPackSelectBinding
import it.telnotor.myfastweb.fastwebup.adapters.PackSelectAdapter
import it.telnotor.myfastweb.fastwebup.bl.FastwebupManager
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackSelect1Dialog
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackSelect2LoadingDialog
import it.telnotor.myfastweb.fastwebup.fragments.dialog.PackSelect3Dialog
import it.telnotor.myfastweb.fastwebup.models.ConfirmPackageData
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetPackagesData
import it.telnotor.myfastweb.fastwebup.models.MonthlyPackages
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.PackSelectPresenterImpl
import it.telnotor.myfastweb.fastwebup.presenters.base.PackSelectPresenter
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import ui.KeyboardHider

class PackSelectFragment : BaseFastwebupFragment() {
    private var _binding: FragmentFastwebupPackSelectBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding, so view access belongs after
     * inflation.
     */
    private val binding get() = _binding!!

    /**
     * Set only when not opened from the menu and the activity implements BackNavigationHost;
     * otherwise every host?.call does nothing.
     */
    private var host: BackNavigationHost? = null
    private var isFromMenu = false

    /**
     * Index into the package list from the latest checkbox event; it is stored even when the event
     * is an uncheck.
     */
    private var mChosenPosition: Int = 0
    /**
     * Copied from the BASE response and decremented on each confirmed package. For example, 1
     * becomes 0 after a confirm, which makes the result dialog's second argument true.
     */
    private var mPackageAvailable: Int = 0

    private val mPresenter: PackSelectPresenter = PackSelectPresenterImpl(this)
    /**
     * Created enabled. It is registered in onStart only when not from the menu and removed in
     * onStop, and it is also called directly for the toolbar home item and on failure.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            ((activity as? BaseToolbarActivity)?.resetToolbarCollapse())
            host?.setFragmentHandlesBackNavigation(false)
            // Hides the keyboard before leaving; view may already be null here.
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())

            // Coming from the profile while still on this destination jumps to the main profile;
            // otherwise the fragment pops the back stack. When the fragment is not visible,
            // neither branch navigates.
            if (FastwebupManager.isFromProfile() && this@PackSelectFragment.isVisible && findNavController().currentDestination?.id == R.id.packSelectDestination)
                findNavController().navigate(R.id.action_global_mainProfileFragment)
            else if (this@PackSelectFragment.isVisible)
                this@PackSelectFragment.findNavController().popBackStack()
        }
    }

    companion object {
        private val TAG = PackSelectFragment::class.simpleName
    }

    //region LIFECYCLE
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so that onCreate, which runs before onStart refreshes the flag, can decide on
        // the options menu.
        isFromMenu = FastwebupManager.isFromMenu()
        if (!isFromMenu) {
            // The next line casts activity to AppCompatActivity unconditionally, so a host
            // activity of another type throws here.
            if (activity is BackNavigationHost) host = activity as BackNavigationHost
            (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isFromMenu) setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastwebupPackSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the data request; its results come back through onSettingsReceived or
        // onSettingsFailed.
        mPresenter.init()
    }

    override fun onStart() {
        super.onStart()
        // Re-read on every start, so back handling follows the current FastwebupManager value
        // rather than the one seen at attach.
        isFromMenu = FastwebupManager.isFromMenu()
        if (!isFromMenu) {
            // The callback is bound to viewLifecycleOwner and removed again in onStop, so each
            // start registers it afresh.
            host?.setFragmentHandlesBackNavigation(true)
            (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                callback
            )
        }
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item runs the same back logic only when not from the menu; otherwise the
        // default handling applies.
        if (!isFromMenu && item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
    //endregion

    //region FRAGMENT LOGIC
    override fun onSettingsReceived(data: FastwebupData) {
        when (data.type) {
            RequestType.BASE -> {
                // The standalone cast smart-casts data.data for the next call and throws if a BASE
                // result carries another payload type.
                data.data as GetPackagesData
                handleBaseResponse(data.data)
            }
            RequestType.CONFIRM -> {
                hideLoadingDialog()
                // A CONFIRM answer that is not confirmed goes through the failure path, which also
                // leaves the screen when not from the menu.
                if ((data.data as ConfirmPackageData).confirmed) {
                    mPackageAvailable--
                    showPackSelect3Dialog()
                } else {
                    onSettingsFailed(null)
                }
            }
            else -> DLog.e(TAG, "Didn't handle this RequestType")
        }
    }

    override fun onSettingsFailed(errorString: String?) {
        // The base handling of errorString runs first, then the loading dialog is closed and,
        // unless opened from the menu, the screen backs out exactly as the back button would.
        super.onSettingsFailed(errorString)
        hideLoadingDialog()
        if (!isFromMenu) {
            callback.handleOnBackPressed()
        }
    }
    //endregion

    //region FRAGMENT METHODS
    private fun setTitle(counter: Int) {
        // Singular only for exactly 1. Zero never reaches here, because handleBaseResponse routes
        // counts of 0 or less elsewhere.
        val string =
            if (counter == 1) MyTelnotor.getGlobalContext()
                .getString(R.string.fastwebup_pack_select_title_singular) else
                MyTelnotor.getGlobalContext()
                    .getString(R.string.fastwebup_pack_select_title_plural)
        Utils.setTextViewHTML(
            activity, binding.layoutTelnotorAvailablePackages.tvFastwebupPackagesCountTitle, string
        )
        binding.layoutTelnotorAvailablePackages.tvFastwebupPackagesCount.text = counter.toString()
    }

    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    private fun handleBaseResponse(data: GetPackagesData) {
        // Branch order matters: a count of 0 or less wins over hasComposed, so 0 available with
        // hasComposed true goes to no-items. The third condition is always true once reached, so
        // every response takes one of the three paths.
        when {
            data.packageAvailable <= 0 -> handleNoPackagesAvailable()

            data.hasComposed -> handleHasAlreadyComposed()

            data.packageAvailable > 0 -> {
                binding.llPackSelectGeneral.visibility = View.VISIBLE
                mPackageAvailable = data.packageAvailable
                setTitle(data.packageAvailable)
                val context = MyTelnotor.getGlobalContext()
                val linearLayoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                binding.rvSelect.layoutManager = linearLayoutManager
                // The cast requires data.packages to be an ArrayList and throws for any other List
                // implementation.
                binding.rvSelect.adapter =
                    PackSelectAdapter(data.packages as ArrayList<MonthlyPackages>, object :
                        PackSelectAdapter.PackSelectCallback {
                        override fun isCheckboxChecked(isChecked: Boolean, position: Int) {
                            DLog.d(
                                TAG,
                                "isCheckboxChecked -> $isChecked, position -> $position"
                            )
                            // The Select button state follows the latest checkbox event, so
                            // unticking a package disables confirming again.
                            binding.btnPackSelect.isEnabled = isChecked
                            mChosenPosition = position
                        }

                        override fun onContainerClicked(position: Int) {
                            DLog.d(TAG, "onContainerClicked -> $position")
                            handleContainerClicked(data, position)
                        }

                        override fun getDeviceWidth(): Int {
                            // Falls back to -1 when the fragment is not attached to an activity.
                            return activity?.let { Utils.getDisplayWidth(it) } ?: -1
                        }
                    })
                binding.tabFastwebupSelect.attachToRecyclerView(binding.rvSelect, 0)

                // Starts disabled on every rebuild, so confirming always needs a checkbox tick
                // first.
                binding.btnPackSelect.isEnabled = false
                binding.btnPackSelect.setOnClickListener {
                    showPackSelect1Dialog(data)
                }

                // The compose button and the select layout are both shown only when hasComposer is
                // true, and the click listener is attached only in that case.
                binding.btnPackCompose.visibility =
                    if (data.hasComposer) View.VISIBLE else View.GONE

                binding.layoutSelect.clRoot.visibility =
                    if (data.hasComposer) View.VISIBLE else View.GONE

                if (data.hasComposer) {
                    binding.btnPackCompose.setOnClickListener {
                        onButtonComposeClicked()
                    }
                }
            }
        }
    }

    private fun handleContainerClicked(data: GetPackagesData, position: Int) {
        val bundle = Bundle()
        // The position comes from the adapter built over this same list, so it indexes
        // data.packages directly.
        val packageId = data.packages[position].id
        val chosen = data.packages[position].isChosen

        bundle.putInt("fup_package_id", packageId)
        bundle.putBoolean("fup_chosen", chosen)
        // True when already composed or when there is no composer, the same expression passed to
        // PackSelect1Dialog.
        bundle.putBoolean(
            "show_descriptions_in_dialog",
            (data.hasComposed || !data.hasComposer)
        )

        // Navigates only while visible and still on this destination, which keeps a second tap or
        // a hidden fragment from firing the action twice.
        if (this@PackSelectFragment.isVisible && findNavController().currentDestination?.id == R.id.packSelectDestination)
            findNavController().navigate(R.id.action_packSelectFragment_to_packOverviewDialog, bundle)
    }

    /**
     * From the menu selects the single-top variant, otherwise coming from the profile selects the
     * pop variant, and anything else selects back-home. The chosen Destination is both navigated
     * to and returned.
     */
    private fun handleNoPackagesAvailable() =
        when {
            isFromMenu -> Destination.NO_ITEMS_SINGLE_TOP
            !isFromMenu && FastwebupManager.isFromProfile() ->
                Destination.NO_ITEMS_POP_PROFILE
            else -> Destination.NO_ITEMS_BACK_HOME
        }.also { evaluateNavigation(it, arguments) }

    private fun handleHasAlreadyComposed() =
        when {
            isFromMenu -> Destination.PACK_COMPOSER_SINGLE_TOP
            !isFromMenu && FastwebupManager.isFromProfile() ->
                Destination.PACK_COMPOSER_POP_UPBOX_HISTORY
            else -> Destination.PACK_COMPOSER_BACK_HOME
        }.also { evaluateNavigation(it, arguments) }

    private fun evaluateNavigation(dest: Destination, extras: Bundle?) {
        // The destination check runs when the lambda executes, so a deferred run does nothing if
        // the user has already left this screen.
        val action = {
            if (findNavController().currentDestination?.id == R.id.packSelectDestination)
            {
                when (dest) {
                    Destination.NO_ITEMS_POP_PROFILE -> findNavController().navigate(R.id.action_packSelectFragment_to_upboxNoItemsDialogPop, extras)
                    Destination.PACK_COMPOSER_SINGLE_TOP -> findNavController().navigate(R.id.action_packSelectFragment_to_composerDialog, extras)
                    Destination.NO_ITEMS_SINGLE_TOP -> findNavController().navigate(R.id.action_packSelectFragment_to_upboxNoItemsDialog, extras)
                    Destination.NO_ITEMS_BACK_HOME -> findNavController().navigate(R.id.action_packSelectFragment_to_telnotorUpNoItemsDialogAltNavigation, extras)
                    Destination.PACK_COMPOSER_BACK_HOME -> findNavController().navigate(R.id.action_packSelectFragment_to_composerDialogAltNavigation, extras)
                    Destination.PACK_COMPOSER_POP_UPBOX_HISTORY -> findNavController().navigate(R.id.action_packSelectFragment_to_composerDialogPop, extras)
                }
            }
        }

        if (isVisible) action() else setPendingCode(action)
    }

    private fun onButtonComposeClicked() {
        val bundle = Bundle()
        // Passes isFromMenu under this key to the composer screen.
        bundle.putBoolean(
            "arg_should_show_hamburger_when_composed",
            isFromMenu
        )
        if (this@PackSelectFragment.isVisible && findNavController().currentDestination?.id == R.id.packSelectDestination)
            findNavController().navigate(R.id.action_packSelectFragment_to_packComposerFragment, bundle)
    }

    private fun showPackSelect1Dialog(data: GetPackagesData) {
        if (this.isVisible) {
            PackSelect1Dialog.newInstance(object : PackSelect1Dialog.PackSelect1DialogCallback {
                override fun onConfirm() {
                    showPackSelect2DialogLoading(data)
                }

                override fun onBackToUpbox() {

                }
            },
                (data.hasComposed || !data.hasComposer)
            ).show(childFragmentManager, PackSelect1Dialog::class.java.simpleName)
        }
    }

    private fun showPackSelect2DialogLoading(data: GetPackagesData) {
        if (this.isVisible) {
            // Shown under its class-name tag, which hideLoadingDialog later uses to find it again.
            PackSelect2LoadingDialog().show(
                childFragmentManager,
                PackSelect2LoadingDialog::class.java.simpleName
            )
            // Uses the position last reported by the checkbox callback (Select starts disabled and
            // only a tick enables it); it indexes the same package list the adapter was built from.
            mPresenter.onConfirmPackage(data.packages[mChosenPosition].id)
        }
    }

    private fun hideLoadingDialog() {
        // Looks up the loading dialog by the same tag it was shown with; if it is absent or not a
        // DialogFragment, nothing happens.
        val action = {
            childFragmentManager.findFragmentByTag(PackSelect2LoadingDialog::class.java.simpleName)
                ?.let { (it as? DialogFragment)?.dismiss() }
            Unit
        }

        // When hidden, the dismissal is handed to setPendingCode instead of touching the child
        // fragment manager now.
        if (isVisible) action() else setPendingCode(action)
    }

    private fun showPackSelect3Dialog() {
        if (this.isVisible) {
            PackSelect3Dialog.newInstance(
                false, mPackageAvailable < 1, object : PackSelect3Dialog.PackSelect3DialogCallback {
                    override fun onChooseUpBoxClicked() {
                        // Hides the list and restarts the presenter, so a new BASE response
                        // rebuilds the count, adapter and buttons from fresh data.
                        binding.llPackSelectGeneral.visibility = View.GONE
                        mPresenter.init()
                    }

                    override fun onGoToAdvantagesClicked() {
                        DLog.d(TAG, "onGoToAdvantagesClicked")
                        if (this@PackSelectFragment.isVisible && findNavController().currentDestination?.id == R.id.packSelectDestination)
                            findNavController().navigate(R.id.action_packSelectFragment_to_upboxConditionsDialog)
                    }
                }).show(childFragmentManager, PackSelect3Dialog::class.java.simpleName)
        }
    }
    //endregion

    private enum class Destination {
        /**
         * Two outcomes, no items and composer, each with three navigation variants chosen by where
         * the screen was opened from.
         */
        NO_ITEMS_POP_PROFILE, NO_ITEMS_SINGLE_TOP, NO_ITEMS_BACK_HOME, PACK_COMPOSER_SINGLE_TOP, PACK_COMPOSER_POP_UPBOX_HISTORY, PACK_COMPOSER_BACK_HOME
    }
}
