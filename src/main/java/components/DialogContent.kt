package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.grok.media.AgeVerificationFailureDialog2
import app.grok.media.AgeVerificationSheet2
import app.grok.media.ImageSourceProvider
import app.grok.media.OnAgeVerificationYearSelectedAction
import java.util.Calendar

/**
 * The age verification prompt of a pending action ([ImageSourceProvider]): the sheet lists the
 * years of birth and reports the chosen one as [OnAgeVerificationYearSelectedAction]; the failure dialog says that
 * the action can't run. Closing either reports null. Its restart lambda is
 * `video.option.ThemedLambdaB`.
 */
object DialogContent {
    @JvmStatic
    @Composable
    fun render(source: ImageSourceProvider, onEvent: (Any?) -> Unit) {
        when (source) {
            is AgeVerificationSheet2 -> YearDialog(onEvent)
            is AgeVerificationFailureDialog2 -> FailureDialog(onEvent)
        }
    }

    /** The failure dialog: the action can't run at the user's age. */
    @Composable
    fun FailureDialog(onEvent: (Any?) -> Unit) {
        AlertDialog(
            onDismissRequest = { onEvent(null) },
            confirmButton = { TextButton(onClick = { onEvent(null) }) { Text("OK") } },
            title = { Text("Age verification failed") },
            text = { Text("This action isn't available for your age.") },
        )
    }

    /** The sheet: the years of birth to pick from. */
    @Composable
    fun YearDialog(onEvent: (Any?) -> Unit) {
        // The years offered run from this year back a hundred years, newest first.
        val years = remember { Calendar.getInstance().get(Calendar.YEAR).let { now -> (now downTo now - 100).toList() } }
        var selected by remember { mutableStateOf<Int?>(null) }
        AlertDialog(
            onDismissRequest = { onEvent(null) },
            confirmButton = {
                TextButton(
                    onClick = { selected?.let { onEvent(OnAgeVerificationYearSelectedAction(it)) } },
                    enabled = selected != null,
                    modifier = Modifier.testTag("age_verification_confirm_button"),
                ) {
                    Text(stringResource(R.string.age_verification_confirm))
                }
            },
            title = { Text(stringResource(R.string.age_verification_title)) },
            text = {
                Column {
                    Text(stringResource(R.string.age_verification_description))
                    LazyColumn(Modifier.fillMaxWidth().height(240.dp)) {
                        items(years) { year ->
                            Text(
                                year.toString(),
                                Modifier.fillMaxWidth().selectable(year == selected) { selected = year }.padding(12.dp),
                                fontWeight = if (year == selected) FontWeight.Bold else FontWeight.Normal,
                            )
                        }
                    }
                }
            },
        )
    }
}
