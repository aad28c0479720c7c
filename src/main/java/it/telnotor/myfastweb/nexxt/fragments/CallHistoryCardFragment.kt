/*
 * Shows a collapsible call-history card whose header toggles the visibility of a separator and a
 * history container. The `mExpanded` flag records the current state, and the arrow icon is chosen
 * from it. When the boolean argument "arg_opened" is true, the card starts expanded and the flag
 * is set to match. The container animates its size changes when it opens or closes.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtCallHistoryCardBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment

class CallHistoryCardFragment : BaseFragment() {
    private var _binding: FragmentNexxtCallHistoryCardBinding? = null
    private val binding get() = _binding!!

    /**
     * The card starts collapsed (false) unless the "arg_opened" argument opens it.
     */
    private var mExpanded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtCallHistoryCardBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Opening the card shows the separator and container and flips the flag from false to
        // true, so the first tap collapses it.
        if(arguments?.getBoolean("arg_opened", false) == true) {
            binding.separator.visibility = View.VISIBLE
            binding.flCallHistory.visibility = View.VISIBLE
            binding.ivNexxtOverviewExpandCollapse.setImageDrawable(
                ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.arrow_up
                )
            )
            mExpanded = !mExpanded
        }

        // layout transitions
        binding.flCallHistory.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        binding.rlNexxtCallRegistryExpandCollapse.setOnClickListener {
            if (mExpanded) {
                binding.separator.visibility = View.GONE
                binding.flCallHistory.visibility = View.GONE
            } else {
                binding.separator.visibility = View.VISIBLE
                binding.flCallHistory.visibility = View.VISIBLE
            }
            // The icon is picked from the state before the flip. For example, a collapsed card
            // (false) expands on tap and shows arrow_up, while an expanded card shows arrow_down.
            binding.ivNexxtOverviewExpandCollapse.setImageDrawable(
                ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    if (!mExpanded) R.drawable.arrow_up else R.drawable.arrow_down
                )
            )
            // The flag is flipped last, so the branches above still read the old state.
            mExpanded = !mExpanded
        }
    }
}
