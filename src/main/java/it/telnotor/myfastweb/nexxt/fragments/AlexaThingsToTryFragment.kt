/*
 * Shows the Alexa "things to try" screen for one device, sets fonts from bundled assets on its
 * texts, and offers a logout action that asks the presenter to disconnect the device passed in the
 * fragment arguments. Back navigation runs through a single OnBackPressedCallback. It is
 * registered in onStart and removed in onStop, and it is also invoked by the toolbar home item and
 * after a successful disconnection. While the fragment is started, a hosting BackNavigationHost is
 * told the fragment handles back. The presenter reports back through the AlexaDeviceInfoView
 * methods, which here toggle the progress loader and react to disconnection.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.databinding.FragmentNexxtAlexaThingsToTryBinding
import it.telnotor.myfastweb.fastwebup.extension.decodeToIso8859
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.AlexaDeviceInfoData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenter
import it.telnotor.myfastweb.nexxt.presenter.AlexaExtenderDevicePresenterImpl
import it.telnotor.myfastweb.nexxt.view.AlexaDeviceInfoView
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class AlexaThingsToTryFragment : NetworkSettingsBaseFragment(), AlexaDeviceInfoView {

    companion object {
        /**
         * Callers must store a Serializable AlexaDeviceInfoData under this key, because the logout
         * handler casts the stored value to that type.
         */
        const val DEVICE_ARGS = "device_args"
        private val TAG = AlexaThingsToTryFragment::class.simpleName
        private const val amazonEmberLtFont = "fonts/AmazonEmber_Lt.ttf"
        private const val bookerlyDisplayItFont = "fonts/BookerlyDisplay_It.ttf"
    }

    /**
     * Set only in onAttach when the activity implements BackNavigationHost; while null, every flag
     * update below is skipped.
     */
    private var host: BackNavigationHost? = null
    private val mPresenter: AlexaExtenderDevicePresenter = AlexaExtenderDevicePresenterImpl(this)

    /**
     * Enabled from creation. It first clears the host flag, then moves to the Nexxt dashboard only
     * if the activity is a MenuView; otherwise the back press is consumed with no navigation.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            this@AlexaThingsToTryFragment.host?.setFragmentHandlesBackNavigation(false)
            val activity = this@AlexaThingsToTryFragment.activity
            if (activity != null && activity is MenuView)
                activity.goToNexxtDashboard()
        }
    }

    private var _binding: FragmentNexxtAlexaThingsToTryBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    /**
     * After this block, the activity is cast to AppCompatActivity without a check, so the fragment
     * must be hosted by one or attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost)
            host = activity as BackNavigationHost
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the home/up item reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentNexxtAlexaThingsToTryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        val activity = activity
        if (activity != null) {

            // Only toolbar-based activities get the collapsing toolbar reset; other activities
            // keep their toolbar as is.
            if (activity is BaseToolbarActivity) {
                activity.setCollapseEnabled(true)
                activity.setDownlineToolbarVisible(false)
                activity.resetToolbarCollapse()
            }

            with(binding){
                // Each call loads a new Typeface from the asset path; createFromAsset throws if
                // the font file is not in the assets.
                tvAlexaDescription.typeface = Typeface.createFromAsset(
                    activity.assets,
                    amazonEmberLtFont
                )

                tvTextOne.typeface = Typeface.createFromAsset(
                    activity.assets,
                    bookerlyDisplayItFont
                )

                tvTextTwo.typeface = Typeface.createFromAsset(
                    activity.assets,
                    bookerlyDisplayItFont
                )

                tvTextThree.typeface = Typeface.createFromAsset(
                    activity.assets,
                    bookerlyDisplayItFont
                )

                tvTextFour.typeface = Typeface.createFromAsset(
                    activity.assets,
                    bookerlyDisplayItFont
                )


                tvThingsToTryLogout.typeface = Typeface.createFromAsset(
                    activity.assets,
                    amazonEmberLtFont
                )



                // The link text comes from a string resource, is passed through decodeToIso8859,
                // and is then handed to Utils.setTextViewHTML for display.
                tvAlexaHyperlink.apply {
                    typeface = Typeface.createFromAsset(activity.assets, amazonEmberLtFont)
                    Utils.setTextViewHTML(
                        activity,
                        this@apply,
                        MyTelnotor.getGlobalContext().getString(R.string.alexa_link).decodeToIso8859()
                    )
                }

                tvThingsToTryLogout.setOnClickListener {


                    // With no arguments, the click does nothing. If the arguments lack
                    // DEVICE_ARGS, getSerializable returns null and the cast to the non-null type
                    // throws.
                    val args = arguments
                    if (args != null) {
                        val device = args.getSerializable(DEVICE_ARGS) as AlexaDeviceInfoData
                        DLog.d(TAG , "device -> $device")

                        mPresenter.disconnect(device)
                    }
                }
            }
        } else if (this@AlexaThingsToTryFragment.isVisible) {
            callback.handleOnBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // The callback is tied to viewLifecycleOwner, so it also goes away with the view; pairing
        // it with the removal in onStop lets each restart register it again.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner , callback)
    }

    override fun onStop() {
        super.onStop()
        // Clearing the flag and removing the callback returns back presses to the activity while
        // the fragment is stopped.
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home item behaves exactly like a system back press.
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Disconnection was performed successfully.
     */
    override fun onDeviceDisconnected(device: AlexaDeviceInfoData) {
        // If the activity is a BackNavigationHost, it goes to the dashboard through the back
        // callback; any other activity is finished.
        activity?.let {
            if (it is BackNavigationHost)
                callback.handleOnBackPressed()
            else
                it.finish()
        }
    }
    /**
     * **Unused**
     */
    override fun onDeviceConnected(device: AlexaDeviceInfoData) {
    }
    /**
     * Dismiss dialog loader.
     */
    override fun dismissLoader() {
        // mBaseView comes from the base fragment; the presenter calls this and showLoader around
        // its work.
        mBaseView.hideProgress()
    }
    /**
     * Show dialog loader.
     */
    override fun showLoader() {
        mBaseView.showProgress(null)
    }
    /**
     * **Unused**
     */
    override fun onSettingsSaved(data: NexxtData) {
    }
    /**
     * **Unused**
     */
    override fun onSettingsFailed(errorMsg: String) {
    }
    /**
     * **Unused**
     */
    override fun loadData(data: NexxtData) {
    }
    /**
     * **Unused**
     */
    override fun enableSaveBtn() {
    }
    /**
     * **Unused**
     */
    override fun disableSaveBtn() {
    }
    /**
     * **Unused**
     */
    override fun goToVocalAssistant() {
    }
}
