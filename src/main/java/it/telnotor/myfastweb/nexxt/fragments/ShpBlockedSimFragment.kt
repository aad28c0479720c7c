/*
 * Shows a negative-result page for the SIM with a warning icon, an error title, a subtitle and an
 * assistance button. All of these texts come from string resources through the application's
 * global context. Pressing the button while the fragment is visible opens the configured
 * backup-assistance address in the host's web view, then navigates back.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtShpNegativeResultBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

/**
 * Fragment di esito negativo con rimando all'assistenza
 * **/
class ShpBlockedSimFragment : BackNavigationFragment() {
    companion object {
        private val TAG: String = ShpBlockedSimFragment::class.java.simpleName
    }

    private var _binding: FragmentNexxtShpNegativeResultBinding? = null
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtShpNegativeResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared negative-result layout is filled in at runtime, so its icon, texts and button
        // label all come from here.
        binding.ivBgIcon.setImageResource(R.drawable.ic_warning)
        binding.tvTitle.text =
            MyTelnotor.getGlobalContext().getString(R.string.shp_activate_sim_error_title)
        binding.tvDescription.text =
            MyTelnotor.getGlobalContext().getString(R.string.shp_activate_sim_error_subtitle)
        binding.btnAction.text =
            MyTelnotor.getGlobalContext().getString(R.string.btn_assistenza)
        binding.btnAction.setOnClickListener {
            // Clicks are ignored when the fragment is not visible, which prevents navigation from
            // a screen the user has already left.
            if (isVisible) {
                // With no configuration loaded, the web page is skipped, but the back navigation
                // below still happens.
                SessionManager.getInstance().configuration?.let {
                    mBaseView.goToSpecificWebViewAddress(it.shpBackupAssistanceUrl,
                        null,
                        null)
                }
                callback.handleOnBackPressed()
            }
        }
    }
}
