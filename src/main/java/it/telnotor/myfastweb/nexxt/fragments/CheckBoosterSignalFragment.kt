/*
 * Shows whether a selected mesh booster has a good backhaul signal. The presenter is asked for
 * EasyMesh nodes when the view is created and again whenever the Update button is tapped. It
 * reports back through showLoader, dismissLoader, loadData and onSettingsFailed. loadData keeps
 * only nodes with the Agent role and offers them in a spinner. Choosing one runs checkSignal,
 * which decides between showGoodSignal and showBadSignal. Those two set the circle colour, icon
 * and title, and whether Update is enabled.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.content.ContextCompat
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetEasyMeshNodesData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtEasyMeshNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkSettingsBasePresenterImpl
import it.telnotor.myfastweb.utils.DLog

class CheckBoosterSignalFragment : NetworkSettingsBaseFragment() {

    companion object {
        private val TAG = WifiSettingsFragment::class.java.simpleName
        /**
         * Compared by exact string equality against node.capability, so any other spelling falls
         * into the non-2.4GHz threshold.
         */
        private const val CAPABILITY_24GHZ = "2.4GHz"
    }

    private var _binding: FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding? = null
    private val binding get() = _binding!!

    /**
     * Built at field initialisation with this fragment as its view. Its callbacks write to
     * binding, so requests are only started from onViewCreated onward.
     */
    private val mPresenter: NetworkSettingsBasePresenter =
        NetworkSettingsBasePresenterImpl(FragmentType.CHECK_BOOSTER_SIGNAL, this)

    /**
     * A node whose active is false or null is reported as not connected. An active node passes
     * only if its strength is strictly above the band threshold. For example, -62 on "2.4GHz"
     * fails because -62 > -60 is false, while -62 on any other capability passes because -62 >
     * -65.
     */
    private fun checkSignal(node: NexxtEasyMeshNode) {
        val active = node.active
        if (active == null)
            showBadSignal(BoosterStatus.CURRENT_NOT_ACTIVE) //se è null non lo ritengo connesso
        else if (active) {
            val threshold = if (node.capability == CAPABILITY_24GHZ) -60 else -65
            if (node.backhaulSignalStrength > threshold) showGoodSignal()
            else showBadSignal(BoosterStatus.BAD_SIGNAL)
        } else showBadSignal(BoosterStatus.CURRENT_NOT_ACTIVE)
    }

    /**
     * Only disables the button; it stays on screen.
     */
    private fun hideUpdateButton() {
        binding.btnCheckBoosterSignalUpdate.isEnabled = false
    }

    private fun init() {
        mPresenter.doFirstRequests()
    }

    /**
     * setOnClickListener replaces any earlier listener, so repeated bad-signal results do not
     * stack requests.
     */
    private fun setUpdateButtonListener() {
        binding.btnCheckBoosterSignalUpdate.setOnClickListener { mPresenter.doFirstRequests() }
    }

    private fun showBadSignal(boostStatus: BoosterStatus) {
        binding.ivCheckBoosterSignalCircle.setColorFilter(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.fw_tomato_red
            )
        )

        // Of the three states, only BAD_SIGNAL enables Update. For EMPTY and CURRENT_NOT_ACTIVE, a
        // new request would not help, so the button is disabled.
        val title: String = when (boostStatus) {
            BoosterStatus.EMPTY -> {
                hideUpdateButton()
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_check_booster_signal_bad_not_present)
            }
            BoosterStatus.BAD_SIGNAL -> {
                setUpdateButtonListener()
                showUpdateButton()
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_check_booster_signal_bad)
            }
            BoosterStatus.CURRENT_NOT_ACTIVE -> {
                hideUpdateButton()
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_check_booster_signal_bad_not_connected)
            }
            else -> ""
        }

        binding.tvCheckBoosterSignalQualityTitle.text = title
        // All bad states share the red circle and the close icon; only the title differs.
        binding.ivCheckBoosterSignalQuality.setImageResource(R.drawable.ic_close)
    }

    private fun showGoodSignal() {
        binding.ivCheckBoosterSignalCircle.setColorFilter(
            ContextCompat.getColor(
                MyTelnotor.getGlobalContext(),
                R.color.fw_green
            )
        )
        binding.tvCheckBoosterSignalQualityTitle.text =
            MyTelnotor.getGlobalContext().getString(R.string.nexxt_check_booster_signal_good)
        binding.ivCheckBoosterSignalQuality.setImageResource(R.drawable.ic_nexxticonlargecheckmark)
        hideUpdateButton()
    }

    private fun showUpdateButton() {
        binding.btnCheckBoosterSignalUpdate.isEnabled = true
    }

    private enum class BoosterStatus {
        EMPTY,
        CURRENT_NOT_ACTIVE,
        BAD_SIGNAL
    }

    /**
     * Save-button hooks are left empty because this screen only reads data and saves nothing.
     */
    override fun disableSaveBtn() {}

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {}

    override fun getScreenName(): String =
        "NeXXt - Imp. Rete - Imp. Avanzate - Wi-Fi - Verifica segnale Booster"

    override fun isGAScreenTrackable(): Boolean = true

    /**
     * Casts the payload to GetEasyMeshNodesData, so any other payload type throws
     * ClassCastException. An empty node list hides the spinner and shows the not-present message.
     */
    override fun loadData(data: NexxtData) {
        val data = data.data as GetEasyMeshNodesData
        if (data.nodes.isEmpty()) {
            binding.rlCheckBoosterSignalSpinnerContainer.visibility = View.GONE
            showBadSignal(BoosterStatus.EMPTY)
        } else {
            // Filled in parallel, so a spinner position indexes the same booster in boosters.
            val boosters = ArrayList<NexxtEasyMeshNode>()
            val labels = ArrayList<String>()

            data.nodes.forEach {
                if (it.role == EasyMeshRole.Agent) {
                    boosters.add(it)
                    labels.add(it.name)
                }
            }

            if (boosters.isEmpty()) showBadSignal(BoosterStatus.EMPTY)
            else {
                val adapter = ArrayAdapter(
                    MyTelnotor.getGlobalContext(),
                    R.layout.layout_spinner_form_item,
                    labels
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                // Spinner reports its initial selection after layout, so the first booster is
                // checked without a tap.
                binding.spinnerBoosters.adapter = adapter
                binding.spinnerBoosters.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            checkSignal(boosters[position])
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
            }
            binding.rlCheckBoosterSignalSpinnerContainer.visibility = View.VISIBLE
        }
        // The settings container is revealed after every load, whatever the result.
        binding.llSettingsContainer.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DLog.d(TAG, "onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentNexxtAdvancedCheckBoosterSignalSettingsBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    /**
     * Only a non-null message is shown, as a short toast.
     */
    override fun onSettingsFailed(errMsgGlobal: String?) {
        errMsgGlobal?.let {
            Toast.makeText(
                MyTelnotor.getGlobalContext(),
                it,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onSettingsSaved(data: NexxtData) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first request once super has run and the binding is inflated.
        init()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }
}
