/*
 * Shows the first booster installation step and leads to the screen that maps where to place the
 * booster. onCreateView inflates the binding, and onViewCreated adjusts the host's toolbar and
 * calls init. init picks the image and description from the SessionManager flags isSeven and
 * isNexxtOne and wires the search-position button. The button opens the web mapping screen for
 * isSeven sessions and the other mapping screen for every other session.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep1Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep1Fragment : BackNavigationFragment() {

    companion object {

        private val TAG = BoosterInstallationStep1Fragment::class.simpleName

    }

    private var _binding: LayoutNexxtBoosterInstallationStep1Binding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = LayoutNexxtBoosterInstallationStep1Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        mBaseView.showToolbarIcon(false)

        (mBaseView as? MenuView)?.run {
            showToolbarButtons(false)
            showBottomNavView(false)
            expandToolbar()
        }

        init()
    }

    private fun init() {

        // The isSeven check comes first, so a session that also reports isNexxtOne gets the seven
        // image. When neither flag is set, the image from the layout stays.
        if (SessionManager.getInstance().isSeven) {

            binding.ivBoosterInstallationStep1.setImageDrawable(
                AppCompatResources.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.img_installazione_booster_step_1_seven
                )
            )
        } else if (SessionManager.getInstance().isNexxtOne) {

            binding.ivBoosterInstallationStep1.setImageDrawable(
                AppCompatResources.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.img_installazione_booster_step_1
                )
            )
        }

        if (SessionManager.getInstance().isSeven) {

            // The string resource holds HTML markup, which fromHtml turns into styled text.
            // isSeven sessions also get the extra-info block shown, while all others have it
            // removed from the layout with GONE.
            binding.tvBoosterInstallationStep1Description.text = HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.installazione_booster_step_1_new_description), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.clBoosterInstallationStep1ExtraInfo.visibility = View.VISIBLE

        } else {

            binding.tvBoosterInstallationStep1Description.text = HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.installazione_booster_step_1_description), HtmlCompat.FROM_HTML_MODE_LEGACY
            )
            binding.clBoosterInstallationStep1ExtraInfo.visibility = View.GONE

        }

        binding.btnBoosterInstallationStep1SearchPosition.setOnClickListener {

            // The bundle is empty, so both targets receive no arguments.
            val bundle = Bundle()

            if (isVisible) {

                if (SessionManager.getInstance().isSeven) {

                    // Navigation happens only while the current destination is
                    // boosterInstallationStep1NewFragment, so a repeated tap after the first
                    // navigation is ignored.
                    if (findNavController().currentDestination?.id == R.id.boosterInstallationStep1NewFragment) {
                        findNavController().navigate(R.id.boosterMappingStepWebFragment, bundle)
                    }

                } else {

                    if (findNavController().currentDestination?.id == R.id.boosterInstallationStep1NewFragment) {
                        findNavController().navigate(R.id.boosterMappingStepFragment, bundle)
                    }
                }
            }
        }
    }
}
