/*
 * A card with one switch that shows and changes an HFC setting through NexxtCallsCardPresenter.
 * onViewCreated applies the hide and expand arguments, then calls doFirstRequests. loadData sets
 * the switch from hfcEnabled and only then attaches the listener, so the initial value does not
 * send a request. A user toggle sets mIsSwitching and sends a SET request. onSettingsSaved clears
 * the flag; onSettingsFailed either reverts the toggle or disables the switch. showLoader and
 * dismissLoader show and hide the loader overlay, and both save-button hooks do nothing.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import it.telnotor.myfastweb.databinding.FragmentNexxtCallsCardBinding
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.model.GetHfcSettingsData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.NexxtCallsCardPresenter
import it.telnotor.myfastweb.nexxt.presenter.NexxtCallsCardPresenterImpl

class NexxtCallsCardFragment(

) : NetworkSettingsBaseFragment() {

    //-------------------------------------------------------------------------------
    //Components
    //-------------------------------------------------------------------------------
    private val mPresenter: NexxtCallsCardPresenter = NexxtCallsCardPresenterImpl(this)

    //-------------------------------------------------------------------------------
    //Flags
    //-------------------------------------------------------------------------------
    private var mExpanded: Boolean = false
    /**
     * True from a user toggle until onSettingsSaved or onSettingsFailed runs; onSettingsFailed
     * uses it to tell a failed SET apart from any other failure.
     */
    private var mIsSwitching : Boolean = false

    //-------------------------------------------------------------------------------
    //Companion
    //-------------------------------------------------------------------------------
    companion object{
        /**
         * When true in the arguments, the whole card root is set to GONE until setVisible runs.
         */
        const val IS_HIDDEN_ARG = "IS_HIDDEN_ARG"
    }

    //-------------------------------------------------------------------------------
    //View Binding
    //-------------------------------------------------------------------------------
    private var _binding: FragmentNexxtCallsCardBinding? = null
    private val binding get() = _binding!!

    //-------------------------------------------------------------------------------
    //Class functions
    //-------------------------------------------------------------------------------
    private fun setCheckedChangeListener() {
        // A listener also fires on programmatic isChecked changes, so it is attached only after
        // the loaded value has been set, and it is detached while a failed toggle is being
        // reverted.
        binding.switchNexxtCardCalls.setOnCheckedChangeListener { _, isChecked ->
            mIsSwitching = true
            // Sends the new switch state as a SET request.
            mPresenter.doSettingsRequest(NexxtData(RequestType.SET, isChecked))
        }
    }

    //-------------------------------------------------------------------------------
    //Inherited Functions
    //-------------------------------------------------------------------------------
    override fun enableSaveBtn() {
        //nil
    }

    override fun disableSaveBtn() {
        //nil
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    override fun loadData(data: NexxtData) {
        // Throws ClassCastException if the payload is not GetHfcSettingsData.
        val hfcSettings = data.data as GetHfcSettingsData
        binding.switchNexxtCardCalls.isChecked = hfcSettings.hfcEnabled

        // Attached after isChecked is set, so the loaded value is not sent back as a SET request.
        // A later call replaces the previous listener.
        setCheckedChangeListener()
    }

    override fun onSettingsFailed(msg: String?) {
        if (mIsSwitching) {
            // Detaches the listener before flipping the switch back and reattaches it afterwards.
            // For example, turning the switch on sends SET(true); if that fails, the switch
            // returns to off and no second request is sent.
            binding.switchNexxtCardCalls.setOnCheckedChangeListener(null)
            mIsSwitching = !mIsSwitching
            binding.switchNexxtCardCalls.isChecked = !binding.switchNexxtCardCalls.isChecked
            setCheckedChangeListener()
        }
        else {
            // The failure did not come from a toggle (for example, the initial load), so the
            // switch is disabled rather than reverted.
            binding.switchNexxtCardCalls.isEnabled = false
        }
        showToast(msg)
    }

    override fun onSettingsSaved(data: NexxtData) {
        // Clearing the flag means a later failure is handled as a non-toggle failure unless the
        // user toggles again.
        mIsSwitching = false
        showSuccessToast()
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    //-------------------------------------------------------------------------------
    //Android Lifecycle Override Functions
    //-------------------------------------------------------------------------------
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtCallsCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments would throw when no bundle was supplied, so both flags are read only
        // when arguments exist.
        if (arguments != null) {
            if (requireArguments().getBoolean(IS_HIDDEN_ARG, false)) {
                binding.root.visibility = View.GONE
            }

            // The opened flag shows the content section and flips mExpanded from false to true.
            if (requireArguments().getBoolean("arg_opened", false)) {
                binding.clNexxtCalls.visibility = View.VISIBLE
                mExpanded = !mExpanded
            }
        }

        // Animates size changes of clNexxtCalls. This assumes the layout gives that view a
        // LayoutTransition; with none, this call throws.
        binding.clNexxtCalls.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        mPresenter.doFirstRequests()
    }

    /**
     * Clears the hidden flag in the arguments, so a recreated view is not hidden again, and shows
     * the current root. It goes through _binding, so calling it while no view exists does nothing
     * instead of throwing.
     */
    fun setVisible(){
        if (arguments != null) {
            requireArguments().putBoolean(IS_HIDDEN_ARG, false)
        }

        _binding?.root?.visibility = View.VISIBLE
    }
}
