package editor

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The editor sheet's component: saving is its one action that the sheet body calls. */
interface EditorComponent {
    /** The save button was pressed. */
    fun onSaveClicked()
}

/** The editor sheet's loaded content: the [text] being edited. */
data class EditorData(val text: String)

/** The editor sheet's views, for code in compiled-Compose form. */
object EditorViews {
    /** The sheet header: a save button at its end that calls [onSave]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun header(changed: Int, modifier: Modifier?, onSave: () -> Any?, composer: Composer) {
        runComposable(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp)) {
                TextButton(onClick = { onSave() }) { Text("Save") }
            }
        }
    }

    /** The loaded content of [component]'s sheet: [data]'s text. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun content(data: EditorData, component: EditorComponent, modifier: Modifier?, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(data.text, (modifier ?: Modifier).padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
