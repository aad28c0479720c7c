package it.telnotor.myfastweb.widget.model.enums

import it.telnotor.myfastweb.utils.Constants

/**
 * The plafonds a widget shows; value is the service type written in the unpacked usage data.
 */
enum class WidgetPlafondType(val value: String) {
    DATA_SERVICE_TYPE(Constants.DATA_SERVICE_TYPE),
    VOICE_SERVICE_TYPE(Constants.VOICE_SERVICE_TYPE),
    SMS_SERVICE_TYPE(Constants.SMS_SERVICE_TYPE)
}
