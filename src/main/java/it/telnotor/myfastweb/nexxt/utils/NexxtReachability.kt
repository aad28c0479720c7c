package it.telnotor.myfastweb.nexxt.utils

/**
 * What the app knows of the router for this session: whether the reachability check (the device
 * info call) has been made, whether the router answered, and whether the dashboard is shown in its
 * simplified form. Cleared at logout.
 */
object NexxtReachability {

    private var mReachabilityRequestDone = false
    private var mNexxtReachable = false
    private var mSimplifiedDashboard = false

    fun isReachabilityRequestDone(): Boolean = mReachabilityRequestDone

    fun setReachabilityRequestStatus(done: Boolean) {
        mReachabilityRequestDone = done
    }

    fun isNexxtReachable(): Boolean = mNexxtReachable

    fun setNexxtReachability(reachable: Boolean) {
        mNexxtReachable = reachable
    }

    fun isSimplifiedDashboard(): Boolean = mSimplifiedDashboard

    fun setIsSimplifiedDashboard(simplified: Boolean) {
        mSimplifiedDashboard = simplified
    }

    fun clearData() {
        mReachabilityRequestDone = false
        mNexxtReachable = false
        mSimplifiedDashboard = false
    }
}
