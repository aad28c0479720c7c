/*
 * Shows a list of invoices, newest issue date first, with one row each, and passes button taps on
 * a row to the InvoiceSelectionCallback. setItems fills the adapter's own list and redraws every
 * row. onBindViewHolder reads that list to fill each row's amount, expiry date, number, status
 * label and button groups. Each view holder keeps the invoice it was last bound to and uses it for
 * the web and pay buttons; the download button reads the adapter's list by position instead.
 * setInvoiceAsPaid changes a status in place, and the full redraw then shows the new label.
 */
package it.telnotor.myfastweb.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.InvoiceSelectionCallback
import it.telnotor.myfastweb.databinding.LayoutInvoicesExpandedBinding
import it.telnotor.myfastweb.model.Invoice
import it.telnotor.myfastweb.utils.Constants
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class InvoicesAdapter(context: Context, callback: InvoiceSelectionCallback) : RecyclerView.Adapter<InvoicesAdapter.InvoiceViewHolder>() {
    private val context: Context
    private val mCallback: InvoiceSelectionCallback
    /**
     * Used only to format the issue date sent with a pay tap.
     */
    private val formatDateInvoices = SimpleDateFormat("yyyy-MM-dd", Locale.ITALY)
    /**
     * The adapter's own list: setItems copies entries into it, and both binding and the download
     * tap read from it.
     */
    private val mInvoiceListitems = ArrayList<Invoice>()
    override fun getItemCount(): Int {
        return mInvoiceListitems.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only the first invoice with a matching id changes. The written value "PAYED" is the text the
     * status switch in onBindViewHolder checks, so the row then shows the paid label in green.
     * Every row is redrawn even when no id matches.
     */
    fun setInvoiceAsPaid(invoiceId: String?) {
        for (invoice in mInvoiceListitems) {
            if (invoice.id == invoiceId) {
                invoice.status = "PAYED"
                break
            }
        }
        notifyDataSetChanged()
    }

    /**
     * A null list is ignored and the current rows stay. The sort changes the caller's list in
     * place before it is copied.
     */
    fun setItems(list: MutableList<Invoice>?) {
        if (list == null) return
        mInvoiceListitems.clear()

        // Ordina la lista ricevuta per data di emissione, dalla più recente
        list.sortWith { o1, o2 ->
            o2.issueDate.compareTo(o1.issueDate, ignoreCase = true)
        }

        mInvoiceListitems.addAll(list)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(vh: InvoiceViewHolder, position: Int) {
        val invoice = mInvoiceListitems[position]
        vh.setInvoice(invoice)

        // Popolo la grafica con i dati della fattura
        vh.rlSeeWeb.visibility = if (invoice.pdfLink != null && invoice.pdfLink.isNotEmpty()) View.VISIBLE else View.GONE
        vh.rlSeeWeb2.visibility = if (invoice.pdfLink != null && invoice.pdfLink.isNotEmpty()) View.VISIBLE else View.GONE
        // The amount gets two decimals with the Italian decimal comma, so 12.5 becomes "12,50"
        // before it goes into the amount string resource.
        vh.tvValue.text = context.resources.getString(R.string.invoice_amount_format, String.format(Locale.ITALIAN, "%.2f", invoice.amount))
        try {
            // The backend date text is parsed and shown in the app's date format. If parsing
            // fails, the error is logged and the expiry field is cleared.
            val date = Constants.formatDateBE.parse(invoice.expirationDate)
            if (date != null) {
                vh.tvExpiryDate.text = Constants.formatDateAPP.format(date)
            }
        } catch (pe: ParseException) {
            DLog.e(TAG, pe.message)
            vh.tvExpiryDate.text = ""
        }
        vh.tvNumberInvoice.text = invoice.id

        // The row shows exactly one of the two button groups: the pay group when isPayNowEnabled
        // is true, the other group when it is false.
        if (invoice.isPayNowEnabled())
        {
            vh.clButtonsPayed.visibility = View.GONE
            vh.clButtonsExpired.visibility = View.VISIBLE
        }
        else {
            vh.clButtonsExpired.visibility = View.GONE
            vh.clButtonsPayed.visibility = View.VISIBLE
        }

        // When the status is null or not one of the four known values, the label's text and colour
        // are left unchanged.
        invoice.status?.let {
            when(it) {
                "EXPIRED" -> {
                    vh.txtInvoiceIssuedStatus.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotorRed))
                    vh.txtInvoiceIssuedStatus.text = MyTelnotor.getGlobalContext().resources.getString(R.string.invoice_status_expired)
                }
                "EMITTED" -> {
                    vh.txtInvoiceIssuedStatus.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white))
                    vh.txtInvoiceIssuedStatus.text = MyTelnotor.getGlobalContext().resources.getString(R.string.invoice_status_emitted)
                }
                "PAYED" -> {
                    vh.txtInvoiceIssuedStatus.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotorGreen))
                    vh.txtInvoiceIssuedStatus.text = MyTelnotor.getGlobalContext().resources.getString(R.string.invoice_status_paid)
                }
                "PARTIALLY_PAYED" -> {
                    vh.txtInvoiceIssuedStatus.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.telnotorRed))
                    vh.txtInvoiceIssuedStatus.text = MyTelnotor.getGlobalContext().resources.getString(R.string.invoice_status_partially_paid)
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvoiceViewHolder {
        val binding = LayoutInvoicesExpandedBinding.inflate(LayoutInflater.from(MyTelnotor.getGlobalContext()), parent, false)
        return InvoiceViewHolder(binding)
    }

    /**
     * An inner class, so its click handler can read the adapter's list and callback.
     */
    inner class InvoiceViewHolder(binding: LayoutInvoicesExpandedBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        val tvExpiryDate: TextView
        val tvValue: TextView
        val tvNumberInvoice: TextView
        val txtInvoiceIssuedStatus: TextView
        val rlSeeWeb: Button
        private val rlDownload: Button
        val rlSeeWeb2: Button
        val btnPay: Button
        val clButtonsPayed: ConstraintLayout
        val clButtonsExpired: ConstraintLayout
        /**
         * Set on every bind. The web and pay taps read it, so they act on the invoice bound most
         * recently.
         */
        private var issuedInvoice: Invoice? = null
        fun setInvoice(invoice: Invoice) {
            issuedInvoice = invoice
        }

        fun setIssuedInvoice(invoice: Invoice?) {
            issuedInvoice = invoice
        }

        fun getIssuedInvoice() : Invoice? {
            return issuedInvoice
        }

        /**
         * One listener handles all four buttons and tells them apart by view id. The web buttons
         * pass the invoice's pdfLink, which may be null. The pay button passes the id and the
         * issue date formatted with formatDateInvoices.
         */
        override fun onClick(v: View) {
            when (v.id) {
                R.id.rlSeeWeb, R.id.rlSeeWeb2 -> mCallback.onInvoiceGoToWebsite(issuedInvoice?.pdfLink)
                R.id.rlDownload -> {
                    // Reads the invoice by the current adapter position instead of issuedInvoice.
                    // A tap while the row has no position is ignored.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    val invoiceNumber = mInvoiceListitems[bindingAdapterPosition].id
                    val data = mInvoiceListitems[bindingAdapterPosition].issueDate
                    mCallback.onInvoicePdfSelected(invoiceNumber,Utils.getFormattedDate(data),false)
                }
                R.id.btnPay -> mCallback.onInvoiceCheckPaymentSelected(
                    issuedInvoice?.id,Utils.getFormattedDate(
                        formatDateInvoices,issuedInvoice?.issueDate)
                )
            }
        }

        init {
            tvExpiryDate = binding.lastinvoiceLatestInvoiceTxt
            tvValue = binding.lastinvoiceAmountTxt
            tvNumberInvoice = binding.lastinvoiceNumberTxt
            txtInvoiceIssuedStatus = binding.tvInvoiceHomepageIssuedStatus
            rlSeeWeb = binding.rlSeeWeb
            rlDownload = binding.rlDownload
            rlSeeWeb2 = binding.rlSeeWeb2
            btnPay = binding.btnPay
            clButtonsPayed = binding.clButtonsPayed
            clButtonsExpired = binding.clButtonsExpired
            // Each listener is set once here, when the holder is created, so recycled rows keep
            // working without being set again on bind.
            rlDownload.setOnClickListener(this)
            rlSeeWeb.setOnClickListener(this)
            rlSeeWeb2.setOnClickListener(this)
            btnPay.setOnClickListener(this)
        }
    }

    companion object {
        private val TAG = InvoicesAdapter::class.java.name
    }

    /**
     * Stores the constructor arguments. onBindViewHolder needs context for string resources, and
     * the click handler needs mCallback.
     */
    init {
        this.context = context
        mCallback = callback
    }
}
