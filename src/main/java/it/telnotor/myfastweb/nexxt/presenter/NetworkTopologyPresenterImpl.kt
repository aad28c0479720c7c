/*
 * Holds a network's nodes and links, pairs them into start/end/link entries for the view, and
 * routes settings requests. Callers fill mNodes and mLinks through setNodes and setLinks and then
 * call checkConnections, which stores each ordered node pair that has a link in mLinkedNodes.
 * getLink and getLinkByNode search only that derived list, so they see new data only after
 * checkConnections runs again. checkChanges compares edits with the name and brightness saved by
 * setInitialData to toggle the save button.
 */
package it.telnotor.myfastweb.nexxt.presenter

import androidx.core.content.ContextCompat

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.nexxt.bl.NetworkTopologyBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.NetworkTopologyCallbacks
import it.telnotor.myfastweb.nexxt.model.LedStatusData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtLinkedNodes
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.NetworkTopologyView
import it.telnotor.myfastweb.utils.DLog

class NetworkTopologyPresenterImpl(
    fragmentType: FragmentType,
    private val mView: NetworkTopologyView
) : NetworkSettingsBasePresenterImpl(fragmentType, mView),
    NetworkTopologyPresenter, NetworkTopologyCallbacks {

	private val mNetworkTopologyBL: NetworkTopologyBL = NetworkTopologyBL(this)

	/**
	 * These are the baseline values from setInitialData, and checkChanges treats any difference
	 * from them as an unsaved edit.
	 */
	private var mName: String = ""
	private var mBrightness: String? = null

	private var mStatus: String = ""

	private val mNodes = ArrayList<NexxtNetworkNode>()
	private val mLinks = ArrayList<NexxtNetworkLink>()

	private val mLinkedNodes = ArrayList<NexxtLinkedNodes>()

	companion object {
		private val TAG = NetworkTopologyPresenterImpl::class.java.simpleName
	}

	// links are laid out as a nodes x nodes matrix, row by row
	private fun checkNodesConnection(indexStart: Int, indexEnd: Int): NexxtNetworkLink? {
		// Example: with 3 nodes, start 1 and end 2 give index 3*1+2 = 5. A node paired with
		// itself, an empty link list, or an index past the end all yield null.
		val currentLinkIndex = (mNodes.size * indexStart) + indexEnd
		if (indexStart != indexEnd && !mLinks.isEmpty() && currentLinkIndex < mLinks.size) {
			return mLinks[currentLinkIndex]
		}
		return null
	}

	private fun setLinkedNodes(linkedNodesList: List<NexxtLinkedNodes>) {
		mLinkedNodes.clear()
		mLinkedNodes.addAll(linkedNodesList)
	}

	override fun checkChanges(name: String, brightness: String?) {
		if (mName != name || mBrightness != brightness) {
			mView.enableSaveBtn()
		} else {
			mView.disableSaveBtn()
		}
	}

	/**
	 * Rebuilds the list from scratch, so with no nodes it ends empty. If the link list is shorter
	 * than nodes squared, the later pairs are simply left unlinked.
	 */
	override fun checkConnections() {
		val tempLinkedNodes = ArrayList<NexxtLinkedNodes>()
		if (!mNodes.isEmpty()) {
			for ((indexNode, networkNodeStart) in mNodes.withIndex()) {
				for ((indexNext, networkNodeEnd) in mNodes.withIndex()) {
					DLog.d(TAG, "checkConnections " + indexNode + ", " + indexNext)
					val networkLink = checkNodesConnection(indexNode, indexNext)
					if (networkLink != null) {
						DLog.d(TAG, "checkConnections CONNECTED " + indexNode + ", " + indexNext)
						tempLinkedNodes.add(
							NexxtLinkedNodes(
								networkNodeStart,
								networkNodeEnd,
								networkLink
							)
						)
					}
				}
			}
		}
		setLinkedNodes(tempLinkedNodes)
	}

	override fun doFirstRequests() {
		doSettingsRequest(NexxtData(RequestType.GET, null))
	}

	override fun doSettingsRequest(data: NexxtData) {
		mView.showLoader()
		// The loader is shown before either branch. Only a LED-status SET on a session flagged
		// isSeven goes through the base presenter, and every other request goes to the topology
		// BL.
		if (SessionManager.getInstance().isSeven && data.type == RequestType.SET && data.data is LedStatusData) {
			super.doSettingsRequest(data)
		} else {
			mNetworkTopologyBL.doSettingsRequest(data)
		}
	}

	/**
	 * Null, or any quality other than Good and Warning, falls through to the green status color.
	 */
	override fun getConnectionColor(quality: EasyMeshConnectionQuality?): Int {
		return when (quality) {
			EasyMeshConnectionQuality.Good -> ContextCompat.getColor(
				MyTelnotor.getGlobalContext(),
				R.color.bluelight
			)
			EasyMeshConnectionQuality.Warning -> ContextCompat.getColor(
				MyTelnotor.getGlobalContext(),
				R.color.nexxt_orange_status
			)
			else -> ContextCompat.getColor(
				MyTelnotor.getGlobalContext(),
				R.color.nexxt_green_status
			)
		}
	}

	/**
	 * Matches the ordered pair, so asking for (B, A) does not find a link stored as (A, B).
	 */
	override fun getLink(
		startNode: NexxtNetworkNode,
		endNode: NexxtNetworkNode
	): NexxtNetworkLink? {
		for (nexxtLinkedNodes in mLinkedNodes) {
			if (startNode == nexxtLinkedNodes.startNode && endNode == nexxtLinkedNodes.endNode) {
				return nexxtLinkedNodes.link
			}
		}
		return null
	}

	/**
	 * Returns the link of the first stored pair that starts at node, following checkConnections'
	 * row order. For node 0 that is its link to the lowest-indexed node it is linked to.
	 */
	override fun getLinkByNode(
		node: NexxtNetworkNode
	): NexxtNetworkLink? {
		var nexxtLinkedNodesResult: NexxtLinkedNodes? = null
		var count = 0
		while (count < mLinkedNodes.size) {
			val nexxtLinkedNodes = mLinkedNodes[count]
			if (nexxtLinkedNodes.startNode == node) {
				nexxtLinkedNodesResult = nexxtLinkedNodes
				break
			}
			count++
		}
		return if (nexxtLinkedNodesResult != null) nexxtLinkedNodesResult.link else null
	}

	/**
	 * Returns the backing list itself, so a later setLinks call changes what earlier callers hold.
	 */
	override fun getLinks(): List<NexxtNetworkLink> {
		return mLinks
	}

	override fun getNodes(): List<NexxtNetworkNode> {
		return mNodes
	}

	override fun setInitialData(name: String, brightness: String?) {
		mName = name
		mBrightness = brightness
	}

	/**
	 * Replaces the contents in place without rebuilding mLinkedNodes, so call checkConnections
	 * afterwards.
	 */
	override fun setLinks(links: List<NexxtNetworkLink>) {
		mLinks.clear()
		mLinks.addAll(links)
	}

	/**
	 * The node count is the matrix width used by checkNodesConnection, so links must be laid out
	 * for this same count.
	 */
	override fun setNodes(nodes: List<NexxtNetworkNode>) {
		mNodes.clear()
		mNodes.addAll(nodes)
	}
}
