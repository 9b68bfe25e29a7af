/*
 * Builds a PresetComponent over an in-memory PresetRepository and a PresetCallback that both
 * append strings to events. It waits until the first loaded State arrives. One test types a custom
 * prompt and checks the create, save and select calls in order. The other checks that applying an
 * empty custom draft only emits INSTRUCTION_EMPTY, and that applying a built-in preset selects it,
 * reports it saved with its style, and dismisses.
 */
package app.grok.customize

import app.result.ApiResult
import app.result.ApiSuccess
import app.state.State
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.create
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The preset editor loads the presets with a custom draft last; saving a typed custom prompt creates, saves and selects
 * it. Applying a preset: a blank custom prompt is refused; a built-in preset is saved with its style, then the editor
 * dismisses.
 */
class PresetComponentTest {
    /**
     * The id createCustomPreset returns; the saved state and the recorded events are matched
     * against it.
     */
    private val created = GrokCustomizationPresetId("custom-1")
    /**
     * Synchronized because the repository and callbacks may append from IO or Default threads
     * while the test thread reads the list.
     */
    private val events = java.util.Collections.synchronizedList(mutableListOf<String>())

    /** A loaded editor over a repository offering [preset] (selected when [selected]) that records its calls in [events]. */
    private fun loadedEditor(preset: PredefinedPreset, selected: Boolean): PresetComponent = runBlocking {
        val repository = object : PresetRepository {
            override val ioContext = Dispatchers.IO
            override suspend fun loadPresets(): ApiResult<CustomizeSettings> =
                ApiSuccess(CustomizeSettings(preset.id.takeIf { selected }, listOf(preset), null))
            override suspend fun createCustomPreset(prompt: String): ApiResult<CustomPreset> {
                events += "create:$prompt"
                return ApiSuccess(CustomPreset(created, prompt))
            }
            override suspend fun saveCustomPreset(preset: CustomPreset): ApiResult<Unit> {
                events += "save:${preset.id.value}:${preset.prompt}"
                return ApiSuccess(Unit)
            }
            override suspend fun setSelectedPreset(id: GrokCustomizationPresetId?): ApiResult<Unit> {
                events += "select:${id?.value}"
                return ApiSuccess(Unit)
            }
        }
        val callbacks = object : PresetCallback {
            override fun onSaved(preset: GrokCustomizationPreset?) {
                events += "saved:${preset?.id?.value}:${preset?.type}"
            }
            override fun onDismiss() {
                events += "dismiss"
            }
            override fun onSecondary() {}
        }
        val lifecycle = LifecycleRegistry()
        val component = PresetComponent(DefaultComponentContext(lifecycle), callbacks, repository, Dispatchers.Default)
        // Creating the lifecycle is enough to start the load here, and the wait below blocks until
        // it finishes.
        lifecycle.create()
        withTimeout(10_000) { component.state.first { it is State } }
        component
    }

    @Test
    fun loadsPresetsThenSavesTypedCustomPrompt() = runBlocking {
        val component = loadedEditor(PredefinedPreset(GrokCustomizationPresetId.FORMAL, "Formal", "Precise", "Be formal"), selected = true)
        val loaded = component.state.value.data!!
        assertEquals(GrokCustomizationPresetId.FORMAL, loaded.selectedPresetId)
        // The custom draft is appended after the loaded presets, so one predefined preset gives
        // two items.
        assertEquals(listOf(GrokCustomizationPresetId.FORMAL, GrokCustomizationPresetId.CUSTOM_DRAFT), loaded.items.map { it.id })

        component.selectPreset(GrokCustomizationPresetId.CUSTOM_DRAFT)
        component.onTextChanged("Answer in rhymes")
        // In this test, refresh is what pushes the typed prompt through create, save and select.
        component.refresh()
        val saved = withTimeout(10_000) { component.state.first { it.data?.selectedPresetId == created } }.data!!
        // The custom item's title is empty, so only the predefined preset has a visible title.
        assertEquals(listOf("Formal", ""), saved.items.map { it.title })
        assertEquals(created, saved.items.last().id)
        // The state can reach the created id before the select call is recorded, so events is
        // polled every 10 ms until all three calls are present.
        withTimeout(10_000) { while (events.size < 3) kotlinx.coroutines.delay(10) }
        assertEquals(listOf("create:Answer in rhymes", "save:custom-1:Answer in rhymes", "select:custom-1"), events.toList())
    }

    @Test
    fun refusesBlankCustomThenSavesBuiltInAndDismisses() = runBlocking {
        val component = loadedEditor(PredefinedPreset(GrokCustomizationPresetId.SOCRATIC, "Socratic", "Asks back", "Ask questions"), selected = false)

        component.selectPreset(GrokCustomizationPresetId.CUSTOM_DRAFT)
        // Applying runs in this runBlocking scope. With the draft selected and no text typed, it
        // is refused.
        ApplyPresetLambda(component).invoke(this)
        // tryReceive does not wait, so the effect must already be queued; the empty events list
        // shows the repository was never called.
        assertEquals(PresetAction.INSTRUCTION_EMPTY, component.effects.tryReceive().getOrNull())
        assertEquals(emptyList<String>(), events.toList())

        component.selectPreset(GrokCustomizationPresetId.SOCRATIC)
        ApplyPresetLambda(component).invoke(this)
        // A built-in preset skips create and save: the order is select, then onSaved with the
        // Socratic style, then dismiss.
        assertEquals(listOf("select:socratic", "saved:socratic:Socratic", "dismiss"), events.toList())
    }
}
