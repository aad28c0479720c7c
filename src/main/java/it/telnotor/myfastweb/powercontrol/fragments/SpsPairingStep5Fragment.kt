/*
 * Shows the step 5 pairing layout with the shared pairing title in white and hides the toolbar
 * icon. When the host also implements MenuView, it shows the toolbar buttons, hides the bottom
 * navigation and expands the toolbar. No click or change listeners are wired, so the screen offers
 * no actions of its own.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingStep5Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class SpsPairingStep5Fragment : BackNavigationFragment() {

    private var _binding: FragmentSpsPairingStep5Binding? = null
    /**
     * Throws if read before onCreateView has assigned the binding. onCreateView sets it before
     * returning the root view.
     */
    private val binding get() = _binding!!

    private fun init() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingStep5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same toolbar setup as the other pairing steps, with the title string and colour read
        // from the application context.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_page_title), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }

    companion object {
        private val TAG = SpsPairingStep5Fragment::class.java.simpleName
    }
}
