/*
 * Dashboard card that asks the dashboard to open the connected-devices navigation graph when any
 * part of its root view is tapped. It inflates the call-history card layout as its view and loads
 * no data of its own.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtDashboardCallhistoryBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment

class DbConnectionDevicesFragment : DashboardBaseFragment() {

    private var _binding: FragmentNexxtDashboardCallhistoryBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtDashboardCallhistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setOnClickListener {
            // Passes no arguments to the target graph.
            mDashboardView.navigateToSection(R.id.connected_devices_nexxt_graph, null)
        }
    }
}
