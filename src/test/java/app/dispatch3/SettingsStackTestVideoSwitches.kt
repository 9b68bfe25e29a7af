/*
 * Toggles two switches on the main settings screen and confirms each change reached stored state,
 * not just the UI. The customization object comes from the settings stack's root child. Each tap
 * is followed by a polling loop, at most 20 rounds of settle and 50 ms sleep, which ends as soon
 * as the state shows the change. The first switch is checked through customizationState, then
 * through its redrawn toggle. The last switch is checked by reading the remote config flag.
 */
package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main settings screen's video generation switch turns the setting off in the customization state (after the
 * settings backend took it), and its feed autoplay switch stores "autoplay off" in the customization's config.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestVideoSwitches {
    @Test
    fun videoGenerationAndFeedAutoplaySwitchesAreStored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        // openSettingsStack returns the stack whose active root child carries the customization
        // shared with the screen.
        val stack = openSettingsStack(activity)
        val customization = (stack.stack.value.active.instance as RootChild).component.customization

        // The switches in order: video generation, auto-generate video, feed autoplay.
        fun switches() = composedNodes(view).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
        // The precondition is that video generation starts on, so a successful tap must turn it
        // off.
        assertEquals(ToggleableState.On, switches().first().config[SemanticsProperties.ToggleableState])
        switches().first().config[SemanticsActions.OnClick].action!!()
        for (i in 0 until 20) {
            settleTasks(view)
            if (!customization.customizationState.value.isVideoGenerationEnabled) break
            Thread.sleep(50)
        }
        assertTrue(!customization.customizationState.value.isVideoGenerationEnabled)
        // Two more settle rounds let the switch recompose, so its semantics show Off.
        repeat(2) { settleTasks(view) }
        assertEquals(ToggleableState.Off, switches().first().config[SemanticsProperties.ToggleableState])

        switches().last().config[SemanticsActions.OnClick].action!!()
        var off = false
        for (i in 0 until 20) {
            settleTasks(view)
            // Defaults to false, so `off` becomes true only once the switch has stored the flag;
            // first() takes the current value.
            off = runBlocking { customization.remoteConfig.observeBoolean("imagine_feed_video_auto_play_off", false).first() }
            if (off) break
            Thread.sleep(50)
        }
        assertTrue("autoplay off stored", off)
    }
}
