/*
 * Shows the first WPS step of the booster installation and moves on to the installation loader.
 * After onCreateView inflates the binding, onViewCreated hides the host toolbar icon and menu
 * controls, sets the page title and calls init. init picks the title and image from
 * SessionManager.instance.isSeven(), sets the description and wires the continue button. onResume
 * logs the screen view to analytics when the fragment is visible and resumed.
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
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsStep1FragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.getTrackScreenName

class BoosterInstallationWPSStep1Fragment : BackNavigationFragment() {
  private var _binding: LayoutBoosterInstallationWpsStep1FragmentBinding? = null
  /**
   * Non-null view of _binding; reading it before onCreateView assigns it throws
   * NullPointerException.
   */
  private val binding: LayoutBoosterInstallationWpsStep1FragmentBinding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    DLog.d(TAG, "onCreate")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = LayoutBoosterInstallationWpsStep1FragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // Both checks must hold, so a resume with the user-visible hint cleared is not tracked.
    if (userVisibleHint && isResumed) {
      AnalyticsManager.trackScreenViewBooster(getTrackScreenName("Installazione Booster - WPS Start", arguments))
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
    // Title and image are replaced only when isSeven() is true; otherwise both keep what the
    // layout defines. The description below is set for every session.
    if (SessionManager.instance.isSeven()) {
      binding.tvBoosterInstallationWpsStep1Title.text = HtmlCompat.fromHtml(
        MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_start_alt_txt_7),
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )

      binding.ivBoosterInstallationWpsStep1.setImageDrawable(
        ContextCompat.getDrawable(
          MyTelnotor.getGlobalContext(), R.drawable.ic_nexxtseven_wps_1
        )
      )
    }

    // Legacy HTML mode renders markup in the string resource as styled text instead of showing the
    // tags.
    binding.tvBoosterWpsStep1Description.text = HtmlCompat.fromHtml(
      MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_start_txt),
      HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    binding.btnBoosterInstallationWpsStep1Continue.setOnClickListener {
      // Once navigation has moved the current destination to the loader, a second click is ignored
      // rather than firing an action the loader does not own, which would throw
      // IllegalArgumentException.
      if (isVisible && findNavController().currentDestination?.id == R.id.BoosterInstallationWPSStep1Fragment)
        findNavController().navigate(R.id.action_BoosterInstallationWPSStep1Fragment_to_BoosterInstallationLoaderFragment)
    }
  }

  companion object {
    private val TAG = BoosterInstallationWPSStep1Fragment::class.simpleName
  }
}
