/*
 * First pairing step. One button goes to pairing step 2 and the other goes to manual step 2. While
 * the fragment is started it takes over the system back action, which sets a RESULT_CANCELED
 * result carrying result_status "KO" and then calls finish. onAttach keeps the activity as host if
 * it implements BackNavigationHost and clears the home-as-up indicator. onStart tells the host
 * that the fragment handles back and registers the callback, and onStop undoes both.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentSpsPairingStep1Binding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.utils.DLog

class SpsPairingStep1Fragment : BaseFragment() {
    companion object {
        private val TAG = SpsPairingStep1Fragment::class.simpleName
    }

    private var _binding: FragmentSpsPairingStep1Binding? = null
    private val binding get() = _binding!!

    private var host: BackNavigationHost? = null
    /**
     * A single instance, enabled from creation, reused across start/stop cycles: onStop removes it
     * and onStart adds it again.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val resultIntent = Intent()
            resultIntent.putExtra("result_status", "KO")
            setResult(Activity.RESULT_CANCELED, resultIntent)
            finish()
        }
    }

    private fun init() {
        binding.spsPairingStep1ContinueButton.setOnClickListener { 
            val bundle = Bundle()
            // The isVisible guard stops a late tap from navigating after the fragment has been
            // hidden; the bundle passed is empty.
            if (isVisible) findNavController().navigate(R.id.action_spsPairingStep1Fragment_to_spsPairingStep2Fragment, bundle)
        }

        // Listener per il pulsante manuale
        binding.btnManualInsert.setOnClickListener {
            if (isVisible) findNavController().navigate(R.id.action_spsPairingStep1Fragment_to_spsPairingStep2ManualFragment)
        }
    }

    /**
     * The cast to AppCompatActivity throws a ClassCastException if the host is not one, so the
     * hosting activity must be an AppCompatActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Check whether the parent Activity implements our callback interface
        if (activity is BackNavigationHost)
            host = activity as BackNavigationHost
        val actionBar = (activity as AppCompatActivity).supportActionBar
        actionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The callback is tied to viewLifecycleOwner, which exists by onStart, so it is also
        // dropped when the view is destroyed. It is removed in onStop, so it is never registered
        // twice.
        host?.setFragmentHandlesBackNavigation(true)
        val fragmentActivity:FragmentActivity? = activity
        val dispatcher:OnBackPressedDispatcher = (fragmentActivity as AppCompatActivity).onBackPressedDispatcher
        dispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        // Once stopped, back handling returns to the host and the callback stops intercepting it.
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_manual_input_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.neutral00)
        )

        // Toolbar buttons, the hidden bottom navigation and the expanded toolbar apply only when
        // the host implements MenuView.
        val activity = mBaseView; if (activity is MenuView) { val mv = activity as MenuView; mv.showToolbarButtons(true); mv.showBottomNavView(false); mv.expandToolbar() }
        init()
    }
}
