package it.telnotor.myfastweb.nexxt.networking.response

import it.telnotor.myfastweb.networking.response.ResponseType
import it.telnotor.myfastweb.networking.response.base.BaseResponse

/**
 * Reply to reordering the digital wellness limits; only the result block matters.
 */
class OrderDigitalWellnessResponse : BaseResponse<Any>() {

    override fun getData(): Any? = null

    override fun getType() = ResponseType.NEXXT_DSP_ORDER_DIGITAL_WELLNESS
}
