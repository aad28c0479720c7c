/*
 * Shows the monthly consumptions summary card, and a tap on the card opens the detailed monthly
 * consumption section. onCreateView inflates the binding, and onViewCreated attaches a click
 * handler. The handler resets the toolbar collapse when the host is a BaseToolbarActivity. It then
 * asks a MenuView host to open the detail section with a fixed-entrypoint flag set.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.LayoutNexxtMonthlyConsumptionsCardBinding
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.utils.DLog

class MonthlyConsumptionsCardFragment: Fragment() {

    companion object {
        private val TAG = MonthlyConsumptionsCardFragment::class.java.kotlin.simpleName
    }

    private var _binding: LayoutNexxtMonthlyConsumptionsCardBinding? = null
    private val binding get() = _binding!!

    /** callback section */
    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtMonthlyConsumptionsCardBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.card.setOnClickListener {
            // Removes its own listener on the first tap, so more taps on this card view do
            // nothing.
            it.setOnClickListener(null)
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            // Navigates only while the fragment is visible, and only if the activity is a
            // MenuView; otherwise the tap just uses up the listener.
            if (isVisible) {
                (activity as? MenuView)?.goToSection(
                    MyMenuItemId.TOTAL_MONTHLY_CONSUMPTION_DETAILS,
                    bundleOf("extra_fixed_entrypoint" to true)
                )
            }
        }
    }
}
