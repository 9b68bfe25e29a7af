package app.grok.customize

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import app.state.Actions
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import kotlinx.coroutines.launch

/**
 * The customization's entry on a settings screen: its "Customize" action, which opens the preset
 * editor in [component]'s slot (while customization is enabled), and the open editor below it.
 */
@Composable
fun CustomizeEntry(component: GrokCustomizeComponent) {
    Row { CustomizeAppBarContent(onAction = component::openCustomization)() }
    val slot by component.presetSlot.subscribeAsState()
    val editor = slot.child?.instance as? PresetComponent ?: return
    PresetEditor(editor)
}

/**
 * The preset editor over [editor]: the on/off switch, the presets (the custom one last, with its
 * instruction while it is selected), save, which stores the selection and closes the editor, and
 * close, which leaves without saving.
 */
@Composable
fun PresetEditor(editor: PresetComponent) {
    val uiState by editor.state.collectAsState()
    val scope = rememberCoroutineScope()
    val message = remember(editor) { mutableStateOf<PresetAction?>(null) }
    LaunchedEffect(editor) {
        for (effect in editor.effects) message.value = effect
    }
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        val data = uiState.data
        if (data == null) {
            if (uiState is Actions) {
                Text("Couldn't load the presets")
                TextButton(onClick = { scope.launch { LoadStateLambda(editor)(this) } }) { Text("Retry") }
            } else {
                Text("Loading…")
            }
        } else {
            PresetList(editor, data, message.value, onSave = { scope.launch { ApplyPresetLambda(editor)(this) } })
        }
    }
}

/**
 * The loaded editor: the customize content of `CustomizeScreens.java` (switch, presets, the custom
 * instruction) over [editor], then [message] and the save and close buttons.
 */
@Composable
private fun PresetList(editor: PresetComponent, data: CustomizeState, message: PresetAction?, onSave: () -> Unit) {
    Column {
        // The content scrolls on its own: at most a screen tall, so that save and close follow it on the settings page.
        val screen = LocalConfiguration.current.screenHeightDp.dp
        CustomizeScreens.CustomizeContent(customizeState2(data), editor, Modifier.fillMaxWidth().heightIn(max = screen), currentComposer, 0)
        when (message) {
            PresetAction.INSTRUCTION_EMPTY -> Text("Write an instruction first")
            PresetAction.SAVE_FAILED -> Text("Couldn't save")
            null -> Unit
        }
        Row {
            TextButton(onClick = onSave) { Text("Save") }
            TextButton(onClick = editor::close) { Text("Close") }
        }
    }
}

/**
 * The editor's [data] as the customize content draws it: enabled while a preset is selected, every
 * preset (the selected one marked), and the selected custom preset's instruction, editable; without
 * a selected custom preset, the empty instruction that can't be edited.
 */
internal fun customizeState2(data: CustomizeState): CustomizeState2 {
    val presets = data.items.map { PresetSelection(it.id, it.toUiState(), it.id == data.selectedPresetId) }
    val custom = data.items.firstOrNull { it.isCustom && it.id == data.selectedPresetId }
    val instruction = custom?.let { Instruction(it.prompt, true) } ?: PresetStateMapper.emptyPresetData
    return CustomizeState2(data.selectedPresetId != null, presets, instruction)
}
