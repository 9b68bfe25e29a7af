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

/** The preset editor loads the presets with a custom draft last; saving a typed custom prompt creates, saves and selects it. */
class PresetComponentTest {
    @Test
    fun loadsPresetsThenSavesTypedCustomPrompt() = runBlocking {
        val calls = java.util.Collections.synchronizedList(mutableListOf<String>())
        val created = GrokCustomizationPresetId("custom-1")
        val repository = object : PresetRepository {
            override val ioContext = Dispatchers.IO
            override suspend fun loadPresets(): ApiResult<CustomizeSettings> = ApiSuccess(
                CustomizeSettings(
                    GrokCustomizationPresetId.FORMAL,
                    listOf(PredefinedPreset(GrokCustomizationPresetId.FORMAL, "Formal", "Precise", "Be formal")),
                    null,
                )
            )
            override suspend fun createCustomPreset(prompt: String): ApiResult<CustomPreset> {
                calls += "create:$prompt"
                return ApiSuccess(CustomPreset(created, prompt))
            }
            override suspend fun saveCustomPreset(preset: CustomPreset): ApiResult<Unit> {
                calls += "save:${preset.id.value}:${preset.prompt}"
                return ApiSuccess(Unit)
            }
            override suspend fun setSelectedPreset(id: GrokCustomizationPresetId?): ApiResult<Unit> {
                calls += "select:${id?.value}"
                return ApiSuccess(Unit)
            }
        }
        val callbacks = object : PresetCallback {
            override fun onSaved(preset: GrokCustomizationPreset?) {}
            override fun onDismiss() {}
            override fun onSecondary() {}
        }
        val lifecycle = LifecycleRegistry()
        val component = PresetComponent(DefaultComponentContext(lifecycle), callbacks, repository, Dispatchers.Default)
        lifecycle.create()

        val loaded = withTimeout(10_000) { component.state.first { it is State } }.data!!
        assertEquals(GrokCustomizationPresetId.FORMAL, loaded.selectedPresetId)
        assertEquals(listOf(GrokCustomizationPresetId.FORMAL, GrokCustomizationPresetId.CUSTOM_DRAFT), loaded.items.map { it.id })

        component.selectPreset(GrokCustomizationPresetId.CUSTOM_DRAFT)
        component.onTextChanged("Answer in rhymes")
        component.refresh()
        val saved = withTimeout(10_000) { component.state.first { it.data?.selectedPresetId == created } }.data!!
        assertEquals(listOf("Formal", ""), saved.items.map { it.title })
        assertEquals(created, saved.items.last().id)
        withTimeout(10_000) { while (calls.size < 3) kotlinx.coroutines.delay(10) }
        assertEquals(listOf("create:Answer in rhymes", "save:custom-1:Answer in rhymes", "select:custom-1"), calls)
    }
}
