/*
 * Hosts the installation flow inside a child NavHostFragment. onViewCreated sets the installation
 * navigation graph, using this fragment's arguments as the start destination's arguments. If a
 * deep-link string is supplied under EXTRA_DEEPLINK, it then navigates to that link. The screen
 * name reported for tracking depends on whether the session is Seven.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.fragments.base.BaseFragment

class NexxtInstallationParent : BaseFragment() {

    companion object {
        const val EXTRA_DEEPLINK = "extra_deeplink"
        fun newInstance() : NexxtInstallationParent {
            return NexxtInstallationParent()
        }
    }

    override fun isGAScreenTrackable(): Boolean = true

    override fun getScreenName(): String {
        return if (SessionManager.getInstance().isSeven) {
            "Seven - Installazione Seven"
        }
        else {
            "NeXXt - Installazione NeXXt"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_nexxt_installation_parent_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws if the inflated layout does not contain a NavHostFragment with this id.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_host_nexxt_installation) as NavHostFragment

        // The graph must be set before the deep link below is navigated, because navigating needs
        // a graph.
        navHost.navController.setGraph(R.navigation.nexxt_installation_nav, arguments)

        val deepLinkString = arguments?.getString(EXTRA_DEEPLINK)
        deepLinkString?.also {
            navHost.navController.navigate(Uri.parse(it))
        }
    }
}
