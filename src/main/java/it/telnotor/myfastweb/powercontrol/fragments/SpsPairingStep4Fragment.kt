/*
 * Lets the user ask for an SPS eligibility check from a pairing screen. The view model is built
 * once per fragment instance. The continue button calls getSpsEligibility on it, and the result
 * comes back through onGetSpsEligibility, which init observes. Only a true result is acted on, by
 * writing a debug log. False or null results do nothing, and this screen never navigates.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingStep4Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.powercontrol.SpsPairingViewModel
import it.telnotor.myfastweb.utils.DLog

class SpsPairingStep4Fragment : BackNavigationFragment() {

    private var _binding: FragmentSpsPairingStep4Binding? = null
    private val binding get() = _binding!!

    /**
     * Created with the fragment as its argument when the fragment object is constructed, so the
     * same instance serves every view this fragment creates.
     */
    private val spsPairingVM = SpsPairingViewModel(this)
    private fun init() {
        binding.spsPairingStep1ContinueButton.setOnClickListener {
            spsPairingVM.getSpsEligibility()
        }

        // Registered in init each time onViewCreated runs. It is bound to viewLifecycleOwner, so
        // the observer is removed when the view is destroyed.
        spsPairingVM.onGetSpsEligibility.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                DLog.d(TAG, "User is eligible for SPS")
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_page_title), ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
        (mBaseView as? MenuView)?.apply {
            showToolbarButtons(true)
            showBottomNavView(false)
            expandToolbar()
        }
        init()
    }

    companion object {
        private val TAG = SpsPairingStep4Fragment::class.java.simpleName
    }
}
