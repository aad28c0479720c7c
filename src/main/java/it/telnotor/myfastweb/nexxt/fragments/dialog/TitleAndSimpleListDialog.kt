/*
 * Shows a full-screen dialog with a title and a vertical list of category strings, which is closed
 * only by its close icon. newInstance writes the title and categories into companion fields shared
 * by all instances and returns a fragment with no arguments. onCreateDialog later reads those
 * fields when it builds the dialog, so the most recent call to newInstance decides what any
 * instance shows.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.DialogOnlineActivitiesCategoriesBinding
import it.telnotor.myfastweb.nexxt.adapters.OnlineActivitiesCategoriesAdapter

class TitleAndSimpleListDialog: DialogFragment() {


    companion object{
        /**
         * Each newInstance call clears and refills this list, and the adapter is given this same
         * list object.
         */
        private val mCategories = ArrayList<String>()
        private var mCategoryName : String? = null

        fun newInstance(categoryName : String?, categories : List<String>) : TitleAndSimpleListDialog{
            mCategoryName = categoryName
            this.mCategories.clear()
            this.mCategories.addAll(categories)
            return TitleAndSimpleListDialog()
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to an activity.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")
        val binding = DialogOnlineActivitiesCategoriesBinding.inflate(activity.layoutInflater)
        // The view is inflated without a parent, so it is given explicit match-parent layout
        // params.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isCancelable = false
        binding.apply {
            // A null category name falls back to the R.string.il_tuo_provider text.
            tvEditDspProfileTitle.text = mCategoryName ?: MyTelnotor.getGlobalContext().getString(R.string.il_tuo_provider)
            val linearLayoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext())
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            rvOnlineActivitiesDialogCategories.layoutManager = linearLayoutManager
            val adapter = OnlineActivitiesCategoriesAdapter(mCategories)
            rvOnlineActivitiesDialogCategories.adapter = adapter
            ivOnlineActivitiesCategoriesClose.setOnClickListener { dismiss() }
        }

        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        val background = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.bg_report_malfunction)
        dialog.window?.setBackgroundDrawable(background)
        // Together with the no-title feature, this makes the dialog fill the screen.
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reapplies the same drawable already set on the window in onCreateDialog.
        val background = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.bg_report_malfunction)
        dialog?.window?.setBackgroundDrawable(background)
    }
}
