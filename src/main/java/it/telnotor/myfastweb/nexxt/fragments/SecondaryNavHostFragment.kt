/*
 * Hosts a nested NavHostFragment that runs the navigation_overview graph, passing this fragment's
 * arguments to the start destination. If the arguments carry EXTRA_DEEPLINK, it then navigates to
 * that URI. A destination listener keeps the activity's up arrow in sync: hidden on
 * myAccountMainMenu and shown on every other destination.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity

class SecondaryNavHostFragment: Fragment() {
    companion object {
        // Chiave per l'extra del deeplink
        const val EXTRA_DEEPLINK = "extra_deeplink"
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_nav_host, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recupero l'extra del deeplink dagli argomenti
        val deeplink = arguments?.getString(EXTRA_DEEPLINK)
        // The cast throws if fragment_nav_host lacks a NavHostFragment with this id.
        val navHostFragment = childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // The graph must be set before navigate can resolve the deep link. It is set again each
        // time the view is created.
        navController.setGraph(R.navigation.navigation_overview, arguments)
        // Listener per cambiare lo stato della freccia "back"
        // Aggiungere le destinazioni per cui l'up button non deve essere presente
        navController.addOnDestinationChangedListener { _, destination, _ ->
            (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(when(destination.id){
                R.id.myAccountMainMenu -> {false}
                else -> {true}
            } )
        }
        // Runs after the listener is added, so the up arrow also updates for the deep-link
        // destination. navigate(Uri) throws if no destination in the graph matches the URI.
        if (deeplink != null)
            navController.navigate(Uri.parse(deeplink))
    }
}
