/*
 * Shows one line's foreign spending thresholds as two spinners, Europe and World, each with its
 * own save button, and leaves the decisions to a presenter. onViewCreated reads the Line and the
 * JSON billshock data, builds the presenter from them, and only then fills the header, spinners
 * and buttons, because those steps query the presenter. The presenter calls back through the view
 * methods to rebuild a spinner or to toggle a save button. Its billshock string is written to the
 * saved state and to the arguments, so a recreated view starts from the latest data.
 */
package it.telnotor.myfastweb.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.google.gson.Gson

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.MainActivity
import it.telnotor.myfastweb.activities.itf.ThresholdForeignModifyLimitsView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentThresholdForeignModifyLimitsBinding
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.fragments.itf.LineNameRefreshView
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.networking.response.GetInfoData
import it.telnotor.myfastweb.presenter.ThresholdForeignModifyLimitsPresenter
import it.telnotor.myfastweb.presenter.ThresholdForeignModifyLimitsPresenterImpl
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.getLineName

class ThresholdForeignModifyLimitsFragment : BaseFragment(), ThresholdForeignModifyLimitsView,
    LineNameRefreshView {

    private var _binding: FragmentThresholdForeignModifyLimitsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is cleared; reading it
     * outside that window throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until onViewCreated, so every use goes through a safe call.
     */
    var mPresenter: ThresholdForeignModifyLimitsPresenter? = null

    //layout id for the spinners
    private var spinnerLayoutId: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentThresholdForeignModifyLimitsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A recreated fragment reads this saved copy before falling back to its arguments.
        outState.putString(ARG_BILLSHOCK_DATA, mPresenter?.getBillshockData())
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Refreshes the arguments as well, so a view rebuilt without a saved state, such as one
        // returning from the back stack, still gets the latest data; if there are no arguments
        // nothing is stored.
        arguments?.putString(ARG_BILLSHOCK_DATA, mPresenter?.getBillshockData())
        super.onStop()
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null for a missing or mismatched value, and initLineData then leaves
        // the header untouched.
        val line: Line? = arguments?.getSerializable(ARG_LINE) as? Line
        // The saved state takes priority over the arguments; Gson returns null for a null string,
        // so the presenter may receive null data.
        val data = Gson().fromJson(
            (savedInstanceState ?: arguments)?.getString(ARG_BILLSHOCK_DATA),
            GetInfoData::class.java)
        mPresenter = ThresholdForeignModifyLimitsPresenterImpl(line, data, this)

        // Must be set before the spinners are built, since it supplies their drop-down row layout.
        spinnerLayoutId = if (Utils.isDarkModeEnabled()) {
            R.layout.spinner_simple_dark
        } else {
            R.layout.spinner_simple_unia
        }

        initLineData(line)
        initEuropeSpinner()
        initWorldSpinner()
        initSaveButtons()
    }

    override fun refreshLines() {
        // Acts only when MainActivity has flagged a name change, and clears the flag so the title
        // is reloaded once per change.
        if (activity is MainActivity && (activity as MainActivity?)?.isLinesNameToRefresh() == true) {
            (activity as MainActivity?)?.setRefreshLinesName(false)
            binding.tvMobileTitle.text = getLineName(mPresenter?.savedLine)
        }
    }

    override fun refreshEuropeSpinner() {
        initEuropeSpinner()
        // The save button stays disabled after the rebuild until the presenter enables it again.
        enableEuropeSaveBtn(false)
    }

    override fun refreshWorldSpinner() {
        initWorldSpinner()
        enableWorldSaveBtn(false)
    }

    override fun enableEuropeSaveBtn(enable: Boolean) {
        binding.btnSaveSettingsEurope.isEnabled = enable
    }

    override fun enableWorldSaveBtn(enable: Boolean) {
        binding.btnSaveSettingsWorld.isEnabled = enable
    }

    /**
     * Fill the line with the given data (name and number)
     *
     * @param line containing information to display
     */
    private fun initLineData(line: Line?) {
        line?.let {

            binding.tvMobileTitle.text = getLineName(it)
            binding.tvMobileNumber.text = Utils.trimInitialPrefix(it.getNumber())

            binding.tvMobileName.text = SessionManager.getInstance().selectedNumberName
        }
    }

    /**
     * Initialize the thresholds spinner for the europe section
     *
     */
    private fun initEuropeSpinner() {
        // The previous listener is detached before the adapter is replaced; if the presenter
        // returns no list, the spinner keeps its old adapter and has no listener at all.
        binding.europeSpinner.onItemSelectedListener = null
        val adapterEurope = mPresenter?.getEuropeSpinnerList()?.let {
            ArrayAdapter(
                MyTelnotor.getGlobalContext(), R.layout.spinner_row_item, it)
        }
        adapterEurope?.let {adp ->
            adp.setDropDownViewResource(spinnerLayoutId ?: android.R.layout.simple_dropdown_item_1line)
            binding.europeSpinner.adapter = adp
            binding.europeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // The position indexes the list returned by getEuropeSpinnerList, which the
                    // presenter uses to decide whether saving is allowed.
                    mPresenter?.checkEuropeSelection(position)
                }
            }
        }
    }

    /**
     * Initialize the thresholds spinner for the world section
     *
     * @see initEuropeSpinner
     */
    private fun initWorldSpinner() {
        binding.worldSpinner.onItemSelectedListener = null
        val adapterWorld = mPresenter?.getWorldSpinnerList()?.let {
            ArrayAdapter(
                MyTelnotor.getGlobalContext(), R.layout.spinner_row_item, it)
        }
        adapterWorld?.let {adp ->
            adp.setDropDownViewResource(spinnerLayoutId ?: android.R.layout.simple_dropdown_item_1line)
            binding.worldSpinner.adapter = adp
            binding.worldSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {}

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Same contract as the Europe spinner, with the position indexing
                    // getWorldSpinnerList.
                    mPresenter?.checkWorldSelection(position)
                }
            }
        }
    }


    /**
     * Initialize the save buttons
     *
     */
    private fun initSaveButtons() {
        // Whether each button can be pressed is controlled through enableEuropeSaveBtn and
        // enableWorldSaveBtn.
        binding.btnSaveSettingsEurope.setOnClickListener { onSaveEuropeClick(it) }
        binding.btnSaveSettingsWorld.setOnClickListener { onSaveWorldClick(it) }
    }

    //region Click Listener /////
    /**
     * Save the selected Europe Limit
     *
     */
    private fun onSaveEuropeClick(view: View) {
        mPresenter?.saveEuropeSelection()
    }

    /**
     * Save the selected World Limit
     *
     */
    private fun onSaveWorldClick(view: View) {
        mPresenter?.saveWorldSelection()
    }
    ///// endregion

    //region Companion Object ///////
    companion object {
        private val TAG = ThresholdForeignModifyLimitsFragment::class.java.name
        const val ARG_LINE = "arg_line"
        /**
         * Key used both in the arguments and in the saved-state bundle.
         */
        const val ARG_BILLSHOCK_DATA = "arg_billshock_data"
    }
    ///// endregion
}
