/*
 * Shows a non-cancelable dialog where the user edits the SSID and password of the 2.4 GHz
 * credentials held by a presenter, copies the password, and saves. The presenter is built with
 * this dialog as its view, and the overridden view methods fill the fields, toggle the save
 * button, show the loader and close with a result toast. Edits never change the presenter's
 * credentials in place: each change or save builds a copied credentials object and hands it to the
 * presenter.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogNexxtInstallationCredentialAccessBinding
import it.telnotor.myfastweb.nexxt.presenter.NexxtInstallationCredentialAccessPresenter
import it.telnotor.myfastweb.nexxt.presenter.NexxtInstallationCredentialAccessPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NexxtInstallationCredentialAccessView
import it.telnotor.myfastweb.utils.DLog

class NexxtInstallationCredentialAccessDialog: DialogFragment(), NexxtInstallationCredentialAccessView {

    companion object {
        private val TAG = NexxtInstallationCredentialAccessDialog::class.simpleName
    }

    private var _binding: DialogNexxtInstallationCredentialAccessBinding? = null
    /**
     * Throws if read before onCreateDialog assigns _binding, so every view method below assumes
     * the dialog has already been created; nothing here resets it to null.
     */
    private val binding get() = _binding!!
    private val mPresenter: NexxtInstallationCredentialAccessPresenter = NexxtInstallationCredentialAccessPresenterImpl(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DLog.d(TAG, "onCreateDialog")

        activity?.let { it ->

            val builder = AlertDialog.Builder(it)

            _binding = DialogNexxtInstallationCredentialAccessBinding.inflate(it.layoutInflater)

            builder.setView(binding.root)

            // Back presses and outside touches do not dismiss it, so the close icon and closePopup
            // are the ways out.
            isCancelable = false

            // Runs after _binding is assigned, so any view method reached from here can use
            // binding without throwing.
            mPresenter.init()

            return builder.create()

        } ?: run { error("Activity cannot be null") }
    }

    /**
     * The fields are filled before the watchers are attached, so these initial setText calls do
     * not reach onDataChanged.
     */
    override fun populateEditTexts(ssid: String, password: String) {

        binding.etSsid.setText(ssid)
        binding.etPassword.setText(password)

        binding.etSsid.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only the 2.4 GHz ssid is replaced: typing X after "Home" yields a copy whose
                // ssid is "HomeX" with the password unchanged. A null credentials means nothing is
                // reported; a null twoPointFourGHz still reports a copy carrying null.
                val twoPointFourGHz = mPresenter.credentials?.twoPointFourGHz?.copy(ssid = s.toString())
                mPresenter.credentials?.copy(twoPointFourGHz = twoPointFourGHz)?.run {
                    mPresenter.onDataChanged(this)
                }
            }
        })

        binding.etPassword.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val twoPointFourGHz = mPresenter.credentials?.twoPointFourGHz?.copy(password = s.toString())
                mPresenter.credentials?.copy(twoPointFourGHz = twoPointFourGHz)?.run {
                    mPresenter.onDataChanged(this)
                }
            }
        })

        binding.btnNexxtInstallationCopyPassword.setOnClickListener {
            mPresenter.onCopyToClipboardClicked(binding.etPassword.text.toString())
        }

        binding.ivClose.setOnClickListener {
            // Finishes the whole host activity, which also removes this dialog.
            activity?.finish()
        }

        binding.btnNexxtInstallationSave.setOnClickListener {
            DLog.d(TAG, "onSaveClicked")

            // Reads both fields directly instead of relying on the watchers, so save sends exactly
            // what is on screen, again touching only the 2.4 GHz entry; a null credentials means
            // no save call.
            val twoPointFourGHz = mPresenter.credentials?.twoPointFourGHz?.copy(ssid = binding.etSsid.text.toString(), password = binding.etPassword.text.toString())
            mPresenter.credentials?.copy(twoPointFourGHz = twoPointFourGHz)?.run {
                mPresenter.onSaveClicked(this)
            }


        }
    }

    override fun onCopyToClipboardClicked(password: String?) {
        val clipboard = MyTelnotor.getGlobalContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label and the clip text are both the password.
        val clip = ClipData.newPlainText(password, password)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, MyTelnotor.getGlobalContext().getString(R.string.nexxt_copied_to_clipboard), Toast.LENGTH_SHORT).show()
    }

    override fun closePopup(isSaved: Boolean) {

        // Either toast is followed by finishing the activity.
        if (isSaved) {
            // Toast "saved"
            Toast.makeText(activity, MyTelnotor.getGlobalContext().getString(R.string.nexxt_credential_saved), Toast.LENGTH_SHORT).show()
        } else {
            // Toast "Error saving"
            Toast.makeText(activity, MyTelnotor.getGlobalContext().getString(R.string.nexxt_credential_save_failed), Toast.LENGTH_SHORT).show()
        }

        activity?.finish()
    }

    /**
     * Open a non-dismissable dialog.
     * */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Adds the fragment in a plain transaction committed with state loss allowed, so
            // showing after the activity saved its state does not throw; any IllegalStateException
            // still raised is swallowed and the dialog just does not appear.
            val transaction : FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        } catch (e : IllegalStateException) {

        }
    }

    override fun enableButton() {
        binding.btnNexxtInstallationSave.isEnabled = true
    }

    override fun disableButton() {
        binding.btnNexxtInstallationSave.isEnabled = false
    }

    override fun showProgress() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.loader.root.visibility = View.GONE
    }
}
