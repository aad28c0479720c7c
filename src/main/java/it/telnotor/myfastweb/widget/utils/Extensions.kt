package it.telnotor.myfastweb.widget.utils

import android.content.BroadcastReceiver

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Keeps the broadcast alive until block has completed, whether it succeeds or throws
fun BroadcastReceiver.goAsync(coroutineScope: CoroutineScope,
                              dispatcher: CoroutineDispatcher,
                              block: suspend () -> Unit) {
    // Must be called on the receiver's thread before launching, so the broadcast is held open
    // while the coroutine runs.
    val pendingResult = goAsync()
    coroutineScope.launch(dispatcher) {
        try {
            block()
        } finally {
            // In finally so the pending result is released even when block throws or is cancelled.
            pendingResult.finish()
        }
    }
}
