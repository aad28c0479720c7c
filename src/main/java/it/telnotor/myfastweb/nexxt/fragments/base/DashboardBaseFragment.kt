/*
 * Base for dashboard child fragments: it keeps a reference to a parent that implements
 * DashboardView, and it runs a deferred action once on the next onResume and then clears it.
 */
package it.telnotor.myfastweb.nexxt.fragments.base

import android.content.Context

import it.telnotor.myfastweb.fragments.base.BaseFragment
import it.telnotor.myfastweb.nexxt.view.DashboardView

abstract class DashboardBaseFragment : BaseFragment  {

    /**
     * Stays uninitialized when the parent is not a DashboardView, and reading it then throws.
     */
    protected lateinit var mDashboardView: DashboardView

    open var pendingCode: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(parentFragment is DashboardView){
            mDashboardView = parentFragment as DashboardView
        }
    }

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    constructor() : super()

    override fun onResume(){
        super.onResume()
        this.pendingCode?.invoke()
        this.pendingCode = null
    }

    companion object{
        const val BUNDLE_PARCELABLE = "bundle_parcelable"
    }

}
