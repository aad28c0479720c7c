/*
 * Shows an info dialog with a title, a description given either as plain text or as HTML, an
 * optional list of strings and a dismiss button. getDialog stores each value in the fragment's
 * arguments, and onCreateView reads them back into fields and fills the bound views, so the same
 * content appears again after the fragment is recreated.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import it.telnotor.myfastweb.databinding.DialogSmartPriorityInfoBinding
import it.telnotor.myfastweb.nexxt.adapters.SmartPriorityInfoAdapter
import it.telnotor.myfastweb.utils.Utils

class SmartPriorityInfoDialog : DialogFragment() {

    companion object {
        val TAG = SmartPriorityInfoDialog::class.simpleName
        private const val TITLE_ARGS = "TITLE_ARGS"
        private const val DESCRIPTION_ARGS = "DESCRIPTION_ARGS"
        private const val BTN_TEXT_ARGS = "BTN_TEXT_ARGS"
        private const val DESCRIPTION_LINK_ARGS = "DESCRIPTION_LINK_ARGS"
        private const val LISTING_ARGS = "LISTING_ARGS"

        /**
         * listing is stored as a Serializable, so it has to be an ArrayList rather than any List.
         */
        fun getDialog(
            title: String,
            description: String?,
            btnText: String?,
            descriptionLink: String? = null,
            listing: ArrayList<String>? = null
        ): SmartPriorityInfoDialog {


            val bundle = Bundle().apply {
                putString(TITLE_ARGS, title)
                putString(DESCRIPTION_ARGS, description)
                putString(BTN_TEXT_ARGS, btnText)
                putString(DESCRIPTION_LINK_ARGS, descriptionLink)
                putSerializable(LISTING_ARGS, listing)
            }

            return SmartPriorityInfoDialog().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var title: String
    private var description: String? = null
    private var btnText: String? = null
    private var descriptionLink: String? = null
    private var listing: ArrayList<String>? = null
    private var _binding: DialogSmartPriorityInfoBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Stays uninitialized when there is no listing or no context, so it must not be read in that
     * case.
     */
    private lateinit var mSmartPriorityInfoAdapter: SmartPriorityInfoAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogSmartPriorityInfoBinding.inflate(inflater, container, false).apply {
        _binding = this

        // The arguments survive recreation, so they are read in every case.
        val args = arguments
        // A missing title becomes an empty string, which keeps the lateinit field assigned.
        title = args?.getString(TITLE_ARGS, "") ?: ""
        description = args?.getString(DESCRIPTION_ARGS)
        btnText = args?.getString(BTN_TEXT_ARGS)
        descriptionLink = args?.getString(DESCRIPTION_LINK_ARGS)
        // The safe cast yields null instead of throwing when the stored value is not an ArrayList.
        listing = args?.getSerializable(LISTING_ARGS) as? ArrayList<String>


        tvDialogInfoTitle.text = title
        // The plain description takes precedence; descriptionLink is rendered through
        // Utils.setTextViewHTML only when description is null and an activity is attached.
        description?.let {
            tvDialogInfoDescription.text = it
        } ?: descriptionLink?.let {
            activity?.let { activity ->
                Utils.setTextViewHTML(activity, tvDialogInfoDescription, it)
            }
        }

        listing?.let {
            context?.let {
                mSmartPriorityInfoAdapter = SmartPriorityInfoAdapter(it, listing as ArrayList<String>)
                rvDialogInfoListing.adapter = mSmartPriorityInfoAdapter
            }
        }
        btnText?.let { btnGotIt.text = it }

        // The dialog has no callback, so the button only closes it.
        btnGotIt.setOnClickListener { dismiss() }


    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
    }

}
