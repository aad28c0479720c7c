package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

import java.io.Serializable

/**
 * Model element describing a contest obtained by the user
 *
 * @property id contest unique id
 * @property title contest title
 * @property description contest description
 * @property image contest image
 * @property status contest status code
 * @property logoContrast contest logo, contrast variant
 * @property logoColor contest logo, color variant
 * @property winningDate contest winning date, if any
 *
 */
data class ContestObtained (
    @a_2
    @c_2("id")
    val id: Int,

    @a_2
    @c_2("logoContrast")
    val logoContrast: String,

    @a_2
    @c_2("logoColor")
    val logoColor: String,

    @a_2
    @c_2("image")
    val image: String,

    @a_2
    @c_2("title")
    val title: String,

    @a_2
    @c_2("description")
    val description: String,

    @a_2
    @c_2("winningDate")
    val winningDate: String?,

    @a_2
    @c_2("status")
    val status: Int
): Serializable
