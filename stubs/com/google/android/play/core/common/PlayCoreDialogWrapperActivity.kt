// Stands in for the Play Core library's PlayCoreDialogWrapperActivity (the library is not served).
package com.google.android.play.core.common

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver

/**
 * Shows the confirmation dialog that [EXTRA_CONFIRMATION_INTENT] starts and hands its result code
 * to the [EXTRA_RESULT_RECEIVER], then finishes.
 */
class PlayCoreDialogWrapperActivity : Activity() {
    private var resultReceiver: ResultReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        resultReceiver = intent.getParcelableExtra(EXTRA_RESULT_RECEIVER)
        if (savedInstanceState != null) return
        @Suppress("DEPRECATION")
        val confirmation = intent.getParcelableExtra<PendingIntent>(EXTRA_CONFIRMATION_INTENT)
        if (confirmation == null) {
            finishWith(RESULT_CANCELED)
            return
        }
        try {
            startIntentSenderForResult(confirmation.intentSender, REQUEST_CODE, null, 0, 0, 0)
        } catch (e: Exception) {
            finishWith(RESULT_CANCELED)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) finishWith(resultCode)
    }

    private fun finishWith(resultCode: Int) {
        resultReceiver?.send(resultCode, Bundle())
        resultReceiver = null
        finish()
    }

    private companion object {
        const val EXTRA_CONFIRMATION_INTENT = "confirmation_intent"
        const val EXTRA_RESULT_RECEIVER = "result_receiver"
        const val REQUEST_CODE = 0
    }
}
