/*
 * Shows the second installation step, choosing its step text and page title from the device flags
 * in the shared SessionManager. The title string is resolved when the fragment object is
 * constructed. The step text is set in onViewCreated, after onCreateView has inflated the layout.
 * Both check the flags in the same order: NexxtOne first, then Seven, otherwise the TWO text.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStep2Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStep2Fragment : BaseFragment() {

    /**
     * Holds the inflated layout from onCreateView until onDestroy sets it back to null; reading
     * binding outside that window throws.
     */
    private var _binding: FragmentNexxtInstallationStep2Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtInstallationStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (this.view?.findViewById<TextView>(R.id.tv_nexxt_installation_step2_title))?.apply {
            text = if (SessionManager.getInstance().isNexxtOne) getString(R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_2)
            else if (SessionManager.getInstance().isSeven) getString(R.string.instllazione_IL_WIFI_NEXXT_SEVEN_desc_2_2024)
            else getString(R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_2)
        }

        mBaseView.setPageTitle(
            _pageTitleText,
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.secretColor)
        )
    }

    companion object {
        private val TAG: String = NexxtInstallationStep2Fragment::class.java.simpleName
        /**
         * Written by newInstance but held in the companion, so every instance of this class shares
         * the last value passed.
         */
        private var mShouldShowYesTexts: Boolean = false
        fun newInstance(shouldShowYesTexts: Boolean): NexxtInstallationStep2Fragment {
            NexxtInstallationStep2Fragment().also {
                mShouldShowYesTexts = shouldShowYesTexts
                return it
            }
        }
    }

    /**
     * Evaluated once, when the fragment is constructed, so it follows the session flags at that
     * moment, not when the view is shown.
     */
    private val _pageTitleText = MyTelnotor.getGlobalContext().getString(
        if (SessionManager.getInstance().isNexxtOne) {
            R.string.installazione_wireless_network
        } else if (SessionManager.getInstance().isSeven) {
            R.string.installazione_wireless_network_2024
        } else
            R.string.installazione_wifi
    )
}
