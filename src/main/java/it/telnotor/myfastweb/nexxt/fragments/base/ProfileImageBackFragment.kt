/*
 * Keeps back and the toolbar's Up inside the navigation graph while the fragment is started.
 * onStart tells the host activity the fragment handles back and registers the callback, and onStop
 * undoes both, so the activity gets back handling again once the screen stops. Both the system
 * back and the Up item go through the same callback, which pops the NavController back stack.
 * onAttach resets the Up indicator to the theme's default icon.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost

/**
 * A profile screen that claims back and the toolbar's Up while shown, so they pop to where the
 * user came from instead of the activity leaving the NeXXt section for the home.
 */
abstract class ProfileImageBackFragment : ProfileImageBaseFragment() {

    /**
     * Stays null when the activity does not implement BackNavigationHost, and every host call is
     * then skipped.
     */
    protected var host: BackNavigationHost? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the fragment never receives android.R.id.home in onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The host flag is cleared before popping, so the activity handles back again even when the
     * fragment is not visible and nothing is popped.
     */
    protected val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        // Removing here pairs with the addCallback in onStart, so each start registers the
        // callback once.
        callback.remove()
    }
}
