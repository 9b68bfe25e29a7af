package app.dispatch3

import ai.x.grok.composedNodes
import ai.x.grok.composedTexts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import apiserver.ApiServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signed in without a paid subscription, the main settings screen's upgrade row opens the subscription page over the
 * root: it lists the plans, a purchase of one is answered as unpaid, and close leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsStackTestSubscription {
    @Test
    fun upgradeShowsThePlansAndAPurchaseStaysUnpaid() {
        val server = ApiServer().start()
        try {
            val (view, _) = openSettings(server)
            fun upgradeRow() = composedNodes(view).firstOrNull { node ->
                SemanticsActions.OnClick in node.config && node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("Upgrade to") } == true
            }
            waitFor(view, "the upgrade row") { upgradeRow() != null }
            upgradeRow()!!.config[SemanticsActions.OnClick].action!!()

            waitFor(view, "the plans") { composedTexts(view).containsAll(listOf("X Basic", "X Premium", "X Premium Plus")) }
            tap(view, "X Premium")
            tap(view, "Subscribe")
            waitFor(view, "an unpaid answer") { "X Premium: unpaid, the store's billing did not take the purchase" in composedTexts(view) }

            tap(view, "Close")
            waitFor(view, "the page closed") { "Subscribe" !in composedTexts(view) }
        } finally {
            server.shutdown()
        }
    }
}
