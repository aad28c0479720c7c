/*
 * Pairs an optional profile UUID with a TimeInterval; it carries no Gson annotations.
 */
package it.telnotor.myfastweb.nexxt.model

import it.telnotor.myfastweb.nexxt.model.enums.TimeInterval

data class OnlineActivitiesModel(
    val profileUuid: String?,
    val timeInterval: TimeInterval,
)
