/*
 * Shows a full-screen dialog for renaming a phone line and acts as the view for
 * LineChangeNameDialogPresenterImpl. The Line comes in through the fragment arguments built by
 * getDialog and is handed to the presenter in onViewCreated. Each edit of the text field goes to
 * the presenter for checking, and the confirm button asks it to save the name. The presenter
 * answers through this class's view methods. On success, onNameChanged updates the matching lines
 * in the session's current billing account, hides the progress, tells the optional callback and
 * closes the dialog.
 */
package it.telnotor.myfastweb.fragments.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.google.android.material.appbar.AppBarLayout

import kotlin.Pair

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.OnInputInsertedCallback
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.DialogLineChangeNameBinding
import it.telnotor.myfastweb.fragments.itf.LineChangeNameDialogView
import it.telnotor.myfastweb.model.Line
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.presenter.LineChangeNameDialogPresenterImpl
import it.telnotor.myfastweb.presenter.MenuPresenter

import java.io.Serializable

class LineChangeNameDialog : DialogFragment(), LineChangeNameDialogView {

    /**
     * Told the number of the renamed line once a rename succeeds.
     */
    interface LineChangeNameDialogCallback {
        fun onNameChanged(number: String?)
    }

    /**
     * Set only by getDialog; when it is null, the caller is not notified of the rename.
     */
    private var callback: LineChangeNameDialogCallback? = null

    private var _binding: DialogLineChangeNameBinding? = null
    /**
     * Throws if read before onCreateView has set _binding, so only use it from view-lifecycle
     * code.
     */
    private val binding get() = _binding!!

    /**
     * Built when the fragment is constructed, with this dialog as its view, so it exists before
     * any view method can be called on it.
     */
    private var lineChangeNameDialogPresenter =
        LineChangeNameDialogPresenterImpl(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the dialog window hosts the returned root
        // view.
        return DialogLineChangeNameBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialog != null) {
            if (dialog?.window != null) {
                // The transparent window background lets the layout draw its own background, and
                // MATCH_PARENT in both directions makes the dialog fill the screen.
                dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }

        // On API 33 and above, the typed getSerializable overload is used. Older versions cast
        // with as?, so a missing or mismatched argument reaches init as null rather than throwing.
        lineChangeNameDialogPresenter.init(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getSerializable(
            LINE_ARGS, Line::class.java)
        else arguments?.getSerializable(LINE_ARGS) as? Line)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // getColorStateList may return null, so the stroke colours are only applied when the
        // resource resolves.
        colorStateListBlueStroke?.let {
            binding.tilChangeName.setBoxStrokeColorStateList(it)
        }
        binding.tilChangeName.setHintTextColor(colorStateListBlueHint)

        binding.tietChangeName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every change, including programmatic ones, sends the current text (null if there is
            // none) to the presenter for checking.
            override fun afterTextChanged(s: Editable?) {
                lineChangeNameDialogPresenter.checkNewName(s?.toString())
            }
        })

        binding.btnConfirm.setOnClickListener {
            // A null text skips the request; otherwise the whole current text goes to the
            // presenter as the new name.
            binding.tietChangeName.text?.let {name ->
                lineChangeNameDialogPresenter.changeName(name.toString())
            }
        }
    }

    /**
     * Property initialisers run at construction, before the fragment has a context, which is why
     * the global application context is used to resolve these colours.
     */
    private val colorStateListBlueStroke =
        ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.et_stroke_color)

    private val colorStateListBlueHint =
        ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.blue)

    /**
     * The icon resource goes on the start side of the field; 0 for the other sides means no
     * drawable there.
     */
    override fun setIcon(icon: Int) {
        binding.tietChangeName.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * Many of the BaseView-style members below are left empty or return fixed values, because this
     * dialog has no toolbar, navigation or page of its own.
     */
    override fun scrollTo(scrollX: Int, scrollY: Int, smooth: Boolean) {
    }

    override fun finish() {

    }

    /**
     * An empty title and screen name, together with isGAScreenTrackable returning false, mean this
     * dialog is not reported as a screen.
     */
    override fun getPageTitle(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun launchDeepLink(uri: Uri?) {
    }

    override fun isGAScreenTrackable(): Boolean {
        return false
    }

    override fun deepLinkToNexxt(nexxtTokenParam: String?) {

    }

    override fun setPageTitle(title: String?, icon: Int) {

    }

    override fun showMessage(
        title: String?,
        message: String?,
        positiveBtnLabel: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeBtnLabel: String?,
        negativeListener: DialogInterface.OnClickListener?
    ) {
        // Messages are shown by the host activity only if it implements BaseView; if the fragment
        // is detached (activity is null) or the host is another type, nothing is shown.
        when (val activity = activity) {
            is BaseView -> {
                activity.showMessage(
                    title,
                    message,
                    positiveBtnLabel,
                    positiveListener,
                    negativeBtnLabel,
                    negativeListener
                )
            }
        }
    }

    override fun showPasswordRequiredDialog(message: String?, listener: OnInputInsertedCallback?) {

    }

    /**
     * Three-button version of showMessage; it forwards to the host in the same way.
     */
    override fun showMessage(
        title: String?,
        message: String?,
        positiveBtnLabel: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeBtnLabel: String?,
        negativeListener: DialogInterface.OnClickListener?,
        neutralBtnLabel: String?,
        neutralListener: DialogInterface.OnClickListener?
    ) {
        when (val activity = activity) {
            is BaseView -> {
                activity.showMessage(
                    title,
                    message,
                    positiveBtnLabel,
                    positiveListener,
                    negativeBtnLabel,
                    negativeListener,
                    neutralBtnLabel,
                    neutralListener
                )
            }
        }
    }

    /**
     * Forwarded unchanged to a BaseView host; with any other host, the expired-session message is
     * dropped.
     */
    override fun showSessionExpiredMessage(
        email: String?,
        forceSwitch: Boolean,
        applicationMusto: String?
    ) {
        when (val activity = activity) {
            is BaseView -> {
                activity.showSessionExpiredMessage(email, forceSwitch, applicationMusto)
            }
        }
    }

    override fun showProgress(message: String?) {
        // Checking activity for null first makes requireActivity safe here. The finishing check
        // avoids opening a progress view on an activity that is closing.
        if (activity != null && !requireActivity().isFinishing) {
            when (val activity = activity) {
                is BaseView -> {
                    activity.showProgress(message)
                }
            }
        }
    }

    override fun hideProgress() {
        // Unlike showProgress, there is no finishing check here, so a hide request always reaches
        // a BaseView host.
        when (val activity = activity) {
            is BaseView -> {
                activity.hideProgress()
            }
        }
    }

    override fun onHideTimedProgress() {
    }

    override fun showTimedProgress(message: String?, time: Long, callback: BaseView?) {

    }

    override fun setButtonEnabled(wantToEnableIt: Boolean) {
        binding.btnConfirm.isEnabled = wantToEnableIt
    }

    /**
     * setText fires the TextWatcher once it is registered, so a name set here is checked just like
     * typed text.
     */
    override fun setActualName(actualName: String?) {
        binding.tietChangeName.setText(actualName)
    }

    override fun setError(error: String?) {
        // A null error clears the message shown under the field.
        binding.tilChangeName.error = error
    }

    override fun onNameChanged(line: Line?) {
        //update billing account in session manager
        SessionManager.getInstance().currentBillingAccount?.fixedLines?.forEach {
            if (it.number == line?.number) it.name = line?.name
        }
        SessionManager.getInstance().currentBillingAccount?.mobileLines?.forEach {
            if (it.number == line?.number) it.name = line?.name
        }

        // Progress is hidden before the callback runs and before the dialog is dismissed.
        hideProgress()

        callback?.onNameChanged(line?.number)
        dismiss()
    }

    /**
     * Navigation requests are ignored by this dialog.
     */
    override fun <T : Activity?> goToActivity(
        targetClass: Class<T>?,
        code: Int,
        uri: Uri?,
        bundle: Bundle?,
        finishOldActivity: Boolean
    ) {

    }

    override fun <T : Activity?> goToActivity(
        targetClass: Class<T>?,
        code: Int,
        bundle: Bundle?,
        finishOldActivity: Boolean
    ) {

    }

    override fun goToActivityName(
        context: String?,
        code: Int,
        bundle: Bundle?,
        finishOldActivity: Boolean
    ) {

    }

    override fun <T : Activity?> startActivityForResult(
        targetClass: Class<T>?,
        bundle: Bundle?,
        code: Int
    ) {

    }

    override fun goToContactUs(phoneCode: String?) {

    }

    override fun goToNeedHelp() {

    }

    override fun resetToolbarClickListener() {
    }

    override fun showDeferredDialogFragment(dialogFragment: DialogFragment?) {

    }

    override fun addOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener?) {

    }

    override fun removeOnOffsetChangedListener(onOffsetChangedListener: AppBarLayout.OnOffsetChangedListener?) {

    }

    override fun onMenuOpened() {

    }

    override fun onMenuClosed() {

    }

    override fun bringToSectionFromToolbarClick(
        presenter: MenuPresenter?,
        id: MyMenuItemId?,
        bundle: Bundle?
    ) {


    }

    override fun setContactUsFooterPlusVisibility(visible: Boolean) {

    }

    override fun setToolbarIcon(drawableRes: Int, visible: Boolean) {

    }

    override fun hideToolbarChips() {

    }

    override fun setResult(resultCode: Int, returnIntent: Intent?) {

    }

    override fun showCourtesyMaintenancePage(lineTestResponse: View?) {

    }

    override fun openExternalBrowser(paramUrl: String?) {

    }

    override fun openPdf(paramUrl: String?) {

    }

    override fun showPermissionsMessage() {

    }

    override fun startNexxtInstallationBackground() {

    }

    override fun startHtmlPage(url: String?) {

    }

    override fun startSevenInstallationBackground() {

    }

    override fun startNexxtBoosterLedPolling(nexxtPollingUrlParam: String?) {

    }

    override fun startNexxtBoosterGetPolling(nexxtPollingUrlParam: String?) {

    }

    override fun setupPageTitle(@StringRes titleRes: Int) {

    }

    override fun setContactUsFooterVisibility(visible: Boolean) {

    }

    override fun goToSpecificWebViewAddress(title: String?, url: String?, extras: Serializable?) {

    }

    override fun showBackButton(visible: Boolean) {

    }

    override fun showToolbarIcon(visible: Boolean) {

    }

    override fun showToolbarButtons(visible: Boolean) {

    }

    override fun showToolbarNotificationsButton(visible: Boolean) {

    }

    override fun showToolbarChips(courtesyMaintenance: Pair<out MenuItem, Int>?) {

    }

    override fun showToolbar(visible: Boolean) {

    }

    override fun showBottomNavigation(visible: Boolean) {

    }

    override fun showToast(message: String?) {

    }

    override fun showMaintenanceLabel() {

    }

    override fun hideMaintenanceLabel() {

    }

    override fun showMaintenanceTopSnackbar() {

    }

    override fun hideMaintenanceTopSnackbar() {

    }

    /**
     * TAG is the class's simple name.
     */
    companion object {

        val TAG = LineChangeNameDialog::class.simpleName
        private const val LINE_ARGS = "line_args"

        /**
         * Builds the only configured instance. The Line is stored in the arguments, and
         * isCancelable is set to false, so back presses and outside taps do not close the dialog;
         * only the close button or a successful rename does.
         */
        fun getDialog(line: Line, callback: LineChangeNameDialogCallback? = null): LineChangeNameDialog {
            val bundle = Bundle()
            bundle.putSerializable(LINE_ARGS, line)
            val dialog = LineChangeNameDialog()
            dialog.arguments = bundle
            dialog.callback = callback
            dialog.isCancelable = false
            return dialog
        }
    }
}
