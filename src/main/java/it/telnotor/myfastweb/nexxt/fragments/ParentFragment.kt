package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.activities.itf.base.BaseView

class ParentFragment : Fragment() {

    /**
     * Public counter, left here for child screens to read and update; this class never changes it.
     */
    var boosterQRErrorCount: Int = 0

    companion object {
        const val EXTRA_DEEPLINK = "extra_deeplink"
        const val EXTRA_RESUME_DEEP_NAV = "extra_resume_deep_nav"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_parent, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* check if the arguments ask to open another view inside this parent fragment */
        val deepNavigationLink: String? = arguments?.getString(EXTRA_DEEPLINK)
        // Without a deep link the host keeps the navigation graph's start destination.
        if (deepNavigationLink != null) {
            var navHostFragment: NavHostFragment =
                childFragmentManager.findFragmentById(R.id.container_parent) as NavHostFragment

            var deepLink = Uri.parse(deepNavigationLink)
            val navGraph: NavGraph = navHostFragment.navController.graph

            // Unknown links fall back to the dashboard rather than calling navigate, which would
            // throw for a link the graph cannot match.
            if (navGraph.hasDeepLink(deepLink)) {
                /* if is a linked action -> go to specified fragment setting back button to true */
                if (activity is MenuView) { /* enable back button to resume previous fragment */
                    (activity as BaseView).showBackButton(true)
                    /* set param to start fragment with resume deep link navigation*/
                    arguments?.putBoolean(EXTRA_RESUME_DEEP_NAV, true)
                }
                navHostFragment.navController.navigate(deepLink)
            } else { /* else -> go to home view (default action) */
                if (activity is MenuView) {
                    (activity as MenuView).goToNexxtDashboard()
                }
            }
        }
    }
}
