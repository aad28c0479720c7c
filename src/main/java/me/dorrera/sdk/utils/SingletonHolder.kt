/*
 * Builds one instance lazily from the first call's argument; later arguments are ignored.
 */
package me.dorrera.sdk.utils

open class SingletonHolder<out T : Any, in A>(
  private val creator: (A) -> T
) {
  @Volatile private var instance: T? = null

  fun getInstance(arg: A): T =
    instance ?: synchronized(this) {
      instance ?: creator(arg).also { instance = it }
    }
}
