// Stands in for a merged class of static helpers (activity-compose rememberLauncherForActivityResult).
package D9

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import composebridge.runComposable

object f_2 {
    /** rememberLauncherForActivityResult(contract, onResult) in compiled form. */
    @JvmStatic
    fun <I, O> J(
        contract: ActivityResultContract<I, O>,
        onResult: (O) -> Unit,
        composer: Composer,
        changed: Int,
    ): ManagedActivityResultLauncher<I, O> {
        var launcher: ManagedActivityResultLauncher<I, O>? = null
        runComposable(composer) { launcher = rememberLauncherForActivityResult(contract, onResult) }
        return launcher!!
    }
}
