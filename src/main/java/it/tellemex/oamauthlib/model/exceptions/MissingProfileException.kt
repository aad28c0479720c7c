package it.tellemex.oamauthlib.model.exceptions

/**
 * Thrown by a login made before setup has downloaded the application profile.
 */
class MissingProfileException(message: String) : RuntimeException(message)
