// Stands in for material3's ModalBottomSheet and rememberModalBottomSheetState as compiled-form code calls them under a renamed holder.
package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composebridge.runComposable
import composeui.composeResult

@OptIn(ExperimentalMaterial3Api::class)
object SheetComponents {
    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, containerColor, content); the sheet's
     * other arguments (width, gestures, shape, content colour, elevation, scrim, drag handle, insets,
     * properties) keep the sheet's defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun modalSheet(
        onDismissRequest: () -> Any?, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float,
        gesturesEnabled: Boolean, shape: Any?, containerColor: Long, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: Any?, windowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        // A composable lambda is many function types at once, so a cast to one arity fails: call it as itself.
        val body: (ColumnScope, Composer, Int) -> Any? = if (content is ComposableLambda) {
            { scope, c, flags -> content.invoke(scope, c, flags) }
        } else content as (ColumnScope, Composer, Int) -> Any?
        runComposable(composer) {
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                modifier = modifier ?: Modifier,
                sheetState = sheetState,
                containerColor = Color(containerColor.toULong()),
            ) { body(this, currentComposer, 0) }
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun rememberSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
        composeResult(composer) { rememberModalBottomSheetState(skipPartiallyExpanded) }
}
