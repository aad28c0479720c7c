/*
 * Shows and edits the LED settings of the mesh master node from a dashboard card.
 * mTopologyPresenter fetches the network topology, and loadData picks the master node and asks
 * mPresenter for that node's details by MAC address. The details fill the switch, its label and
 * the brightness slider, and only then are the listeners attached. Turning the switch sends a SET
 * request straight away, while Save sends a SET with both the slider brightness and the switch
 * status. The flags mIsSwitching and mIsSaving decide whether a failure only resets state or
 * leaves the screen.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentLedDbBinding
import it.telnotor.myfastweb.nexxt.fragments.base.DashboardBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.model.GetNodeDetailsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.Node
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkTopologyView
import it.telnotor.myfastweb.utils.getRightLed
import timber.log.Timber

class DbLedFragment : DashboardBaseFragment(), NetworkTopologyView {

    private var _binding: FragmentLedDbBinding? = null
    private val binding get() = _binding!!

    /**
     * Used only for the initial topology request started in onViewCreated.
     */
    private val mTopologyPresenter : NetworkTopologyPresenter =
        NetworkTopologyPresenterImpl(FragmentType.NETWORK_TOPOLOGY, this)
    /**
     * Handles the node-details GET, every SET request, and the checkChanges and setInitialData
     * calls.
     */
    private val mPresenter : NetworkTopologyPresenter =
        NetworkTopologyPresenterImpl(FragmentType.NETWORK_TOPOLOGY_DEVICE_DETAILS, this)
    /**
     * Holds the node copy sent by Save until onSettingsSaved confirms a SET, then it is cleared.
     */
    private var mUpdatedNode: Node? = null
    /**
     * Set by the switch listener and by Save, and cleared on a SET success or in onSettingsFailed
     * when both flags are set.
     */
    private var mIsSwitching: Boolean = false
    private var mIsSaving: Boolean = false

    override fun disableSaveBtn() {
        binding.btnSave.isEnabled = false
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {
        binding.btnSave.isEnabled = true
    }

    override fun loadData(data: NexxtData) {
        // The two response types arrive in order: topology first, then node details. Any other
        // payload is ignored.
        if (data.data is GetNetworkTopologyData) {
            var master: NexxtNetworkNode? = null
            val dataLoaded = data.data as? GetNetworkTopologyData
            dataLoaded?.let {
                // The first node whose role is Master or Controller is used. If there is none, no
                // details request is made.
                for (n in it.nodes) {
                    if (n.role == EasyMeshRole.Master || n.role == EasyMeshRole.Controller) {
                        master = n
                        break
                    }
                }
                if (master != null) {
                    mPresenter.doSettingsRequest(NexxtData(RequestType.GET, master!!.macAddress))
                }
            }
        } else if (data.data is GetNodeDetailsData) {
            dismissLoader()
            val nodeData = data.data as GetNodeDetailsData
            val node = nodeData.node
            // A node with no LEDs, or no LED returned by getRightLed, falls back to a brightness
            // of "20%" and a status of "Off".
            val led = if (node.leds.isEmpty()) "20%" else node.leds.getRightLed()?.brightness ?: "20%"
            val status = if (node.leds.isEmpty()) "Off" else node.leds.getRightLed()?.status ?: "Off"

            // Gives the presenter the node name and brightness, the same pair of values that the
            // slider later passes to checkChanges.
            mPresenter.setInitialData(node.name, led)

            // The switch is set before setListeners runs, so on the first details load this does
            // not fire the switch listener's SET request. Any status other than exactly "On" shows
            // as off.
            binding.switchLed.isChecked = status == "On"
            binding.switchLedDesc.text = MyTelnotor.getGlobalContext().getString(if (status == "On") R.string.nexxt_led_on else R.string.nexxt_led_off)
            binding.sliderLedBrightness.value = getBrightnessValue(led)
            setListeners(node)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       _binding = FragmentLedDbBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The state is reset and the screen kept only when both mIsSaving and mIsSwitching are set.
     * Any other failure pops the fragment, provided it is visible. This includes a failed GET, and
     * a failed toggle where only mIsSwitching is set. pendingCode is cleared only in that visible
     * case.
     */
    override fun onSettingsFailed(errorMessage: String?) {
        mBaseView.showToast(errorMessage)
        if (mIsSaving && mIsSwitching) {
            mIsSaving = false
            mIsSwitching = false
        } else {
            pendingCode = {
                if (isVisible) {
                    findNavController().popBackStack()
                pendingCode = null}
            }
            pendingCode?.invoke()

        }
    }

    override fun onSettingsSaved(data: NexxtData) {
        dismissLoader()
        // Only SET responses are handled. After a switch-only SET, mUpdatedNode is null, so just
        // the flags are reset.
        if (data.type == RequestType.SET) {
            mIsSaving = false
            mIsSwitching = false
            mUpdatedNode?.let {
                val led = if (it.leds.isEmpty()) "20%" else it.leds.getRightLed()?.brightness ?: "20%"
                mPresenter.setInitialData(it.name, led)
                // Copies the node's name into its meshDevice before the saved node becomes the new
                // source for the listeners.
                it.meshDevice.name = it.name
                setListeners(it)
            }
            mUpdatedNode = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On Nexxt One, the subtitle is replaced with its own text.
        if(SessionManager.getInstance().isNexxtOne)
            binding.tvSubtitle.setText(R.string.nexxt_dashboard_led_subtitle_one)

        // Starts the chain: the topology result lands in loadData, which then requests the node
        // details.
        mTopologyPresenter.doFirstRequests()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    /**
     * Turns a brightness string into a slider position. Only "40%", "60%", "80%" and "100%" are
     * recognised; anything else, including "20%", gives 20f.
     */
    private fun getBrightnessValue(brightness: String): Float {
        return when (brightness) {
            "40%" -> 40f
            "60%" -> 60f
            "80%" -> 80f
            "100%" -> 100f
            else -> 20f
        }
    }

    /**
     * Reverse of the mapping above. A node without LEDs, or a value that is not exactly one of the
     * five steps, returns "20%". For example, 50f gives "20%".
     */
    private fun getBrightnessValue(node: Node, brightness: Float): String {
        if(!node.leds.isEmpty()) {
            if (brightness == 20f) return "20%"
            else if (brightness == 40f) return "40%"
            else if (brightness == 60f) return "60%"
            else if (brightness == 80f) return "80%"
            else if (brightness == 100f) return "100%"
        }
        return "20%"
    }

    private fun setListeners(node: Node) {
        // The slider listener and the Save handler share this one copy, and Save writes the
        // brightness and status into it before sending it.
        val nodeCopy = node.copy()

        binding.sliderLedBrightness.addOnChangeListener { _, value, _ ->
            val led = getBrightnessValue(nodeCopy, value)
            mPresenter.checkChanges(nodeCopy.name, led)
        }

        binding.switchLed.setOnCheckedChangeListener { buttonView, isChecked ->
            Timber.d("Running haptic feedback")
            buttonView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            // Each toggle makes its own copy of the node as loaded, changes only the status of the
            // LED chosen by getRightLed, and sends it.
            val copy = node.copy()
            if (copy.leds.isNotEmpty()) {
                copy.leds.getRightLed()?.status = if (isChecked) "On" else "Off"
            }
            mIsSwitching = true
            binding.switchLedDesc.text = MyTelnotor.getGlobalContext().getString(if (isChecked) R.string.nexxt_led_on else R.string.nexxt_led_off)
            mPresenter.doSettingsRequest(NexxtData(RequestType.SET, copy))
        }
        setOnClickListeners(nodeCopy, node)
    }

    private fun setOnClickListeners(copy: Node, node: Node) {
        binding.btnSave.setOnClickListener {
            it.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)

            mIsSaving = true
            // Every LED gets the slider brightness, but only the LED chosen by getRightLed gets
            // the switch status.
            copy.leds.forEach { led ->
                led.brightness = getBrightnessValue(
                    copy,
                    binding.sliderLedBrightness.value
                )
            }
            if (copy.leds.isNotEmpty()) {
                copy.leds.getRightLed()?.status = if (binding.switchLed.isChecked) "On" else "Off"
            }
            // Kept so that onSettingsSaved can adopt this node as the new baseline once the SET
            // succeeds.
            mUpdatedNode = copy
            mPresenter.doSettingsRequest(NexxtData(RequestType.SET, copy))
        }
    }

    companion object {
        /** Slider change on the LED screen, as DbLedSliderListener forwards it. */
        @JvmStatic
        fun onBrightnessSliderChanged(fragment: DbLedFragment, node: Node, slider: com.google.android.material.slider.Slider, value: Float, fromUser: Boolean) {
            // Maps the slider value to a brightness string for the given node and runs the same
            // change check as the slider listener on that fragment's presenter.
            fragment.mPresenter.checkChanges(node.name, fragment.getBrightnessValue(node, value))
        }
    }
}
