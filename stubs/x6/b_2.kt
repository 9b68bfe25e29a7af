// Stands in for a merged runnable of the Play services credential provider (not served) under its renamed name.
package x6

import androidx.credentials.exceptions.GetCredentialException

/** Kind 1: reports [exception] to [controller]'s callback; the other kinds are not in the tree. */
class b_2(
    private val controller: d_2,
    private val exception: GetCredentialException,
    private val kind: Int,
) : Runnable {
    override fun run() {
        require(kind == 1) { "Unknown kind $kind" }
        controller.callback.onError(exception)
    }
}
