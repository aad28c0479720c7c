/*
 * Shows a dashboard telephone screen and takes over back navigation while it is started. An
 * OnBackPressedCallback is registered in onStart and removed in onStop. When run, it resets the
 * toolbar collapse, tells a BackNavigationHost activity that the fragment no longer handles back,
 * hides the keyboard and then navigates away. The toolbar up button runs the same callback.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import ui.KeyboardHider
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSevenTelephoneBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost

class SevenTelephoneFragment : BaseFragment() {

    private var _binding: FragmentSevenTelephoneBinding? = null

    private val binding get() = _binding!!
    private var host: BackNavigationHost? = null
    /**
     * Enabled from construction. While the fragment is visible with backHome=true in its
     * arguments, a MenuView activity is sent home. Every other case, including missing arguments
     * or a non-MenuView activity, pops the nav back stack.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                val bta = activity as BaseToolbarActivity?
                bta!!.resetToolbarCollapse()
            }
            host?.setFragmentHandlesBackNavigation(false)
            KeyboardHider.hideKeyboard(
                view,
                MyTelnotor.getGlobalContext()
            )
            // If the fragment is not visible, the cleanup above still runs but no navigation
            // happens.
            if (isVisible) {
                if (arguments != null && requireArguments().getBoolean("backHome", false)) {
                    if (activity is MenuView) {
                        (activity as MenuView?)!!.goToHome(null)

                    } else {
                        findNavController().popBackStack()
                    }
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    companion object {
        private val TAG = SevenTelephoneFragment::class.simpleName
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // host stays null for other activities, which turns every host?. call into a no-op.
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        //restore the default home up indicator
        val appCompatActivity = activity as AppCompatActivity
        val actionBar = appCompatActivity.supportActionBar
        actionBar?.setHomeAsUpIndicator(null)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Required for onOptionsItemSelected to receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenTelephoneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reuses the back callback, so both paths leave the screen the same way.
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)
        val activityCompat = activity as AppCompatActivity
        val onBackPressedDispatcher = activityCompat.onBackPressedDispatcher
        // Because it is bound to viewLifecycleOwner, the callback is also dropped when the view is
        // destroyed. onStop removes it explicitly, so each onStart adds it only once.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        // Hands back handling back to the activity whenever the screen stops.
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showBackButton(true)
    }
}
