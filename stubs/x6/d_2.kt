// Stands in for the Play services credential provider's sign-in intent controller (not served) under its renamed name.
package x6

import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import java.util.concurrent.Executor

/** Reports a credential request's outcome to [callback] on [executor]. */
class d_2(
    private val executor: Executor,
    @JvmField val callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
) {
    /** The executor the callback runs on. */
    fun h(): Executor = executor
}
