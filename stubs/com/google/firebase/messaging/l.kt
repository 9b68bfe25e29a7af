// Stands in for a merged runnable class of the renamed Play services packages: the credential provider's callbacks.
package com.google.firebase.messaging

import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException

/**
 * Kinds 20 and 24 hand the response [value] to the controller [owner]'s callback, kinds 22, 26
 * and 27 the exception [value]; the other kinds are not in the tree.
 */
class l(private val kind: Int, private val owner: Any?, private val value: Any?) : Runnable {
    override fun run() {
        val callback = when (owner) {
            is v6.d_2 -> owner.callback
            is x6.d_2 -> owner.callback
            else -> throw IllegalArgumentException("Unknown owner $owner")
        }
        when (kind) {
            20, 24 -> callback.onResult(value as GetCredentialResponse)
            22, 26, 27 -> callback.onError(value as GetCredentialException)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
