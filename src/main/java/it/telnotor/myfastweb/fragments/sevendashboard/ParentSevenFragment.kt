package it.telnotor.myfastweb.fragments.sevendashboard

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.activities.itf.base.BaseView

class ParentSevenFragment : Fragment() {

    companion object {
        const val EXTRA_DEEPLINK = "extra_deeplink"
        const val EXTRA_RESUME_DEEP_NAV = "extra_resume_deep_nav"
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_parent_seven, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without the deeplink argument nothing is navigated and the nav host shows its start
        // destination.
        arguments?.getString(EXTRA_DEEPLINK)?.let {

            // Da usare per ottenere il navController di seven
            val nhfSeven = childFragmentManager.findFragmentById(R.id.parent_seven_nav_host_fragment) as NavHostFragment
            val deeplink = Uri.parse(it)

            // va a controllare se ha nel grafo di navigazione la destinazion con il deeplink specificato
            if (nhfSeven.navController.graph.hasDeepLink(deeplink)) {
                // in questo caso abilito il back button del menu
                (activity as? MenuView)?.let { mActivity ->
                    (mActivity as BaseView).showBackButton(true)

                    // dico al menu che sono in resume deep nav
                    arguments?.putBoolean(EXTRA_RESUME_DEEP_NAV, true)
                }
                nhfSeven.navController.navigate(deeplink)
                return
            }

            // vado al sevendashboard se il deeplink non e' stato trovato
            (activity as? MenuView)?.goToNexxtDashboard()
        }
    }
}
