/*
 * Shows the wired variant of step six of the booster installation, and its button leads to step
 * six with arg_installation_type set to installation_type_wired. The title and description depend
 * on flags read from the SessionManager singleton. onViewCreated sets the toolbar and title, then
 * applies those text overrides to the inflated binding, and calls init last to attach the click
 * listener.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep6WiredBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.utils.DLog

class BoosterInstallationStep6WiredFragment : BackNavigationFragment() {

    private var _binding: LayoutNexxtBoosterInstallationStep6WiredBinding? = null

    /**
     * Throws if read before onCreateView has assigned _binding; every read in this class happens
     * during or after onViewCreated.
     */
    private val binding get() = _binding!!
    companion object { private val TAG = BoosterInstallationStep6WiredFragment::class.java.simpleName }

    private fun init() {
        binding.apply {
            btnBoosterInstallationStep6WiredNextStep.setOnClickListener {
                onNextClick()
            }
        }
    }

    private fun onNextClick() {
        // Only the fixed installation type is sent; unlike step five, no arg_is_wifi value is
        // forwarded from this fragment's arguments.
        val bundle = Bundle().apply {
            putString("arg_installation_type", "installation_type_wired")
        }
        // Navigates only when visible and still on the wired step six destination, which keeps a
        // double tap from running the action twice.
        if (isVisible && findNavController().currentDestination?.id == R.id.booster_installation_step_6_wired_dest) {
                findNavController().navigate(R.id.action_booster_installation_step6_wired_to_booster_installation_step6, bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutNexxtBoosterInstallationStep6WiredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.installa_booster), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        // isSeven is checked first. When it is true, both title and description change even if
        // isNexxtOne is also true. When only isNexxtOne is true, only the title changes. When
        // neither is true, the texts from the layout stay as they are.
        if (SessionManager.getInstance().isSeven()) {
            binding.tvBoosterInstallationStep6Title.text = MyTelnotor.getGlobalContext().getString(R.string.connect_booster_to_tv_title)
            binding.tvBoosterInstallationStep6Description.text = MyTelnotor.getGlobalContext().getString(R.string.connect_booster_tutorial_7)
        } else if (SessionManager.getInstance().isNexxtOne) {
            binding.tvBoosterInstallationStep6Title.text = MyTelnotor.getGlobalContext().getString(R.string.connect_booster_to_tv);
        }
        init()
    }
}
