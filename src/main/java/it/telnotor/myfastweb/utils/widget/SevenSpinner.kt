package it.telnotor.myfastweb.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import it.telnotor.myfastweb.databinding.SevenSpinnerTemBinding

/**
 * A drop-down list of the router screens: an optional title over the list itself ([spinner]).
 * Entries are plain texts or texts with an icon, each shown with the seven_spinner_tem row.
 */
class SevenSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView = TextView(context)
    val spinner: AppCompatSpinner = AppCompatSpinner(context)

    init {
        orientation = VERTICAL
        titleView.visibility = View.GONE
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(spinner, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // android:entries in the layout fills the list, as it does a Spinner's
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries))
        a.getTextArray(0)?.let { entries -> setEntries(entries.map { it.toString() }) }
        a.recycle()
    }

    /**
     * A null or empty title hides the title line.
     */
    fun setSpinnerTitle(title: String?) {
        titleView.text = title
        titleView.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun setEntries(entries: List<String>?) {
        setEntriesWithIcon(entries?.map { SpinnerItem(it) })
    }

    fun setEntriesWithIcon(entries: List<SpinnerItem>?) {
        // the same entries keep their adapter: a new one selects again, which calls back into the view model
        if ((spinner.adapter as? SevenSpinnerAdapter)?.items == (entries ?: emptyList<SpinnerItem>())) return
        spinner.adapter = SevenSpinnerAdapter(context, entries ?: emptyList())
    }

    fun setSelection(position: Int) {
        if (spinner.selectedItemPosition != position) spinner.setSelection(position)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        spinner.isEnabled = enabled
    }

    private class SevenSpinnerAdapter(context: Context, val items: List<SpinnerItem>) :
        ArrayAdapter<SpinnerItem>(context, 0, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindRow(position, convertView, parent)

        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
            bindRow(position, convertView, parent)

        private fun bindRow(position: Int, convertView: View?, parent: ViewGroup): View {
            val textView = (convertView as? TextView)
                ?: SevenSpinnerTemBinding.inflate(LayoutInflater.from(context), parent, false).sevenSpinnerItem
            val item = getItem(position)
            textView.text = item?.text
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item?.iconResId ?: 0, 0, 0, 0)
            return textView
        }
    }
}
