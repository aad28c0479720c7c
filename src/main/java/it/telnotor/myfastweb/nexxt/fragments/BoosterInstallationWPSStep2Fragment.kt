/*
 * Shows the second WPS step of the booster installation and leads to WPS step 3. init chooses
 * image, title and description from SessionManager: isSeven is checked first, then isNexxtOne, and
 * otherwise only a generic description is set. It also swaps the carousel image when the fragment
 * was opened with ARG_IS_FIVE_STEPS true, and wires the continue button. The same flag is copied
 * into the step 3 arguments, so the five-step state follows the user forward. init relies on the
 * binding that onCreateView inflated.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsStep2FragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationWPSStep2Fragment : BackNavigationFragment() {
  private var _binding: LayoutBoosterInstallationWpsStep2FragmentBinding? = null
  /**
   * Throws NullPointerException if read before onCreateView has assigned _binding.
   */
  private val binding: LayoutBoosterInstallationWpsStep2FragmentBinding get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    DLog.d(TAG, "onCreate")
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = LayoutBoosterInstallationWpsStep2FragmentBinding.inflate(inflater, container, false)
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
    // isSeven wins when both checks are true, because the else-if is then never reached. In the
    // generic branch the image and title stay as the layout defines them and only the description
    // changes.
    if (SessionManager.instance.isSeven()) {
      binding.ivBoosterInstallationWpsStep2.setImageDrawable(
        AppCompatResources.getDrawable(
          MyTelnotor.getGlobalContext(),
          R.drawable.ic_nexxtseven_wps_2
        )
      )
      binding.tvBoosterInstallationWpsStep2Title.text = MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_2_alt_txt_7)
      binding.tvBoosterWpsStep2Description.text = HtmlCompat.fromHtml(
        MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_2_txt_7),
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )
    } else if (SessionManager.instance.isNexxtOne()) {
      binding.ivBoosterInstallationWpsStep2.setImageDrawable(
        AppCompatResources.getDrawable(
          MyTelnotor.getGlobalContext(),
          R.drawable.ic_nexxtone_wps_2
        )
      )
      binding.tvBoosterInstallationWpsStep2Title.text = MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_2_alt_txt_one)
      binding.tvBoosterWpsStep2Description.text = HtmlCompat.fromHtml(
        MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_2_txt_one),
        HtmlCompat.FROM_HTML_MODE_LEGACY
      )
    } else {
      binding.tvBoosterWpsStep2Description.text = HtmlCompat.fromHtml(
        MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_2_txt),
        HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    // Comparing with true covers missing arguments: with no bundle the call yields null, null ==
    // true is false, and the layout's carousel image stays.
    if (arguments?.getBoolean(BoosterInstallationWPSReset2Fragment.ARG_IS_FIVE_STEPS, false) == true) {
      binding.ivCarousel.setImageDrawable(
        AppCompatResources.getDrawable(
          MyTelnotor.getGlobalContext(),
          R.drawable.nexxt_carousel_5steps
        )
      )
    }

    binding.btnBoosterInstallationWpsStep2Continue.setOnClickListener {
      // Drops a second tap that arrives after navigation to step 3 has begun, since calling
      // navigate with an action missing from the new destination throws IllegalArgumentException.
      if (isVisible && findNavController().currentDestination?.id == R.id.BoosterInstallationWPSStep2Fragment)
        findNavController().navigate(R.id.action_BoosterInstallationWPSStep2Fragment_to_BoosterInstallationWPSStep3Fragment, Bundle().apply {
          // Forwards the received value rather than a constant: opened with the flag true, step 3
          // gets true; opened with no arguments, step 3 gets an explicit false.
          putBoolean(BoosterInstallationWPSReset2Fragment.ARG_IS_FIVE_STEPS, arguments?.getBoolean(BoosterInstallationWPSReset2Fragment.ARG_IS_FIVE_STEPS, false) == true)
        })
    }
  }

  companion object {
    private val TAG = BoosterInstallationWPSStep2Fragment::class.simpleName
  }
}
