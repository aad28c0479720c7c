/*
 * Names three error categories that callers can tell apart.
 */
package me.dorrera.sdk.models

enum class Error {
    AUTHENTICATION,
    CONNECT,
    CONNECTIVITY
}
