/*
 * Runs the screen where the user types a PIN or, once PIN tries run out, a PUK, and sends it
 * through ShpPresenter. It reads the mode and retry counters from the arguments, fills in the
 * views, and passes each edit to the presenter for checking. The presenter answers through the
 * ShpView callbacks. An "OK" status goes to the positive result screen; any other status rebuilds
 * the views and then goes to the error or blocked screen. Navigation and the loader dialog are
 * wrapped in pendingCode lambdas that act only while the fragment is visible; if it is not
 * visible, the lambda stays stored and nothing happens.
 */
package it.telnotor.myfastweb.nexxt.fragments

import ui.KeyboardHider
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtShpInsertPinPukBinding
import it.telnotor.myfastweb.nexxt.bl.ShpBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.extensions.makeClickable
import it.telnotor.myfastweb.nexxt.fragments.base.NetworkSettingsBaseFragment
import it.telnotor.myfastweb.nexxt.fragments.dialog.DialogShpLoadingPinPuk
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.SetShpBackupCodesData
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenter
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ShpView

class ShpInsertPinPukFragment : NetworkSettingsBaseFragment(), ShpView {

    private var _binding: FragmentNexxtShpInsertPinPukBinding? = null
    /**
     * Non-null accessor, valid only after onCreateView has set _binding; using it earlier throws.
     */
    private val binding: FragmentNexxtShpInsertPinPukBinding get() = _binding!!

    private var host: BackNavigationHost? = null

    /**
     * Enabled from construction. It is registered in onStart and removed in onStop, so it is only
     * active while the fragment is started. Before popping, it gives back-handling to the host,
     * resets the toolbar and hides the keyboard.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }
            this@ShpInsertPinPukFragment.host?.setFragmentHandlesBackNavigation(false)
            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())
            if(isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    /**
     * One dialog instance is reused for every showLoader and dismissLoader call.
     */
    private var dialog: DialogShpLoadingPinPuk = DialogShpLoadingPinPuk()

    /** SHP PIN PUK PRESENTER **/
    private val mPresenter: ShpPresenter = ShpPresenterImpl(this)

    companion object {
        // The same keys are written back by updateArguments, so later reads and a recreated view
        // see the latest mode and counters.
        const val ARG_IS_PIN = "arg_is_pin"
        const val ARG_RETRIES_NUMBER = "arg_retries_number"
        const val ARG_TOTAL_RETRIES_NUMBER = "arg_total_retries_number"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is only kept when the activity implements BackNavigationHost; otherwise the
        // host calls below do nothing.
        if (activity is BackNavigationHost) {
            host = (activity as BackNavigationHost)
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so the toolbar home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop: the host flag is set true here and false there, and the callback is
        // added here and removed there, so start/stop cycles never stack registrations.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onStop() {
        super.onStop()
        host?.setFragmentHandlesBackNavigation(false)
        callback.remove()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtShpInsertPinPukBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments mean PIN mode with 0 retries. Because 0 is not 1, the screen then
        // shows the plural attempts text with "0".
        val isPin = arguments?.getBoolean(ARG_IS_PIN, true) ?: true
        val retries = arguments?.getInt(ARG_RETRIES_NUMBER, 0) ?: 0
        val totalRetries = arguments?.getInt(ARG_TOTAL_RETRIES_NUMBER, 0) ?: 0
        // goToNegativeResultFragment is false, so the first setup only fills the views and never
        // navigates.
        doModifyViewsOrNavigate(
            goToNegativeResultFragment = false,
            isPin = isPin,
            retries = retries,
            totalRetries =  totalRetries
        )
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed before it is checked, so spaces at either end never count.
                mPresenter.checkText(s?.trim().toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onSettingsFailed(message: String?) {
        // A failure that arrives while the fragment is hidden is dropped without showing anything.
        if (isVisible) {
            mBaseView.showToast(message)
        }
    }

    /**
     * Only SetShpBackupCodesData payloads are handled; any other data is ignored.
     */
    override fun onSettingsSaved(data: NexxtData) {
        (data.data as? SetShpBackupCodesData)?.also { setBackupCodesData ->
            val isPin = arguments?.getBoolean(ARG_IS_PIN, true) ?: true
            // The status check ignores case, so "ok" also succeeds. Any other value, including an
            // empty one, takes the negative path.
            when (setBackupCodesData.status.uppercase()) {
                "OK" ->
                    navigateToPositiveResultFragment(isPin, setBackupCodesData.newPin)
                else -> setNegativeResultView(setBackupCodesData, isPin)
            }
            // This runs after either branch, so the stored arguments follow the response even when
            // navigation is left pending.
            updateArguments(setBackupCodesData)
        }
    }

    private fun navigateToPositiveResultFragment(
        isPin: Boolean,
        newPin: String?
    ) {
        pendingCode = {
            if (isVisible) {
                // The destination check stops a second navigation if this lambda runs again after
                // the screen has already moved on.
                if (findNavController().currentDestination?.id == R.id.pin_puk_insert_fragment) {
                    findNavController().navigate(
                        R.id.action_pinPukInsertFragment_to_pinPukResultFragment,
                        bundleOf(ARG_IS_PIN to isPin, "arg_new_pin" to newPin)
                    )
                }
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    private fun setNegativeResultView(
        setBackupCodesData: SetShpBackupCodesData,
        isPin: Boolean
    ) {
        // Counters missing from the response fall back to 3. For example, a PUK response with no
        // puk object gives 3 of 3. That leads to the input error screen and never the blocked
        // screen.
        val retries: Int
        val totalRetries: Int
        if (isPin) {
            retries = setBackupCodesData.pin?.remaining?: 3
            totalRetries = setBackupCodesData.pin?.total?: 3
        } else {
            retries = setBackupCodesData.puk?.remaining?: 3
            totalRetries = setBackupCodesData.puk?.total?: 3
        }
        doModifyViewsOrNavigate(
            goToNegativeResultFragment = true,
            isPin = isPin,
            retries = retries,
            totalRetries = totalRetries
        )
    }

    private fun updateArguments(setBackupCodesData: SetShpBackupCodesData) {
        // Switches to PUK mode when pin.remaining is 0 or less. A missing pin or missing remaining
        // value keeps PIN mode. Example: pin.remaining=0 and puk 10/10 store isPin=false,
        // retries=10, total=10.
        val isPin = setBackupCodesData.pin?.remaining?.let {
            it > 0
        } ?: true
        val retries = if (isPin)
            setBackupCodesData.pin?.remaining
        else setBackupCodesData.puk?.remaining
        val totalRetries = if (isPin)
            setBackupCodesData.pin?.total
        else setBackupCodesData.puk?.total
        // With null arguments nothing is stored, and onViewCreated later falls back to its
        // defaults.
        arguments?.putBoolean(ARG_IS_PIN, isPin)
        arguments?.putInt(ARG_RETRIES_NUMBER, retries ?: 3)
        arguments?.putInt(ARG_TOTAL_RETRIES_NUMBER, totalRetries ?: 3)
    }

    /**
     * Rebuilds the text, the button listener and the help link for the given mode, then hands the
     * navigation decision to checkNavigation.
     */
    private fun doModifyViewsOrNavigate(
        goToNegativeResultFragment: Boolean,
        isPin: Boolean,
        retries: Int,
        totalRetries: Int
    ) {
        // The help link is only set up when the session has a configuration; without one, tvHelp
        // keeps its layout text.
        SessionManager.getInstance().configuration?.let { configInfo ->
            val urlMessage = if (isPin)
                MyTelnotor.getGlobalContext().getString(R.string.shp_forgot_pin_link)
                else MyTelnotor.getGlobalContext().getString(R.string.shp_forgot_puk_link)

            val urlSpan = MyTelnotor.getGlobalContext().getString(R.string.shp_forgot_pin_puk_span)
            // orange and grey are style resources for the text
            binding.tvHelp.makeClickable(
                    entireText = urlMessage,
                    textAppearance = R.style.TextAppearanceOrangeLink,
                    style = R.style.TextAppearanceGrey,
                    clickableTextPart = urlSpan,
                    baseView = this@ShpInsertPinPukFragment,
                    urlAddress = configInfo.shpBackupPinPukUrl)
        }
        if (isPin) { // handle PIN
            // One retry left uses the single-attempt alert; otherwise the count goes into the
            // format, e.g. retries=2 gives the attempts alert with "2".
            binding.tvRetries.text =
                if (retries == 1) MyTelnotor.getGlobalContext().getString(R.string.shp_pin_alert)
                else MyTelnotor.getGlobalContext().getString(R.string.shp_pin_attempts_alert, retries.toString())
        } else { // handle PUK
            // The PIN branch never resets the title or the retries visibility, so after PUK mode
            // these stay changed.
            binding.tvTitle.text = MyTelnotor.getGlobalContext().getString(R.string.shp_pin_puk_type_puk)
            binding.tvRetries.visibility = View.GONE
        }
        // On later calls this clear fires the TextWatcher, so the presenter checks an empty
        // string. On the first call the watcher is not attached yet.
        binding.etPassword.setText("")
        // The listener captures isPin at this moment. Each rebuild replaces it, so a click sends
        // the mode of the last rebuild.
        binding.btnNext.setOnClickListener {
            if (isPin) {
                // Only the field that matches the mode is set on PinPukModel; the other stays at
                // its default.
                mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, ShpBL.PinPukModel(pin = binding.etPassword.text?.trim().toString())))
            } else {
                mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, ShpBL.PinPukModel(puk = binding.etPassword.text?.trim().toString())))
            }
        }

        checkNavigation(
            goToNegativeResultFragment = goToNegativeResultFragment,
            isPin = isPin,
            retries = retries,
            totalRetries = totalRetries
        )
    }
    private fun checkNavigation(
        goToNegativeResultFragment: Boolean,
        isPin: Boolean,
        retries: Int,
        totalRetries: Int
    ) {
        if (goToNegativeResultFragment) {
            pendingCode = {
                if (isVisible) {
                    if (findNavController().currentDestination?.id == R.id.pin_puk_insert_fragment) {
                        // Only a PUK with 0 retries goes to the blocked screen. A PIN at 0, e.g.
                        // retries=0 and total=3, goes to the input error screen with those
                        // counters.
                        if (!isPin && retries == 0) {
                            findNavController().navigate(R.id.action_pinPukInsertFragment_to_pinPukBlockedFragment)
                        } else {
                            findNavController().navigate(
                                R.id.action_pinPukInsertFragment_to_pinPukInputErrorFragment,
                                bundleOf(
                                    ARG_IS_PIN to isPin,
                                    "arg_retries" to retries,
                                    "arg_total_retries" to totalRetries,
                                )
                            )
                        }
                    }
                    // Cleared only after a visible run, so a call made while hidden leaves the
                    // lambda stored.
                    pendingCode = null
                }
            }
            pendingCode?.invoke()
        }
    }

    /**
     * The ShpView and base members with empty bodies have no effect on this screen.
     */
    override fun loadData(data: NexxtData) {
    }

    override fun normalNavigation() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // The home button takes the same path as system back: toolbar reset, keyboard hidden
            // and a guarded pop.
            callback.handleOnBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun popToDashboard() {
    }

    override fun setPollingDialogViews(
        msgTxt: Int,
        titleTxt: Int,
        resBtnTxt: Int,
        backBtnTxt: Int
    ) {
    }

    override fun changeProgressDrawable(drawable: Int) {
    }

    /**
     * Called by the presenter, never by this fragment, to block Next.
     */
    override fun disableSaveBtn() {
        binding.btnNext.isEnabled = false
    }

    override fun dismissLoader() {
        // Dismissing is deferred the same way as navigation, so a dismiss requested while hidden
        // does not touch the dialog.
        pendingCode = {
            if (isVisible) {
                dialog.dismiss()
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    override fun enableSaveBtn() {
        binding.btnNext.isEnabled = true
    }

    override fun showLoader() {
        pendingCode = {
            if (isVisible) {
                // Reads the mode from arguments at show time, so after updateArguments has
                // switched to PUK the dialog gets isPin=false.
                dialog.arguments = bundleOf(ARG_IS_PIN to arguments?.getBoolean(ARG_IS_PIN, true))
                dialog.show(
                    childFragmentManager,
                    DialogShpLoadingPinPuk::class.java.simpleName
                )
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }
}
