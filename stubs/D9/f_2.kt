// Stands in for a merged class of static helpers (activity-compose rememberLauncherForActivityResult, Material3's TopAppBar).
package D9

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composer
import composebridge.runComposable
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

    /**
     * TopAppBar(title, modifier, navigationIcon, actions, colors) in compiled form: the container in
     * [containerColor], title, navigation icon and actions in [contentColor] (packed colours). The slots are composable
     * lambdas of (composer, changed).
     */
    @JvmStatic
    fun k(
        modifier: Modifier?,
        title: ComposableLambda?,
        navigationIcon: ComposableLambda?,
        containerColor: Long,
        elevation: Long,
        contentColor: Long,
        b6: Boolean,
        b7: Boolean,
        windowInsets: Any?,
        actions: ComposableLambda?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The colours come packed as Longs.
        val container = Color(containerColor.toULong())
        val content = Color(contentColor.toULong())
        runComposable(composer) {
            TopAppBar(
                title = { title?.invoke(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                navigationIcon = { navigationIcon?.invoke(currentComposer, 0) },
                actions = { actions?.invoke(currentComposer, 0) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = container,
                    scrolledContainerColor = container,
                    navigationIconContentColor = content,
                    titleContentColor = content,
                    actionIconContentColor = content,
                ),
            )
        }
    }
}
