package it.reply.livereplylib.networking.response.base

/**
 * Base of replies from services outside the app's backend: they carry no result block, only the
 * kind of reply each subclass names through type.
 */
abstract class BaseNetworkResponse {
    abstract val type: Any
}
