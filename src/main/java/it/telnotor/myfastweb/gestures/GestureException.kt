/*
 * Unchecked exception carrying only a message, for errors in the gestures package.
 */
package it.telnotor.myfastweb.gestures

class GestureException(message: String) : RuntimeException(message)
