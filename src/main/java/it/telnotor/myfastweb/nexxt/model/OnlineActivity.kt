/*
 * One Gson-mapped point of online activity: a time label held as text, plus a float value.
 */
package it.telnotor.myfastweb.nexxt.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OnlineActivity(
    @Expose
    @SerializedName("time")
    var time: String,
    @Expose
    @SerializedName("value")
    var value: Float
)
