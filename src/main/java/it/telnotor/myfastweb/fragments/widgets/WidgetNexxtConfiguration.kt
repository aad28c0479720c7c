/*
 * Inflates the Nexxt configuration widget through view binding, then switches it to the Nexxt One
 * image and description when the session reports a Nexxt One user. onCreateView must run first,
 * because it assigns the binding that onViewCreated reads through the non-null accessor.
 */
package it.telnotor.myfastweb.fragments.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.WidgetNexxtConfigurationBinding

class WidgetNexxtConfiguration : BaseWidgetFragment() {

    //region fields
    private var _binding: WidgetNexxtConfigurationBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    //endregion

    //region View lifecycle
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WidgetNexxtConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //SET UP UI
        val isNexxtOne = SessionManager.getInstance().isNexxtOne

        // For other users, the image and text from the layout stay as inflated.
        if (isNexxtOne) {
            // Remove the top margin of the image
            binding.ivNexxt.layoutParams = (binding.ivNexxt.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // Only the top margin is zeroed. The left, right and bottom margins keep their
                // current values.
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
            binding.ivNexxt.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.cpe_nexxt_one))
            binding.tvNexxtDescription.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_one_installation_card_configuration_description)
        }
    }
    //endregion

}
