// Stands in for Material3's Scaffold under a renamed holder: a, Scaffold in compiled form.
package app.lambdas2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composebridge.runComposable

object I3_2 {
    /**
     * Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content) in compiled form: the slots are
     * composable lambdas of the runtime (null: empty), [content] takes the inner padding, colours are
     * packed Color values; [defaults] bit n leaves parameter n out (1 the modifier ... 256 the insets).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        modifier: Modifier?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        runComposable(composer) {
            val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = slot(topBar, defaults and 2 != 0),
                bottomBar = slot(bottomBar, defaults and 4 != 0),
                snackbarHost = slot(snackbarHost, defaults and 8 != 0),
                floatingActionButton = slot(floatingActionButton, defaults and 16 != 0),
                floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else when (floatingActionButtonPosition) {
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun slot(lambda: Any?, left: Boolean): @Composable () -> Unit =
        if (left || lambda == null) ({}) else lambda as @Composable () -> Unit
}
