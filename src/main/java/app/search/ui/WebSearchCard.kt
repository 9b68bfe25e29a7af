/*
 * Renders a chat message's web search results inside a wrapper whose visibility flag lags behind
 * the message's loading state. renderItem derives visible from isLoading or isStreaming and keeps
 * a remembered i0_2 that holds the shown value. It rebuilds a VisibilityDelayCoroutine effect
 * whenever visible changes, so a true value shows at once while a false one waits for the
 * coroutine. The remaining private fields hold fixed data: four WebSearchResult entries and one
 * ToolUsageCards.
 */
package app.search.ui

import app.grok2.ChatMessage
import app.grok2.ToolType
import app.grok2.ToolUsageCards
import com.google.android.gms.internal.measurement.n2_2
import grok_api.WebSearchResult
import z4.O_2
import z4.i0_2
import z4.t_2
import z4.*

object WebSearchCard {
    // INITIAL_INDEX is 0, the same number passed as the second argument to DescriptionContent.
    val INITIAL_INDEX = 0

    @JvmStatic
    fun renderItem(item: ChatMessage, composer: z4.p_2, changed: Int) {
        val composerImpl = composer as t_2
        composerImpl.d0(-1650106231)
        // Example: with changed = 0, g(item) returning true gives dirty 4, and returning false
        // gives 2; if either of the bits in 6 is already set in changed, changed is used as it is.
        val dirty = if ((changed and 6) == 0) (if (composerImpl.g(item)) 4 else 2) or changed else changed
        // Only a value of 2 in the low two bits, together with D() returning true, takes the U()
        // path; dirty 4 gives 4 and 3 = 0, so it always renders.
        if ((dirty and 3) == 2 && composerImpl.D()) {
            composerImpl.U()
        } else {
            val visible = item.isLoading || item.isStreaming
            composerImpl.b0(1849434622)
            var rememberedState = composerImpl.O()
            val empty = z4.o_2.a
            if (rememberedState === empty) {
                // The state starts at visible only on the first pass; after that, the shown code
                // changes it only through the coroutine.
                rememberedState = z4.k_2.n(visible)
                composerImpl.m0(rememberedState)
            }
            val visibleState = rememberedState as i0_2
            composerImpl.q(false)
            composerImpl.b0(-1633490746)
            val visibleChanged = composerImpl.h(visible)
            var rememberedEffect = composerImpl.O()
            // The lambda captures visible and visibleState when it is built, so it must be rebuilt
            // whenever visible changes; reusing the old one would run with a stale visible.
            if (visibleChanged || rememberedEffect === empty) {
                val effect: suspend lh.G_2.() -> Unit = { VisibilityDelayCoroutine(visible, visibleState) }
                rememberedEffect = effect
                composerImpl.m0(rememberedEffect)
            }
            @Suppress("UNCHECKED_CAST")
            val effect = rememberedEffect as suspend lh.G_2.() -> Unit
            composerImpl.q(false)
            // When the effect runs with visible false, visibleState stays true until S_2.b(600L)
            // returns, so the content stays shown for that long after loading ends.
            O_2.f(visible, effect, composerImpl)
            // The wrapper reads visibleState rather than visible, which is where the delayed hide
            // takes effect.
            n2_2.d(
                visibleState.value as Boolean,
                null,
                H3.i0_2.e(null, null, 15),
                H3.i0_2.m(null, 15),
                null,
                H4.l.c(-451313999, DescriptionContent(item.webSearchResults, 0), composerImpl),
                composerImpl,
                200064,
                18
            )
        }
        val recomposeScope = composerImpl.s()
        if (recomposeScope != null) {
            // The stored A.C_2 gets the original changed, not dirty, together with the constant 3.
            recomposeScope.d = A.C_2(item, changed, 3)
        }
    }

    private val toolType = ToolType.WebSearch
    private val searchResults: List<WebSearchResult> = emptyList()
    // Four fixed entries, each a URL string plus a favicon argument.
    private val webSearchResults: List<WebSearchResult> = listOf(
        WebSearchResult("https://bbc.com", favicon = "https://www.google.com/favicon.ico"),
        WebSearchResult(
            "https://www.google.com",
            favicon = "https://www.google.com/favicon.ico"
        ),
        WebSearchResult(
            "https://www.google.com",
            favicon = "https://reddint.com/favicon.ico"
        ),
        WebSearchResult(
            "https://www.google.com",
            favicon = "https://x.com/favicon.ico"
        )
    )
    // One ToolUsageCards built from the string "5" and two embedded markup strings kept verbatim.
    private val citationCards: List<ToolUsageCards> = listOf(
        ToolUsageCards(
            "5",
            listOf(
                "<xai:tool_usage_card>\n                          <xai:tool_usage_card_id>ce214f82-cd62-432f-833a-df2c2c0693a5</xai:tool_usage_card_id>\n                          <xai:tool_name>web_search</xai:tool_name>\n                          <xai:tool_args><![CDATA[{\"query\":\"latest news headlines August 30, 2025\"}]]></xai:tool_args>\n                        </xai:tool_usage_card>",
                "<xai:tool_usage_card>\n                      <xai:tool_usage_card_id>5840b586-ed0a-4d79-8cfd-ca3e900d4864</xai:tool_usage_card_id>\n                      <xai:tool_name>x_keyword_search</xai:tool_name>\n                      <xai:tool_args><![CDATA[{\"query\":\"breaking news\",\"limit\":10,\"mode\":\"Latest\"}]]></xai:tool_args>\n                    </xai:tool_usage_card>"
            )
        )
    )

}
