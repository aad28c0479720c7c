/*
 * Shows the sixth installation step. It hides the toolbar icon and sets the page title, then fills
 * in a device-specific image, title and description. Unlike the earlier steps, it has no
 * newInstance factory and takes no yes/no value.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStep6Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStep6Fragment : BaseFragment() {

    /**
     * Filled by onCreateView; reading binding before that throws.
     */
    private var _binding: FragmentNexxtInstallationStep6Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentNexxtInstallationStep6Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar icon and page title are set before the content is filled in, and for every
        // device.
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            _pageTitleText,
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.secretColor)
        )

        // NexxtOne is tested first, then Seven; when neither is reported there is no branch, so
        // the image and texts stay as the layout defines them.
        if (SessionManager.getInstance().isNexxtOne) {
            binding.ivNexxtInstallationStep2Inner4.setImageResource(R.drawable.forma_6)
            binding.tvNexxtInstallationStep2Title4.text =
                MyTelnotor.getGlobalContext().getString(R.string.instllazione_IL_WIFI_NEXXT_ONE_opt_2)
            binding.tvNexxtInstallationStep2Description4.text =
                MyTelnotor.getGlobalContext().getString(R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_6)
        } else if (SessionManager.getInstance().isSeven) {
            binding.ivNexxtInstallationStep2Inner4.setImageResource(R.drawable.forma_6_2024)
            binding.tvNexxtInstallationStep2Title4.text =
                MyTelnotor.getGlobalContext().getString(R.string.instllazione_IL_WIFI_opt_1_2024)
            binding.tvNexxtInstallationStep2Description4.text =
                MyTelnotor.getGlobalContext().getString(R.string.instllazione_IL_WIFI_desc_2_2024)
        }
    }

    companion object {
        private val TAG: String = NexxtInstallationStep6Fragment::class.java.simpleName
    }

    /**
     * Resolved at construction using the same flag order; the installazione_wifi title applies
     * when neither NexxtOne nor Seven is set.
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
