package app.support

import ai.x.grok.MainActivity
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * With customer support on, the main settings screen's help row opens the support SDK's help
 * centre: its collections, a collection's articles, an article, and the article search, where a
 * query with no match says so.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestHelpCentre {
    @Test
    fun helpRowOpensTheHelpCentre() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        openSettingsStack(activity)
        assertTrue("Report an issue" !in textsShowing(view, "Help"))
        tap(view, "Help")

        val (_, help) = startedSupportScreen()
        assertTrue(textsShowing(help, "Your account").containsAll(listOf("Help", "Getting started", "Your account")))
        tap(help, "Search articles")
        val (_, search) = startedSupportScreen()
        type(search, "voice")
        assertTrue(textsShowing(search, "Talking in voice mode").contains("Talking in voice mode"))
        type(search, "zebra")
        assertTrue(textsShowing(search, "No results for \"zebra\"").contains("No results for \"zebra\""))
        assertTrue("Talking in voice mode" !in composedTexts(search))

        tap(help, "Your account")
        tap(help, "Deleting your account")
        val body = "Open Settings, then Data controls, and tap Delete account."
        assertTrue(textsShowing(help, body).containsAll(listOf("Deleting your account", body)))
    }
}
