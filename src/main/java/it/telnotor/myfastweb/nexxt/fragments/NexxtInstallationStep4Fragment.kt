/*
 * Shows the fourth installation step with an image, a title and a description. Each is chosen from
 * the SessionManager device flags, checked in the order NexxtOne, Seven, then the remaining case.
 * The description also depends on the yes/no value that newInstance stored in the companion,
 * except for Seven, which has one text for both answers. The page title string is resolved when
 * the object is built and applied at the end of onViewCreated.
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
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStep4Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStep4Fragment : BaseFragment() {

    private var _binding: FragmentNexxtInstallationStep4Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtInstallationStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Picks one of three drawables through the global context; the non_mesh variants cover
        // Seven and the fallback case, and NexxtOne gets forma_2.
        binding.ivNexxtInstallationStep2Inner3.setImageDrawable(
            MyTelnotor.getGlobalContext().getDrawable(
                if (SessionManager.getInstance().isNexxtOne) R.drawable.forma_2 else if (SessionManager.getInstance().isSeven) R.drawable.forma_2_non_mesh_2024 else R.drawable.forma_2_non_mesh
            )
        )

        binding.tvNexxtInstallationStep2Title3.text =
            MyTelnotor.getGlobalContext().getString(
                if (SessionManager.getInstance().isNexxtOne) R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_4_2 else if (SessionManager.getInstance().isSeven) R.string.instllazione_IL_WIFI_NEXXT_SEVEN_desc_4_2024 else R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_4
            )

        // Seven ignores mShouldShowYesTexts and always gets the detail_2024 text. For example,
        // with the flag true, NexxtOne gets desc_4_yes, but Seven still gets the detail text.
        binding.tvNexxtInstallationStep2Description3.text =
            MyTelnotor.getGlobalContext().getString(
                if (SessionManager.getInstance().isNexxtOne) {
                    if (mShouldShowYesTexts) R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_4_yes else R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_4_no
                } else if (SessionManager.getInstance().isSeven) {
                    R.string.instllazione_IL_WIFI_NEXXT_SEVEN_desc_4_detail_2024
                } else {
                    if (mShouldShowYesTexts) R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_4_yes else R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_4_no
                }
            )
        mBaseView.setPageTitle(
            _pageTitleText,
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.secretColor)
        )
    }

    companion object {
        private val TAG: String = NexxtInstallationStep4Fragment::class.java.simpleName
        /**
         * Shared by every instance through the companion; it holds whatever value the latest
         * newInstance call passed.
         */
        private var mShouldShowYesTexts: Boolean = false
        fun newInstance(shouldShowYesTexts: Boolean): NexxtInstallationStep4Fragment {
            NexxtInstallationStep4Fragment().also {
                mShouldShowYesTexts = shouldShowYesTexts
                return it
            }
        }
    }

    /**
     * Built during construction, so the title follows the session flags as they were when the
     * fragment object was created.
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
