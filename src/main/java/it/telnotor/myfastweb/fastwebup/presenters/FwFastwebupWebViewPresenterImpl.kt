/*
 * Ends the hosting web view screen with a result once the page reports back natively. On success,
 * the action description is returned to the caller. On error, the description is shown in a dialog
 * and the screen closes as cancelled.
 */
package it.telnotor.myfastweb.fastwebup.presenters

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.FwWebViewView
import it.telnotor.myfastweb.presenter.FwWebViewPresenterImpl

class FwFastwebupWebViewPresenterImpl(view: FwWebViewView) : FwWebViewPresenterImpl(view) {

    companion object {
        /**
         * Intent extra key under which successNative stores the action description, which may be
         * null.
         */
        const val FASTWEBUP_RESULT = "fastwebup_result"
    }

    override fun errorNative(actionDescription: String?) {
        // The screen stays open until OK is pressed; only then is RESULT_CANCELED set, with no
        // data.
        val positiveButtonListener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
            mFwWebViewView.setResult(Activity.RESULT_CANCELED, null)
            mFwWebViewView.finish()
        }
        mFwWebViewView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.label_error), actionDescription,
                MyTelnotor.getGlobalContext().getString(R.string.label_ok),
                positiveButtonListener, null, null)
    }

    override fun successNative(actionType: String?, actionDescription: String?) {
        val resultIntent = Intent()
        resultIntent.putExtra(FASTWEBUP_RESULT, actionDescription)
        mFwWebViewView.setResult(Activity.RESULT_OK, resultIntent)
        mFwWebViewView.finish()
    }
}
