package it.tellemex.oamauthlib.model.itf

import it.tellemex.oamauthlib.model.EmailToken
import it.tellemex.oamauthlib.model.Token

/**
 * Told how a login ends: the tokens of a credentials login keyed by token type, the tokens of an
 * e-mail login, or an error code with its message.
 */
interface OamAuthenticationListener {

    fun onAuthenticationSuccess(tokens: Map<String, Token>)

    fun onAuthenticationEmailSuccess(tokens: Map<EmailToken, String>)

    fun onAuthenticationFailure(code: Int, message: String?)
}
