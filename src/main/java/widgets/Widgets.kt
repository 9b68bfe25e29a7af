/*
 * Draws the task and editor sheets' header, recurrence pickers and progress ring as entry points
 * for compiled-form callers. Each function wraps its UI in runComposable with the caller's
 * composer and uses a bare Modifier when none is passed. Both pickers draw one filter chip per
 * choice and hand the tapped choice to onChange; the caller must feed the new value back as
 * recurrence for the selection to move. Chip labels come from the private extension properties at
 * the end.
 */
package widgets

import ai.x.grok.tasks.DailyRecurrence
import ai.x.grok.tasks.GrokTaskRecurrence
import ai.x.grok.tasks.MonthlyRecurrence
import ai.x.grok.tasks.OneTimeRecurrence
import ai.x.grok.tasks.WeeklyRecurrence
import ai.x.grok.tasks.YearlyRecurrence
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable
import composeui.colorOf
import taskupsert.RecurrenceType
import taskupsert.type

/** The task sheet's and editor sheet's own widgets, for code in compiled-Compose form. */
object Widgets {
    /** The sheet's header: a cancel button calling [onDismiss] and a save button calling [onSave], enabled when [canSave]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun sheetHeader(canSave: Boolean, onDismiss: () -> Any?, onSave: () -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                // The labels are the platform's own cancel and ok strings, so they follow the
                // system locale. Whatever onDismiss and onSave return is dropped.
                TextButton(onClick = { onDismiss() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
                TextButton(onClick = { onSave() }, enabled = canSave) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            }
        }
    }

    /** A choice between a one-time and a recurring task; [recurrence]'s type is selected, [onChange] gets the chosen type. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun recurrenceTypePicker(recurrence: GrokTaskRecurrence, onChange: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The chip whose RecurrenceType equals recurrence.type is selected, and a tap
                // hands onChange that RecurrenceType, not a recurrence.
                for (type in RecurrenceType.entries) {
                    FilterChip(selected = recurrence.type == type, onClick = { onChange(type) }, label = { Text(type.label) })
                }
            }
        }
    }

    /** The recurrences a task can take, [recurrence] selected; [onChange] gets the chosen one. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun recurrencePicker(recurrence: GrokTaskRecurrence, onChange: (Any?) -> Any?, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Selection uses ==, so a recurrence equal to none of the five listed values
                // leaves every chip unselected.
                for (choice in recurrences) {
                    FilterChip(selected = recurrence == choice, onClick = { onChange(choice) }, label = { Text(choice.label) })
                }
            }
        }
    }

    /** A progress ring of [size] dp (0: the default size) in [color] (0: the default colour). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loadingIndicator(size: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer) {
        runComposable(composer) {
            Box(modifier ?: Modifier) {
                // Zero and negative sizes keep the indicator's default size, and a color of 0L
                // keeps the default colour. For example, size 24f with color 0L gives a 24 dp ring
                // in the default colour. Any other color is converted by colorOf.
                CircularProgressIndicator(
                    modifier = if (size > 0f) Modifier.size(size.dp) else Modifier,
                    color = if (color == 0L) ProgressIndicatorDefaults.circularColor else colorOf(color),
                )
            }
        }
    }

    /**
     * The list's order is the order of the chips, left to right.
     */
    private val recurrences: List<GrokTaskRecurrence> =
        listOf(OneTimeRecurrence, DailyRecurrence, WeeklyRecurrence, MonthlyRecurrence, YearlyRecurrence)

    /**
     * The when has no else branch, so adding a RecurrenceType entry stops compilation here until
     * that entry gets a label.
     */
    private val RecurrenceType.label: String
        get() = when (this) {
            RecurrenceType.ONE_TIME -> "Once"
            RecurrenceType.RECURRING -> "Repeat"
        }

    private val GrokTaskRecurrence.label: String
        get() = schedule.ScheduleText.label(this)
}
