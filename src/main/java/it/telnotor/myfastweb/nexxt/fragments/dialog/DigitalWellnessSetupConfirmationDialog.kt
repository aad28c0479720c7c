/*
 * Shows a summary of a DigitalWellnessCategory passed under "arg_dw" and lets the user confirm or
 * go back to edit it. The message is built as HTML from the category's hours, minutes and name,
 * the profile name from DspManager and, unless the period is NEVER, a lowercase period word.
 * Confirming returns the category to the caller as the activity result RESULT_DW_SETUP and
 * finishes the activity. Edit, system back and the home-up button all pop back to
 * fragment_nx_parental_control. The same pop happens at once when the arguments or the activity
 * are missing.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtDigitalWellnessSetupConfirmationBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.enums.DwPeriod
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

import android.content.Intent

class DigitalWellnessSetupConfirmationDialog : Fragment() {

    companion object {
        private val TAG = DigitalWellnessSetupConfirmationDialog::class.simpleName
        /**
         * The caller's activity-result handling matches on 260 to recognize a returned category.
         */
        const val RESULT_DW_SETUP = 260
    }

    private var _binding: DialogNexxtDigitalWellnessSetupConfirmationBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when the activity does not implement BackNavigationHost, and then back-handling
     * flags are simply skipped.
     */
    private var host: BackNavigationHost? = null

    /**
     * The host flag is cleared before popping so the activity resumes its own back handling.
     * popBackStack with inclusive false leaves the parental control fragment on top.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack(R.id.fragment_nx_parental_control, false)
        }
    }

    /**
     * For example, a period equal to DwPeriod.DAILY.value yields the label_daily string in
     * lowercase. Null or any unmatched value, including NEVER, yields "".
     */
    private fun getPeriodString(period: String?) = when (period) {
        DwPeriod.DAILY.value -> MyTelnotor.getGlobalContext().getString(R.string.label_daily).lowercase()
        DwPeriod.WEEKLY.value -> MyTelnotor.getGlobalContext().getString(R.string.label_weekly).lowercase()
        else -> ""
    }

    private fun setButtonsListeners(category: DigitalWellnessCategory) {
        binding.tvEdit.setOnClickListener {
            findNavController().popBackStack(R.id.fragment_nx_parental_control, false)
        }

        binding.btnConfirm.setOnClickListener {
            // launchWhenResumed holds the result and finish back until the fragment is resumed.
            lifecycleScope.launchWhenResumed {
                activity?.run {
                    Intent().also {
                        it.putExtra("arg_dw", category)
                        setResult(RESULT_DW_SETUP, it)
                    }
                    finish()
                }
            }
        }
    }

    private fun setDigitalWellnessDetails(args: Bundle) {
        activity?.run {
            // A missing or differently typed "arg_dw" value makes this cast throw.
            val category = args.getSerializable("arg_dw") as DigitalWellnessCategory

            // NEVER picks the alternative string, which takes four arguments and no period word;
            // every other period adds getPeriodString as a fifth argument.
            val html = if (category.period == DwPeriod.NEVER.value) {
                MyTelnotor.getGlobalContext().getString(
                    R.string.xml_digital_wellness_confirmation_message_profile_alt,
                    category.totalHours, //hh
                    category.totalMinutes, //mm
                    category.category, //category
                    DspManager.getProfile()?.name ?: "" //[nome profilo]
                )
            } else {
                MyTelnotor.getGlobalContext().getString(
                    R.string.xml_digital_wellness_confirmation_message_profile,
                    category.totalHours, //hh
                    category.totalMinutes, //mm
                    category.category, //category
                    DspManager.getProfile()?.name ?: "", //[nome profilo]
                    getPeriodString(category.period) //[periodo]
                )
            }

            Utils.setTextViewHTML(this, binding.tvDwConfirmationTitle, html)

            setButtonsListeners(category)
        } ?: run {
            findNavController().popBackStack(R.id.fragment_nx_parental_control, false)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (activity is BackNavigationHost) host = activity as BackNavigationHost

        // Passing null restores the theme's default up indicator.
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected is called for the home-up item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogNexxtDigitalWellnessSetupConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            callback.handleOnBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Registered against viewLifecycleOwner, so the callback is removed when the view is
        // destroyed.
        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            if (containsKey("arg_dw"))
                setDigitalWellnessDetails(this)
            else
                findNavController().popBackStack(R.id.fragment_nx_parental_control, false)
        } ?: run {
            findNavController().popBackStack(R.id.fragment_nx_parental_control, false)
        }
    }
}
