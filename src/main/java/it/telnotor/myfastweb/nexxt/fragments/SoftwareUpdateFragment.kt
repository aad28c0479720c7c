/*
 * Shows the software-update screen and fills in its description from the device's reported
 * software version. Once the view exists, `init` wires a header tap that fades the expanded
 * section in or out and swaps its arrow icon, then asks the presenter for device info. The
 * presenter reports back through the view-interface overrides below. Only the loader toggles and
 * `onDeviceInfoReceived` have bodies; the remaining callbacks are empty.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.SoftwareUpdateFragmentView
import it.telnotor.myfastweb.databinding.FragmentSoftwareUpdateBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.DeviceInfoData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.presenter.SoftwareUpdatePresenter
import it.telnotor.myfastweb.nexxt.presenter.SoftwareUpdatePresenterImpl
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class SoftwareUpdateFragment: NetworkSettingsBaseFragment(), SoftwareUpdateFragmentView {
    private var _binding: FragmentSoftwareUpdateBinding? = null
    /**
     * Valid only once `onCreateView` has set `_binding`; an earlier access throws
     * `NullPointerException`.
     */
    private val binding get() = _binding!!
    /**
     * Built at construction with this fragment as its view, so the presenter's results come back
     * through the overrides below.
     */
    private val mPresenter: SoftwareUpdatePresenter = SoftwareUpdatePresenterImpl(this)

    companion object {
        private val TAG = SoftwareUpdateFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG,"onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSoftwareUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        binding.rlNexxtSwUpdateExpandCollapse.setOnClickListener {
            val llNexxtSwUpdateExpanded = binding.llNexxtSwUpdateExpanded
            // Read before the fade starts, so it reflects the state being left: a visible section
            // fades from 1.0 to 0.0, a hidden one from 0.0 to 1.0, with 300 passed as the duration
            // argument.
            val visible = llNexxtSwUpdateExpanded.isVisible
            Utils.fadeInFadeOutView(binding.llNexxtSwUpdateExpanded, 300, if (visible) 1.0f else 0.0f,
                if (!visible) 1.0f else 0.0f)

            // Shows the top arrow when the section is opening and the bottom arrow when it is
            // closing.
            binding.ivNexxtSwUpdateCollapse.setImageDrawable(ContextCompat.getDrawable(MyTelnotor.getGlobalContext(),
                if (!visible) R.drawable.ic_icons_arrow_top else R.drawable.ic_icons_arrow_bottom))
        }

        // Called after the listener is in place; the answer arrives via `onDeviceInfoReceived` or
        // `onDeviceInfoFailed`.
        mPresenter.getDeviceInfo()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}
    override fun disableSaveBtn() {}
    override fun onSettingsSaved(response: NexxtData) {}
    override fun onSettingsFailed(error: String?) {}
    override fun loadData(response: NexxtData) {}
    override fun onDeviceInfoReceived(deviceInfo: DeviceInfoData?) {
        // A null `deviceInfo` or `swVersion` leaves the description as inflated. Otherwise the
        // version is inserted into the string resource, and its markup is rendered by
        // `HtmlCompat`.
        deviceInfo?.swVersion?.let {swVersion ->
            binding.tvSwUpdateDescription.text = HtmlCompat.fromHtml(
                MyTelnotor.getGlobalContext().getString(R.string.nexxtone_sw_update_description, swVersion),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
    override fun onDeviceInfoFailed() {}
}
