/*
 * Shows the home mesh network as a topology screen: a status header, then the main router with its
 * boosters and the links between them. Once the view exists, the presenter's first request is
 * fired, and the result comes back through loadData. setNetworkTopologyData then paints the
 * connection status and stores nodes and links in the presenter. It also picks a layout from the
 * number of non-master nodes: none, one, two, or a RecyclerView for three or more. Detail buttons
 * navigate to the device details graph with the node's MAC address, and a missing or wrong-typed
 * response sends the user back.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentNexxtNetworkTopologyBinding
import it.telnotor.myfastweb.nexxt.adapters.DividerDecoration
import it.telnotor.myfastweb.nexxt.adapters.NetworkTopologyAdapter
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.itf.NetworkTopologyListCallbacks
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionMediaType
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole.Controller
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole.Master
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenter
import it.telnotor.myfastweb.nexxt.presenter.NetworkTopologyPresenterImpl
import it.telnotor.myfastweb.nexxt.view.NetworkTopologyView
import it.telnotor.myfastweb.utils.getCpeName

/**
 * Acts both as the presenter's NetworkTopologyView and as the list callbacks for the adapter. The
 * presenter is the single source of nodes, links and link colours for both.
 */
class NetworkTopologyFragment: BackNavigationFragment(), NetworkTopologyView, NetworkTopologyListCallbacks {

    /**
     * Set in onCreateView; every binding access below assumes it is non-null.
     */
    private var _binding: FragmentNexxtNetworkTopologyBinding? = null

    /**
     * Throws if read before onCreateView has run, so the view helpers may only run once the view
     * exists.
     */
    private val binding get() = _binding!!

    /**
     * True from the first request in onViewCreated until loadData or onSettingsFailed answers it.
     * It lets onSettingsFailed tell a failed initial load, which leaves the screen, from any later
     * failure, which only shows a toast.
     */
    private var mIsDoingGetRequest = false

    /**
     * Built at construction with this fragment as its view. It holds the nodes and links that
     * setNetworkTopologyData stores and that getLink, getLinkByNode and getConnectionColor read.
     */
    private val mPresenter: NetworkTopologyPresenter =
        NetworkTopologyPresenterImpl(FragmentType.NETWORK_TOPOLOGY, this)

    /**
     * Derived from the total node count, master included. For example, 3 nodes (a master plus two
     * boosters) gives TWO.
     */
    private var mBoosterQuantity = BoosterQuantity.NONE

    /**
     * Receives this fragment as its callbacks; the checkLinks and getConnectionColor overrides
     * below forward to the presenter.
     */
    private val mAdapter = NetworkTopologyAdapter(this)

    /**
     * Wraps the pop in a closure stored in pendingCode, then runs it at once. If the fragment is
     * not visible, nothing is popped and the closure stays in pendingCode. It clears itself only
     * after a pop has actually happened.
     */
    private fun popBackStack() {

        pendingCode = {
            if (isVisible) {
                findNavController().popBackStack()

                pendingCode = null
            }
        }

        pendingCode?.invoke()
    }

    /**
     * Fills the main-router card of whichever layout is shown. The session decides the image and
     * which of the two details buttons is wired. Booster labels only get a down arrow in the
     * isSeven branch, and only when they are passed in.
     */
    private fun setCpe(
        node: NexxtNetworkNode,
        ivCpeNexxt: ImageView,
        booster1: TextView? = null,
        booster2: TextView? = null,
        btnCpeDetails: ImageButton,
        btnCpeDetailsOne: ImageButton,
        tvCpeName: TextView) {

        if (SessionManager.getInstance().isSeven) {

            ivCpeNexxt.setImageResource(R.drawable.seven)

            if (booster1 != null || booster2 != null) {

                // A single Drawable instance is fetched and set as the top drawable of both
                // booster labels.
                val arrow = ContextCompat.getDrawable(requireContext(), R.drawable.arrow_down)

                booster1?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    arrow,
                    null,
                    null
                )

                booster2?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    arrow,
                    null,
                    null
                )
            }

            // For these device types the alternate details button replaces the default one.
            btnCpeDetails.visibility = View.GONE
            btnCpeDetailsOne.visibility = View.VISIBLE

            btnCpeDetailsOne.setOnClickListener {
                // The listener removes itself on first click, so a quick double tap cannot
                // navigate twice. The button stays inert until setCpe runs again.
                it.setOnClickListener(null)
                goToDetails(node.macAddress)
            }

        } else if (SessionManager.getInstance().isNexxtOne) {

            ivCpeNexxt.setImageResource(R.drawable.nexxtone)

            btnCpeDetails.visibility = View.GONE
            btnCpeDetailsOne.visibility = View.VISIBLE

            btnCpeDetailsOne.setOnClickListener {
                it.setOnClickListener(null)
                goToDetails(node.macAddress)
            }

        } else {
            // In the default branch, visibility of both buttons is left as the layout defines it,
            // and only the default button gets a listener.
            btnCpeDetails.setOnClickListener {
                it.setOnClickListener(null)
                goToDetails(node.macAddress)
            }
        }

        // The label comes from getCpeName rather than from node.name.
        tvCpeName.text = getCpeName()
    }

    /**
     * Used when there are three or more boosters. It lists all of the presenter's nodes, master
     * included, in the RecyclerView instead of drawing a fixed diagram.
     */
    private fun setMultipleBoostersView() {

        binding.rvMultipleBoosters.adapter = mAdapter

        val isLastDividerShown = false
        val dividerItemDecoration =
            DividerDecoration(MyTelnotor.getGlobalContext(), DividerItemDecoration.VERTICAL, isLastDividerShown)
        val divider = ContextCompat.getDrawable(MyTelnotor.getGlobalContext(), R.drawable.divider_horizontal_margin)

        // getDrawable can return null; the decoration then keeps whatever drawable it already has.
        if (divider != null) {
            dividerItemDecoration.setDrawable(divider)
        }

        binding.rvMultipleBoosters.addItemDecoration(dividerItemDecoration)

        // Sorted nodes, so that the master is at the top of the list
        mAdapter.setItems(
            mPresenter.nodes.sortedByDescending { it.role == Master || it.role == Controller })

        binding.rvMultipleBoosters.visibility = View.VISIBLE
    }

    /**
     * Called from loadData for a valid response. It applies the header, the presenter state and
     * the layout in that order, and only then reveals the content and hides the loader.
     */
    private fun setNetworkTopologyData(data: GetNetworkTopologyData) {

        // Text, colour and icon are switched together so the header never mixes connected and
        // disconnected styling.
        if (data.internetConnected) {

            binding.tvNetworkStatus.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_network_topology_connected)
            binding.tvNetworkStatus.setTextColor(
                ContextCompat.getColor(
                    MyTelnotor.getGlobalContext(),
                    R.color.nexxt_connected_blue
                )
            )
            binding.ivNetworkStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.ic_my_telnotor_connected
                )
            )

        } else {

            binding.tvNetworkStatus.text = MyTelnotor.getGlobalContext().getString(R.string.nexxt_network_topology_disconnected)
            binding.tvNetworkStatus.setTextColor(
                ContextCompat.getColor(
                    MyTelnotor.getGlobalContext(),
                    R.color.nexxt_error_red
                )
            )
            binding.ivNetworkStatus.setImageDrawable(
                ContextCompat.getDrawable(
                    MyTelnotor.getGlobalContext(),
                    R.drawable.ic_not_connected
                )
            )
        }

        // setView's helpers call mPresenter.getLink, so nodes and links must be in the presenter
        // before setView runs below.
        mPresenter.apply {

            nodes = data.nodes
            links = data.links

            checkConnections()
        }

        // Just to check booster quantity
        mBoosterQuantity = when (data.nodes.size) {

            // One node means the router alone, two means one booster, three means two boosters,
            // and anything else is MULTIPLE.
            1 -> BoosterQuantity.NONE
            2 -> BoosterQuantity.SINGLE
            3 -> BoosterQuantity.TWO
            else -> BoosterQuantity.MULTIPLE
        }

        // Sorted nodes, so that the master is at the top of the list
        setView(data.nodes.sortedByDescending { it.role == Master || it.role == Controller })

        // Shown only after the layout is chosen, so the loader covers the screen until the data
        // has been painted.
        binding.advancedSettingsCardContainer.visibility = View.VISIBLE

        binding.loader.root.visibility = View.GONE
    }

    /**
     * booster1 and booster2 are literal nulls, so setCpe adds no arrows. The connection legend is
     * hidden because no link is drawn.
     */
    private fun setNoBoosterView(node: NexxtNetworkNode) {

        val ivCpeNexxt = binding.layoutNoBooster.ivCpeNexxt
        val booster1 = null
        val booster2 = null
        val btnCpeDetails = binding.layoutNoBooster.btnCpeDetails
        val btnCpeDetailsOne = binding.layoutNoBooster.btnCpeDetailsOne

        val tvCpeName = binding.layoutNoBooster.tvCpeName

        setCpe(node, ivCpeNexxt, booster1, booster2, btnCpeDetails, btnCpeDetailsOne, tvCpeName)

        binding.layoutNoBooster.root.visibility = View.VISIBLE
        binding.clNetworkTopologyConnectionLegend.visibility = View.GONE
    }

    /**
     * The media type of the router–booster link picks the link icon, and its quality picks the
     * tint. If getLink returns null, the link view keeps its layout defaults.
     */
    private fun setSingleBoosterView(node: NexxtNetworkNode, booster: NexxtNetworkNode) {

        val ivCpeNexxt = binding.layoutSingleBooster.ivCpeNexxt
        val booster1 = binding.layoutSingleBooster.booster1
        val booster2 = null
        val btnCpeDetails = binding.layoutSingleBooster.btnCpeDetails
        val btnCpeDetailsOne = binding.layoutSingleBooster.btnCpeDetailsOne

        val tvCpeName = binding.layoutSingleBooster.tvCpeName

        setCpe(node, ivCpeNexxt, booster1, booster2, btnCpeDetails, btnCpeDetailsOne, tvCpeName)

        binding.layoutSingleBooster.booster1.text = booster.name

        // Unlike the router buttons, this listener stays attached. Repeat taps are held off only
        // by the destination check in goToDetails.
        binding.layoutSingleBooster.btnBooster1Details.setOnClickListener {
            goToDetails(booster.macAddress)
        }

        // The link is looked up by the two node objects; null skips both icon and tint.
        mPresenter.getLink(node, booster)?.let { link ->

            val mediaType = link.mediaType

            // Link
            when (mediaType) {

                // Compared against each enum entry's mediaType value, not against the enum itself.
                EasyMeshConnectionMediaType.ETH.mediaType -> {

                    binding.layoutSingleBooster.linkCpeToBooster1.setImageResource(R.drawable.svg_eth)

                    binding.layoutSingleBooster.linkCpeToBooster1.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.TWOPOINTFOURGHZ.mediaType -> {

                    binding.layoutSingleBooster.linkCpeToBooster1.setImageResource(R.drawable.svg_two_point_four)

                    binding.layoutSingleBooster.linkCpeToBooster1.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.FIVEGHZ.mediaType -> {

                    binding.layoutSingleBooster.linkCpeToBooster1.setImageResource(R.drawable.svg_five)

                    binding.layoutSingleBooster.linkCpeToBooster1.visibility = View.VISIBLE
                }

                else -> binding.layoutSingleBooster.root.visibility = View.GONE
            }

            // Link Colors
            val connectionColor: Int = mPresenter.getConnectionColor(link.quality)

            // Tints the icon with the presenter's colour for this link's quality.
            binding.layoutSingleBooster.linkCpeToBooster1.setColorFilter(connectionColor)

        }

        // Shown last, after the router card and the link have been configured.
        binding.layoutSingleBooster.root.visibility = View.VISIBLE
    }

    /**
     * Needs boosters to hold at least two entries; setView calls it only when there are exactly
     * two. It draws three possible links: router to booster 1, router to booster 2, and booster 1
     * to booster 2.
     */
    private fun setTwoBoostersView(node: NexxtNetworkNode, boosters: ArrayList<NexxtNetworkNode>) {

        val ivCpeNexxt = binding.layoutTwoBoosters.ivCpeNexxt
        val booster1 = binding.layoutTwoBoosters.booster1
        val booster2 = binding.layoutTwoBoosters.booster2
        val btnCpeDetails = binding.layoutTwoBoosters.btnCpeDetails
        val btnCpeDetailsOne = binding.layoutTwoBoosters.btnCpeDetailsOne

        val tvCpeName = binding.layoutTwoBoosters.tvCpeName

        setCpe(node, ivCpeNexxt, booster1, booster2, btnCpeDetails, btnCpeDetailsOne, tvCpeName)

        // boosters[0] is the first non-master node in the sorted order from
        // setNetworkTopologyData.
        binding.layoutTwoBoosters.booster1.text = boosters[0].name
        binding.layoutTwoBoosters.booster2.text = boosters[1].name

        binding.layoutTwoBoosters.btnBooster1Details.setOnClickListener {
            goToDetails(boosters[0].macAddress)
        }
        binding.layoutTwoBoosters.btnBooster2Details.setOnClickListener {
            goToDetails(boosters[1].macAddress)
        }

        // From CPE to BOOSTER 1
        mPresenter.getLink(node, boosters[0])?.let { link ->

            val mediaType = link.mediaType

            // Link
            when (mediaType) {

                // Router-to-booster-1 uses the double_down drawable variants, which differ from
                // the single-booster layout.
                EasyMeshConnectionMediaType.ETH.mediaType -> {

                    binding.layoutTwoBoosters.linkCpeToBooster1.setImageResource(R.drawable.svg_eth_double_down)

                    binding.layoutTwoBoosters.linkCpeToBooster1.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.TWOPOINTFOURGHZ.mediaType -> {

                    binding.layoutTwoBoosters.linkCpeToBooster1.setImageResource(R.drawable.svg_two_point_four_double_down)

                    binding.layoutTwoBoosters.linkCpeToBooster1.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.FIVEGHZ.mediaType -> {

                    binding.layoutTwoBoosters.linkCpeToBooster1.setImageResource(R.drawable.svg_five_double_down)

                    binding.layoutTwoBoosters.linkCpeToBooster1.visibility = View.VISIBLE
                }

                else -> binding.layoutTwoBoosters.root.visibility = View.GONE
            }

            // Link Colors
            val connectionColor: Int = mPresenter.getConnectionColor(link.quality)

            binding.layoutTwoBoosters.linkCpeToBooster1.setColorFilter(connectionColor)

        }

        // From CPE to BOOSTER 2
        mPresenter.getLink(node, boosters[1])?.let { link ->

            val mediaType = link.mediaType

            // Link
            when (mediaType) {

                // Router-to-booster-2 uses the plain down variants.
                EasyMeshConnectionMediaType.ETH.mediaType -> {

                    binding.layoutTwoBoosters.linkCpeToBooster2.setImageResource(R.drawable.svg_eth_down)

                    binding.layoutTwoBoosters.linkCpeToBooster2.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.TWOPOINTFOURGHZ.mediaType -> {

                    binding.layoutTwoBoosters.linkCpeToBooster2.setImageResource(R.drawable.svg_two_point_four_down)

                    binding.layoutTwoBoosters.linkCpeToBooster2.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.FIVEGHZ.mediaType -> {

                    binding.layoutTwoBoosters.linkCpeToBooster2.setImageResource(R.drawable.svg_five_down)

                    binding.layoutTwoBoosters.linkCpeToBooster2.visibility = View.VISIBLE
                }

                else -> binding.layoutTwoBoosters.root.visibility = View.GONE
            }

            // Link Colors
            val connectionColor: Int = mPresenter.getConnectionColor(link.quality)

            binding.layoutTwoBoosters.linkCpeToBooster2.setColorFilter(connectionColor)
        }

        // From BOOSTER 1 to BOOSTER 2
        mPresenter.getLink(boosters[0], boosters[1])?.let { link ->

            val mediaType = link.mediaType

            // Link
            when (mediaType) {

                // The booster-to-booster link uses the right and dash variants; it is drawn only
                // when getLink finds a link between the two boosters.
                EasyMeshConnectionMediaType.ETH.mediaType -> {

                    binding.layoutTwoBoosters.linkBooster1ToBooster2.setImageResource(R.drawable.svg_eth_right)

                    binding.layoutTwoBoosters.linkBooster1ToBooster2.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.TWOPOINTFOURGHZ.mediaType -> {

                    binding.layoutTwoBoosters.linkBooster1ToBooster2.setImageResource(R.drawable.svg_two_point_four_dash)

                    binding.layoutTwoBoosters.linkBooster1ToBooster2.visibility = View.VISIBLE
                }

                EasyMeshConnectionMediaType.FIVEGHZ.mediaType -> {

                    binding.layoutTwoBoosters.linkBooster1ToBooster2.setImageResource(R.drawable.svg_five_dash)

                    binding.layoutTwoBoosters.linkBooster1ToBooster2.visibility = View.VISIBLE
                }

                else -> binding.layoutTwoBoosters.root.visibility = View.GONE
            }

            // Link Colors
            val connectionColor: Int = mPresenter.getConnectionColor(link.quality)

            binding.layoutTwoBoosters.linkBooster1ToBooster2.setColorFilter(connectionColor)
        }

        // Revealed after all three links have been processed.
        binding.layoutTwoBoosters.root.visibility = View.VISIBLE
    }

    /**
     * Takes the first Controller or Master as the router and every other node as a booster. With
     * no router nothing is made visible, so only the header and settings card appear. For example,
     * a master plus three boosters gives boosters.size 3, which selects the list view.
     */
    private fun setView(nodes: List<NexxtNetworkNode>) {

        val node = nodes.firstOrNull { it.role == Controller || it.role == Master }
        val boosters = ArrayList<NexxtNetworkNode>()

        // Take every Booster that isn't Master
        nodes.forEach {

            if (it.role != Controller
                && it.role != Master) {

                boosters.add(it)
            }
        }

        // Set Layout based on number of boosters
        // First Check if there's a master
        if (node != null) {

            when(boosters.size) {

                0 -> setNoBoosterView(node)

                1 -> setSingleBoosterView(node, boosters[0])

                2 -> setTwoBoostersView(node, boosters)

                else -> setMultipleBoostersView()
            }
        }
    }

    /**
     * Forwards to the presenter, which looks up a link for a single node.
     */
    override fun checkLinks(node: NexxtNetworkNode): NexxtNetworkLink? {
        return mPresenter.getLinkByNode(node)
    }

    /**
     * This screen has no save action, so the presenter's button toggles are ignored.
     */
    override fun enableSaveBtn() {
        // Do nothing
    }

    override fun disableSaveBtn() {
        // Do nothing
    }

    /**
     * Forwards so the list rows and the fixed diagrams use the same quality-to-colour mapping.
     */
    override fun getConnectionColor(quality: EasyMeshConnectionQuality): Int {
        return mPresenter.getConnectionColor(quality)
    }

    /**
     * Navigates only while the fragment is visible and the controller is still on this screen. A
     * tap that lands after navigation has already left does nothing. The MAC address is passed
     * under the key arg_mac_address.
     */
    override fun goToDetails(macAddress: String) {

        val arguments = Bundle().apply { putString("arg_mac_address", macAddress) }

        if (isVisible) {

            val dest = findNavController().currentDestination

            if (dest != null && dest.id == R.id.networkTopologyFragment) {
                findNavController().navigate(R.id.deviceDetailsGraph, arguments)
            }
        }
    }

    /**
     * Clears the pending-request flag before anything else, so a later onSettingsFailed will not
     * pop the screen. Null data or any type other than GetNetworkTopologyData leaves the screen.
     */
    override fun loadData(data: NexxtData) {

        mIsDoingGetRequest = false

        val responseData = data.data

        if (responseData != null) {

            if (responseData is GetNetworkTopologyData) {

                setNetworkTopologyData(responseData)
            } else {

                // Unsupported Data
                popBackStack()
            }

        } else {

            // No data, go back
            popBackStack()
        }
    }

    /**
     * Inflates with attachToRoot false, since the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentNexxtNetworkTopologyBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The toast is always shown, but the screen is popped only for the initial request. Clearing
     * the flag first means a second failure does not pop again.
     */
    override fun onSettingsFailed(errorDescription: String?) {
        mBaseView.showToast(errorDescription)

        if (mIsDoingGetRequest) {

            mIsDoingGetRequest = false
            popBackStack()
        }
    }

    /**
     * Only shows a confirmation toast; the displayed topology is not refreshed.
     */
    override fun onSettingsSaved(data: NexxtData) {
        mBaseView.showToast(MyTelnotor.getGlobalContext().getString(R.string.settings_saved))
    }

    /**
     * The flag is set before the request so that even an immediate failure callback sees it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        mIsDoingGetRequest = true

        mPresenter.doFirstRequests()
    }

    /**
     * Loading is shown through binding.loader, which setNetworkTopologyData hides, so the
     * presenter's loader calls are ignored.
     */
    override fun showLoader() {
        // Do nothing
    }

    override fun dismissLoader() {
        // Do nothing
    }

    /**
     * Mirrors the node-count buckets computed in setNetworkTopologyData.
     */
    private enum class BoosterQuantity {
        NONE, SINGLE, TWO, MULTIPLE
    }
}
