/*
 * Presenter for port mapping and port trigger rules. Mapping requests go through the base class's
 * doSettingsRequest, and trigger requests go through PortTriggerBL. Replies arrive at
 * onSettingsReceived and onTriggerDataReceived. Before an add, edit or delete is sent, the rule is
 * remembered in mLastMappingRule or mLastTriggerRule. Replies to DELETE and EDIT are not read for
 * a payload; the view is told which rule changed from that remembered rule. doFirstRequests sends
 * both GETs, and incrementCounter dismisses the loader after it has been called twice.
 */
package it.telnotor.myfastweb.nexxt.presenter

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.nexxt.bl.PortTriggerBL
import it.telnotor.myfastweb.nexxt.bl.callbacks.PortMappingCallbacks
import it.telnotor.myfastweb.nexxt.model.GetPortMappingData
import it.telnotor.myfastweb.nexxt.model.GetPortTriggerData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.NexxtPortMapping
import it.telnotor.myfastweb.nexxt.model.NexxtPortTrigger
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.view.PortTriggerView
import it.telnotor.myfastweb.utils.DLog

import java.util.regex.Pattern

/**
 * Implementation class in MVP for Port Mapping and
 * Port Trigger rules
 */
class PortMappingPresenterImpl(fragmentType: FragmentType, private val mView: PortTriggerView) :
        NetworkSettingsBasePresenterImpl(fragmentType, mView), PortMappingPresenter, PortMappingCallbacks {

    private val mPortTriggerBL: PortTriggerBL
    private var mPortMappingData: GetPortMappingData? = null
    private var mPortTriggerData: GetPortTriggerData? = null

    /**
     * True only from doFirstRequests until the counter reaches maxCount.
     */
    private var isSynchronized: Boolean = false
    /**
     * Two, one for the mapping GET and one for the trigger GET.
     */
    private val maxCount: Int
    private var mLastMappingRule: NexxtPortMapping? = null
    private var mLastTriggerRule: NexxtPortTrigger? = null

    init {
        mPortTriggerBL = PortTriggerBL(this)
        maxCount = 2
    }

    /**
     * Method to check whether the client of the rule is a valid
     * IP or MAC address
     *
     * @param checked     Flag indicating whether checkbox is checked or not
     * @param mappingRule Mapping rule
     */
    override fun checkIpMacType(checked: Boolean, mappingRule: NexxtPortMapping?, type: RequestType) {

        // A null rule gets the same invalid-client toast as a client that fails validation.
        if (mappingRule != null) {

            // Compiled on each call. It accepts six colon-separated hex pairs, or three
            // dot-separated groups of four hex digits.
            val MAC_VALIDATOR_PATTERN: Pattern = Pattern.compile(
                    "^([0-9A-Fa-f]{2}[:]){5}([0-9A-Fa-f]{2})|([0-9a-fA-F]{4}\\.[0-9a-fA-F]{4}\\.[0-9a-fA-F]{4})$")
            val MAC_VALIDATOR: Regex = MAC_VALIDATOR_PATTERN.toRegex()

            val IPV4_VALIDATOR_PATTERN: Pattern = Pattern.compile(
                    "^(?=\\d+\\.\\d+\\.\\d+\\.\\d+$)(?:(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]"
                    +
                    "|[0-9])\\.?){4}$")
            val IPV4_VALIDATOR: Regex = IPV4_VALIDATOR_PATTERN.toRegex()

            // A null client counts as neither a MAC nor an IP.
            val isMac = mappingRule.client?.let { MAC_VALIDATOR.matches(it) } ?: false
            val isIp = mappingRule.client?.let { IPV4_VALIDATOR.matches(it) } ?: false

            // Special case, need to check if client contains an IP or a MAC
            if (!(checked && isIp) && !(!checked && isMac)) {
                mView.showToast(MyTelnotor.getGlobalContext()
                        .getString(R.string.port_mapping_invalid_client_ip_mac_address))
                mView.dismissLoader()
            } else {
                DLog.d(TAG, "Rule -> $mappingRule")
                when (type) {
                    // Both EDIT and ADD store the rule in mLastMappingRule, so the reply can be
                    // reported against it.
                    RequestType.EDIT -> doEditRule(NexxtData(RequestType.EDIT, mappingRule))
                    RequestType.ADD -> doSettingsRequest(NexxtData(RequestType.ADD, mappingRule))
                    else -> {
                        mView.dismissLoader(); DLog.e(TAG, "Not handled request type")
                    }
                }
            }
        } else {
            mView.showToast(MyTelnotor.getGlobalContext().getString(R.string.port_mapping_invalid_client_ip_mac_address))
            mView.dismissLoader()
        }
    }

    /**
     * Method that manages Port Mapping 'Edit' request and its response
     * data
     *
     * @param data Request data
     */
    override fun doEditRule(data: NexxtData) {

        super.doSettingsRequest(data)
        // Stored right after the request is sent. The reply arrives later through
        // onSettingsReceived.
        mLastMappingRule = data.data as NexxtPortMapping
    }

    override fun doFirstRequests() {

        // Reset before the base GET is sent, so both replies are counted from zero.
        counter = 0
        isSynchronized = true
        super.doFirstRequests()
        // Reuses the base class's mData, switched to GET, for the trigger list request.
        mData.type = RequestType.GET
        doPortTriggerRequest(mData)
    }

    /**
     * Method that manages Port Trigger 'Get' | 'Add' | 'Edit' | 'Delete' request
     * and its response data
     *
     * @param data Request data
     */
    override fun doPortTriggerRequest(data: NexxtData) {

        // A GET carries no rule, so it leaves mLastTriggerRule unchanged.
        if (data.type == RequestType.EDIT || data.type == RequestType.ADD || data.type == RequestType.DELETE) {
            mLastTriggerRule = data.data as NexxtPortTrigger
        }
        mPortTriggerBL.doPortTriggerRequest(data)
    }

    /**
     * Method that manages Port Mapping 'Get' | 'Add' | 'Delete' request
     * and its response data
     *
     * @param data Request data
     */
    override fun doSettingsRequest(data: NexxtData) {

        super.doSettingsRequest(data)
        // Only a rule payload replaces mLastMappingRule. Any other payload keeps the previous
        // rule.
        if (data.data is NexxtPortMapping) {
            mLastMappingRule = data.data as NexxtPortMapping?
        }
    }

    override fun incrementCounter() {

        if (isSynchronized) {
            // Only the increment runs under the mData lock. The comparison below runs outside it.
            synchronized(mData) {
                counter = counter + 1
            }

            // Uses an exact equality check. Clearing the flag means any further calls are not
            // counted.
            if (counter == maxCount) {
                mView.dismissLoader()
                isSynchronized = false
            }
        }
    }

    override fun onSettingsReceived(data: NexxtData) {

        // The loader is dismissed for every mapping reply, whatever its type.
        mView.dismissLoader()
        // GET and ADD replies carry the full list, which replaces the cached data. DELETE and EDIT
        // replies report the remembered rule instead.
        if (data.type == RequestType.GET || data.type == RequestType.ADD) {
            val receivedData = data.data
            if (receivedData is GetPortMappingData) {
                mPortMappingData = receivedData
                mView.loadData(data)
            }

        } else if (mLastMappingRule != null) {
            // Reply types other than DELETE and EDIT are ignored here.
            when (data.type) {
                RequestType.DELETE -> mView.onPortMappingDeleted(mLastMappingRule!!)
                RequestType.EDIT -> mView.onPortMappingEdited(mLastMappingRule!!)
                else -> {
                }
            }
        }
    }

    override fun onTriggerDataReceived(data: NexxtData) {
        // Same split as for mapping replies, except that the loader is not dismissed here.
        if (data.type == RequestType.GET || data.type == RequestType.ADD) {
            val receivedData = data.data
            if (receivedData is GetPortTriggerData) {
                mPortTriggerData = receivedData
                mView.onPortTriggerDataReceived(data)
            }
        } else if (mLastTriggerRule != null) {
            when (data.type) {
                RequestType.DELETE -> mView.onPortTriggerDeleted(mLastTriggerRule!!)
                RequestType.EDIT -> mView.onPortTriggerEdited(mLastTriggerRule!!)
                else -> {
                }
            }
        }
    }

    companion object {

        private val TAG = PortMappingPresenterImpl::class.java.simpleName
    }
}
