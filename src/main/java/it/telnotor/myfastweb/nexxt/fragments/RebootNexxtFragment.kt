/*
 * Shows a screen whose single button asks the presenter to reboot the device, and reports the
 * result in a dialog or a toast. A click sends a TRIGGER request to a presenter built for
 * FragmentType.REBOOT. The loader, loadData, onSettingsSaved and onSettingsFailed overrides are
 * the ways that request's progress and outcome reach the screen. Back handling is taken over only
 * while the fragment is started. onStart flags the host and registers the callback, onStop undoes
 * both, and the toolbar up item goes through the same callback.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedRebootNexxtBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class RebootNexxtFragment : NetworkSettingsBaseFragment() {
    private var _binding: FragmentNexxtAdvancedRebootNexxtBinding? = null

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding: FragmentNexxtAdvancedRebootNexxtBinding get() = _binding!!

    /**
     * Set only in onAttach when the activity implements BackNavigationHost. If it stays null,
     * every host?. call below does nothing.
     */
    private var host: BackNavigationHost? = null

    /**
     * Built when the fragment is constructed, with this fragment as the view the presenter answers
     * to.
     */
    private var mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.REBOOT, this)

    override fun getScreenName() = "NeXXt - Imp. Rete - Imp. Avanzate - Reset Impostazioni - Riavvia NeXXt"
    override fun isGAScreenTrackable() = true

    /**
     * Left empty: nothing on this screen reacts to the presenter enabling or disabling saving.
     */
    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Without this, onOptionsItemSelected does not receive the toolbar home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtAdvancedRebootNexxtBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Passing null to setHomeAsUpIndicator restores the theme's default up arrow. The cast to
     * AppCompatActivity throws if the fragment is hosted by any other activity.
     */
    override fun onAttach(context: Context){
        super.onAttach(context)
        if(activity is BackNavigationHost){
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The up arrow reuses the back callback, so both paths clear the host flag before
            // popping.
            android.R.id.home -> {
                this.callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering with viewLifecycleOwner also lets the dispatcher drop the callback when the
        // view is destroyed.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        // Removing it here keeps a stopped fragment from catching back presses. The next onStart
        // adds it again.
        callback.remove()
    }

    /**
     * Enabled from construction. It always releases the host flag first, but pops the back stack
     * only while the fragment is visible.
     */
    private val callback = object: OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            host?.setFragmentHandlesBackNavigation(false)
            if(isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nexxt One devices get their own title and description. Other devices keep the layout's
        // texts.
        if(SessionManager.getInstance().isNexxtOne){
            binding.tvWifiSettingsTitle.text = MyTelnotor.getGlobalContext().getString(R.string.msg_reset_settings_nexxt_one)
            binding.tvWifiSettingsDescription.text = MyTelnotor.getGlobalContext().getString(R.string.msg_reset_settings_description_nexxt_one)
        }
        init()
    }
    private fun init() {
        binding.btnRebootNexxt.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            // A reboot needs no settings, so the payload is null.
            mPresenter.onSaveSettings(NexxtData(RequestType.TRIGGER, null))
        }
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * The alert has only a close button, which dismisses the dialog. The loader is left as it is.
     */
    override fun loadData(data: NexxtData) {
        DLog.d(TAG, "loadData triggered")
        val txt =
            MyTelnotor.getGlobalContext().getString(R.string.reboot_nexxt_alert)
        showMessage(
            null,
            txt,
            MyTelnotor.getGlobalContext().getString(R.string.chiudi),
            { dialog, _ ->
                dialog?.dismiss()
            },
            null,
            null
        )
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
        dismissLoader()
    }

    /**
     * The message argument is ignored. The dialog always shows the generic save-failed text, then
     * the loader is hidden.
     */
    override fun onSettingsFailed(message: String?) {
        val txt =
            MyTelnotor.getGlobalContext().getString(R.string.settings_save_failed)
        showMessage(
            null,
            txt,
            MyTelnotor.getGlobalContext().getString(R.string.chiudi),
            { dialog, _ ->
                dialog?.dismiss()
            },
            null,
            null
        )
        dismissLoader()
    }

    companion object {
        private val TAG = RebootNexxtFragment::class.java.simpleName
    }
}
