/*
 * Shows the second WPS reset instruction screen and hands off to the booster installation loader
 * with a flag marking the five-step path. onCreateView inflates the binding; onViewCreated then
 * sets up the host toolbar, and init fills the HTML description and wires the continue button.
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
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsReset2FragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationWPSReset2Fragment : BackNavigationFragment() {
  private var _binding: LayoutBoosterInstallationWpsReset2FragmentBinding? = null
  /**
   * Throws NullPointerException when read before onCreateView has assigned _binding.
   */
  private val binding: LayoutBoosterInstallationWpsReset2FragmentBinding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    DLog.d(TAG, "onCreate")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = LayoutBoosterInstallationWpsReset2FragmentBinding.inflate(inflater, container, false)
    return binding.root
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
    binding.tvBoosterWpsReset2Description.text = HtmlCompat.fromHtml(
      MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_reset_2_txt),
      HtmlCompat.FROM_HTML_MODE_LEGACY
    )

    binding.btnBoosterInstallationWpsReset2Continue.setOnClickListener {
      // Navigating only while this screen is still the current destination stops a fast second tap
      // from calling an action that the next destination does not define.
      if (isVisible && findNavController().currentDestination?.id == R.id.BoosterInstallationWPSReset2Fragment) {
        findNavController().navigate(R.id.action_BoosterInstallationWPSReset2Fragment_to_BoosterInstallationLoaderFragment, Bundle().apply {
          // Always true from here; BoosterInstallationWPSStep2Fragment reads this key with a
          // default of false, so when it is opened without the key it keeps the layout's own
          // carousel image.
          putBoolean(ARG_IS_FIVE_STEPS, true)
        })
      }
    }
  }

  companion object {
    private val TAG = BoosterInstallationWPSReset2Fragment::class.simpleName
    /**
     * Bundle key for the five-steps boolean, public so the other fragments of the flow read and
     * write the same entry.
     */
    const val ARG_IS_FIVE_STEPS = "arg_is_five_steps"
  }
}
