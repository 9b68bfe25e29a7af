// Stands in for a merged class of static helpers (activity-compose rememberLauncherForActivityResult).
package D9

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import composebridge.runComposable
import p0.CredentialsRepository
import p0.LoadedState

object f_2 {
    /** rememberLauncherForActivityResult(contract, onResult) in compiled form. */
    @JvmStatic
    fun <I, O> J(
        contract: ActivityResultContract<I, O>,
        onResult: Function1<*, *>,
        composer: Composer,
        changed: Int,
    ): ManagedActivityResultLauncher<I, O> {
        var launcher: ManagedActivityResultLauncher<I, O>? = null
        @Suppress("UNCHECKED_CAST")
        val callback = onResult as (O) -> Any?
        runComposable(composer) { launcher = rememberLauncherForActivityResult(contract) { callback(it) } }
        return launcher!!
    }

    /** Whether someone is signed in: the credentials are read and name an account. */
    @JvmStatic
    fun I(repository: CredentialsRepository): Boolean =
        (repository.state.value as? LoadedState)?.credentials != null
}
