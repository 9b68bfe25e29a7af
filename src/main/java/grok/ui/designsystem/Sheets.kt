// The bottom sheet state and the snackbar host that the shared components read.
package grok.ui.designsystem

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/** The host that shows the screen's snackbars (the one the app's screens provide). */
val LocalSnackbarHostState: ProvidableCompositionLocal<SnackbarHostState> get() = Pd.w_2.a

/** A sheet state that starts at [initialValue] and has no half-open stop, kept across configuration changes. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun rememberSheetState(initialValue: SheetValue): SheetState {
    val density = LocalDensity.current
    val positionalThreshold = { with(density) { 56.dp.toPx() } }
    val velocityThreshold = { with(density) { 125.dp.toPx() } }
    return rememberSaveable(
        saver = SheetState.Saver(true, positionalThreshold, velocityThreshold, { true }, false),
    ) {
        SheetState(true, positionalThreshold, velocityThreshold, initialValue, { true }, false)
    }
}
