package it.telnotor.myfastweb.fastwebup.fragments.base

import android.os.Bundle
import android.widget.Toast
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.FwWebViewActivity
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView
import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 *
 * The class [BaseFastwebupFragment] is used to implement common behaviour
 * and all those methods that can be applied to all Fragments
 * that refer to Fastwebup.
 *
 */
open class BaseFastwebupFragment : BaseFragment(), BaseFastwebupView {

    companion object {

        private val TAG: String = BaseFastwebupFragment::class.java.simpleName

        const val ARG_SECTION = "arg_section"
        const val ARG_IS_FROM_MENU = "arg_is_from_menu"
        const val DEEPLINK_SUBSECTION = "deeplink_subsection"

        const val COPY_CODE_LABEL = "copy_code_label"

    }

    // Used to delay the copy code on resume
    open var pendingCode: (() -> Unit)? = null
    @JvmName("postponeCode") fun setPendingCode(code: () -> Unit) { pendingCode = code }

    //region Base Fastwebup view

    /**
     * @see BaseFastwebupView.showLoader
     *
     */

    override fun showLoader() {
        // Passing null shows the progress without a message.
        mBaseView.showProgress(null)
    }


    /**
     * @see BaseFastwebupView.hideLoader
     *
     */
    override fun hideLoader() {
        mBaseView.hideProgress()
    }

    fun showSuccessToast(message: String?) {
        // A null message falls back to the generic success string; an empty string is shown as is,
        // unlike showErrorToast.
        val successMessage = message ?: MyTelnotor.getGlobalContext().getString(R.string.telnotor_up_success_message)

        // add utf8 encoding to the success message
        Toast.makeText(
            MyTelnotor.getGlobalContext(),
            decodeToUtf8(successMessage),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    fun showErrorToast(message: String?) {
        // Both null and empty messages fall back to the generic error string, so the toast never
        // shows blank text.
        val errorMessage = when {
            message != null -> {
                if (message.isEmpty()) {
                    MyTelnotor.getGlobalContext().getString(R.string.app2app_linking_error)
                } else {
                    message
                }
            }
            else -> MyTelnotor.getGlobalContext().getString(R.string.app2app_linking_error)
        }

        // add utf8 encoding to the error message
        Toast.makeText(
            MyTelnotor.getGlobalContext(),
            decodeToUtf8(errorMessage),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * @see BaseFastwebupView.copyCodeClicked
     *
     */
    override fun copyCodeClicked(code: String) {
        // Always confirms with the default success toast after copying, since null is passed as
        // the message.
        Utils.copyToClipboard(
            MyTelnotor.getGlobalContext(),
            COPY_CODE_LABEL,
            code
        )
        showSuccessToast(null)
    }

    /**
     * @see BaseFastwebupView.launchWebView
     *
     */
    override fun launchWebView(title: String?, url: String, extras: Bundle?, requestCode: Int) {
        // Caller extras are applied last with putAll, so a key in extras overrides the url, title
        // or Fast web Up flag set above.
        val bundle = Bundle().apply {
            putString("arg_base_url", url)
            putString("extra_toolbar_title", title)
            putBoolean("extra_is_telnotor_up", true)
            extras?.let {
                putAll(it)
            }
        }

        // The result comes back through the base view with the caller's requestCode, so callers
        // tell results apart by that code.
        mBaseView.startActivityForResult(
            FwWebViewActivity::class.java,
            bundle,
            requestCode
        )
    }

    /**
     * @see BaseFastwebupView.onSettingsFailed
     *
     */
    override fun onSettingsFailed(message: String?) {
        showErrorToast(message)
    }

    /**
     * @see BaseFastwebupView.showZeroRating
     *
     */
    override fun showZeroRating() {
    }

    /**
     * @see BaseFastwebupView.onSettingsReceived
     *
     */
    override fun onSettingsReceived(data: FastwebupData) {
        // method must be implemented into subclasses
    }

    /**
     * @see BaseFastwebupView.setInitialState
     *
     */
    override fun setInitialState(data: FastwebupData) {
        // method must be implemented into subclasses
    }

    //endregion

    //region Override base methods

    override fun onResume() {
        super.onResume()

        DLog.d(TAG, "onResume")

        // run the postponed action, if any, now that the fragment is resumed
        pendingCode?.let {
            // Cleared after running, so a postponed action runs once, on the first resume after it
            // was set.
            it.invoke()
            pendingCode = null
        }
    }

    //endregion

}
