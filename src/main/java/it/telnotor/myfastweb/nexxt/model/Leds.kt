package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Color and status stay raw strings here, and brightness may be null per LED.
 */
data class Leds(
    @a_2 @c_2("id") val id: Int,
    @a_2 @c_2("name") val name: String,
    @a_2 @c_2("color") val color: String,
    @a_2 @c_2("status") var status: String,
    @a_2 @c_2("brightness") var brightness: String?
)
