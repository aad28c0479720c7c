/*
 * Lets the user pick one of three eco modes (standard, light, deep) from cards with radio buttons,
 * then confirm and apply the change. The view model loads the current settings and exposes three
 * LiveData signals. The fragment answers them with a confirmation dialog, a success dialog or
 * navigation. Back handling is shared with the activity: onStart registers the callback and claims
 * back navigation, and the callback gives it back before going home or popping the stack. The
 * "fromHp" argument, read in onViewCreated, decides which of those two routes back and
 * rule-creation navigation take.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import com.airbnb.paris.extensions.style
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSevenEcomodeModeBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.dialog.EcomodeModeConfirmDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.EcomodeOkDialog
import it.telnotor.myfastweb.nexxt.fragments.dialog.GenericConfirmDialog
import it.telnotor.myfastweb.nexxt.model.enums.EcoMode
import it.telnotor.myfastweb.presenter.SevenEcomodeModeViewModel

class SevenEcomodeModeFragment : BaseFragment() {

    private var _binding: FragmentSevenEcomodeModeBinding? = null
    private val binding get() = _binding!!
    /**
     * Created when the fragment is constructed, with the fragment passed in, so it lives as long
     * as the fragment instance.
     */
    private val viewModel = SevenEcomodeModeViewModel(this)

    /**
     * Stays null when the activity does not implement BackNavigationHost, and every host?. call is
     * then skipped.
     */
    private var host: BackNavigationHost? = null
    /**
     * False unless the "fromHp" argument is true. It chooses between going home and popping the
     * back stack.
     */
    private var isFromHp = false

    companion object {
        private val TAG = SevenEcomodeModeFragment::class.simpleName
    }

    override fun getScreenName(): String = "Seven - EcoMode - Modifica"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) host = activity as BackNavigationHost
        //se supportActionBar.setHomeAsUpIndicator(null), l'icona ritorna quella di default ad android
        val appCompatActivity: AppCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Enabled from creation. onStart ties its registration to viewLifecycleOwner, and the toolbar
     * home item also calls it directly.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Handle the back button event.
            host?.setFragmentHandlesBackNavigation(false)
            if (isFromHp) {
                val activity = activity
                // If the activity is not a MenuView, nothing happens in this branch.
                if (activity is MenuView) {
                    val menuView = activity as MenuView
                    menuView.goToHome(null)
                }
            } else {
                // The isVisible check keeps popBackStack from running while the fragment is not
                // shown.
                if (isVisible)
                    findNavController().popBackStack()
            }

        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = activity
        if (activity is BaseToolbarActivity) {
            (activity as BaseToolbarActivity).expandToolbar()
        }
        // Needed so onOptionsItemSelected receives the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initObservers()
        return initializeBinding(inflater, container)
    }

    private fun initObservers() {
        // Each observer acts only on true while the fragment is visible; null and false emissions
        // are ignored.
        viewModel.onNewEcomode.observe(viewLifecycleOwner) {
            if (it != null && isVisible && it) {
                EcomodeOkDialog.newInstance(
                    viewModel.getEcoModeConfirmDialogTitle(),
                    viewModel.getEcoModeConfirmDialogDescription()
                ).apply {
                    show(requireActivity().supportFragmentManager, EcomodeOkDialog::class.java.simpleName)
                }
            }
        }

        viewModel.onCreateNewRuleRequested.observe(viewLifecycleOwner) {
            if (it != null && isVisible && it) {
                // From the home page the user goes on to the rule intro; otherwise the fragment
                // pops back to where it came from.
                if (isFromHp)
                    findNavController().navigate(R.id.action_sevenEcomodeModeFragment_to_sevenCreateRuleIntro)
                else
                    findNavController().popBackStack()
            }
        }

        viewModel.onNewEcomodeConfirmationRequested.observe(viewLifecycleOwner) {
            if (it != null && isVisible && it) {
                EcomodeModeConfirmDialog.newInstance(
                    viewModel.getEcoModeConfirmationDialogTitle(),
                    viewModel.getEcoModeConfirmationDialogDescription(),
                    false,
                    null,
                    getString(2132019440),
                    listener = object : EcomodeModeConfirmDialog.GenericConfirmDialogItf {

                        override fun onConfirmed() {
                            // Only confirming applies the change; cancelling leaves the settings
                            // untouched.
                            viewModel.doChangeEcomode()
                        }

                        override fun onCancel() {
                        }

                    }
                ).also {
                    it.show(
                        requireActivity().supportFragmentManager,
                        GenericConfirmDialog::class.java.simpleName
                    )
                }
            }
        }
    }

    private fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        _binding = FragmentSevenEcomodeModeBinding.inflate(
            inflater,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel


        // Tapping a card flips its radio button, and the radio's checked listener below does the
        // styling and the exclusivity.
        binding.clStandardMode.setOnClickListener {
            binding.rbStandardMode.isChecked = !binding.rbStandardMode.isChecked
        }
        binding.clEcolightMode.setOnClickListener {
            binding.rbEcoLightMode.isChecked = !binding.rbEcoLightMode.isChecked
        }
        binding.clEcodeepMode.setOnClickListener {
            binding.rbEcodeepMode.isChecked = !binding.rbEcodeepMode.isChecked
        }

        // The three listeners keep at most one radio checked. Example: standard is checked and the
        // light card is tapped. Light turns on, and its card gets the purple style. Its listener
        // unchecks standard, whose listener restyles that card as transparent. The confirm button
        // then takes shouldWeEnableButtonConfirm(EcoMode.light). Standard passes null instead.
        binding.rbStandardMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.clStandardMode.style(R.style.CardView_Seven_FilledPurpleDark)
                binding.rbEcoLightMode.isChecked = false
                binding.rbEcodeepMode.isChecked = false
                binding.btnEcodeepConfirm.isEnabled =
                    viewModel.shouldWeEnableButtonConfirm(null)
            } else {
                binding.clStandardMode.style(R.style.CardView_Seven_FilledTransparent)
                // The button is already unchecked here, so this assignment does not change the
                // state and does not fire the listener again. The else branch leaves the confirm
                // button as it was.
                binding.rbStandardMode.isChecked = false
            }
        }
        binding.rbEcoLightMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.clEcolightMode.style(R.style.CardView_Seven_FilledPurpleDark)
                binding.rbStandardMode.isChecked = false
                binding.rbEcodeepMode.isChecked = false

                binding.btnEcodeepConfirm.isEnabled =
                    viewModel.shouldWeEnableButtonConfirm(EcoMode.light)
            } else {
                binding.clEcolightMode.style(R.style.CardView_Seven_FilledTransparent)
                binding.rbEcoLightMode.isChecked = false
            }
        }

        binding.rbEcodeepMode.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.clEcodeepMode.style(R.style.CardView_Seven_FilledPurpleDark)
                binding.rbStandardMode.isChecked = false
                binding.rbEcoLightMode.isChecked = false

                binding.btnEcodeepConfirm.isEnabled =
                    viewModel.shouldWeEnableButtonConfirm(EcoMode.deep)
            } else {
                binding.clEcodeepMode.style(R.style.CardView_Seven_FilledTransparent)
                binding.rbEcodeepMode.isChecked = false
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Defaults to false when the argument is absent or there are no arguments.
            isFromHp = it.getBoolean("fromHp", false)
        }
        mBaseView.hideToolbarChips()
        mBaseView.showBackButton(true)
        // Loads settings after the toolbar is set up.
        viewModel.loadEcomodeSettings()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws until onCreateView inflates again.
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // The host is told the fragment handles back while it is started. The callback resets this
        // flag.
        host?.setFragmentHandlesBackNavigation(true)

        val appCompatActivity: AppCompatActivity = (activity as AppCompatActivity)
        appCompatActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Sends the toolbar home item through the same path as the system back button.
            callback.handleOnBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
