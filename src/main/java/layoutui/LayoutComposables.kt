package layoutui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import choices.ChoiceState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import layouts.ColumnState
import layouts.PaneState

/** A pane in compiled form. */
object PaneComposables {
    /** The pane's title over its body. */
    @JvmStatic
    fun pane(state: PaneState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Column(modifier) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            Text(state.body)
        }
    }
}

/** Choices and columns in compiled form. */
object ChoiceComposables {
    /** One radio row per option, the selected one checked; choosing one passes it to [onChoose]. */
    @JvmStatic
    fun choices(state: ChoiceState, onChoose: Function1<Any?, Unit>, composer: Composer, changed: Int) =
        runComposable(composer) {
            Column {
                for (option in state.options) {
                    Row(Modifier.clickable { onChoose(option) }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = option == state.selected, onClick = { onChoose(option) })
                        Text(option)
                    }
                }
            }
        }

    /** The column's lines, top to bottom. */
    @JvmStatic
    fun column(state: ColumnState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Column(modifier) { for (item in state.items) Text(item) }
    }
}
