package app.dispatch3

import ai.x.grok.MainActivity
import ai.x.grok.clickText
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The settings stack's licences page lists the libraries of the bundled `aboutlibraries` metadata,
 * read by brivevel's loader (kind 5: the licences through LambdaBranchFunction kind 17, the
 * libraries through DispatchFunction kind 8), in the order of their names (SortComparator kind 10).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestLicenses {
    @Test
    fun licensesPageListsTheBundledLibraries() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        openSettingsStack(activity)
        clickText(view, "Licenses")

        val names = listOf("Compose UI", "kotlinx.serialization", "OkHttp")
        var texts = composedTexts(view)
        for (i in 0 until 50) {
            settleTasks(view)
            texts = composedTexts(view)
            if (names.all { it in texts }) break
            Thread.sleep(100)
        }
        assertTrue("texts: $texts", names.all { it in texts })
        assertEquals(names, texts.filter { it in names })
    }
}
