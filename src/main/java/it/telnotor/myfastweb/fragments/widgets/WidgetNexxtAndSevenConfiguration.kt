/*
 * Inflates the configuration widget layout and restyles it in onViewCreated according to the
 * SessionManager singleton. When isNexxtOne() holds, it swaps the image and the description text.
 * Otherwise, when isSeven() holds, it also replaces the container background and renders the
 * description as HTML. If neither check passes, the layout is shown exactly as inflated.
 */
package it.telnotor.myfastweb.fragments.widgets

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.WidgetNexxtConfigurationBinding

class WidgetNexxtAndSevenConfiguration : BaseWidgetFragment() {
    private var _binding: WidgetNexxtConfigurationBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreateView has assigned _binding throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WidgetNexxtConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isNexxtOne is checked first, so a session for which both checks hold gets only the Nexxt
        // One styling.
        with(SessionManager.getInstance()) {
            if (isNexxtOne()) {
                binding.ivNexxt.apply {
                    // The safe cast skips the margin change when the image is not inside a
                    // ConstraintLayout; the params are reassigned so the view picks up the new
                    // margins.
                    layoutParams = (layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                        // Keeps the left, right and bottom margins but forces the top margin to 0.
                        setMargins(leftMargin, 0, rightMargin, bottomMargin)
                    }
                    setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_new_nexxt))
                }
                binding.tvNexxtDescription.text =
                    MyTelnotor.getGlobalContext().getString(R.string.nexxt_configuration_description2)
            } else if (isSeven()) {
                binding.clMainContainer.background =
                    MyTelnotor.getGlobalContext().getDrawable(R.drawable.background_seven)
                binding.ivNexxt.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.ic_seven))
                // Flag 0 is Html.FROM_HTML_MODE_LEGACY, so markup in the string resource is
                // rendered rather than shown as text.
                binding.tvNexxtDescription.text = Html.fromHtml(
                    MyTelnotor.getGlobalContext().getString(R.string.seven_configuration_description2),
                    0
                )
            }
        }
    }
}
