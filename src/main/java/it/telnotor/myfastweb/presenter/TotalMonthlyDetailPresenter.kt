package it.telnotor.myfastweb.presenter

import android.app.Activity
import it.telnotor.myfastweb.model.enums.ServiceType

/**
 * What the monthly consumption detail asks of its presenter.
 */
interface TotalMonthlyDetailPresenter {
    fun initViewPager(activity: Activity, availableTypes: List<ServiceType>?)
}
