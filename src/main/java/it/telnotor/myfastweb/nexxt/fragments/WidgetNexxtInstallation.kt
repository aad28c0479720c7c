/*
 * Renders a home widget that picks the NeXXt box image and title from session product flags, fills
 * in a description, and opens the installation flow in FragmentContainerActivity when its button
 * is tapped. onViewCreated runs initViews and then paints the nearest FrameLayout ancestor white.
 * onDestroyView restores that ancestor to bg_home_box before clearing the binding, so the two
 * background calls bracket the view's lifetime. Text and drawables are read from the global
 * application context rather than from the fragment's own context.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FragmentContainerActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.WidgetNexxtInstallationBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToIso8859
import it.telnotor.myfastweb.fragments.FragmentType
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetFragment
import it.telnotor.myfastweb.model.CtpOrder
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.model.enums.ProfilingKey
import it.telnotor.myfastweb.nexxt.extensions.checkKey
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class WidgetNexxtInstallation : BaseWidgetFragment() {
    companion object {
        private val TAG = WidgetNexxtInstallation::class.simpleName
    }

    private var _binding: WidgetNexxtInstallationBinding? = null
    /**
     * Throws NullPointerException once onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WidgetNexxtInstallationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        setParentBackgroundToWhite(view, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Imposta il colore di sfondo del parent su bg_home_box
        setParentBackgroundToWhite(binding.root, false)
        _binding = null
    }

    private fun initViews() {
        // When the fragment is not attached, image, title and description setup is skipped; the
        // activity is also the context passed to setTextViewHTML.
        activity?.let {
            // isNexxtOne is tested first, so if both flags are true the NeXXt One image wins; if
            // neither is true, the layout's own image and title remain.
            if (SessionManager.getInstance().isNexxtOne) {
                binding.ivNexxt.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.illus_nexxt_box_morini))
                binding.tvNexxtTitle.text = MyTelnotor.getGlobalContext().getString(R.string.widget_nexxt_installation_title_nexxt_one)
            } else if (SessionManager.getInstance().isSeven) {
                binding.ivNexxt.setImageDrawable(MyTelnotor.getGlobalContext().getDrawable(R.drawable.illus_nexxt7_box_morini))
                binding.tvNexxtTitle.text = MyTelnotor.getGlobalContext().getString(R.string.widget_nexxt_installation_title_nexxt_7)
            }
            // The string is passed through decodeToIso8859 and then rendered as HTML into the
            // description view.
            val description = MyTelnotor.getGlobalContext()
                .getString(R.string.widget_nexxt_installation_description_nexxt).decodeToIso8859()
            Utils.setTextViewHTML(
                it,
                binding.tvNexxtDescription,
                description
            )
            val isNexxtCB = SessionManager.getInstance().menuItemsMap.checkKey(
                MyMenuItemId.HOME,
                ProfilingKey.H_P_NEXXT_CB
            )
            DLog.d(TAG, "isNexxtCb: $isNexxtCB")
            // With the HOME menu's H_P_NEXXT_CB key present, an IAD or MOS rgType replaces the
            // HTML description with a plain-string variant; any other rgType keeps the HTML text
            // set above.
            if (isNexxtCB) {
                val rgType = SessionManager.getInstance().favBillingAccount.ctpOrder.rgType
                if (rgType == CtpOrder.RgType.IAD.rgType) binding.tvNexxtDescription.text =
                    MyTelnotor.getGlobalContext().getString(R.string.widget_nexxt_installation_description_nexxt_motore_iad)
                else if (rgType == CtpOrder.RgType.MOS.rgType) binding.tvNexxtDescription.text =
                    MyTelnotor.getGlobalContext().getString(R.string.widget_nexxt_installation_description_nexxt_motore_mos)
            }
        }

        // The listener is set even when activity is null, because it sits outside the let block.
        binding.btnNexxtInstallAction.setOnClickListener {
            val extra = Bundle()
            extra.putBoolean("extra_toolbar_visible", true)
            extra.putBoolean("extra_toolbar_normal_icon", true)
            extra.putBoolean("extra_transparent_background", true)
            extra.putBoolean("extra_add_to_back_stack", false)
            // The extras carry the target FragmentType and the toolbar, background and back-stack
            // flags to the FragmentContainerActivity started below.
            extra.putSerializable("extra_fragment_type", FragmentType.NEXXT_INSTALLATION_PARENT)
            mBaseView.goToActivity(FragmentContainerActivity::class.java, 0, extra, false)
        }
    }

    /**
     * Imposta il colore di background del parent FrameLayout
     * @param view la view di cui trovare il parent
     * @param makeWhite true per bg_fd_white, false per bg_home_box
     */
    private fun setParentBackgroundToWhite(view: View, makeWhite: Boolean = false) {
        // Only ancestors are inspected, never the view itself. For example, with view →
        // LinearLayout → FrameLayout, the LinearLayout is skipped and the FrameLayout is
        // recoloured. If no FrameLayout is found, the loop ends at null and nothing changes.
        var parent = view.parent
        while (parent != null && parent !is FrameLayout) {
            parent = parent.parent
        }

        val frameLayout = parent as? FrameLayout
        frameLayout?.setBackgroundResource(if (makeWhite) R.color.bg_fd_white else R.color.bg_home_box)
    }

}
