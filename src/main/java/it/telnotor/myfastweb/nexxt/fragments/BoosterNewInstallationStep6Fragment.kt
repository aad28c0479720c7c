/*
 * Shows the last step of the booster setup flow. Its main button closes the flow, and how it does
 * so depends on the hosting activity. Inside a FragmentContainerActivity it finishes through
 * mBaseView. Inside MainActivity it gives back-button handling back and switches the menu to the
 * HOME section. A help link opens the configured Nexxt install page, while step five's link uses
 * installBoosterUrl.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FragmentContainerActivity
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentBoosterNewInstallationStep6Binding
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.fragments.base.BackInstallationNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterNewInstallationStep6Fragment : BackInstallationNavigationFragment() {
    companion object {
        private val TAG = BoosterNewInstallationStep6Fragment::class.simpleName
    }

    private var _binding: FragmentBoosterNewInstallationStep6Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentBoosterNewInstallationStep6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBoosterInstallationStep6.setOnClickListener {
            // The activity is copied to a local value so that the null check and the type checks
            // below all test the same reference.
            val activity = activity
            if (activity != null) {
                // The two type checks are separate ifs, so a host that is neither type leaves the
                // tap with no effect.
                if (activity is FragmentContainerActivity) {
                    mBaseView.finish()
                }
                if (activity is MainActivity) {
                    // The fragment first stops claiming back navigation and then leaves for HOME,
                    // so back presses are no longer routed to it afterwards.
                    backNavigationHost?.setFragmentHandlesBackNavigation(false)
                    activity.menuPresenter.goToSection(MyMenuItemId.HOME, null)
                }
            }
        }

        binding.tvBoosterInstallationStep6NeedHelp.setOnClickListener {
            // Nothing happens when the configuration or installNexxtUrl is null.
            SessionManager.getInstance().configuration?.installNexxtUrl?.let { strUrl ->
                mBaseView.goToSpecificWebViewAddress(
                    strUrl,
                    MyTelnotor.getGlobalContext().getString(R.string.none),
                    null
                )
            }
        }
    }
}
