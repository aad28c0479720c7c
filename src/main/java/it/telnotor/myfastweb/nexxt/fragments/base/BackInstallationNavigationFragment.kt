/*
 * Base for fragments that take over system Back and the toolbar Up button. If a subclass registers
 * a ViewPager2 through setViewPager, Back first moves to the previous page and pops the navigation
 * back stack only from page 0; with no pager it pops at once. The host activity is told that the
 * fragment handles back navigation between onStart and onStop, the same span in which the callback
 * is registered.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import ui.KeyboardHider.hideKeyboard

import android.content.Context
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost

abstract class BackInstallationNavigationFragment : BaseFragment() {
    /**
     * Set in onAttach only when the activity implements BackNavigationHost; otherwise it stays
     * null and every host call is skipped.
     */
    var host: BackNavigationHost? = null
    val backNavigationHost: BackNavigationHost? get() = host

    // Controller used to switch between various fragments
    private var mViewPager: ViewPager2? = null

    open val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            hideKeyboard(view, MyTelnotor.getGlobalContext())
            // For example, from page 2 two Back presses go to pages 1 and 0 with smooth scrolling,
            // and a third pops the back stack; the pop is skipped while the fragment is not
            // visible.
            val vp = mViewPager
            vp?.let {
                if (it.currentItem != 0) {
                    vp.setCurrentItem(vp.currentItem - 1, true)
                } else if (this@BackInstallationNavigationFragment.isVisible) {
                    this@BackInstallationNavigationFragment.findNavController().popBackStack()
                }
            } ?: kotlin.run {
                if (this@BackInstallationNavigationFragment.isVisible) {
                    this@BackInstallationNavigationFragment.findNavController().popBackStack()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is BackNavigationHost) {
            this.host = activity as BackNavigationHost
        }

        // modifico il navigation button nella Toolbar per mostrare la freccia
        // TODO: controllare se si può far vedere una freccia in generale
        (activity as AppCompatActivity?)!!.supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setHasOptionsMenu(true) is what lets onOptionsItemSelected receive the toolbar's Up
        // item.
        super.onCreate(savedInstanceState)
        // abilito la ToolBar
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up goes through the same callback as system Back, so both behave alike, and
            // returning true consumes the event.
            android.R.id.home -> {
                // Respond to the action bar's Up/Home button
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Override back navigation
        host?.setFragmentHandlesBackNavigation(true)
        val activity = activity as AppCompatActivity
        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed; onStop removes it and onStart adds it again. The cast throws if the activity
        // is not an AppCompatActivity.
        activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    protected fun setViewPager(vp: ViewPager2) {
        mViewPager = vp
    }

}
