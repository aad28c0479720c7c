/*
 * Shows the booster WPS error screen with two ways out: abort returns to the home screen, and
 * continue goes back to the WPS landing step. The abort path records a shared-preferences flag and
 * restores the toolbar buttons and bottom navigation that onViewCreated hides, so the host is back
 * in its normal state on the home screen.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsErrorFragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationWPSErrorFragment: BackNavigationFragment() {

    private var _binding: LayoutBoosterInstallationWpsErrorFragmentBinding? = null
    private val binding get() = _binding!!

    private fun init() {
        // The description resource contains HTML, parsed in legacy mode into styled text.
        binding.tvBoosterWpsErrorDescription.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_error_description),
            HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.btnBoosterInstallationWpsErrorAbort.setOnClickListener(
            {
                // The block is stored in pendingCode and run at once below. When the fragment is
                // not visible, it does nothing and stays stored, since it clears itself only after
                // running while visible.
                pendingCode = {
                    if (isVisible) {
                        with (MyTelnotor.getSharedPrefs().edit()) {
                            // commit writes synchronously, so the flag is saved before the home
                            // screen is opened below.
                            this!!.putBoolean("show_home_wps", true)
                            commit()
                        }
                        // Undoes the hiding done in onViewCreated before going home; hosts that
                        // are not MenuView get no home navigation from this button.
                        if (mBaseView is MenuView) {
                            (mBaseView as MenuView).showToolbarButtons(true)
                            (mBaseView as MenuView).showBottomNavView(true)
                            (mBaseView as MenuView).expandToolbar()
                            (mBaseView as MenuView).goToHome(null)
                        }
                        pendingCode = null
                    }
                }
                pendingCode?.invoke()
            }
        )
        binding.btnBoosterInstallationWpsErrorContinue.setOnClickListener {
            if (isVisible) {
                // Navigates only from this destination, because the action is defined only there;
                // a repeated tap after navigation starts is skipped.
                if(findNavController().currentDestination != null && findNavController().currentDestination!!.id == R.id.boosterInstallationWPSError){
                    return@setOnClickListener findNavController().navigate(R.id.action_boosterInstallationWPSError_to_boosterInstallationWPSLanding)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    companion object {
        private val TAG = BoosterInstallationWPSErrorFragment::class.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutBoosterInstallationWpsErrorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.booster_installation_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorDarkBlue)
        )
        // Hides toolbar buttons and bottom navigation for this screen; the abort path shows them
        // again.
        if (mBaseView is MenuView) {
            (mBaseView as MenuView).showToolbarButtons(false)
            (mBaseView as MenuView).showBottomNavView(false)
            (mBaseView as MenuView).expandToolbar()
        }
        init()
    }

}
