/*
 * Wraps a list of EventRecord entries in a call to SERVICE_POST_QLICK_VIEW, handing
 * QlickViewResponse and the listeners to BaseFallbackCacheRequest typed on Any.
 */
package it.telnotor.myfastweb.networking.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import com.android.volley.Response

import it.telnotor.myfastweb.fastwebup.networking.responses.QlickViewResponse
import it.telnotor.myfastweb.networking.Services
import it.telnotor.myfastweb.networking.request.base.BaseFallbackCacheRequest
import it.telnotor.myfastweb.utils.database.entities.EventRecord

/**
 * Both listeners may be null here. records is private, so outside code cannot read it back, but
 * Gson still reads it under the key records.
 */
class QlickViewRequest(
		@Expose
		@SerializedName("records")
		private val records: List<EventRecord>,
		listener: Response.Listener<*>?,
		errorListener: Response.ErrorListener?) :
		BaseFallbackCacheRequest<Any>(Services.SERVICE_POST_QLICK_VIEW,
				QlickViewResponse::class.java,
				listener, errorListener)
