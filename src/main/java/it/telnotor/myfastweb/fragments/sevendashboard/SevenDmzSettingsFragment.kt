/*
 * Shows and edits the router's DMZ settings. Once the view exists, init sets the description and
 * asks the presenter for its first requests. loadData fills the switch and the two IP fields from
 * the loaded data, then attaches listeners that edit a separate copy of the settings and hand it
 * to the presenter after each change. The save button sends that copy as a SET request. Both the
 * system back button and the action bar home button pop the navigation back stack through one
 * callback, which is registered in onStart and removed in onStop.
 */
package it.telnotor.myfastweb.fragments.sevendashboard

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentSevenAdvancedDmzSettingsBinding
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetDmzSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtDMZ
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class SevenDmzSettingsFragment : NetworkSettingsBaseFragment() {
    private var _binding: FragmentSevenAdvancedDmzSettingsBinding? = null
    /**
     * Created with the fragment instance, so it exists before any view does; init is the first use
     * shown here.
     */
    var mPresenter: NetworkSettingsBasePresenter = NetworkSettingsBasePresenterImpl(FragmentType.DMZ,this)
    override fun getScreenName():String = "Seven - Imp. Rete - Imp. Avanzate - Internet - DMZ"
    override fun isGAScreenTrackable(): Boolean = true
    /**
     * Valid only after onCreateView has inflated the binding; any earlier access throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Stays null when the activity does not implement BackNavigationHost, and then every host call
     * below is skipped.
     */
    private var host: BackNavigationHost? = null


    private fun init() {
        binding.tvSevenDmzDescription.text = MyTelnotor.getGlobalContext().getString(R.string.NetworkSettingsInternetDMZContent)
        mPresenter.doFirstRequests()
    }

    /**
     * Loader and settings container are toggled in opposite directions, so only one of them shows
     * at a time.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
        binding.llSettingsContainer.visibility = View.GONE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    override fun loadData(data: NexxtData) {
        // Throws ClassCastException if the payload is anything other than GetDmzSettingsData.
        val dmzSettings = data.data as GetDmzSettingsData
        binding.enableDmz.isChecked = dmzSettings.dmz.enabled
        binding.publicIpAddress.setText(dmzSettings.dmz.publicIp)
        binding.localIpAddress.setText(dmzSettings.dmz.localIp)
        // Listeners are attached only after the fields are filled, so filling them does not report
        // a change to the presenter.
        setChangesListener(dmzSettings)
    }

    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
    }

    override fun onSettingsFailed(error: String?) {
        // Uses the application context, so the toast does not depend on this fragment still being
        // attached.
        Toast.makeText(MyTelnotor.getGlobalContext(),error, Toast.LENGTH_SHORT).show()
    }

    override fun disableSaveBtn() {
        binding.btnSaveSettings.isEnabled = false
    }

    override fun enableSaveBtn() {
        binding.btnSaveSettings.isEnabled = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            // The cast to AppCompatActivity on the next statement is unchecked, so a host that is
            // not an AppCompatActivity throws here.
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)

    }

    companion object{
        private val TAG = SevenDmzSettingsFragment::class.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
        // Needed so that onOptionsItemSelected receives the action bar home button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSevenAdvancedDmzSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The home button reuses the back callback, so both paths clear the host flag and pop
            // the stack the same way.
            android.R.id.home -> {callback.handleOnBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
            }
        }
    }

    override fun onStart() {
        super.onStart()
        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }


    /**
     * A member property, so it is created during construction, before onStart or
     * onOptionsItemSelected can use it.
     */
    private val callback = object : OnBackPressedCallback(true /* enabled by default */) {

        override fun handleOnBackPressed() {
            // Back is pressed... popping the navigation back stack
            host?.setFragmentHandlesBackNavigation(false)
            findNavController().popBackStack()
        }
    }

    private fun setChangesListener(currentSettings: GetDmzSettingsData){
        // A field-by-field copy, so edits never touch currentSettings. For example, if DMZ loads
        // disabled, turning the switch on sets enabled to true in the copy, and turning it off
        // again makes the copy match the loaded values.
        val newSettings = GetDmzSettingsData( NexxtDMZ(currentSettings.dmz.enabled, currentSettings.dmz.publicIp, currentSettings.dmz.localIp))
        binding.enableDmz.setOnCheckedChangeListener { _, isChecked ->
            newSettings.dmz.enabled = isChecked
            mPresenter.checkFieldsChanges(newSettings)
        }

        binding.publicIpAddress.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOTHING.
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NOTHING.
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including each keystroke. A null Editable becomes the
                // text "null" through Kotlin's nullable toString.
                newSettings.dmz.publicIp = s.toString()
                mPresenter.checkFieldsChanges(newSettings)
            }

        })
        binding.localIpAddress.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // NOTHING.
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // NOTHING.
            }

            override fun afterTextChanged(s: Editable?) {
                newSettings.dmz.localIp = s.toString()
                mPresenter.checkFieldsChanges(newSettings)
            }

        })
        binding.btnSaveSettings.setOnClickListener {
            // Sends the same mutable copy, so any edits made after saving keep changing that
            // object.
            mPresenter.onSaveSettings(NexxtData(RequestType.SET,newSettings))
        }
    }

}
