package it.tellemex.oamauthlib.model.itf

import it.tellemex.oamauthlib.model.EmailToken

/**
 * Told the result of one step of the e-mail login: the access and refresh tokens of the first
 * step, the master token of the second, or an error code with its message.
 */
interface OamAccessListener {

    fun onAuthenticationSuccess(tokens: MutableMap<EmailToken, String>)

    fun onAuthenticationEmailSuccess(tokens: MutableMap<EmailToken, String>)

    fun onResponse(masterToken: String)

    fun onAuthenticationFailure(code: Int, message: String?)
}
