/*
 * Builds GrokCustomizeComponent with its flag turned on, a repository that returns a fixed Formal
 * selection, and a shared GrokCustomizationStateHolder as output. Resuming the lifecycle starts
 * the load. The test waits on the holder's flow until it reports enabled, then opens the editor
 * slot, which the StateHolder factory fills with a marker object.
 */
package app.grok.customize

import app.flags.FeatureFlagClient
import app.flags.FeatureFlagKey
import app.result.ApiResult
import app.result.ApiSuccess
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** With the flag on, the saved selection becomes the app-wide customization and the editor slot opens. */
class GrokCustomizeComponentTest {
    @Test
    fun loadsSavedSelectionThenOpensEditor() = runBlocking {
        // The flag is set before the component is built, so the state that gets published is the
        // enabled one the wait below looks for.
        val flags = FeatureFlagClient().apply { set(FeatureFlagKey.ANDROID_CHAT_CUSTOMIZE_GROK_ENABLED, true) }
        val repository = object : CustomizationRepository {
            override suspend fun getCustomization(): ApiResult<CustomizeControls2?> = ApiSuccess(
                CustomizeSettings(
                    GrokCustomizationPresetId.FORMAL,
                    listOf(PredefinedPreset(GrokCustomizationPresetId.FORMAL, "Formal", "Precise", "Be formal")),
                    null,
                )
            )
        }
        val output = GrokCustomizationStateHolder()
        // A plain object used as a marker, so assertSame can show the slot's child is exactly what
        // the factory returned.
        val editor = Any()
        val lifecycle = LifecycleRegistry()
        val component = GrokCustomizeComponent(
            DefaultComponentContext(lifecycle), flags, repository, output,
            StateHolder { _, _ -> editor }, Dispatchers.Default,
        )
        // Nothing loads until the lifecycle is resumed.
        lifecycle.resume()

        // This suspends until a state with isEnabled appears; withTimeout throws after ten seconds
        // if none does.
        val state = withTimeout(10_000) { output.state.first { it.isEnabled } }
        // The expected preset pairs the FORMAL id with the preset's instruction "Be formal" (its
        // fourth field, not the title) and FormalStyle.
        assertEquals(GrokCustomizationPreset(GrokCustomizationPresetId.FORMAL, "Be formal", FormalStyle.INSTANCE), state.selectedPreset)
        component.openCustomization()
        assertSame(editor, component.presetSlot.value.child?.instance)
    }
}
