/*
 * Shows the third screen of the booster WPS installation flow and leads the user on to the fourth.
 * Once the view exists it hides the toolbar icon, sets the white WPS title, and on MenuView hosts
 * also hides the toolbar buttons and bottom navigation. It then picks the images and HTML
 * description from the "arg_is_five_steps" argument and SessionManager's isSeven flag. The
 * continue button passes the same argument on to step 4, so the five-step variant carries across
 * screens.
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
import it.telnotor.myfastweb.databinding.LayoutBoosterInstallationWpsStep3FragmentBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationWPSStep3Fragment : BackNavigationFragment() {

    private var _binding: LayoutBoosterInstallationWpsStep3FragmentBinding? = null
    /**
     * Non-null access to _binding, which onCreateView assigns; reading it before then throws
     * because _binding is still null.
     */
    private val binding get() = _binding!!

    companion object {
        private val TAG = BoosterInstallationWPSStep3Fragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false means the view is not attached here; the fragment manager adds the
        // returned root to the container itself.
        _binding = LayoutBoosterInstallationWpsStep3FragmentBinding.inflate(
            inflater, container, false
        )
        return binding.root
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
        // The carousel image is replaced only when the flag is true; missing arguments or a
        // missing key leave the image from the layout.
        arguments?.let {
            if (it.getBoolean("arg_is_five_steps", false)) {
                binding.ivCarousel.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.home_5ghz_allaccensione))
            }
        }
        // Comparing with == true sends a null isSeven to the else branch, and only the isSeven
        // branch replaces the step image.
        if (SessionManager.getInstance().isSeven == true) {
            binding.tvBoosterWpsStep3Description.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_3_description_seven), HtmlCompat.FROM_HTML_MODE_LEGACY)
            binding.ivBoosterInstallationWpsStep3.setImageDrawable(AppCompatResources.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.wps_step_3_seven))
        } else {
            binding.tvBoosterWpsStep3Description.text = HtmlCompat.fromHtml(MyTelnotor.getGlobalContext().getString(R.string.booster_installation_wps_step_3_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
        binding.btnBoosterInstallationWpsStep3Continue.setOnClickListener {
            if (isVisible) {
                val args = Bundle()
                // The flag is read again with a false fallback, so arriving with true sends true
                // to step 4, and arriving with no arguments sends false.
                args.putBoolean("arg_is_five_steps", arguments?.getBoolean("arg_is_five_steps", false) ?: false)
                // Navigating only while step 3 is still the current destination stops a quick
                // second tap from navigating again after the first tap has already moved on.
                findNavController().currentDestination?.let { destination ->
                    if (destination.id == R.id.booster_installation_wps_step_3) {
                        findNavController().navigate(R.id.booster_installation_wps_step_4, args)
                    }
                }
            }
        }
    }
}
