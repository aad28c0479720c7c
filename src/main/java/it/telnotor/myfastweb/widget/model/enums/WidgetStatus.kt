/*
 * Maps a stored status string back to its WidgetStatus constant by comparing it with each
 * constant's value in turn.
 */
package it.telnotor.myfastweb.widget.model.enums

/**
 * Any string that matches no value falls back to NotLogged, so an unknown status never throws.
 */
fun String.toWidgetStatus(): WidgetStatus {
    return when(this){
        WidgetStatus.Logged.value -> WidgetStatus.Logged
        WidgetStatus.NotLogged.value -> WidgetStatus.NotLogged
        WidgetStatus.NoSuitableLines.value -> WidgetStatus.NoSuitableLines
        WidgetStatus.TokenExpired.value -> WidgetStatus.TokenExpired
        WidgetStatus.Error.value -> WidgetStatus.Error
        WidgetStatus.Loading.value -> WidgetStatus.Loading
        WidgetStatus.SubscriptionsError.value -> WidgetStatus.SubscriptionsError
        else -> WidgetStatus.NotLogged
    }
}
