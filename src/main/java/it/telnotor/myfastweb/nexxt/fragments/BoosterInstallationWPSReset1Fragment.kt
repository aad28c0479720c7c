/*
 * Shows a WPS reset instruction screen of the booster installation flow and leads on to the WPS
 * step 4 screen. onCreateView inflates the view binding; onViewCreated then sets up the host
 * toolbar and calls init, which fills the description and wires the continue button. onResume
 * reports a screen view to analytics.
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
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsReset1FragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationWPSReset1Fragment : BackNavigationFragment() {
  private var _binding: LayoutBoosterInstallationWpsReset1FragmentBinding? = null
  /**
   * Non-null accessor for _binding, usable only after onCreateView has assigned it; an earlier
   * read throws NullPointerException.
   */
  private val binding: LayoutBoosterInstallationWpsReset1FragmentBinding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    DLog.d(TAG, "onCreate")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = LayoutBoosterInstallationWpsReset1FragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // A resume while the user-visible hint is cleared is not tracked. getTrackScreenName receives
    // the fragment arguments along with the fixed screen label.
    if (userVisibleHint && isResumed) {
      AnalyticsManager.trackScreenViewBooster(getTrackScreenName("Installazione Booster - WPS Start KO WiFi", arguments))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mBaseView.showToolbarIcon(false)
    mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.pageTitle), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.pageTitleColor))
    (mBaseView as? MenuView)?.let {
      it.showToolbarButtons(false)
      it.showBottomNavView(false)
      it.expandToolbar()
    }

    init()
  }

  private fun init() {
    binding.tvBoosterWpsReset1Description.text = HtmlCompat.fromHtml(
      MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_reset_1_txt),
      HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    binding.btnBoosterInstallationWpsReset1Continue.setOnClickListener {
      // The destination check ignores a second tap: after the first navigate the current
      // destination is step 4, which has no such action, and navigate would throw
      // IllegalArgumentException.
      if (isVisible && findNavController().currentDestination?.id == R.id.BoosterInstallationWPSReset1Fragment)
        findNavController().navigate(R.id.action_BoosterInstallationWPSReset1Fragment_to_BoosterInstallationWPSStep4Fragment)
    }


  }

  companion object {
    private val TAG = BoosterInstallationWPSReset1Fragment::class.simpleName
  }
}
