/*
 * Shows the backup failure result with one action button. The ARG_SECOND_TRY argument, false when
 * absent, swaps in the second-try description and button text. It also makes the button open an
 * assistance page before going back.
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

class ShpNegativeResultFragment: BackNavigationFragment() {

    private var _binding: FragmentNexxtShpNegativeResultBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val ARG_SECOND_TRY = "arg_second_try"
    }

    /**
     * On a second try the configured shpBackupAssistanceUrl opens in a web view, skipped when
     * configuration is null, and the back callback runs either way; otherwise the button only goes
     * back.
     */
    private fun onActionClick(secondTry: Boolean) {
        if(secondTry) {
            SessionManager.getInstance().configuration?.let { configuration ->
                mBaseView.goToSpecificWebViewAddress(configuration.shpBackupAssistanceUrl, null, null)
            }

            callback.handleOnBackPressed()
        } else
            callback.handleOnBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtShpNegativeResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments secondTry stays false and the layout keeps its default description and
        // button text.
        var secondTry = false
        arguments?.let { args ->
            secondTry = args.getBoolean(ARG_SECOND_TRY, false)
        }

        if(secondTry) {
            binding.tvDescription.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_negative_second_try_description)
            binding.btnAction.text = MyTelnotor.getGlobalContext().getString(R.string.back_up_action_second_try)
        }

        binding.btnAction.setOnClickListener {
            onActionClick(secondTry)
        }
    }
}
