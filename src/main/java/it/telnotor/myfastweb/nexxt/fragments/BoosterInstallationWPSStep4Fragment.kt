/*
 * Shows the final screen of the booster WPS installation flow and returns the user to the home
 * screen. It sets up the toolbar in the same way as the earlier steps and records a screen view on
 * resume, with a name that depends on the "arg_is_five_steps" argument. It picks images and texts
 * from that argument and from SessionManager's isSeven flag. The continue button stores a block in
 * pendingCode and runs it at once. That block clears the "show_home_wps" preference, restores the
 * toolbar buttons and bottom navigation, and goes home.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.text.HtmlCompat
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsStep4FragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationWPSStep4Fragment : BackNavigationFragment() {

    private var _binding: LayoutBoosterInstallationWpsStep4FragmentBinding? = null
    private val binding get() = _binding!!

    companion object {
        private val TAG = BoosterInstallationWPSStep4Fragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBoosterInstallationWpsStep4FragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracking happens only when both userVisibleHint and isResumed are true. A true flag
        // gives "Installazione Booster - WPS Finish KO WiFi", while false or no arguments gives
        // "Installazione Booster - WPS Finish". getTrackScreenName also receives the whole
        // arguments bundle.
        if (userVisibleHint && isResumed) {
            AnalyticsManager.trackScreenViewBooster(
                getTrackScreenName(
                    if (arguments?.getBoolean("arg_is_five_steps", false) == true) "Installazione Booster - WPS Finish KO WiFi" else "Installazione Booster - WPS Finish",
                    arguments
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.WPS), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(false)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }

    private fun init() {
        arguments?.let {
            if (it.getBoolean("arg_is_five_steps", false)) {
                // For the same flag, this step uses the _2 carousel drawable, not the one step 3
                // sets.
                binding.ivCarousel.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.home_5ghz_allaccensione_2))
            }
        }
        // A null isSeven falls to the else branch. Only the isSeven branch sets the main image,
        // the title and the second description body. The else branch sets just the two description
        // titles and leaves everything else as the layout defines it.
        if (SessionManager.getInstance().isSeven == true) {
            binding.ivBoosterInstallationWpsStep4.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.setup_wps_90))
            binding.tvBoosterInstallationWpsStep4Title.text = MyTelnotor.getGlobalContext().getString(R.string.booster_wps_step_4_title_seven)
            binding.tvBoosterWpsStep4DescriptionTitle1.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_4_title_1_seven), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvBoosterWpsStep4DescriptionTitle2.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_4_title_2_seven), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvBoosterWpsStep4DescriptionDesc2.text = MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_4_description_2_seven)
        } else {
            binding.tvBoosterWpsStep4DescriptionTitle1.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_4_title_1), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.tvBoosterWpsStep4DescriptionTitle2.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_4_title_2), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The note text is the same in both variants, so it is set after the branch.
        binding.tvBoosterWpsStep4Note.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_4_note), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnBoosterInstallationWpsStep4Continue.setOnClickListener {
            // The block is assigned to pendingCode before it is invoked. If the fragment is not
            // visible, it does nothing and stays stored. It clears pendingCode only after it has
            // done its work.
            pendingCode = {
                if (isVisible) {
                    // commit = true writes synchronously, so the false value is stored before
                    // goToHome runs, not queued in the background as apply would be.
                    MyTelnotor.getSharedPrefs().edit(commit = true) {
                        putBoolean("show_home_wps", false)
                    }
                    (mBaseView as? MenuView)?.apply {
                        showToolbarButtons(true)
                        showBottomNavView(true)
                        expandToolbar()
                        goToHome(null)
                    }
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }
    }
}
