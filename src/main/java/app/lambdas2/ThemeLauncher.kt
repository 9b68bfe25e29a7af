/*
 * Runs a content block inside a restart group that can skip it, and registers itself to run again
 * on recomposition.
 */
package app.lambdas2

import androidx.compose.runtime.Composer

/**
 * Runs a content block with its launch request, theme values and style (compiled-Compose form).
 */
object ThemeLauncher {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun launch(request: LaunchRequest, values: Any?, style: Any?, content: Function2<*, *, *>, composer: Composer, changed: Int, defaults: Int) {
        val t = composer
        t.startRestartGroup(-1204437406)
        // The body is skipped only when changed masked by 0x1b01 equals exactly 0x0200 and the
        // composer is skipping; otherwise content gets (changed shr 9) and 14, so 0x0600 gives 2.
        if ((changed and 0x1b01) == 0x0200 && t.skipping) {
            t.skipToGroupEnd()
        } else {
            (content as Function2<Composer, Int, Any?>).invoke(t, (changed shr 9) and 14)
        }
        t.endRestartGroup()?.updateScope { c, _ -> launch(request, values, style, content, c, changed or 1, defaults) }
    }
}
