// Glue for code in compiled-Compose form (Composer passed by hand): runs a real composable from it.
package composebridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] in [composer]'s composition, as a composable lambda would be called. New functions
 * that compiled-form code calls with `(..., composer, changed)` are plain functions whose body is
 * `runComposable(composer) { RealComposable(...) }`.
 */
@Suppress("UNCHECKED_CAST")
fun runComposable(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
