package it.telnotor.myfastweb.fastwebup.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("logoContrast")
    val logoContrast: String,

    @Expose
    @SerializedName("logoColor")
    val logoColor: String,

    @Expose
    @SerializedName("image")
    val image: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("winningDate")
    val winningDate: String?,

    @Expose
    @SerializedName("status")
    val status: Int
): Serializable
