/*
 * Shows a modem reboot settings screen: a SevenRebootSettingsViewModel is bound into the layout
 * and two of its LiveData streams are observed. One event toggles an expandable section and swaps
 * its arrow icon. The other opens a confirmation dialog whose confirm path calls requestReboot on
 * the same view model. The loader overlay is shown and hidden through the BaseFragment progress
 * hooks.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentSevenRebootSettingsBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.presenter.SevenRebootSettingsViewModel

class SevenRebootSettingsFragment : BaseFragment() {

    private var _binding: FragmentSevenRebootSettingsBinding? = null

    /**
     * Throws if read while _binding is null, so it can be used only after onCreateView has
     * inflated the layout.
     */
    private val binding get() = _binding!!

    /**
     * Built together with the fragment and given the fragment itself, so it exists before any view
     * is created.
     */
    val viewModel = SevenRebootSettingsViewModel(this)

    companion object {
        private val TAG = SevenRebootSettingsFragment::class.simpleName
    }

    /**
     * Observers are tied to viewLifecycleOwner and stop with the view. Their lambdas read binding
     * only when an event arrives, so they act on whatever binding is current then.
     */
    private fun initObservers() {
        viewModel.let { vi ->
            vi.onRebootExpandOrCollapse.observe(viewLifecycleOwner) { event ->
                event?.let {
                    // Each event flips the state: a visible section is hidden and gets the down
                    // arrow, and a hidden one is shown and gets the up arrow.
                    if (binding.clModemRebootExpandable.isVisible) {
                        binding.clModemRebootExpandable.isVisible = false
                        binding.ivModemRebootExpand.setImageDrawable(
                            MyTelnotor.getGlobalContext().getDrawable(
                                R.drawable.ic_arrow_down_v2
                            )
                        )
                    } else {
                        binding.clModemRebootExpandable.isVisible = true
                        binding.ivModemRebootExpand.setImageDrawable(
                            MyTelnotor.getGlobalContext().getDrawable(
                                R.drawable.ic_arrow_up_v2
                            )
                        )
                    }
                }
            }
            // Only a true value opens the dialog; null and false are ignored.
            vi.onRebootRequested.observe(viewLifecycleOwner) { event ->
                event?.let { requested ->
                    if (requested) {
                        val title =
                            MyTelnotor.getGlobalContext()
                                .getString(R.string.dash_reboot_confirm_title)
                        val message =
                            MyTelnotor.getGlobalContext()
                                .getString(R.string.dash_reboot_confirm_message)

                        // Nothing reboots until the user confirms. The dialog goes on the
                        // activity's fragment manager, tagged with its class's simple name.
                        GenericConfirmDialog.newInstance(
                            title,
                            message,
                            true,
                            true,
                            null,
                            true,
                            getString(R.string.yes_label),
                            false,
                            null,
                            false,
                            false,
                            false,
                            null,
                            null,
                            object : GenericConfirmDialog.GenericConfirmDialogItf {
                                override fun onConfirmed() {
                                    vi.requestReboot()
                                }

                                // Cancelling makes no view model call.
                                override fun onCancel() {

                                }

                            }).show(requireActivity().supportFragmentManager, GenericConfirmDialog::class.java.simpleName)
                    }
                }
            }

        }
    }

    private fun initializeBinding(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentSevenRebootSettingsBinding.inflate(inflater, container, false)
        // Lets LiveData read by layout expressions update the views while the view lifecycle is
        // active.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun hideProgress() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * The title is ignored; only the loader visibility changes.
     */
    override fun showProgress(title: String?) {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenRebootSettingsBinding.inflate(inflater, container, false)
        // The returned root comes from initializeBinding, which inflates again and replaces the
        // binding assigned just above.
        initObservers()
        return initializeBinding(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
