/*
 * Turns a list into composable content through one three-argument function object whose first
 * argument is never read. Kinds 0 and 1 run near-identical helpers that differ only in the last
 * argument, 0 or 1, given to CacheDataSourceFactory when each chip's click handler is built. Any
 * other kind emits a container, configures it through the k_2 calls and adds one MessageBubble per
 * item. The list is cast only when a branch uses it, so a wrong element type shows up as a
 * ClassCastException during composition.
 */
package app.search.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.chat5.ChatSuggestionChip
import app.message.MessageBubble
import app.model.MessageItem
import app.ui5.UiHelpers
import com.google.android.gms.internal.measurement.N1_2
import com.squareup.wire.toHttpUrl
import grok_api.WebSearchResult
import S3.F_2
import S3.e1_2
import n5.h_2
import z4.k_2
import z4.o_2
import z4.p_2
import z4.t_2
import z4.*

/**
 * Composable content for search results: kinds 0 and 1 show every web search result
 * as a chip that opens it, any other kind lists [items] in a column.
 */
class SearchResultsContent(
    val kind: Int,
    val items: List<*>,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> renderGrokChips(items as List<WebSearchResult>, p2 as p_2, (p3 as Number).toInt())
            1 -> renderMediaChips(items as List<WebSearchResult>, p2 as p_2, (p3 as Number).toInt())
            else -> {
                // Column with 12 dp spacing, centered horizontally, one bubble per item
                val composer = p2 as p_2
                val arrangement = S3.p_2.g(12)
                val modifier = N4.p_2.x
                val measurePolicy = F_2.a(arrangement, N4.c_2.m, composer, 6)
                val composerImpl = composer as t_2
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = B9.i_2.P(modifier, composer)
                val factory = h_2.b
                composerImpl.f0()
                // S selects between l(factory) and p0() before the k_2.v, k_2.l and k_2.s calls
                // apply the measure policy, locals, key hash and modifier through the h_2 members.
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.p0()
                }
                k_2.v(measurePolicy, h_2.f, composer)
                k_2.v(localMap, h_2.e, composer)
                k_2.l(composer, keyHash, h_2.g)
                k_2.s(composer, h_2.h)
                k_2.v(materialized, h_2.d, composer)
                composerImpl.b0(1622175066)
                // An empty list adds no bubbles, but the container is still emitted; each bubble
                // gets e1_2.d(modifier, 1.0f) and flags 48.
                for (item in items as List<MessageItem>) {
                    MessageBubble(item, e1_2.d(modifier, 1.0f), composer, 48)
                }
                // q(false) closes the b0 group opened before the loop, matching the b0 and
                // q(false) pairs elsewhere, and q(true) follows it for the container opened with
                // f0.
                composerImpl.q(false)
                composerImpl.q(true)
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderGrokChips(
        results: List<WebSearchResult>,
        composer: p_2,
        changed: Int,
    ) {
        // Mask 0x11 keeps bits 1 and 16. Only bit 16 set with bit 1 clear lets D() decide whether
        // U() runs and the function returns with no chips, so changed = 16 qualifies but 17 does
        // not.
        if ((changed and 0x11) == 16 && (composer as t_2).D()) {
            composer.U()
            return
        }
        for (result in results) {
            val composerImpl = composer as t_2
            val ctx = composerImpl.k(LocalContext) as Context
            val act = composerImpl.k(G2.l.a) as Activity?
            val theme = B9.i_2.D(composerImpl).n

            // The chip label is the host of the parsed URL, and the favicon URL from UiHelpers is
            // wrapped by N1_2.y0 before it reaches the chip.
            val domain = result.url.toHttpUrl().host
            val searchUrl = with(UiHelpers) { result.faviconUrl() }
            val faviconList = N1_2.y0(searchUrl)

            val chipTemplate = B9.i_2.I(composerImpl).l

            composerImpl.b0(-1224400529)
            val changedArgs = composerImpl.i(ctx) or composerImpl.i(result) or composerImpl.f(theme) or composerImpl.i(act)
            var onClick = composerImpl.O()
            // The click handler is rebuilt only when context, result, theme or activity is
            // reported changed or O() returns o_2.a; each result in the loop uses the same b0 key.
            if (changedArgs || onClick === o_2.a) {
                onClick = CacheDataSourceFactory(ctx, result, theme, act, 0)
                composerImpl.m0(onClick)
            }
            composerImpl.q(false)

            ChatSuggestionChip(
                domain,
                faviconList,
                onClick as () -> Unit,
                null,
                chipTemplate,
                16f,
                composerImpl,
                196608,
                8,
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun renderMediaChips(
        results: List<WebSearchResult>,
        composer: p_2,
        changed: Int,
    ) {
        // Same skip test as renderGrokChips; the rest differs only in passing 1 instead of 0 to
        // CacheDataSourceFactory.
        if ((changed and 0x11) == 16 && (composer as t_2).D()) {
            composer.U()
            return
        }
        for (result in results) {
            val composerImpl = composer as t_2
            val ctx = composerImpl.k(LocalContext) as Context
            val act = composerImpl.k(G2.l.a) as Activity?
            val theme = B9.i_2.D(composerImpl).n

            val domain = result.url.toHttpUrl().host
            val searchUrl = with(UiHelpers) { result.faviconUrl() }
            val faviconList = N1_2.y0(searchUrl)

            val chipTemplate = B9.i_2.I(composerImpl).l

            composerImpl.b0(-1224400529)
            val changedArgs = composerImpl.i(ctx) or composerImpl.i(result) or composerImpl.f(theme) or composerImpl.i(act)
            var onClick = composerImpl.O()
            if (changedArgs || onClick === o_2.a) {
                onClick = CacheDataSourceFactory(ctx, result, theme, act, 1)
                composerImpl.m0(onClick)
            }
            composerImpl.q(false)

            ChatSuggestionChip(
                domain,
                faviconList,
                onClick as () -> Unit,
                null,
                chipTemplate,
                16f,
                composerImpl,
                196608,
                8,
            )
        }
    }
}
