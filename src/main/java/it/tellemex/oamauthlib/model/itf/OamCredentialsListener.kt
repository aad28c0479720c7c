package it.tellemex.oamauthlib.model.itf

/**
 * Told the stored username and password, or why they could not be read.
 */
interface OamCredentialsListener {

    fun onCredentialsObtained(username: String, password: String)

    fun onCredentialsFailure(code: Int, message: String?)
}
