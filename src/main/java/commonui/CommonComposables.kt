package commonui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.ui.unit.dp
import captions.NoteState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import forms.FieldState
import forms.FormState
import forms.PickerState
import inputs.InputState
import model.CardState

/** Cards and notes in compiled form. */
object CardComposables {
    /** A card with its title over its body. */
    @JvmStatic
    fun card(state: CardState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Card(modifier) {
            Column(Modifier.padding(12.dp)) {
                Text(state.title, style = MaterialTheme.typography.titleMedium)
                Text(state.body)
            }
        }
    }

    /** A note's text in the theme's small body style. */
    @JvmStatic
    fun note(state: NoteState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Text(state.text, modifier, style = MaterialTheme.typography.bodySmall)
    }
}

/** Forms, fields, pickers and inputs in compiled form. */
object FormComposables {
    /** The form's title over its inputs. */
    @JvmStatic
    fun form(state: FormState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        Column(modifier) {
            Text(state.title, style = MaterialTheme.typography.titleMedium)
            for (input in state.inputs) InputField(input, Modifier)
        }
    }

    /** An editable text field over [state]; each edit is passed to [onChange]. */
    @JvmStatic
    fun field(state: FieldState, onChange: Function1<Any?, Unit>, composer: Composer, changed: Int) = runComposable(composer) {
        OutlinedTextField(value = state, onValueChange = { onChange(it) })
    }

    /** The picker's options, the picked one marked; tapping one passes it to [onPick]. */
    @JvmStatic
    fun picker(state: PickerState, onPick: Function1<Any?, Unit>, composer: Composer, changed: Int) = runComposable(composer) {
        Column {
            for (option in state.options) {
                val label = if (option == state.selected) "✓ $option" else option
                Text(label, Modifier.clickable { onPick(option) }.padding(12.dp))
            }
        }
    }

    /** An input's label over its value. */
    @JvmStatic
    fun input(state: InputState, modifier: Modifier, composer: Composer, changed: Int) = runComposable(composer) {
        InputField(state, modifier)
    }
}

@androidx.compose.runtime.Composable
private fun InputField(state: InputState, modifier: Modifier) {
    Column(modifier) {
        Text(state.label, style = MaterialTheme.typography.labelMedium)
        Text(state.value)
    }
}
