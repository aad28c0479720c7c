/*
 * Runs the third booster installation step, reached from step 2 with an IS_DEVICE_PRESENT flag in
 * its arguments. When the flag is true, the continue button pops back to step 2, whose recreated
 * view sends a new device request. When the flag is false or missing, the button is disabled and
 * mRunnable pops back on its own after REQUEST_OFFSET_MS. Back presses and the toolbar home button
 * pop to step 1 instead. onStart registers the back callback, and onStop removes it together with
 * any pending runnable, so neither fires while the fragment is stopped.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep3Binding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep3Fragment : NetworkSettingsBaseFragment() {

    private var _binding: LayoutNexxtBoosterInstallationStep3Binding? = null
    private val binding get() = _binding!!
    private var mIsDevicePresent = false
    /**
     * Bound to the main looper, so mRunnable's navigation runs on the UI thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private var host: BackNavigationHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtBoosterInstallationStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? BackNavigationHost)?.let { this.host = it }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, callback
        )
    }

    override fun onStop() {
        super.onStop()
        DLog.d(TAG, "onStop")
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
        // Cancels a pending automatic return; onStart does not post it again.
        mHandler.removeCallbacks(mRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave mIsDevicePresent false, which selects the
            // automatic-return branch.
            mIsDevicePresent = it.getBoolean(IS_DEVICE_PRESENT)
        }
        DLog.d(TAG, "isDevicePresent -> $mIsDevicePresent")
        if (mIsDevicePresent) {
            binding.btnBoosterInstallationStep3Continue.setOnClickListener {
                if (isVisible)
                    // With inclusive set to false, step 2 stays on the back stack and becomes the
                    // top destination.
                    findNavController().popBackStack(
                        R.id.boosterInstallationStep2Fragment, false
                    )
            }
        } else {
            binding.btnBoosterInstallationStep3Continue.isEnabled = false
            // After 2000 ms the runnable pops this screen, returning to the destination below it.
            mHandler.postDelayed(mRunnable, REQUEST_OFFSET_MS)
        }
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_installation_toolbar_signal),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white_simple)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private val callback = object: OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            pendingCode = {
                if (isVisible) {
                    // Removes everything above step 1, including step 2, and keeps step 1 itself.
                    findNavController().popBackStack(
                        R.id.boosterInstallationStep1Fragment, false
                    )
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }
    }

    /**
     * Runnable that dismiss currently Fragment and return to the previous one
     */
    private val mRunnable = Runnable {
        // Uses the same visibility guard as the back callback; if the fragment is not visible when
        // this fires, the closure stays in pendingCode.
        pendingCode = {
            if (isVisible) {
                findNavController().popBackStack()
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    /**
     * These presenter hooks are empty because this screen makes no settings request.
     */
    override fun showLoader() {
    }

    override fun dismissLoader() {
    }

    override fun enableSaveBtn() {
    }

    override fun disableSaveBtn() {
    }

    override fun loadData(data: NexxtData) {
    }

    override fun onSettingsSaved(data: NexxtData) {
    }

    override fun onSettingsFailed(message: String?) {
    }

    companion object {
        private val TAG = BoosterInstallationStep3Fragment::class.simpleName
        /**
         * Public key that step 2 writes and this screen reads with getBoolean, which defaults to
         * false when the key is absent.
         */
        const val IS_DEVICE_PRESENT = "is_device_present"
        /**
         * Delay in milliseconds before the automatic return in the not-present case.
         */
        private const val REQUEST_OFFSET_MS = 2000L
    }
}
