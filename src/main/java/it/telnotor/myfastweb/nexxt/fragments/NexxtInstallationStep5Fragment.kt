/*
 * Shows the fifth installation step. Its description depends on the yes/no value given to
 * newInstance, and a separate image, title and description are used when the session reports
 * Seven. Unlike the neighbouring steps, it sets no page title.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStep5Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStep5Fragment : BaseFragment() {

    private var _binding: FragmentNexxtInstallationStep5Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtInstallationStep5Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set first for every device; the Seven branch below replaces it, so for Seven the yes/no
        // value has no visible effect.
        binding.tvNexxtInstallationStep2Description4.text =
            MyTelnotor.getGlobalContext().getString(if (mShouldShowYesTexts) R.string.instllazione_dolby_IL_WIFI_NEXXT_desc_5_yes else R.string.instllazione_dolby_IL_WIFI_NEXXT_desc_5_no)
        // Only Seven changes the image and title; other devices keep the image and title defined
        // in the layout.
        if (SessionManager.getInstance().isSeven) {
            binding.ivNexxtInstallationStep2Inner4.setImageResource(R.drawable.forma_5_2024)
            binding.tvNexxtInstallationStep2Title4.text =
                MyTelnotor.getGlobalContext().getString(R.string.instllazione_dolby_IL_WIFI_opt_2024)
            binding.tvNexxtInstallationStep2Description4.text =
                MyTelnotor.getGlobalContext().getString(R.string.instllazione_dolby_IL_WIFI_desc_1_2024)
        }
    }

    companion object {
        private val TAG: String = NexxtInstallationStep5Fragment::class.java.simpleName
        /**
         * Stored in the companion, so the value is shared across instances and reflects the last
         * newInstance call.
         */
        private var mShouldShowYesTexts: Boolean = false
        fun newInstance(shouldShowYesTexts: Boolean): NexxtInstallationStep5Fragment {
            NexxtInstallationStep5Fragment().also {
                mShouldShowYesTexts = shouldShowYesTexts
                return it
            }
        }
    }
}
