package me.dorrera.sdk.utils

import b.c.a.c.j
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

abstract class SimpleCallback : Callback {
  override fun onFailure(call: Call, e: IOException) {
    // The j calls bracket onResult, and finally makes sure the closing call runs even if onResult
    // throws.
    j.a(call, e)
    try {
      // A failure arrives as a null response, so there is one path for both outcomes.
      onResult(call, null)
    } finally {
      j.a()
    }
  }

  override fun onResponse(call: Call, response: Response) {
    j.a(call, response)
    try {
      onResult(call, response)
    } finally {
      j.b()
    }
  }

  abstract fun onResult(call: Call, response: Response?)
}
