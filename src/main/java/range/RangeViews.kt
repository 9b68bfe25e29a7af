// The date range screen's picker (material3's DateRangePicker over the picked range) and its submit label, in compiled-Compose form.
package range

import androidx.compose.material3.DateRangePicker
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDateRangePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import composebridge.runComposable

object RangePickers {
    /** A date range picker starting at [start] and [end]; each new pick goes to [onChange] as (start, end). */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun picker(onChange: Any, modifier: Modifier?, start: Long?, end: Long?, composer: Composer, changed: Int) =
        runComposable(composer) {
            val state = rememberDateRangePickerState(initialSelectedStartDateMillis = start, initialSelectedEndDateMillis = end)
            val report = rememberUpdatedState(onChange as (Any?) -> Any?)
            val shown = rememberUpdatedState(start to end)
            LaunchedEffect(state) {
                snapshotFlow { state.selectedStartDateMillis to state.selectedEndDateMillis }.collect { range ->
                    if (range != shown.value) report.value.invoke(range)
                }
            }
            DateRangePicker(state, modifier ?: Modifier)
        }
}

object RangeContent {
    /** The submit button's label (a row's content in compiled form). */
    @JvmField
    val submitLabel: (Any?, Any?, Any?) -> Any? = { _, composer, _ ->
        runComposable(composer as Composer) { Text(stringResource(android.R.string.ok)) }
    }
}
