/*
 * Shared base for network listeners that spot WafException failures.
 */
package it.telnotor.myfastweb.networking

import waf.WafException

import com.android.volley.VolleyError

import it.telnotor.myfastweb.bl.callbacks.WafListener

open class BaseListener {

    /**
     * Returns true only when the Volley error's cause is a WafException, after passing its message
     * and showError to the listener; a null error gives false.
     */
    fun checkError(e: VolleyError?, listener: WafListener, showError: Boolean): Boolean {

        e?.cause?.apply {
            if (this is WafException)
                (listener as WafListener).onWafException(this.message, showError)
        }

        return (e?.cause is WafException)

    }

}
