/*
 * Lets the user pick a one-off or recurrent frequency for a DigitalWellnessCategory stored under
 * "arg_dw" in the grandparent fragment's arguments. Two checkboxes mirror each other, and the
 * period getter turns their state into DAILY when the recurrent box is checked and NEVER
 * otherwise. On Next the category gets that period and travels in a new Bundle along the action to
 * the limit screen. Abort finishes the whole activity.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtDigitalWellnessFrequencyBinding
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.enums.DwPeriod
import it.telnotor.myfastweb.utils.DLog

class DigitalWellnessSetupFrequencyDialog : Fragment() {

    private var _binding: DialogNexxtDigitalWellnessFrequencyBinding? = null
    private val binding get() = _binding!!

    /**
     * Read only when Next is clicked, so it reflects whichever box is checked at that moment; with
     * neither box checked it yields NEVER.
     */
    private val period get() = if (binding.checkboxRecurrent.isChecked)
        DwPeriod.DAILY.value
    else DwPeriod.NEVER.value

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogNexxtDigitalWellnessFrequencyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setCheckboxesListeners()
        setButtonsListeners()
    }

    private fun setCheckboxesListeners() {
        // Each box sets the other to its opposite value. The echoed change then sets the first box
        // to the value it already has, so no further change fires and no loop follows.
        binding.checkboxUnaTantum.setOnCheckedChangeListener { _, isChecked ->
            binding.checkboxRecurrent.isChecked = !isChecked
        }
        binding.checkboxRecurrent.setOnCheckedChangeListener { _, isChecked ->
            binding.checkboxUnaTantum.isChecked = !isChecked
        }
    }

    private fun setButtonsListeners() {
        binding.btnNext.setOnClickListener {
            if (parentFragment?.parentFragment?.arguments?.containsKey("arg_dw") == true) {
                val category = parentFragment?.parentFragment?.arguments
                    ?.getSerializable("arg_dw") as DigitalWellnessCategory
                category.period = period

                val data = Bundle()
                data.putSerializable("arg_dw", category)
                // The check on visibility and on the action existing from the current destination
                // stops a repeated tap after navigation from calling navigate with an action that
                // no longer applies, which would throw.
                if (isVisible && findNavController().currentDestination
                        ?.getAction(R.id.action_frequency_to_limit) != null)
                    findNavController().navigate(R.id.action_frequency_to_limit, data)
            }
        }
        binding.tvAbort.setOnClickListener {
            activity?.finish()
        }
    }

    companion object {
        private val TAG = DigitalWellnessSetupFrequencyDialog::class.simpleName
    }
}
