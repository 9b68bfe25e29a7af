/*
 * Turns customer support off through the feature flag client before any activity is built. It then
 * opens settings and sends a report from the support SDK's form. Finally it checks both the
 * confirmation text and the tickets the SDK client recorded.
 */
package app.support

import ai.x.grok.GrokApplication
import ai.x.grok.MainActivity
import ai.x.grok.openSettingsStack
import ai.x.grok.settleTasks
import app.flags.FeatureFlagClient
import app.flags.FeatureFlagKey
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.Ticket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** With customer support off (reporting an issue is on), settings' "Report an issue" sends the report through the support SDK. */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestReportIssue {
    @Test
    fun reportAnIssueSendsTheReport() {
        val app = RuntimeEnvironment.getApplication() as GrokApplication
        (app.appComponent.featureConfigRepository.get() as FeatureFlagClient).set(FeatureFlagKey.CUSTOMER_SUPPORT_ENABLED, false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.window.decorView
        repeat(3) { settleTasks(view) }
        openSettingsStack(activity)
        // Once "Report an issue" shows, the help row must be absent.
        assertTrue("Help" !in textsShowing(view, "Report an issue"))
        tap(view, "Report an issue")

        val (_, form) = startedSupportScreen()
        type(form, "The feed stays empty")
        tap(form, "Send")
        assertTrue(textsShowing(form, "Thanks, your report was sent.").contains("Thanks, your report was sent."))
        // The list must hold exactly this one ticket, so a second send or a leftover ticket fails
        // the assertion.
        assertEquals(listOf(Ticket("ticket-1", "The feed stays empty")), Intercom.client().tickets)
    }
}
