package app.grok.customize

import app.state.Actions
import app.state.ProgressBar
import app.state.State
import app.state.UiStateSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The preset editor's state, as the state keeper saves it, comes back the same (a failure without its error). */
class PresetStateSavingTest {
    @Test
    fun savedStateComesBack() {
        val serializer = UiStateSerializer(CustomizeState.serializer())
        val custom = InternalPreset(GrokCustomizationPresetId.Custom, "", "", "Answer in rhymes", isCustom = true)
        val formal = InternalPreset(GrokCustomizationPresetId.Formal, "Formal", "Precise", "Be formal", isCustom = false)
        val edited = CustomizeState(GrokCustomizationPresetId.Custom, listOf(formal, custom))
        for (state in listOf(State(edited), ProgressBar(edited, true), ProgressBar(null, false))) {
            assertEquals(state, Json.decodeFromString(serializer, Json.encodeToString(serializer, state)))
        }
        val failed = Actions(IllegalStateException("offline"), edited)
        assertEquals(Actions(null, edited), Json.decodeFromString(serializer, Json.encodeToString(serializer, failed)))
    }
}
