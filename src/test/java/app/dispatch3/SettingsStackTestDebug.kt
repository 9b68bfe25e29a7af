/*
 * Runs the settings stack's debug page under Robolectric in two ways. One test starts no server,
 * so the app keeps its default environment; the other starts an ApiServer, opens settings through
 * openSettings and walks the page's two switch buttons. Each check reads both the composed texts
 * and the live environment state from the app component, so a label that changed without the state
 * changing fails the test.
 */
package app.dispatch3

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.composedTexts
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import apiserver.ApiServer
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The main settings screen offers the debug page only outside production; the page shows the environment in force
 * and switches it between production and the custom address.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestDebug {
    /**
     * Reaches through GrokApplication's appComponent to the GrokEnvironment's state holder;
     * callers read `.value` at each assertion, so they see the mode and config in force at that
     * moment.
     */
    private fun environment() =
        ((RuntimeEnvironment.getApplication() as GrokApplication).appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state

    @Test
    fun productionOffersNoDebugPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        // Three settle rounds let startup work run before the stack opens; the ten after it give
        // the settings screen time to compose before its texts are read.
        repeat(3) { settleTasks(view) }
        openSettingsStack(activity)
        repeat(10) { settleTasks(view) }
        assertEquals(GrokEnvironmentMode.PROD, environment().value.mode)
        assertTrue("texts: ${composedTexts(view)}", "Licenses" in composedTexts(view))
        assertFalse("texts: ${composedTexts(view)}", "Debug" in composedTexts(view))
    }

    @Test
    fun debugPageSwitchesTheEnvironment() {
        val server = ApiServer().start()
        try {
            val (view) = openSettings(server)
            tap(view, "Debug")
            // The expected label embeds this host, so a server at host h must show "Environment:
            // custom (h)".
            val host = server.environmentConfig().host
            waitFor(view, "the custom environment") { "Environment: custom ($host)" in composedTexts(view) }

            tap(view, "Use production")
            waitFor(view, "production") { "Environment: production" in composedTexts(view) }
            assertEquals(GrokEnvironmentMode.PROD, environment().value.mode)

            tap(view, "Use the custom address")
            waitFor(view, "the custom address again") { "Environment: custom ($host)" in composedTexts(view) }
            // The whole config is compared, not just the mode, so switching back must restore the
            // server's address exactly.
            assertEquals(server.environmentConfig(), environment().value.config)
            // Drains pending UI work before the finally block shuts the server down.
            settleTasks(view)
        } finally {
            server.shutdown()
        }
    }
}
