/*
 * Shows the LED settings screen bound to SevenLedSettingsViewModel, which loads the settings and
 * signals when the LED section should expand or collapse. A loader overlay inside the layout acts
 * as the progress indicator. Toolbar chips are hidden while the screen is shown, and onStop shows
 * them again for the SEVEN menu parent.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentSevenLedSettingsBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.presenter.SevenLedSettingsViewModel
import it.telnotor.myfastweb.utils.getBelongingMenuParent

class SevenLedSettingsFragment : BaseFragment() {

    private var _binding: FragmentSevenLedSettingsBinding? = null
    /**
     * Reads _binding on each access, so observers always act on the current binding.
     */
    private val binding get() = _binding!!


    private val viewModel = SevenLedSettingsViewModel(this)

    companion object {
        private val TAG = SevenLedSettingsFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSevenLedSettingsBinding.inflate(inflater, container, false)
        initObservers()
        return initializeBinding(inflater, container)
    }

    override fun showProgress(msg: String?) {
        // The message is ignored; only the loader overlay is shown.
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loader.root.visibility = View.GONE
    }

    private fun initObservers() {
        viewModel.onLedExpandOrCollapse.observe(viewLifecycleOwner, Observer {
            // Any non-null emission toggles the section. The direction comes from the section's
            // current visibility, not from the emitted value. Hiding it shows the "next" arrow,
            // and showing it shows the "expand more" arrow.
            if (it != null) {
                if (binding.llModelLedExpandable.visibility == View.VISIBLE) {
                    binding.llModelLedExpandable.visibility = View.GONE
                    binding.ivModemLedExpand.setImageDrawable(
                        MyTelnotor.getGlobalContext().getDrawable(
                            R.drawable.ic_baseline_navigate_next_24
                        )
                    )
                } else {
                    binding.llModelLedExpandable.visibility = View.VISIBLE
                    binding.ivModemLedExpand.setImageDrawable(
                        MyTelnotor.getGlobalContext().getDrawable(
                            R.drawable.ic_baseline_expand_more_24
                        )
                    )
                }
            }
        })
    }


    private fun initializeBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        _binding = FragmentSevenLedSettingsBinding.inflate(
            inflater,
            container,
            false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.hideToolbarChips()
        mBaseView.showBackButton(true)

        // Starts loading after the toolbar chips are hidden and the back button is shown.
        viewModel.loadSettings()

    }

    override fun onStop() {
        super.onStop()
        // Restores the chips of the menu parent that SEVEN belongs to, undoing hideToolbarChips
        // from onViewCreated.
        mBaseView.showToolbarChips(getBelongingMenuParent(MyMenuItemId.SEVEN, null))
    }
}
