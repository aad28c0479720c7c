/*
 * Lets profile-image fragments reset the host toolbar's collapse state. The call is logged and
 * does nothing without a BaseToolbarActivity host.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.utils.DLog

abstract class ProfileImageBaseFragment : ProfileBaseFragment {

    companion object {
        private val TAG = ProfileImageBaseFragment::class.simpleName
    }

    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    fun setToolbarCollapse() {
        DLog.d(TAG, "setToolbarCollapse")
        activity?.let {
            if (it is BaseToolbarActivity) {
                it.resetToolbarCollapse()
            }
        }
    }

}
