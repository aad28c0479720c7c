/*
 * Lists profiles as cards in a dialog and lets the user pick one. The adapter keeps a single
 * selected index. onBindViewHolder draws each card's border from that index and installs a click
 * listener that moves the selection, rebinds the old and new cards, and passes the chosen profile
 * to the listener. Each card also shows the profile's picture, its name, and a type label followed
 * by the active mode name.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class ProfileSelectionDialogAdapter(list: List<DspProfileBaseResponse>,
                                    val callback: ProfileSelectionDialogAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = ProfileSelectionDialogAdapter::class.simpleName
    }

    private val mItems = ArrayList<DspProfileBaseResponse>()
    /**
     * Position of the selected card, or -1 while nothing has been chosen. Only a card click
     * changes it.
     */
    private var selectedCard: Int = -1

    init {
        mItems.addAll(list)
    }

    inner class ProfileSelectionDialogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: LinearLayout = view.findViewById(R.id.container)
        val propic: RoundedImageView = view.findViewById(R.id.profilePropic)
        val name: TextView = view.findViewById(R.id.profileName)
        val userType: TextView = view.findViewById(R.id.profileUserType)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        DLog.d(TAG, "onCreateViewHolder: $viewType")
        val inflater = LayoutInflater.from(MyTelnotor.getGlobalContext())
        val view = inflater.inflate(R.layout.item_dialog_profile, parent, false)
        return ProfileSelectionDialogViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {

        val itemPopulated = mItems[index]
        val myHolder = holder as ProfileSelectionDialogViewHolder
        // The selected card gets the blue border, and every other card gets a border that depends
        // on the theme. Rebinding after a selection change is what updates the look.
        myHolder.container.background = if (index == selectedCard) {
            ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.border_blue)
        } else {
            if (Utils.isDarkModeEnabled())
                ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.border_dark_theme)
            else
                ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.border_grey)
        }

        myHolder.container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clicking the card that is already selected does nothing. Otherwise the old and
                // new positions are both rebound so their borders swap, and then the callback
                // receives the clicked profile.
                val previousCard = selectedCard
                if(previousCard!=index) {
                    selectedCard = index
                    notifyItemChanged(previousCard)
                    notifyItemChanged(index)
                    callback.onCardClicked(itemPopulated)
                }
            }
        })

        myHolder.propic.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(itemPopulated.profileType),
                itemPopulated.profileIcon))

        // For safeHome, guest and ambient, the label from fromTypeForProfiles goes on its own line
        // above the active mode name. A type that fromString returns null for hides the type view,
        // and any other type shows only the mode name.
        var userType= ""
        val type = DspProfileType.fromString(itemPopulated.profileType)
        when(type) {
            DspProfileType.safeHome, DspProfileType.guest, DspProfileType.ambient -> userType+="${DspProfileType.fromTypeForProfiles(type)}\n"
            null -> {myHolder.userType.visibility=View.GONE}
            else -> {}
        }

        // A null name is shown as an empty string.
        myHolder.name.text = itemPopulated.name?:""
        myHolder.userType.text = "$userType${itemPopulated.activeModeName}"
    }

    /**
     * Receives the profile of a newly selected card. It is called once per change of selection,
     * not on repeated clicks of the same card.
     */
    interface ProfileSelectionDialogAdapterListener {
        fun onCardClicked(response: DspProfileBaseResponse)
    }
}
