/*
 * Takes over back navigation for Up screens while the fragment is started. It flags the hosting
 * BackNavigationHost that the fragment handles back and registers an OnBackPressedCallback that
 * pops the navigation back stack. The toolbar home item goes through the same callback, so both
 * system back and the up arrow do the same steps: reset the toolbar collapse when the activity is
 * a BaseToolbarActivity, clear the host flag, hide the keyboard and pop when the fragment is
 * visible. onStart and onStop pair the flag and the callback registration.
 */
package it.telnotor.myfastweb.fastwebup.fragments.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import ui.KeyboardHider
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost

/**
 * Base Telnotor Up fragment that handles the back navigation by popping the navigation back stack
 */
abstract class BaseTelnotorUpBackNavigationFragment : BaseFastwebupFragment() {

    var host: BackNavigationHost? = null
    val backNavigationHost: BackNavigationHost? get() = host

    /**
     * Created enabled; it is added in onStart and removed in onStop, so it only receives back
     * presses between those two calls.
     */
    open val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity)
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            // The host flag is cleared before the pop, so the host stops routing back here even
            // when the pop is skipped.
            host?.setFragmentHandlesBackNavigation(false)

            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())

            // When the fragment is not visible, the pop is skipped and only the reset, flag and
            // keyboard steps run.
            if (isVisible)
                findNavController().popBackStack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // host stays null when the activity does not implement BackNavigationHost, and every use
        // of it goes through a safe call.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }

        // back navigation change toolbar icon
        (this.activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_telnotor_up_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
    }

    /**
     * Handle back navigation in Up directly for the icon in Toolbar
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The up arrow is consumed here and handled exactly like a system back press.
        android.R.id.home -> {
            callback.handleOnBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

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
        // This removal pairs with addCallback in onStart, so each restart registers the callback
        // once more rather than stacking it.
        callback.remove()
    }
}
