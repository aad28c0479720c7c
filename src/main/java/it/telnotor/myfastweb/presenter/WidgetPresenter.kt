package it.telnotor.myfastweb.presenter

import android.content.Context

/**
 * Presenter of the home screen widget drawn by WidgetNewHomeScreenProvider.
 */
interface WidgetPresenter {

    /**
     * Draws the state kept in the widget preferences: the usage of the line, or the failure
     * message with its action.
     */
    fun loadWidgetData(context: Context)

    /**
     * The data is on screen: index is the group of plafond rows that now gets its click action.
     */
    fun onDataShown(index: Int)
}
