/*
 * Fills the shared top widget layout as a final onboarding card. In onViewCreated it hides the
 * arrow and sets the background image, title and description from fixed resources. It differs from
 * WidgetNexxtOneOnboardingFragment only in which drawable and strings it loads.
 */
package it.telnotor.myfastweb.fragments.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.WidgetTopNewFragmentBinding

class WidgetNexxtOnboardingFragment : BaseWidgetFragment() {

    private var _binding: WidgetTopNewFragmentBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView assigns it throws.
     */
    private val binding get() = _binding!!


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = WidgetTopNewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivArrow.visibility = View.GONE
        binding.ivInfoprovisioningBackground.setImageResource(R.drawable.background_widget_four)
        binding.tvInfoprovisioningTitle.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_end_configuration_title)
        binding.tvInfoprovisioningDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_end_configuration_description)

    }


}
