/*
 * Runs the fourth step of the booster installation flow: it inflates its layout, sets the toolbar
 * title and colour, and wires two buttons. One button moves forward to step 5 and the other goes
 * back to step 2. The back-press callback and the toolbar home item both pop back to step 1. Each
 * button first clears both listeners, so only the first tap can start a navigation.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ui.KeyboardHider
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep4Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep4Fragment : BackNavigationFragment() {

    companion object {
        private val TAG = BoosterInstallationStep4Fragment::class.java.simpleName
    }

    private var _binding: LayoutNexxtBoosterInstallationStep4Binding? = null
    /**
     * Non-null view of _binding. It throws if read while _binding is null, so it is only usable
     * once onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    /**
     * Enabled from creation. It resets the toolbar collapse when the activity is a
     * BaseToolbarActivity, and tells host, if present, that the fragment no longer handles back
     * navigation. It then hides the keyboard and pops to step 1, keeping step 1 on the stack
     * because inclusive is false.
     */
    override val callback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (activity is BaseToolbarActivity) (activity as BaseToolbarActivity).resetToolbarCollapse()
                host?.setFragmentHandlesBackNavigation(false)
                KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
                // Skips the pop when the fragment is not visible, for example while it is being
                // replaced.
                if (isVisible) {
                    findNavController().popBackStack(
                        R.id.boosterInstallationStep1Fragment,
                        false
                    )
                }
            }
        }

    /**
     * Clearing both buttons stops a second tap, on either button, from firing another navigation
     * while the first is in progress.
     */
    private fun removeListeners() {
        binding.btnBoosterInstallationStep4GoToPairing.setOnClickListener(null)
        binding.btnBoosterInstallationStep4SearchPosition.setOnClickListener(null)
    }

    private fun setListeners() {
        binding.btnBoosterInstallationStep4GoToPairing.setOnClickListener {
            removeListeners()
            // Step 5 receives arg_is_wifi set to true.
            val args = Bundle().apply {
                putBoolean("arg_is_wifi", true)
            }
            // Navigating only while step 4 is still the current destination matters because
            // NavController throws IllegalArgumentException for an action the current destination
            // does not know.
            if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep4Fragment) findNavController().navigate(
                R.id.action_boosterInstallationStep4Fragment_to_boosterInstallationStep5Fragment,
                args
            )
        }

        binding.btnBoosterInstallationStep4SearchPosition.setOnClickListener {
            removeListeners()
            // Returns to step 2 and removes everything above it, step 2 itself being kept.
            if (isVisible) findNavController().popBackStack(
                R.id.boosterInstallationStep2Fragment,
                false
            )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            LayoutNexxtBoosterInstallationStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home does the same pop to step 1 as the back callback, but without the toolbar reset
            // or keyboard hiding. It returns true even when the guard skips the pop.
            android.R.id.home -> {
                if (isVisible && findNavController().currentDestination?.id == R.id.boosterInstallationStep4Fragment) findNavController().popBackStack(
                    R.id.boosterInstallationStep1Fragment,
                    false
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext()
                .getString(R.string.nexxt_booster_installation_toolbar_signal),
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.white_simple
            )
        )
        // Listeners are attached only here, because binding exists from onCreateView onward.
        setListeners()
    }
}
