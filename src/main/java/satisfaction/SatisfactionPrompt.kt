/*
 * SatisfactionPrompt draws a bottom sheet for a survey and keeps the answers in one state map
 * keyed by element id. Thumbs and scale choices store the chosen value id, and the text box stores
 * its text. Choice draws one selectable label and marks the selected one by colour and semantics.
 * The map is read again on each recomposition, so a tap updates the selection and the Send
 * button's enabled state together.
 */
package satisfaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import grok.survey.LikertElement
import grok.survey.SurveyModel
import grok.survey.TextBoxElement
import grok.survey.TextBoxSizeModel
import grok.survey.ThumbDirection
import grok.survey.ThumbsElement

/**
 * The satisfaction prompt over the screen: [survey]'s title and elements (thumbs, a scale, a text
 * box); "Send" hands the answers (value id or text by element id) to [onSend], "Not now" runs [onDismiss].
 */
@Composable
fun SatisfactionPrompt(survey: SurveyModel, onSend: (Map<String, String>) -> Unit, onDismiss: () -> Unit) {
    // The map is a snapshot state, so each write recomposes the readers.
    val answers = remember { mutableStateMapOf<String, String>() }
    // A dimmed full-screen backdrop, with the sheet aligned to its bottom.
    Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.BottomCenter) {
        Surface(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(survey.title, style = MaterialTheme.typography.titleMedium)
                for (element in survey.elements) {
                    // Each element writes only its own id. A text box that is emptied removes its
                    // key, so empty text never counts as an answer.
                    when (element) {
                        is ThumbsElement -> Row {
                            for (value in element.values) {
                                val label = if (value.direction == ThumbDirection.UP) "Thumbs up" else "Thumbs down"
                                // A tap overwrites the element's earlier value, which keeps one
                                // answer per element. Tapping the chosen value again keeps it.
                                Choice(label, answers[element.id] == value.valueId) { answers[element.id] = value.valueId }
                            }
                        }
                        is LikertElement -> {
                            // The scale's labels become one hint line. For example, ["Bad",
                            // "Great"] becomes "Bad … Great".
                            if (element.labels.isNotEmpty()) Text(element.labels.joinToString(" … "), style = MaterialTheme.typography.bodySmall)
                            Row {
                                for (value in element.values) {
                                    Choice(value.label, answers[element.id] == value.valueId) { answers[element.id] = value.valueId }
                                }
                            }
                        }
                        is TextBoxElement -> TextField(
                            answers[element.id].orEmpty(),
                            { if (it.isEmpty()) answers.remove(element.id) else answers[element.id] = it },
                            Modifier.fillMaxWidth().padding(vertical = 8.dp),
                            placeholder = { Text(element.placeholder) },
                            minLines = when (element.size) {
                                // MEDIUM and LARGE boxes start three and five lines tall, and any
                                // other size starts with one line.
                                TextBoxSizeModel.MEDIUM -> 3
                                TextBoxSizeModel.LARGE -> 5
                                else -> 1
                            },
                        )
                    }
                }
                Row {
                    // Not now records nothing and only runs onDismiss.
                    TextButton(onDismiss) { Text("Not now") }
                    // Send stays disabled until at least one element has an answer. toMap hands
                    // over a copy, so later edits don't change the map onSend received.
                    Button({ onSend(answers.toMap()) }, enabled = answers.isNotEmpty()) { Text("Send") }
                }
            }
        }
    }
}

@Composable
private fun Choice(label: String, chosen: Boolean, onClick: () -> Unit) {
    // The chosen answer is drawn on the theme's primary colour, as the prompt's Send button.
    val colors = MaterialTheme.colorScheme
    // Because clickable comes before the background and padding, the whole padded label reacts to
    // taps. The selected flag lets accessibility services report the chosen value.
    Text(label, Modifier.semantics { selected = chosen }.clickable(onClick = onClick)
        .background(if (chosen) colors.primary else Color.Transparent, MaterialTheme.shapes.small).padding(12.dp),
        color = if (chosen) colors.onPrimary else Color.Unspecified)
}
