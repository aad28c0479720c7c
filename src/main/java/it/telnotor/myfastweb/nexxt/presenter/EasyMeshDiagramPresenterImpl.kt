/*
 * Keeps the nodes and links of an EasyMesh network topology and answers the diagram view's
 * questions about them. These cover which node is the controller, which nodes are agents, what
 * color a link quality gets and which pairs are connected. The topology arrives in
 * onSettingsReceived from a GET response, which appends nodes and links before the base class
 * handles the response. checkConnections finds nothing until that has happened.
 */
package it.telnotor.myfastweb.nexxt.presenter

import androidx.core.content.ContextCompat
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.model.GetNetworkTopologyData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkLink
import it.telnotor.myfastweb.nexxt.model.NexxtNetworkNode
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshConnectionQuality
import it.telnotor.myfastweb.nexxt.model.enums.EasyMeshRole
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.EasyMeshDiagramView

class EasyMeshDiagramPresenterImpl(fragmentType: FragmentType, val mView: EasyMeshDiagramView): NetworkSettingsBasePresenterImpl(fragmentType, mView), EasyMeshDiagramPresenter {
    private val mNodes = ArrayList<NexxtNetworkNode>()
    private val mLinks = ArrayList<NexxtNetworkLink>()

    override fun checkConnections() {
        if (mNodes.isNotEmpty()) {
            // Walks node pairs and calls setConnection only where a link exists; with 3 nodes,
            // pair (2,1) reads link index 2*3+1 = 7.
            for (i in 0 until mNodes.size) {
                for (j in 1 until mNodes.size) {
                    checkNodesConnection(i, j)?.let {
                        mView.setConnection(i, j, it)
                    }
                }
            }
        }
    }

    // Links are stored as a flattened nodes x nodes matrix
    private fun checkNodesConnection(node1: Int, node2: Int) : NexxtNetworkLink? {
        val linkIndex = ((node1) * mNodes.size) + (node2)
        // Returns null for a node paired with itself, or when the computed index falls past the
        // end of the link list.
        if (node1 != node2 && mLinks.isNotEmpty() && linkIndex < mLinks.size) {
            return mLinks[linkIndex]
        } else {
            return null
        }
    }

    override fun getAgents(): List<NexxtNetworkNode> {
        val agents = arrayListOf<NexxtNetworkNode>()
        // Agents and Repeaters both count as agents, matching isAgent.
        mNodes.filterTo(agents) {it.role == EasyMeshRole.Agent || it.role == EasyMeshRole.Repeater}
        return agents
    }

    override fun getConnectionColor(quality: EasyMeshConnectionQuality): Int {
        return when(quality) {
            EasyMeshConnectionQuality.Good -> {
                ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.green)
            }
            EasyMeshConnectionQuality.Warning -> {
                ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.orange)
            }
            else -> {
                ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.red)
            }
        }
    }

    override fun getController(): NexxtNetworkNode? {
        // Returns the first Master or Controller in list order, or null if there is none.
        return mNodes.find { it.role == EasyMeshRole.Master || it.role == EasyMeshRole.Controller }
    }

    override fun getNodes(): List<NexxtNetworkNode> {
        return mNodes
    }

    override fun isAgent(node: NexxtNetworkNode): Boolean {
        return node.role == EasyMeshRole.Agent || node.role == EasyMeshRole.Repeater
    }

    override fun isController(node: NexxtNetworkNode): Boolean {
        return node.role == EasyMeshRole.Controller || node.role == EasyMeshRole.Master
    }

    override fun onSettingsReceived(data: NexxtData) {
        if (data.type == RequestType.GET) {
            data.data?.let {
                if (it is GetNetworkTopologyData) {
                    mNodes.addAll(it.nodes)
                    mLinks.addAll(it.links)
                }
            }
        }

        // Runs after the lists are filled, so anything the base class triggers already sees the
        // new topology.
        super.onSettingsReceived(data)
    }
}
