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

/** Applying a preset: a blank custom prompt is refused; a built-in preset is saved with its style, then the editor dismisses. */
class ApplyPresetLambdaTest {
    @Test
    fun refusesBlankCustomThenSavesBuiltInAndDismisses() = runBlocking {
        val events = java.util.Collections.synchronizedList(mutableListOf<String>())
        val repository = object : PresetRepository {
            override val ioContext = Dispatchers.IO
            override suspend fun loadPresets(): ApiResult<CustomizeSettings> = ApiSuccess(
                CustomizeSettings(
                    null,
                    listOf(PredefinedPreset(GrokCustomizationPresetId.SOCRATIC, "Socratic", "Asks back", "Ask questions")),
                    null,
                )
            )
            override suspend fun createCustomPreset(prompt: String): ApiResult<CustomPreset> =
                ApiSuccess(CustomPreset(GrokCustomizationPresetId("c"), prompt))
            override suspend fun saveCustomPreset(preset: CustomPreset): ApiResult<Unit> = ApiSuccess(Unit)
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
        lifecycle.create()
        withTimeout(10_000) { component.state.first { it is State } }

        component.selectPreset(GrokCustomizationPresetId.CUSTOM_DRAFT)
        ApplyPresetLambda(component).invoke(this)
        assertEquals(PresetAction.INSTRUCTION_EMPTY, component.effects.tryReceive().getOrNull())
        assertEquals(emptyList<String>(), events.toList())

        component.selectPreset(GrokCustomizationPresetId.SOCRATIC)
        ApplyPresetLambda(component).invoke(this)
        assertEquals(listOf("select:socratic", "saved:socratic:Socratic", "dismiss"), events.toList())
    }
}
