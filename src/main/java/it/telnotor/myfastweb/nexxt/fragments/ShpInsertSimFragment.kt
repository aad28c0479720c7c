/*
 * Drives the SIM-insert step of the backup setup. Tapping Next shows DialogShpPolling in the child
 * fragment manager. A GetShpBackupData delivered as a fragment result on that manager then picks
 * the next screen from its status. Routes run only while the fragment is visible and the nav
 * controller is on shpFragment. The PIN/PUK, blocked and backup-enabled routes go through
 * pendingCode, a lambda that clears itself once it has navigated. On view creation, checkArguments
 * may send the user straight to the dashboard.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtShpInsertSimBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.DialogShpPolling
import it.telnotor.myfastweb.nexxt.model.GetShpBackupData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenter
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ShpView

class ShpInsertSimFragment: BackNavigationFragment(), ShpView {

    private var _binding: FragmentNexxtShpInsertSimBinding? = null
    private val binding get() = _binding!!
    private val mPresenter: ShpPresenter = ShpPresenterImpl(this)
    private val dialog = DialogShpPolling()

    companion object {
        const val ARG_POLLING_KEY = "ARG_POLLING_KEY"
        const val ARG_POLLING_RESULT = "ARG_POLLING_RESULT"
    }

    /**
     * Used for KO and for any unmatched or null status: shows the update-app toast, then runs the
     * back callback.
     */
    private fun backToDashboard() {
        mBaseView.showToast(MyTelnotor.getGlobalContext().getString(R.string.need_to_update_app))
        callback.handleOnBackPressed()
    }

    /**
     * Leaves for the dashboard, passing this fragment's own arguments, only when both this
     * fragment and its grandparent have arguments and the grandparent's carry no extra_deeplink
     * string.
     */
    private fun checkArguments() {
        arguments?.let { upperArgs ->
            parentFragment?.parentFragment?.arguments?.let { argsCaller ->
                if (argsCaller.getString("extra_deeplink", null) == null) {
                    // The Navigation component throws IllegalArgumentException for an action not
                    // reachable from the current destination, so navigation here first checks that
                    // the controller is on shpFragment.
                    if (isVisible && findNavController().currentDestination?.id == R.id.shpFragment)
                        findNavController().navigate(R.id.action_shpInsertSimFragment_to_dashboard, upperArgs)
                }
            }
        }
    }

    private fun goToBlockedScreen() {
        // The route is stored in pendingCode and tried at once; while the fragment isn't visible
        // the lambda does nothing and stays set, clearing itself only after a successful navigate.
        pendingCode = {
            if (isVisible) {
                findNavController().navigate(R.id.action_shpInsertSimFragment_to_shpBlockedFragment)
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    private fun goToInsertPinPukFragment(isPin: Boolean, retries: Int, totalRetries: Int) {
        pendingCode = {
            if (isVisible) {
                findNavController().navigate(R.id.action_shpInsertSimFragment_to_shpInsertPinPukFragment,
                    bundleOf("arg_is_pin" to isPin,
                    "arg_retries_number" to retries,
                    "arg_total_retries_number" to totalRetries))
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    private fun goToShpActiveBackupEnabled() {
        pendingCode = {
            if (isVisible) {
                findNavController().navigate(R.id.action_shpInsertSimFragment_to_shpActiveBackupEnabledFragment)
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    override fun changeProgressDrawable(drawableRes: Int) {}

    override fun dismissLoader() {}

    override fun loadData(data: NexxtData) {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtShpInsertSimBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun normalNavigation() {
        if (isVisible && findNavController().currentDestination?.id == R.id.shpFragment) {
            val bundle = Bundle()
            findNavController().navigate(R.id.action_shpInsertSimFragment_to_shpInsertSimAlertFragment, bundle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.back_up_insert_sim),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.purple)
        )
        // Only Nexxt One sessions replace the layout's description, with the string resource
        // parsed as legacy-mode HTML.
        if (SessionManager.getInstance().isNexxtOne())
            binding.tvDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext()
                .getString(R.string.back_up_insert_sim_description_nexxt_one), HtmlCompat.FROM_HTML_MODE_LEGACY)

        checkArguments()

        // Uses this fragment as lifecycle owner, so results are delivered only while it is at
        // least started.
        childFragmentManager.setFragmentResultListener(ARG_POLLING_RESULT, this) { _, result ->
            setViewsAfterResponse(result.getParcelable(ARG_POLLING_KEY))
        }

        binding.btnNext.setOnClickListener {
            showPollingDialog()
        }
    }

    /**
     * Opens the negative-result screen with ARG_SECOND_TRY true, which switches that screen to its
     * second-try text and assistance link.
     */
    override fun popToDashboard() {
        if (isVisible && findNavController().currentDestination?.id == R.id.shpFragment) {
            val bundle = Bundle()
            bundle.putBoolean(ShpNegativeResultFragment.ARG_SECOND_TRY, true)
            findNavController().navigate(R.id.action_shpInsertSimFragment_to_shpNegativeResultFragment, bundle)
        }
    }

    override fun setPollingDialogViews(
        retries: Int, totalRetries: Int, secondRetries: Int,
        secondTotal: Int
    ) {}

    private fun showPollingDialog() {
        // isAdded keeps a second tap from adding the same instance twice; showNow commits
        // synchronously, so the flag is already set for the next click.
        if (isVisible && !dialog.isAdded)
            dialog.showNow(childFragmentManager, DialogShpPolling::class.java.simpleName)
    }

    private fun setViewsAfterResponse(data: GetShpBackupData?) {
        // Statuses are compared after uppercase(), so ok and OK both enable the backup; NO_KEY and
        // NO_SIM only call mPresenter.increment() and stay on this screen.
        if (isVisible && findNavController().currentDestination?.id == R.id.shpFragment) {
            if (data?.status?.uppercase() == "OK") {
                goToShpActiveBackupEnabled()
            } else if (data?.status?.uppercase() == "NO_KEY" || data?.status?.uppercase() == "NO_SIM")
                mPresenter.increment()
            else if (data?.status?.uppercase() == "WAITING_FOR_PIN")
                // Missing counters default to 3 of 3 for PIN and 10 of 10 for PUK: WAITING_FOR_PIN
                // with pin null opens the PIN screen with retries 3 and total 3.
                goToInsertPinPukFragment(true, data.pin?.remaining ?: 3,
                    data.pin?.total ?: 3)
            else if (data?.status?.uppercase() == "WAITING_FOR_PUK")
                goToInsertPinPukFragment(false, data.puk?.remaining ?: 10,
                    data.puk?.total ?: 10)
            else if (data?.status?.uppercase() == "BLOCKED")
                goToBlockedScreen()
            else if (data?.status?.uppercase() == "KO")
                backToDashboard()
            else
                backToDashboard()
        }
    }

    override fun showLoader() {}

    override fun disableSaveBtn() {}

    override fun enableSaveBtn() {}

    override fun onSettingsFailed(message: String?) {}

    override fun onSettingsSaved(data: NexxtData) {}
}
