package it.telnotor.myfastweb.widget.model.enums

/**
 * State of the home-screen widgets, kept in the widget preferences under "widget_status" as its
 * value (read back with String.toWidgetStatus()).
 */
sealed class WidgetStatus(val value: String) {
    object Logged : WidgetStatus("logged")
    object NotLogged : WidgetStatus("not_logged")
    object NoSuitableLines : WidgetStatus("no_suitable_lines")
    object TokenExpired : WidgetStatus("token_expired")
    object Error : WidgetStatus("error")
    object Loading : WidgetStatus("loading")
    object SubscriptionsError : WidgetStatus("subscriptions_error")
}
