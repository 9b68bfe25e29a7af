package app.settings

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.describes
import ai.x.grok.settleFrame
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.dispatch3.DefaultSettingsStackComponent
import app.dispatch3.RootChild
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import root.DefaultRootComponent
import root.SettingsStackChild
import theme.ThemeKey

/**
 * The main settings screen (opened from the signed-out conversation menu) shows the customization
 * content; its auto-generate video switch stores the setting in the customization component's
 * config, and the switch follows the stored value; its theme row stores the other theme.
 */
@RunWith(RobolectricTestRunner::class)
class CustomizationSettingsTest {
    @Test
    fun autoGenerateVideoSwitchIsStored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleFrame(view) }
        composedNodes(view).single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && !it.describes("Voice mode") }
            .config[SemanticsActions.OnClick].action!!()
        repeat(5) { settleFrame(view) }
        val drawer = activity.root.stack.value.active.instance as DefaultRootComponent.HistoryChild
        val stack = (drawer.component.childStackValue.value.active.instance as SettingsStackChild).stack as DefaultSettingsStackComponent
        val customization = (stack.stack.value.active.instance as RootChild).component.customization
        assertTrue("texts: ${composedTexts(view)}", "Auto-generate video" in composedTexts(view))

        // The switches in order: video generation, auto-generate video, feed autoplay.
        fun switches() = composedNodes(view).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.drop(1)
        assertEquals(ToggleableState.On, switches().first().config[SemanticsProperties.ToggleableState])
        switches().first().config[SemanticsActions.OnClick].action!!()
        for (i in 0 until 20) {
            settleFrame(view)
            if (!customization.customizationState.value.isAutoGenerateVideoEnabled) break
            Thread.sleep(50)
        }
        repeat(2) { settleFrame(view) }
        val stored = runBlocking {
            customization.remoteConfig.observeBoolean("imagine_auto_generate_video_on_image_upload_off", false).first()
        }
        assertTrue("stored off", stored)
        assertTrue(!customization.customizationState.value.isAutoGenerateVideoEnabled)
        assertEquals(ToggleableState.Off, switches().first().config[SemanticsProperties.ToggleableState])

        // The theme row picks the other theme, which the settings store keeps.
        composedNodes(view).first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Theme: Standard" } == true }
            .config[SemanticsActions.OnClick].action!!()
        for (i in 0 until 20) {
            settleFrame(view)
            if ("Theme: Lights out" in composedTexts(view)) break
            Thread.sleep(50)
        }
        assertEquals(ThemeKey.LIGHTS_OUT, runBlocking { customization.settings.theme.first() })
        assertTrue("texts: ${composedTexts(view)}", "Theme: Lights out" in composedTexts(view))
    }
}
