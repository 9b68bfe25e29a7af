/*
 * Adapts the design system's dialog to callers that pass the composer, flags and packed colors by
 * hand. It opens a Material window dialog whose surface stacks an optional header over the
 * content. The back and outside-tap flags go straight to DialogProperties, and every dismiss
 * request goes to the optional callback.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import composebridge.runComposable

/** The design system's dialog, in the compiled form its callers use. */
object DialogComposables {
    /**
     * A dialog: [header] (when given) over [content], on [containerColor] (the theme's surface when
     * unspecified). Dismissing it runs [onDismiss], when given.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun dialog(
        header: Function2<*, *, *>?, modifier: Modifier?, content: Function2<*, *, *>, title: Any?, icon: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Long, dismissOnBack: Boolean,
        dismissOnClickOutside: Boolean, onDismiss: Function0<*>?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) {
        // Only the composer is bridged; changed, changed1 and defaults are not read.
        runComposable(composer) {
            Dialog(
                onDismissRequest = { onDismiss?.invoke() },
                properties = DialogProperties(
                    dismissOnBackPress = dismissOnBack,
                    dismissOnClickOutside = dismissOnClickOutside,
                ),
            ) {
                // containerColor holds a Color's packed bits, so Color.Unspecified's bits select
                // the theme's surface color below.
                val color = Color(containerColor.toULong())
                // A null modifier falls back to a bare Modifier.
                Surface(modifier ?: Modifier, color = if (color.isSpecified) color else MaterialTheme.colorScheme.surface) {
                    // Both lambdas are invoked in compiled form with the current composer and
                    // changed flags of 0; a null header is skipped.
                    Column {
                        (header as ((Composer, Int) -> Any?)?)?.invoke(currentComposer, 0)
                        (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
                    }
                }
            }
        }
    }
}
