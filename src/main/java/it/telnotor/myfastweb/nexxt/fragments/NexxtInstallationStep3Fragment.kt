/*
 * Shows the third installation step: a title picked by the device flag, and a description picked
 * by both the device flag and the yes/no value passed to newInstance. newInstance stores that
 * value in the companion. onViewCreated reads it after onCreateView has inflated the binding, so
 * the description follows the most recent newInstance call for this class. The page title is fixed
 * at construction from the same flags.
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
import it.telnotor.myfastweb.databinding.FragmentNexxtInstallationStep3Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationStep3Fragment : BaseFragment() {

    private var _binding: FragmentNexxtInstallationStep3Binding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtInstallationStep3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // NexxtOne is checked before Seven, so a session reporting both gets the NexxtOne text;
        // when neither flag is set, the TWO text is used.
        binding.tvNexxtInstallationStep2Title2.text =
            MyTelnotor.getGlobalContext().getString(
                if (SessionManager.getInstance().isNexxtOne) R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_3_2 else if (SessionManager.getInstance().isSeven) R.string.instllazione_IL_WIFI_NEXXT_SEVEN_desc_3_2024 else R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_3
            )

        // There are six outcomes: the device flag picks the group, then mShouldShowYesTexts picks
        // yes or no within it. For example, with isNexxtOne false, isSeven true and the flag
        // false, the result is desc_3_no_2024.
        binding.tvNexxtInstallationStep2Description2.text =
            MyTelnotor.getGlobalContext().getString(
                if (SessionManager.getInstance().isNexxtOne) {
                    if (mShouldShowYesTexts) R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_3_yes else R.string.instllazione_IL_WIFI_NEXXT_ONE_desc_3_no
                } else if (SessionManager.getInstance().isSeven) {
                    if (mShouldShowYesTexts) R.string.instllazione_IL_WIFI_NEXXT_SEVEN_desc_3_yes_2024 else R.string.instllazione_IL_WIFI_NEXXT_SEVEN_desc_3_no_2024
                } else {
                    if (mShouldShowYesTexts) R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_3_yes else R.string.instllazione_IL_WIFI_NEXXT_TWO_desc_3_no
                }
            )
        mBaseView.setPageTitle(
            _pageTitleText,
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.secretColor)
        )
    }

    companion object {
        private val TAG: String = NexxtInstallationStep3Fragment::class.java.simpleName
        /**
         * Stored at companion level and shared by every instance, so calling newInstance again
         * changes what an existing fragment shows the next time its view is created.
         */
        private var mShouldShowYesTexts: Boolean = false
        fun newInstance(shouldShowYesTexts: Boolean): NexxtInstallationStep3Fragment {
            NexxtInstallationStep3Fragment().also {
                mShouldShowYesTexts = shouldShowYesTexts
                return it
            }
        }
    }

    private val _pageTitleText = MyTelnotor.getGlobalContext().getString(
        if (SessionManager.getInstance().isNexxtOne) {
            R.string.installazione_wireless_network
        } else if (SessionManager.getInstance().isSeven) {
            R.string.installazione_wireless_network_2024
        } else
            R.string.installazione_wifi
    )
}
