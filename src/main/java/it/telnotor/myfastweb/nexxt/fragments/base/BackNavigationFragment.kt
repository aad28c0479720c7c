/*
 * Lets a fragment replace its activity's Back and Up handling with a pop of the navigation back
 * stack. The callback is registered and the host is flagged between onStart and onStop. When Back
 * fires while the fragment is not visible, the pop is stored in pendingCode and runs on the next
 * onResume. Creating the view also expands the toolbar of a BaseToolbarActivity.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import ui.KeyboardHider.hideKeyboard

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost

/**
 * An implementation of the back navigation which allows a fragment (this) to override the
 * back navigation behavior of its activity.
 */
abstract class BackNavigationFragment : BaseFragment {

    var host: BackNavigationHost? = null
    val backNavigationHost: BackNavigationHost? get() = host
    /**
     * Deferred action that runs once in onResume and is then cleared; handleOnBackPressed stores a
     * pop here when it cannot pop right away.
     */
    open var pendingCode: (() -> Any)? = null

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    constructor() : super()

    open val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            // The host flag is cleared before popping because this fragment is leaving; onStart
            // sets it again if the fragment comes back.
            host?.setFragmentHandlesBackNavigation(false)
            hideKeyboard(view, MyTelnotor.getGlobalContext())
            // An invisible fragment defers the pop. A second Back before resume replaces the
            // stored action rather than queuing another, so only one pop runs.
            if (this@BackNavigationFragment.isVisible) {
                popBackStack()
            } else {
                pendingCode = { popBackStack() }
            }
        }
    }

    private fun popBackStack() {
        findNavController().popBackStack()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // host stays null unless the activity implements BackNavigationHost, and while it is null
        // the host calls are skipped.
        if (activity is BackNavigationHost) {
            this.host = activity as BackNavigationHost
        }
        // modifico il navigation button nella Toolbar per mostrare la freccia
        // TODO: controllare se si può far vedere una freccia in generale
        (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(null)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setHasOptionsMenu(true) lets onOptionsItemSelected receive the toolbar's Up item, which
        // is routed through the same callback as system Back.
        super.onCreate(savedInstanceState)
        // abilito la ToolBar
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume, so a pop deferred while the fragment was hidden happens once
        // it is active; clearing it keeps it from repeating on the next resume.
        this.pendingCode?.invoke()
        this.pendingCode = null
    }

    override fun onStart() {
        super.onStart()
        // Override back navigation
        host?.setFragmentHandlesBackNavigation(true)
        val activity = activity as AppCompatActivity
        // Bound to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed; onStop removes it and onStart adds it back.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The as? cast means activities other than BaseToolbarActivity leave the toolbar
        // unchanged.
        super.onViewCreated(view, savedInstanceState)

        (activity as? BaseToolbarActivity)?.expandToolbar()
    }

}
