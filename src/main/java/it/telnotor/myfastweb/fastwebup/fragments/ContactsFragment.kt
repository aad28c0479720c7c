/*
 * Runs one page of the TelnotorUP FAQ/contacts pager: a support-request form. It prefills the
 * user's identity from the session, fills a subject drop-down from the received support data, and
 * enables Send only when the contact fields, subject and message pass validation. The parent
 * callback, set only through newInstance, is told when the view exists, asked to re-fit the pager
 * whenever the page height changes, and handles hyperlink clicks. Send hands a CONFIRM request to
 * the presenter. onSettingsReceived then shows a confirmation dialog or an error toast. mExpanded
 * holds the drop-down's open state and is shared by the subject field's click listener and the
 * list row handler.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentFastwebupContactsBinding
import it.telnotor.myfastweb.fastwebup.bl.FaqContactsBL
import it.telnotor.myfastweb.fastwebup.extension.matchesEmailRegex
import it.telnotor.myfastweb.fastwebup.extension.matchesPhoneNumber
import it.telnotor.myfastweb.fastwebup.fragments.FaqContactsGenericFragment.FaqContactsCommunicationFromParent
import it.telnotor.myfastweb.fastwebup.fragments.FaqContactsGenericFragment.FaqContactsGenericItf
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetFaqsAndSupportData
import it.telnotor.myfastweb.fastwebup.models.SupportData
import it.telnotor.myfastweb.fastwebup.models.SupportRequestData
import it.telnotor.myfastweb.fastwebup.models.enums.RequestType
import it.telnotor.myfastweb.fastwebup.presenters.FaqContactsGenericPresenter
import it.telnotor.myfastweb.fastwebup.presenters.FaqContactsGenericPresenterImpl
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.extensions.makeClickable
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

/**
 * As a FaqContactsCommunicationFromParent, it receives the page data through onDataReceived and
 * the request outcome through onSettingsReceived.
 */
class ContactsFragment : BaseFastwebupFragment(), FaqContactsCommunicationFromParent {

    companion object {

        private val TAG = ContactsFragment::class.simpleName

        fun newInstance(callback: FaqContactsGenericItf): ContactsFragment {
            // The callback is kept by the created instance only. It is not saved when the fragment
            // is recreated.
            return ContactsFragment().also { it.mCallback = callback }
        }

    }

    /**
     * Lets ListAdapter rows report the clicked text back to the fragment without the adapter
     * knowing about the form.
     */
    interface ContactsItf {
        fun onItemClick(value: String)
    }

    /**
     * Set in onCreateView; every view access goes through binding.
     */
    private var _binding: FragmentFastwebupContactsBinding? = null
    /**
     * True while the subject list is shown. The subject field's click toggles it and picking a
     * normal subject sets it back to false.
     */
    private var mExpanded = false
    /**
     * Null when the fragment was built without newInstance, for example after recreation;
     * onViewCreated then pops the fragment.
     */
    private var mCallback: FaqContactsGenericItf? = null

    /**
     * Built with this fragment as its view when the fragment object is constructed, before any
     * view exists.
     */
    private val mPresenter : FaqContactsGenericPresenter = FaqContactsGenericPresenterImpl(this)

    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentFastwebupContactsBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a parent callback the page cannot work, so it leaves; popBackStack defers the
        // navigation if the fragment is not yet visible.
        mCallback?.onViewCreated()?: run { popBackStack() }

        // The form grows and shrinks as it is filled (the fields' icons, the subject list, a long
        // message); Send, its last view, moves then, and the pager re-fits this page.
        binding.btnSendRequest.addOnLayoutChangeListener { _, _, top, _, _, _, oldTop, _, _ ->
            if (top != oldTop) mCallback?.readaptContainer()
        }
    }

    override fun onDataReceived(data: FastwebupData) {
        DLog.d(TAG, "onDataReceived")

        // The form needs the billing account, its TelnotorUP access info and the configuration. A
        // missing account or missing access info pops the fragment. A missing configuration only
        // skips the clickable description.
        SessionManager.getInstance().currentBillingAccount?.let { billingAccount ->
            billingAccount.telnotorUPAccessInfo?.let { telnotorUPAccessInfo ->
                SessionManager.getInstance().configuration?.let {
                    binding.tvContactsDescription.makeClickable(
                        R.style.ContactsDescriptionText,
                        R.style.TextAppearanceGrey,
                        R.style.ContactsDescriptionTextBold,
                        MyTelnotor.getGlobalContext().getString(R.string.ciao),
                        MyTelnotor.getGlobalContext().getString(R.string.misunderstanding_disclaimer_fastwebup),
                        MyTelnotor.getGlobalContext().getString(R.string.misunderstanding_disclaimer_fastwebup_token_ciao),
                        this@ContactsFragment,
                        null,
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                mCallback?.onHyperlinkClicked()
                            }
                        }
                    )
                }

                binding.etContactsName.setText(telnotorUPAccessInfo.firstName)
                binding.etContactsSurname.setText(telnotorUPAccessInfo.lastName)
                binding.etContactsCodeClient.setText(telnotorUPAccessInfo.billingAccountId)
                binding.etContactsEmail.setText(telnotorUPAccessInfo.mail)
                binding.etContactsPhoneNumber.setText(telnotorUPAccessInfo.msisdn)

                // The payload must be GetFaqsAndSupportData; any other type makes this cast throw.
                val getFaqsAndSupportData = data.data as GetFaqsAndSupportData
                getFaqsAndSupportData.let { supportData ->

                    val data = supportData.support

                    // Subjects come from support.subject, one list row each, in the order
                    // received.
                    setAdapter(data.subject)

                    binding.tvServiceNumber.text = data.supportPhoneNumber

                    // Runs once here because the setText calls above happen before any watcher is
                    // attached, so only the button state reflects the prefilled email and phone;
                    // their tint and icons stay unset until the user edits them.
                    checkTexts()

                    addTextChangedListener()

                    // Swaps the message box background between focused and unfocused drawables,
                    // since the view's own state does not do it.
                    binding.etMessage.onFocusChangeListener =
                        View.OnFocusChangeListener { v, hasFocus ->
                            if (hasFocus) {
                                binding.etMessage.background =
                                    ContextCompat.getDrawable(
                                        MyTelnotor.getGlobalContext(),
                                        R.drawable.shape_rounded_et_custom_focus
                                    )
                            } else {
                                binding.etMessage.background =
                                    ContextCompat.getDrawable(
                                        MyTelnotor.getGlobalContext(),
                                        R.drawable.shape_rounded_et_custom
                                    )
                            }
                        }

                    // The support data is passed on so the dial action uses supportPhoneNumber as
                    // received.
                    setClickListeners(data)
                }
            } ?: run {
                popBackStack()
            }
        } ?: run {
            popBackStack()
        }
    }

    /**
     * Email and phone watchers also update their field's tint and icon. The subject and message
     * watchers only recompute the Send state, and the message watcher also toggles its OK icon.
     */
    private fun addTextChangedListener() {
        binding.etContactsEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(editable: Editable?) {
                setEmailViewAfterTextChange(editable)
            }
        })

        binding.etContactsPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(editable: Editable?) {
                setContactsViewAfterTextChange(editable)
            }
        })

        binding.etCause.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(editable: Editable?) {
                checkTexts()
            }
        })

        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Nothing to do
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Nothing to do
            }

            override fun afterTextChanged(editable: Editable?) {
                checkTexts()
                // INVISIBLE rather than GONE keeps the icon's space, so the message layout does
                // not shift as text is cleared.
                binding.ivMessageOk.visibility = if (editable.toString().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        })
    }

    /**
     * Name and surname are not checked. Example: a valid email and phone with an empty subject
     * leaves Send disabled. Picking a subject fills etCause, whose watcher calls back here and
     * enables Send once a message is also present.
     */
    private fun checkTexts() {
        binding.btnSendRequest.isEnabled = binding.etContactsEmail.text.toString().isNotEmpty() &&
                matchesEmailRegex(binding.etContactsEmail.text.toString()) &&
                binding.etContactsPhoneNumber.text.toString().isNotEmpty() &&
                matchesPhoneNumber(binding.etContactsPhoneNumber.text.toString()) &&
                binding.etCause.text.toString().isNotEmpty() &&
                binding.etMessage.text.toString().isNotEmpty()
    }

    private fun popBackStack() {
        // Wrapped in a lambda so the same navigation can run now or be handed to setPendingCode
        // for when the fragment is shown.
        val action: () -> Unit = { findNavController().popBackStack() }
        // Navigate right away when visible, otherwise defer until the fragment is shown
        if (isVisible) {
            action()
        } else {
            setPendingCode(action)
        }
    }

    private fun setAdapter(list: List<String>) {
        // A row whose text contains the given contract phrase, compared ignoring case, does not
        // become the subject. It triggers the parent's hyperlink handling and leaves the list open
        // and mExpanded unchanged.
        binding.listView.adapter = ListAdapter(list, object : ContactsItf {
            override fun onItemClick(value: String) {
                if (value.contains(
                        other = "Contratto di rete fissa/mobile",
                        ignoreCase = true
                    )
                ) {
                    mCallback?.onHyperlinkClicked()
                } else {
                    // Setting the text fires the etCause watcher, which re-runs checkTexts.
                    binding.etCause.setText(value)

                    binding.listView.visibility = View.GONE
                    // The list is open here, so mExpanded is normally true and the arrow turns
                    // from 180 back to 0 degrees over 300 ms.
                    Utils.rotateView(
                        binding.ivCause, 300, if (mExpanded) {
                            180f
                        } else {
                            0f
                        }, if (mExpanded) {
                            0f
                        } else {
                            180f
                        }
                    )
                    // Collapsing through a selection always leaves the field tinted lowContrast.
                    binding.etCause.backgroundTintList =
                        ContextCompat.getColorStateList(
                            MyTelnotor.getGlobalContext(),
                            R.color.lowContrast
                        )

                    mExpanded = false
                }
            }
        })
    }

    private fun setClickListeners(data: SupportData) {
        binding.etCause.setOnClickListener {
            // Every decision in this listener reads the old mExpanded value. Opening from false
            // shows the list, turns the arrow from 0 to 180 and tints lowContrast. Closing from
            // true hides it, turns the arrow back and tints primaryVariant.
            binding.listView.visibility = if (mExpanded) View.GONE else View.VISIBLE
            Utils.rotateView(
                binding.ivCause, 300, if (mExpanded) {
                    180f
                } else {
                    0f
                }, if (mExpanded) {
                    0f
                } else {
                    180f
                }
            )
            binding.etCause.backgroundTintList =
                if (mExpanded) {
                    ContextCompat.getColorStateList(
                        MyTelnotor.getGlobalContext(),
                        R.color.primaryVariant
                    )
                } else {
                    ContextCompat.getColorStateList(
                        MyTelnotor.getGlobalContext(),
                        R.color.lowContrast
                    )
                }
            // Flipped last so the steps above all see the state from before the click.
            mExpanded = !mExpanded
        }

        binding.btnSendRequest.setOnClickListener {
            // All six fields are sent as plain text; the button is clickable only while checkTexts
            // keeps it enabled. Name and surname can be empty because they are never validated.
            mPresenter.doSettingsRequest(
                FastwebupData(
                    RequestType.CONFIRM,
                    FaqContactsBL.SupportRequestModel(
                        binding.etContactsName.text.toString(),
                        binding.etContactsSurname.text.toString(),
                        binding.etContactsEmail.text.toString(),
                        binding.etContactsPhoneNumber.text.toString(),
                        binding.etCause.text.toString(),
                        binding.etMessage.text.toString()
                    )
                )
            )
        }

        binding.tvServiceNumber.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
            // place the call, so no call permission is involved.
            intent.data = Uri.parse("tel:" + data.supportPhoneNumber)
            mBaseView.startActivity(intent)
        }
    }

    private fun setContactsViewAfterTextChange(editable: Editable?) {
        checkTexts()
        setContactsViewsState(editable)
    }

    private fun setContactsViewsState(editable: Editable?) {
        // An empty field is always an error, so Send cannot be enabled with it. The else-if is
        // reached only for a non-empty number that matches, and no third state exists.
        if (editable.toString().isEmpty() || !matchesPhoneNumber(editable.toString())) {
            binding.etContactsPhoneNumber.backgroundTintList =
                ContextCompat.getColorStateList(
                    MyTelnotor.getGlobalContext(),
                    R.color.error
                )

            binding.ivContactsPhoneNumber.setImageResource(R.drawable.ic_error_custom)
        } else if (matchesPhoneNumber(editable.toString())) {
            binding.etContactsPhoneNumber.backgroundTintList =
                ContextCompat.getColorStateList(
                    MyTelnotor.getGlobalContext(),
                    R.color.primaryVariant
                )

            binding.ivContactsPhoneNumber.setImageResource(R.drawable.ic_check_ok)
        }
    }

    private fun setEmailViewAfterTextChange(editable: Editable?) {
        checkTexts()
        setEmailViewsState(editable)
    }

    private fun setEmailViewsState(editable: Editable?) {
        // Same two states as the phone field: error tint and icon for empty or non-matching text,
        // and OK tint and icon otherwise.
        if (editable.toString().isEmpty() || !matchesEmailRegex(editable.toString())) {
            binding.etContactsEmail.backgroundTintList =
                ContextCompat.getColorStateList(
                    MyTelnotor.getGlobalContext(),
                    R.color.error
                )

            binding.ivContactsEmail.setImageResource(R.drawable.ic_error_custom)
        } else if (matchesEmailRegex(editable.toString())) {
            binding.etContactsEmail.backgroundTintList =
                ContextCompat.getColorStateList(
                    MyTelnotor.getGlobalContext(),
                    R.color.primaryVariant
                )

            binding.ivContactsEmail.setImageResource(R.drawable.ic_check_ok)
        }
    }

    override fun onSettingsReceived(data: FastwebupData) {
        val supportRequestData = data.data as SupportRequestData
        // Only a confirmed request shows the dialog, whose OK button returns to the TelnotorUP home
        // section. Anything else shows a generic error toast.
        if (supportRequestData.confirmed) {
            showMessage(
                MyTelnotor.getGlobalContext()
                    .getString(R.string.support_request_confirmation),
                MyTelnotor.getGlobalContext()
                    .getString(R.string.support_request_confirmation_message),
                MyTelnotor.getGlobalContext().getString(R.string.ok),
                { _, _ ->
                    (activity as? MenuView)?.goToSection(MyMenuItemId.FASTWEBUP_HOME, null)
                },
                null,
                null
            )
        } else {
            showErrorToast(null)
        }
    }

    /**
     * The form becomes INVISIBLE while the loader shows, and the pager is re-fitted because the
     * page's content and height change.
     */
    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
        binding.clRoot.visibility = View.INVISIBLE

        mCallback?.readaptContainer()
    }

    /**
     * Reverses showLoader and again re-fits the pager to the restored form.
     */
    override fun hideLoader() {
        binding.loader.root.visibility = View.GONE
        binding.clRoot.visibility = View.VISIBLE

        mCallback?.readaptContainer()
    }

    /**
     * Shows one text row per subject and colours the last clicked row primaryVariant; clicks go to
     * the callback first.
     */
    inner class ListAdapter(val list: List<String>, val callback: ContactsItf) : BaseAdapter() {

        /**
         * Null until the first click, so every row uses the normal text colour at first.
         */
        private var mSelectedPosition : Int? = null

        override fun getCount(): Int = list.size

        override fun getItem(position: Int): Any = list[position]

        override fun getItemId(position: Int): Long = position.toLong()

        private fun setSelectedItem(position: Int) {
            mSelectedPosition = position

            notifyDataSetChanged()
        }

        @SuppressLint("InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled convertView is reused as it is, so its tag keeps the string of the row it
            // was first inflated for.
            val view =
                convertView ?: LayoutInflater.from(MyTelnotor.getGlobalContext())
                    .inflate(R.layout.faq_contacts_item, null).also { it.tag = list[position] }


            val tvContactsItem : TextView = view.findViewById(R.id.tvContactsItemId)

            tvContactsItem.text = list[position]

            // Colour is set on every bind, in both branches, because a recycled row may still
            // carry the highlight from another position.
            mSelectedPosition?.let {
                if (position == it) {
                    tvContactsItem.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.primaryVariant))
                } else {
                    tvContactsItem.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.text))

                }
            } ?: run {
                tvContactsItem.setTextColor(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.text))
            }

            // Re-attached on every bind so the listener captures this row's position. The
            // hyperlink row is also marked selected, because setSelectedItem runs for any click.
            view.setOnClickListener {
                callback.onItemClick(this.list[position])

                setSelectedItem(position)
            }

            return view
        }
    }
}
