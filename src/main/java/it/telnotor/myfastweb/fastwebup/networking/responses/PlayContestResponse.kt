/*
 * Holds the PlayContestData that Gson reads from the JSON "data" key, and returns it through
 * getData typed as BaseResponse<PlayContestData>.
 */
package it.telnotor.myfastweb.fastwebup.networking.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import it.telnotor.myfastweb.fastwebup.models.PlayContestData
import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

data class PlayContestResponse constructor(@Expose @SerializedName("data") val playContestData: PlayContestData) : BaseResponse<PlayContestData>() {
    override fun getData(): PlayContestData =
        playContestData
    /**
     * Always returns FASTWEBUP_PLAY_CONTEST, so the tag never depends on the data received.
     */
    override fun getType(): ResponseType =
        ResponseType.FASTWEBUP_PLAY_CONTEST
}
