package it.tellemex.oamauthlib.model.itf

/**
 * Told whether setup ended with the application profile downloaded.
 */
interface OamInitializationListener {

    fun onInitializationSuccess()

    fun onInitializationFailure(code: Int, message: String?)
}
