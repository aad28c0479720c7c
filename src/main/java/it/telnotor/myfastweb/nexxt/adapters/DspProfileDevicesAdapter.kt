/*
 * Shows a list of devices as expandable rows: each row shows an icon, a label and a vendor/model
 * line, and tapping its top part toggles a bottom section with a name editor, an associated
 * profile, MAC addresses and save and remove buttons. onBindViewHolder reads the shared
 * DspManager.profile and the SessionManager flags when each row is bound, not when the list is
 * set. Row actions do not change mItems; they go to the callback with the device uuid and the
 * bound adapter position. The host then reports results back through setItemChangedAtPosition or
 * setItemRemovedAtPosition, and setItems replaces the whole list.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.ListitemNexxtDspProfileDeviceBinding
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.itf.DspProfileDevicesCallback
import it.telnotor.myfastweb.nexxt.model.DspDevice
import it.telnotor.myfastweb.nexxt.model.enums.DspDevicesIcons
import it.telnotor.myfastweb.nexxt.model.enums.DspUserRole
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class DspProfileDevicesAdapter(val callback: DspProfileDevicesCallback) : RecyclerView.Adapter<DspProfileDevicesAdapter.DspProfileDevicesViewHolder>() {

    /**
     * Backing list for all rows; only setItems and setItemRemovedAtPosition change it.
     */
    private val mItems = ArrayList<DspDevice>()

    /**
     * Resolved once, when the adapter is created, from the global context. colorStateLight holds
     * the color_state_dark resource and colorStateDark holds color_state_light, and bind applies
     * colorStateDark in dark mode.
     */
    private val colorStateLight = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.color_state_dark)
    private val colorStateDark = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.color_state_light)

    private val colorHintStateLight = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.dsp_outline_color_light)
    private val colorHintStateDark = ContextCompat.getColorStateList(MyTelnotor.getGlobalContext(), R.color.dsp_outline_color_dark)

    /**
     * Caches the binding's views once per holder, so binding a row does no view lookups.
     */
    class DspProfileDevicesViewHolder(binding: ListitemNexxtDspProfileDeviceBinding): RecyclerView.ViewHolder(binding.root) {
        val deviceIcon: ImageView = binding.ivDeviceIcon
        val deviceTitle: TextView = binding.tvDeviceTitle
        val deviceDescription: TextView = binding.tvDeviceDescription
        val deviceEdit: ImageView = binding.ivEditDevice
        val topLayout: ConstraintLayout = binding.clTopLayout
        val bottomLayout: LinearLayout = binding.llBottomLayout
        val layoutEditName: TextInputLayout = binding.inputLayoutEtDeviceName
        val deviceEditName: TextInputEditText = binding.etDeviceName
        val associatedProfile: MaterialTextView = binding.tvDeviceAssociatedProfile
        val macAddress: TextView = binding.tvDeviceMacAddress
        val tvAssociatedProfileTitle: TextView = binding.tvAssociatedProfileTitle
        val saveSettings: Button = binding.btnSaveSettings
        val removeFromProfile: Button = binding.btnRemoveFromProfile
        val macAddressesList: RecyclerView = binding.rvMacAddressesList
        val showHideMacAddresses: TextView = binding.tvShowHideMacAddresses
        val secondMacAddress: TextView = binding.tvSecondMacAddress
        val macAddressTitle: TextView = binding.tvOpenInfoWindow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DspProfileDevicesViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ListitemNexxtDspProfileDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false).run { DspProfileDevicesViewHolder(this) }
    }

    override fun onBindViewHolder(holder: DspProfileDevicesViewHolder, position: Int) {

        val item = mItems[position]

        DLog.d(TAG, "Adding device $position")

        val profile = DspManager.profile

        // Runs before the isNewDigitalServicesCb check below, so that check can still hide the
        // associated-profile views after a role has shown them.
        handleUserRole(holder)

        // Dark mode also sets a box background for the name field; light mode changes only the
        // hint color.
        if (Utils.isDarkModeEnabled()) {
            holder.layoutEditName.hintTextColor = colorHintStateDark
            holder.layoutEditName.boxBackgroundColor = (ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.dsp_box_color_light))
        } else {
            holder.layoutEditName.hintTextColor = colorHintStateLight
        }


        // Vendor "V" and model "M" give "V M". Vendor "V" with no model gives "V ", which is not
        // blank and is shown. When both are null the builder stays empty and the description is
        // hidden.
        val deviceDescriptionText = StringBuilder()

        item.vendor?.let { deviceDescriptionText.append(it).append(" ") }
        item.model?.let { deviceDescriptionText.append(it) }

        // DspDevicesIcons.fromInt turns the numeric item.icon into a drawable resource id.
        holder.deviceIcon.setImageResource(DspDevicesIcons.fromInt(item.icon))

        if (Utils.isDarkModeEnabled())
            holder.deviceIcon.imageTintList = colorStateDark
        else
            holder.deviceIcon.imageTintList = colorStateLight

        holder.deviceTitle.text = item.label

        if (deviceDescriptionText.isBlank()) {
            holder.deviceDescription.visibility = View.GONE
        } else {
            holder.deviceDescription.visibility = View.VISIBLE
            holder.deviceDescription.text = deviceDescriptionText
        }

        // The expanded state lives only in the bottom layout's visibility, not in the item.
        holder.topLayout.setOnClickListener {
            showOrHideBottomLayout(holder)
        }


        if(SessionManager.getInstance().isNewDigitalServicesCb) {
            holder.tvAssociatedProfileTitle.visibility = View.GONE
            holder.associatedProfile.visibility = View.GONE
        }
        else {
            // A profile with a null name shows an empty string. With no profile at all, the text
            // is not set here.
            profile?.run { holder.associatedProfile.text = this.name ?: "" }

            holder.associatedProfile.setOnClickListener {
                // The position is captured when the row is bound; setItemRemovedAtPosition rebinds
                // the later rows so that their captured positions stay current.
                callback.onChangeProfileClicked(item.uuid, position)
            }
        }


        holder.deviceEditName.setText(item.label)

        // These views are reset first, so a recycled holder never keeps the previous device's
        // addresses, listener and visible rows.
        holder.macAddress.text = ""
        holder.secondMacAddress.visibility = View.GONE
        holder.macAddressTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        holder.macAddressTitle.setOnClickListener(null)
        holder.macAddressTitle.isClickable = false
        holder.showHideMacAddresses.visibility = View.GONE
        holder.showHideMacAddresses.text = MyTelnotor.getGlobalContext().getString(R.string.show_list_mac_addresses)
        holder.macAddressesList.visibility = View.GONE

        // Example: with four addresses, the first is shown underlined, the second shows up as a
        // plain line with an info icon that opens the dialog, and the last two go to the nested
        // list.
        if(item.macAddress.isNotEmpty()){

            val firstMacAddress = SpannableString(item.macAddress[0])

            firstMacAddress.setSpan(UnderlineSpan(), 0, firstMacAddress.length, 0)

            holder.macAddress.text = firstMacAddress

            if(item.macAddress.size > 1) {

                holder.secondMacAddress.text = item.macAddress[1]
                holder.secondMacAddress.visibility = View.VISIBLE

                holder.macAddressTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.ic_new_digital_service_info), null)
                holder.macAddressTitle.setOnClickListener {
                    callback.showMacAddressInfoDialog()
                }
            }

            if(item.macAddress.size > 2) {
                holder.showHideMacAddresses.visibility = View.VISIBLE

                // A new nested adapter and layout manager are created on every bind of a row that
                // has more than two addresses.
                val macAddressesListAdapter = SimpleTextViewListAdapter()

                with(holder.macAddressesList) {
                    layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext(), RecyclerView.VERTICAL, false)
                    adapter = macAddressesListAdapter
                }

                // Addresses from index 2 to the end; with three addresses this passes a
                // one-element list.
                macAddressesListAdapter.setItem(item.macAddress.subList(2, item.macAddress.size))

                holder.showHideMacAddresses.visibility = View.VISIBLE
                holder.showHideMacAddresses.setOnClickListener {
                    showOrHideMacAddressesList(holder)
                }
            }
        }

        // Uses the profile captured at bind time and reads the edited name only when the button is
        // clicked. Nothing is sent when there is no profile.
        holder.saveSettings.setOnClickListener {
            profile?.run{
                callback.onSaveSettings(item.uuid, this.profileUuid, holder.deviceEditName.text.toString(), position)
            }
        }

        // Unlike save, this rereads DspManager.profile when clicked and passes an empty string
        // instead of a profile uuid.
        holder.removeFromProfile.setOnClickListener {
            if(DspManager.profile != null) {
                callback.onRemoveDevice(item.uuid, "", position)
            }
        }
    }

    override fun getItemCount() = mItems.size

    /**
     * Changes views only for secondary users. userreadonly disables name editing and removal, and
     * the save button is not touched here. The user role hides the profile views, while admin and
     * superuser show them.
     */
    private fun handleUserRole(holder: DspProfileDevicesViewHolder) {
        if (SessionManager.getInstance().isSecondaryUser) {
            when (DspManager.getDspUserRole()) {
                DspUserRole.user -> {
                    holder.tvAssociatedProfileTitle.visibility = View.GONE
                    holder.associatedProfile.visibility = View.GONE
                }
                DspUserRole.admin, DspUserRole.superuser -> {
                    holder.tvAssociatedProfileTitle.visibility = View.VISIBLE
                    holder.associatedProfile.visibility = View.VISIBLE
                }
                DspUserRole.userreadonly -> {
                    holder.layoutEditName.isEnabled = false
                    holder.removeFromProfile.isEnabled = false
                    holder.tvAssociatedProfileTitle.visibility = View.GONE
                    holder.associatedProfile.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Switches the bottom section between shown and hidden and swaps the edit icon to match, based
     * only on the current visibility.
     */
    private fun showOrHideBottomLayout(holder: DspProfileDevicesViewHolder) {
        if (holder.bottomLayout.visibility == View.GONE) {
            holder.bottomLayout.visibility = View.VISIBLE
            holder.deviceEdit.setImageResource(R.drawable.ic_edit)
        } else {
            holder.bottomLayout.visibility = View.GONE
            holder.deviceEdit.setImageResource(R.drawable.ic_edit_landscape)
        }
    }

    /**
     * Toggles the nested address list and switches the link text between its show and hide
     * strings.
     */
    private fun showOrHideMacAddressesList(holder: DspProfileDevicesViewHolder) {
        if(holder.macAddressesList.visibility == View.GONE) {
            holder.macAddressesList.visibility = View.VISIBLE
            holder.showHideMacAddresses.text = MyTelnotor.getGlobalContext().getString(R.string.hide_list_mac_addresses)
        } else {
            holder.macAddressesList.visibility = View.GONE
            holder.showHideMacAddresses.text = MyTelnotor.getGlobalContext().getString(R.string.show_list_mac_addresses)
        }
    }

    /**
     * Only notifies the adapter. The item goes in as a payload, mItems is not replaced, and only
     * the two-argument onBindViewHolder is overridden, so the row is redrawn from
     * mItems[position].
     */
    fun setItemChangedAtPosition(position: Int, item: DspDevice) {
        DLog.d(TAG, "Editing device")
        notifyItemChanged(position, item)
    }

    fun setItemRemovedAtPosition(position: Int) {
        DLog.d(TAG, "Removing device")
        mItems.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds every row from the removed index onward so that their click lambdas capture the
        // shifted positions. Example: removing index 1 of five items moves the old rows 2–4 to
        // 1–3, and they are rebound.
        notifyItemRangeChanged(position, mItems.size)
    }

    /**
     * Copies the given items into mItems; a later change to the caller's list does not reach the
     * adapter.
     */
    fun setItems(items: List<DspDevice>) {

        mItems.clear()

        DLog.d(TAG, "Adding devices")

        mItems.addAll(items)

        // Rebinds every row, because no finer change information is kept.
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Log tag used in the DLog calls.
         */
        private val TAG = DspProfileDevicesAdapter::class.simpleName
    }
}
