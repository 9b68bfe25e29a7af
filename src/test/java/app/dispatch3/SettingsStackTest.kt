package app.dispatch3

import ai.x.grok.tapMenu
import ai.x.grok.signedInApp
import ai.x.grok.MainActivity
import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import ai.x.grok.clickText
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import androidx.compose.ui.state.ToggleableState
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ai.x.grok.GrokApplication
import apiserver.ApiServer
import app.history.HistoryChild
import app.settings.DataControlsStore
import credentials.CredentialRepository
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import historyui.HistoryComponent
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import p0.AuthCredentials
import root.DefaultRootComponent

/**
 * The conversation's menu button opens the history drawer (the history root's pager) on the root
 * stack: signed out, it shows the settings stack's main screen, whose row opens its page (licences)
 * and back returns to the main screen (the system's back, and the page's own back button, as
 * ChildStackRenderer draws it); signed in, it shows the history page.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTest {
    @Test
    fun menuOpensSettingsAndAPageAndBackReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }

        // The conversation page's menu (beside voice mode) opens the history drawer on the settings stack.
        val stack = openSettingsStack(activity)
        assertTrue(stack.stack.value.active.instance is RootChild)
        assertTrue("texts: ${composedTexts(view)}", "Licenses" in composedTexts(view))

        // A row of the main screen opens its page.
        clickText(view, "Licenses")
        repeat(5) { settleTasks(view) }
        assertTrue("settings screen: ${stack.stack.value.active.instance}", stack.stack.value.active.instance is LicensesChild)

        // Back leaves the page: the main settings screen is active again.
        activity.onBackPressedDispatcher.onBackPressed()
        repeat(5) { settleTasks(view) }
        assertTrue("settings screen: ${stack.stack.value.active.instance}", stack.stack.value.active.instance is RootChild)
        assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.HistoryChild)

        // The other rows open their pages the same way (in production, the main screen offers no debug page).
        for (row in listOf("Data controls", "Recently deleted", "Shared links", "Profile")) {
            clickText(view, row)
            repeat(3) { settleTasks(view) }
            assertTrue("$row: ${stack.stack.value.active.instance}", stack.stack.value.active.instance !is RootChild)
            activity.onBackPressedDispatcher.onBackPressed()
            repeat(3) { settleTasks(view) }
            assertTrue("$row, back: ${stack.stack.value.active.instance}", stack.stack.value.active.instance is RootChild)
        }

        // The page that ChildStackRenderer draws leaves through its own back button (the page's callback).
        clickText(view, "Licenses")
        repeat(3) { settleTasks(view) }
        val back = composedNodes(view).first { node ->
            SemanticsActions.OnClick in node.config &&
                node.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Back") == true }
        }
        back.config[SemanticsActions.OnClick].action!!()
        repeat(3) { settleTasks(view) }
        assertTrue("back button: ${stack.stack.value.active.instance}", stack.stack.value.active.instance is RootChild)
    }

    /** The data controls page's switch is saved to the graph's data controls store once the edits settle. */
    @Test
    fun dataControlsSwitchIsSaved() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        val stack = openSettingsStack(activity)
        clickText(view, "Data controls")
        repeat(5) { settleTasks(view) }
        val store = (stack.stack.value.active.instance as BriveVelChild).component.store as DataControlsStore
        assertTrue(!store.settings.allowModelTraining)

        composedNodes(view).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
            .config[SemanticsActions.OnClick].action!!()
        for (i in 0 until 20) {
            settleTasks(view)
            if (store.settings.allowModelTraining) break
            Thread.sleep(100)
        }
        assertTrue("saved: ${store.settings}", store.settings.allowModelTraining)
    }

    /**
     * The main settings screen shows the customization content; its auto-generate video switch
     * stores the setting in the customization component's config, and the switch follows the
     * stored value (its theme row: SettingsStackTestTheme).
     */
    @Test
    fun autoGenerateVideoSwitchIsStored() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        val stack = openSettingsStack(activity)
        val customization = (stack.stack.value.active.instance as RootChild).component.customization
        assertTrue("texts: ${composedTexts(view)}", "Auto-generate video" in composedTexts(view))

        // The switches in order: video generation, auto-generate video, feed autoplay.
        fun switches() = composedNodes(view).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Switch }.drop(1)
        assertEquals(ToggleableState.On, switches().first().config[SemanticsProperties.ToggleableState])
        switches().first().config[SemanticsActions.OnClick].action!!()
        for (i in 0 until 20) {
            settleTasks(view)
            if (!customization.customizationState.value.isAutoGenerateVideoEnabled) break
            Thread.sleep(50)
        }
        repeat(2) { settleTasks(view) }
        val stored = runBlocking {
            customization.remoteConfig.observeBoolean("imagine_auto_generate_video_on_image_upload_off", false).first()
        }
        assertTrue("stored off", stored)
        assertTrue(!customization.customizationState.value.isAutoGenerateVideoEnabled)
        assertEquals(ToggleableState.Off, switches().first().config[SemanticsProperties.ToggleableState])
    }

    @Test
    fun signedInMenuOpensHistoryPage() {
        val server = ApiServer().start()
        try {
            signedInApp(server)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val view = activity.window.decorView
            repeat(3) { settleTasks(view) }

            tapMenu(view)
            val drawer = activity.root.stack.value.active.instance as DefaultRootComponent.HistoryChild
            val page = drawer.component.childStackValue.value.active.instance
            assertTrue("history root page: $page", page is HistoryChild && page.instance() is HistoryComponent)
            // It draws the history main screen (DialogsKt.HistoryMainScreen): with no history on the server, its empty note.
            repeat(100) { if ("No history yet" !in composedTexts(view)) { Thread.sleep(20); settleTasks(view) } }
            assertTrue("texts: ${composedTexts(view)}", "No history yet" in composedTexts(view))

            // Back leaves the drawer: the home screen is the root's child again.
            activity.onBackPressedDispatcher.onBackPressed()
            repeat(5) { settleTasks(view) }
            assertTrue(activity.root.stack.value.active.instance is DefaultRootComponent.HomeChild)
        } finally {
            server.shutdown()
        }
    }
}
