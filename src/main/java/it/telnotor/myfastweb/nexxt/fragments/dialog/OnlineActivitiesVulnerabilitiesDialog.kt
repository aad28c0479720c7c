/*
 * Shows a full-screen, non-cancelable list of DspVulnerability items, or a "no activities" message
 * when the list is empty. newInstance does not pass the data through arguments. It replaces the
 * contents of a list held in the companion object, and onCreateDialog reads that shared list when
 * it builds the view. So whatever list was passed last is what any instance of this dialog
 * displays.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogOnlineActivitiesVulnerabilitiesBinding
import it.telnotor.myfastweb.nexxt.adapters.OnlineActivitiesVulnerabilitiesAdapter
import it.telnotor.myfastweb.nexxt.model.DspVulnerability
import it.telnotor.myfastweb.utils.DLog

class OnlineActivitiesVulnerabilitiesDialog : DialogFragment() {
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is only built while attached; otherwise this throws instead of returning a
        // dialog.
        val activity = this.activity ?: throw IllegalStateException("Activity cannot be null")
        DLog.d(TAG, "onCreateDialog")
        val binding = DialogOnlineActivitiesVulnerabilitiesBinding.inflate(activity.layoutInflater)
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Back press and outside touches do not dismiss it; the close icon wired below is the only
        // way out.
        isCancelable = false
        // With an empty list the RecyclerView is hidden (INVISIBLE still keeps its space) and the
        // empty-state text is shown instead.
        if (mVulnerabilities.isNotEmpty()) {
            val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            binding.rvOnlineActivitiesDialogVulnerabilities.layoutManager = layoutManager
            val adapter = OnlineActivitiesVulnerabilitiesAdapter(false, mVulnerabilities)
            adapter.setActivity(activity)
            binding.rvOnlineActivitiesDialogVulnerabilities.adapter = adapter
        } else {
            binding.rvOnlineActivitiesDialogVulnerabilities.visibility = View.INVISIBLE
            binding.tvNoActivities.visibility = View.VISIBLE
        }
        binding.ivOnlineActivitiesVulnerabilitiesClose.setOnClickListener { dismiss() }
        val dialog = Dialog(activity)
        // The no-title feature has to be requested before setContentView, or Android rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val mainBg = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.main_bg)
        dialog.window?.setBackgroundDrawable(mainBg)
        // Called after the content is set, this stretches the window to fill the screen, with
        // main_bg drawn behind it.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return dialog
    }

    companion object {
        // Generator TAG
        val TAG = OnlineActivitiesVulnerabilitiesDialog::class.simpleName

        // Objects
        private val mVulnerabilities: ArrayList<DspVulnerability> = ArrayList()
        fun newInstance(services: List<DspVulnerability>): OnlineActivitiesVulnerabilitiesDialog {
            // Clearing first means a second call with two items shows only those two, not the
            // earlier ones as well.
            mVulnerabilities.clear()
            mVulnerabilities.addAll(services)
            return OnlineActivitiesVulnerabilitiesDialog()
        }
    }
}
