// Stands in for Material3's rememberDatePickerState and DatePickerDialog in compiled form under renamed names.
@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import composebridge.runComposable
import composeui.composeResult

/**
 * Only the selected date and year range reach the state; the changed mask is ignored and the
 * state's other arguments keep the library defaults.
 */
object DatePickers {
    /** rememberDatePickerState(initialSelectedDateMillis, yearRange = [yearRange]). */
    @JvmStatic
    fun rememberState(initialSelectedDateMillis: Long?, yearRange: IntRange, composer: Composer, changed: Int): DatePickerState =
        composeResult(composer) { rememberDatePickerState(initialSelectedDateMillis, yearRange = yearRange) }
}

object DialogHost {
    /**
     * DatePickerDialog(onDismissRequest, confirmButton, modifier, dismissButton, shape, tonalElevation,
     * colors, properties, content); a null argument or a zero elevation takes Material3's default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun show(
        onDismissRequest: Function0<*>,
        confirmButton: Function2<Composer, Int, *>,
        modifier: Modifier?,
        dismissButton: Function2<Composer, Int, *>?,
        shape: Shape?,
        tonalElevation: Float,
        colors: DatePickerColors?,
        properties: DialogProperties?,
        content: Function3<ColumnScope, Composer, Int, *>,
        composer: Composer,
        changed: Int,
    ) = runComposable(composer) {
        // A zero elevation is read as left out and gets DatePickerDefaults.TonalElevation, so
        // unlike the library a caller cannot ask for a flat dialog.
        DatePickerDialog(
            onDismissRequest = { onDismissRequest() },
            confirmButton = confirmButton as @Composable () -> Unit,
            modifier = modifier ?: Modifier,
            dismissButton = dismissButton as (@Composable () -> Unit)?,
            shape = shape ?: DatePickerDefaults.shape,
            tonalElevation = if (tonalElevation == 0f) DatePickerDefaults.TonalElevation else tonalElevation.dp,
            colors = colors ?: DatePickerDefaults.colors(),
            properties = properties ?: DialogProperties(usePlatformDefaultWidth = false),
            content = content as @Composable ColumnScope.() -> Unit,
        )
    }
}
