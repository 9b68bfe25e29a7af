// Stands in for Material3 ModalBottomSheet / rememberModalBottomSheetState in compiled form under a renamed class.
package app.lambdas2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composebridge.runComposable

@OptIn(ExperimentalMaterial3Api::class)
object X2_2 {
    /**
     * ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
     * containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
     * content) in compiled form; bit n of [defaults] marks parameter n as left out. The Material3 version on
     * the class path has no sheetGesturesEnabled: gestures stay on.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>,
        modifier: Modifier?,
        sheetState: Any?,
        sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean,
        shape: Shape?,
        containerColor: Long,
        contentColor: Long,
        tonalElevation: Float,
        scrimColor: Long,
        dragHandle: Function2<Composer, Int, Unit>?,
        contentWindowInsets: Function2<Composer, Int, WindowInsets>?,
        properties: ModalBottomSheetProperties?,
        content: Function3<ColumnScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        // The changed and changed1 masks are never read, unlike compiled Compose code, which uses
        // them to skip unchanged arguments; a null sheetState, modifier, shape or properties takes
        // its default even when its bit is clear, so a null sheetState with bit 2 clear still gets
        // a freshly remembered state.
        runComposable(composer) {
            val state = if (left(2) || sheetState == null) rememberModalBottomSheetState() else sheetState as SheetState
            val container = if (left(6)) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong())
            val handle: (@Composable () -> Unit)? = when {
                left(10) -> ({ BottomSheetDefaults.DragHandle() })
                dragHandle == null -> null
                else -> ({ dragHandle.invoke(currentComposer, 0) })
            }
            val insets: @Composable () -> WindowInsets =
                if (left(11) || contentWindowInsets == null) ({ BottomSheetDefaults.windowInsets })
                else ({ contentWindowInsets.invoke(currentComposer, 0) })
            ModalBottomSheet(
                { onDismissRequest.invoke() },
                if (left(1) || modifier == null) Modifier else modifier,
                state,
                sheetMaxWidth = if (left(3)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
                shape = if (left(5) || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                containerColor = container,
                contentColor = if (left(7)) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = if (left(8)) BottomSheetDefaults.Elevation else tonalElevation.dp,
                scrimColor = if (left(9)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = handle,
                contentWindowInsets = insets,
                properties = if (left(12) || properties == null) ModalBottomSheetDefaults.properties else properties,
            ) { content.invoke(this, currentComposer, 0) }
        }
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded) in compiled form (bit 2 of defaults: confirmValueChange). */
    @JvmStatic
    fun f(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState {
        // Neither defaults nor changed is read: skipPartiallyExpanded is used as given even when
        // bit 0 is set, where Material3 would use false, and confirmValueChange always keeps
        // Material3's default, which accepts every change.
        var state: SheetState? = null
        runComposable(composer) { state = rememberModalBottomSheetState(skipPartiallyExpanded) }
        return state!!
    }
}
