package me.dorrera.sdk.utils

import com.dynatrace.android.callback.OkCallback
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

abstract class SimpleCallback : Callback {
  override fun onFailure(call: Call, e: IOException) {
    // The OkCallback calls bracket onResult, and finally makes sure the closing call runs even if onResult
    // throws.
    OkCallback.onFailure_enter(call, e)
    try {
      // A failure arrives as a null response, so there is one path for both outcomes.
      onResult(call, null)
    } finally {
      OkCallback.onFailure_exit()
    }
  }

  override fun onResponse(call: Call, response: Response) {
    OkCallback.onResponse_enter(call, response)
    try {
      onResult(call, response)
    } finally {
      OkCallback.onResponse_exit()
    }
  }

  abstract fun onResult(call: Call, response: Response?)
}
