package it.telnotor.myfastweb.nexxt.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.databinding.FragmentHpNexxtInstallBoosterBinding
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetFragment

class WidgetNexxtInstallBooster : BaseWidgetFragment() {

    private var _binding: FragmentHpNexxtInstallBoosterBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout
        _binding = FragmentHpNexxtInstallBoosterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not a MainActivity, the as? cast yields null and the tap does nothing.
        binding.btnInstall.setOnClickListener {
            (activity as? MainActivity)?.deepLinkToNexxt(Uri.parse("mfapp://nexxt/boosterInstallation").buildUpon().toString())
        }

    }

}
