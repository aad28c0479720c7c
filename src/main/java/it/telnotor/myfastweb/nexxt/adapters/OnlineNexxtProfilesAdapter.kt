/*
 * Turns a list of profile responses into rows of single_profile_row, each showing the profile
 * picture, the decoded name and a mode line, and passes taps on to a callback. The caller gives
 * the list at construction and can swap it later with setItems, which rebinds every row. The two
 * flags are fixed for the adapter's life: reduceItems shrinks the images, and
 * removeKidsDescription hides the mode line of kid and teenager profiles. The pencil and the row
 * body both report only the profile's uuid through OnlineNexxtAdapterCallback.
 */
package it.telnotor.myfastweb.nexxt.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.fastwebup.extension.decodeToIso8859
import it.telnotor.myfastweb.fastwebup.extension.decodeToUtf8
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.utils.Utils
import it.telnotor.myfastweb.utils.widget.RoundedImageView

class OnlineNexxtProfilesAdapter(
    private val mActivity: FragmentActivity,
    profilesList: List<DspProfileBaseResponse>,
    private val reduceItems: Boolean,
    private val removeKidsDescription: Boolean,
    private val listener: OnlineNexxtAdapterCallback,
) : RecyclerView.Adapter<OnlineNexxtProfilesAdapter.ItemDeviceViewHolder>() {

    /**
     * Obtained from the activity, so rows are inflated with the activity's context rather than the
     * application's.
     */
    private val mLayoutInflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    /**
     * Keeps the list reference exactly as passed; setItems only swaps this reference.
     */
    private var mProfileListItems: List<DspProfileBaseResponse> = profilesList

    companion object {
        private const val HTML_STRING_PREFIX = "Modalità attiva: "
    }

    init {
        mutableListOf<DspProfileBaseResponse>()
    }

    override fun getItemCount() = mProfileListItems.size

    /**
     * The id is just the position, so the third row has id 2 whatever profile it shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Replaces the reference and signals a full data change, so every visible row is rebound with
     * no diffing.
     */
    fun setItems(profiles: List<DspProfileBaseResponse>) {
        mProfileListItems = profiles
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemDeviceViewHolder, position: Int) {

        val item = mProfileListItems[position]

        // The picture is chosen from both the parsed profile type and the profile's icon field.
        holder.profileImage.setImageResource(DspUtils.getNexxtProfilePic(
                DspProfileType.fromString(item.profileType), item.profileIcon))

        // A null name becomes empty text, so a recycled row never keeps the previous profile's
        // name.
        holder.tvNexxtProfileName.text = item.name?.decodeToUtf8() ?: ""

        // Kid and teenager rows follow removeKidsDescription; other types always show the mode text.
        when (DspProfileType.fromString(item.profileType)) {
            DspProfileType.kid ->
                holder.tvNexxtProfileMode.visibility = if (removeKidsDescription) View.GONE else View.VISIBLE
            DspProfileType.teenager ->
                holder.tvNexxtProfileMode.visibility = if (removeKidsDescription) View.GONE else View.VISIBLE
            else -> holder.tvNexxtProfileMode.visibility = View.VISIBLE
        }
        // A safeHome profile shows a device count, so numberOfDevice 3 gives "3 Dispositivi";
        // every other type shows the active mode name in bold.
        when (DspProfileType.fromString(item.profileType)) {
            DspProfileType.safeHome ->
                holder.tvNexxtProfileMode.text = "${item.numberOfDevice} Dispositivi"

            else -> {
                // For an active mode named "Studio" this builds "Modalità attiva: <b>Studio</b>".
                val htmlStringChar: String = (HTML_STRING_PREFIX.plus("<b>")
                    .plus(item.activeModeName.plus("</b>")))
                // The whole string, prefix included, passes through decodeToIso8859 before it is
                // rendered as HTML.
                val htmlString = htmlStringChar.decodeToIso8859()

                Utils.setTextViewHTML(mActivity,
                    holder.tvNexxtProfileMode, htmlString)
            }
        }
        // The sizes are changed in place on the existing layout params, 50dp for the picture and
        // 15dp for the active indicator. No branch restores them, but the flag never changes, so
        // all rows of one adapter match.
        if (reduceItems) {
            holder.profileImage.layoutParams.width = Utils.convertDpToPixel(50f, mActivity).toInt()
            holder.profileImage.layoutParams.height = Utils.convertDpToPixel(50f, mActivity).toInt()

            holder.profileImageActive.layoutParams.width = Utils.convertDpToPixel(15f, mActivity).toInt()
            holder.profileImageActive.layoutParams.height = Utils.convertDpToPixel(15f, mActivity).toInt()
        }

        //callbacks
        holder.llNexxtPencilEdit.setOnClickListener {
            // The uuid is read from the current list at tap time, using the position captured when
            // the row was bound.
            listener.onPencilClick(mProfileListItems[position].profileUuid)
        }
        holder.clRootClickable.setOnClickListener {
            handleOnItemClick(position)
        }
    }

    /**
     * Same lookup as the pencil, but reported as an item click.
     */
    private fun handleOnItemClick(position: Int) {
        listener.onItemClick(mProfileListItems[position].profileUuid)
    }

    /**
     * All rows share one layout, so viewType is not used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDeviceViewHolder {
        val view = mLayoutInflater.inflate(R.layout.single_profile_row, parent, false)
        return ItemDeviceViewHolder(view)
    }

    //ViewHolder used to populate the internal item view
    inner class ItemDeviceViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val clRootClickable: ConstraintLayout = view.findViewById(R.id.clRootClickable)

        /**
         * The image container scopes the lookup of the picture and its indicator.
         */
        private val clNexxtImageProfile: ConstraintLayout = view.findViewById(R.id.clNexxtImageProfile)
        //user profile image + indicator for active profile
        val profileImage: RoundedImageView = clNexxtImageProfile.findViewById(R.id.ivNexxtProfile)
        /**
         * Only resized when reduceItems is set.
         */
        val profileImageActive: ImageView = clNexxtImageProfile.findViewById(R.id.ivNexxtProfileActive)

        //Nexxt profile details
        val tvNexxtProfileName: TextView = view.findViewById(R.id.tvNexxtProfileName)
        val tvNexxtProfileMode: TextView = view.findViewById(R.id.tvNexxtProfileMode)

        //edit button
        val llNexxtPencilEdit: LinearLayout = view.findViewById(R.id.llNexxtPencilEdit)
    }

    //interface per comunicare con l'adapter
    interface OnlineNexxtAdapterCallback {
        /**
         * Receives the uuid of the profile whose pencil was tapped.
         */
        fun onPencilClick(profileUuid: String)
        fun onItemClick(profileUuid: String)
    }
}
