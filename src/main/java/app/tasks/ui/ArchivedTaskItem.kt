package app.tasks.ui

import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.tasks.model.ItemKeyHolder
import composebridge.runComposable
import java.text.DateFormat
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime

/**
 * One row of the archived-task list in compiled form (item, modifier, composer, changed): the
 * task's title over a subtitle that joins when it ran and how long it took in seconds ("·" between
 * them, whichever is present alone, empty when neither is). The archive screen's own
 * ArchiveScreensKt.archivedTaskItem (in the left-out ArchiveScreensKt.java) draws the same row;
 * this is the form that the list's item lambda (app.ui.ComposeLambda variant 3) calls.
 */
@OptIn(ExperimentalTime::class)
@Suppress("UNUSED_PARAMETER")
fun archivedTaskItem(item: ItemKeyHolder, modifier: Modifier, composer: Composer, changed: Int) {
    val time = item.time?.let { DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(it.toEpochMilliseconds())) }
    val seconds = item.duration?.let { durationFormat.format(it.toDouble(DurationUnit.SECONDS)) }
    val subtitle = listOfNotNull(time, seconds).joinToString(" · ")
    runComposable(composer) {
        ListItem(headlineContent = { Text(item.title) }, modifier = modifier, supportingContent = { Text(subtitle) })
    }
}

/** At most two fraction digits, trailing zeros dropped: 90.5 s gives "90.5". */
private val durationFormat = java.text.DecimalFormat("#.##")
