/*
 * Pairs a profile type with an image id, a title and a description.
 */
package it.telnotor.myfastweb.nexxt.model

import it.telnotor.myfastweb.nexxt.model.enums.ProfileType

data class NewProfileType (
    val type: ProfileType,
    val img: Int,
    val title: String,
    val description: String
)
