/*
 * Maps one input to one output, using the kind fixed at construction. Each invoke casts the
 * argument to the type that kind expects, then returns one of these: a built or extracted value, a
 * string test result, a copy of a media post with its like flag set, or the result of a delegated
 * call. No state is kept between calls, so one instance can serve many calls. An argument of the
 * wrong type for the kind fails at the cast with a ClassCastException.
 */
package app.json

import app.grok.media.ChildNode
import app.grok.media.GrokImagePost as ImagePost
import app.grok.media.LikeableMedia
import charts.ResultSource
import com.google.gson.JsonElement
import io.intercom.android.sdk.api.ErrorStringExtractorKt
import io.intercom.android.sdk.api.KotlinXConvertorFactory
import io.intercom.android.sdk.m5.utils.TextFieldSaver
import io.intercom.android.sdk.survey.block.BlockViewKt
import io.intercom.android.sdk.survey.block.CodeBlockKt
import io.intercom.android.sdk.survey.block.TextBlockKt
import kotlin.math.abs
import layout.PlacementScope
import links.UriResolverConfig
import measure.Measurement
import numeric.DecimalMath
import org.json.JSONObject
import payloads.Payload
import prefixes.Prefixes
import serialization.KotlinXPayload
import spacing.Insets
import values.BooleanValue
import viewport.Viewport
import vocabulary.Vocabulary

/**
 * Codes 0 to 28 have their own branches. Every other value, negative ones included, takes the else
 * branch.
 */
class ResultMapper(@JvmField val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val json = value as JSONObject
                // getString throws a JSONException when either key is absent, so both "platform"
                // and "url" must be present.
                UriResolverConfig(json.getString("platform"), json.getString("url"))
            }
            1 -> {
                val map = value as Map<*, *>
                // Returns the map's values collection, not a List, and keeps duplicate values.
                map.values
            }
            2, 4, 5, 7 -> {
                val post = value as LikeableMedia
                // The when has no else branch, so ChildNode and ImagePost must cover every
                // LikeableMedia subtype for this to compile. The same holds for the branch for
                // kinds 3 and 6.
                when (post) {
                    is ChildNode -> post.copy(isLiked = true)
                    is ImagePost -> post.copy(isLiked = true)
                }
            }
            3, 6 -> {
                val post = value as LikeableMedia
                when (post) {
                    is ChildNode -> post.copy(isLiked = false)
                    is ImagePost -> post.copy(isLiked = false)
                }
            }
            8 -> {
                val text = value as String
                // Any non-empty string passes here, whitespace included. Kinds 10 and 14 need at
                // least one non-whitespace character, so "  " gives true here and false there.
                text.isNotEmpty()
            }
            9 -> {
                val text = value as String
                '@' in text
            }
            10 -> {
                val text = value as String
                text.isNotBlank()
            }
            11 -> {
                val text = value as String
                // The input must be non-empty, since first() throws on an empty string. With p in
                // Prefixes.prefixes, "p7" passes, while "p" and "pa" fail because getOrNull(1)
                // gives null or a non-digit.
                val first = text.first()
                // A digit, or a prefix character directly followed by a digit
                first.isDigit() || (first in Prefixes.prefixes && text.getOrNull(1)?.isDigit() == true)
            }
            12 -> {
                val ch = value as Char
                // Returns a String: a whitespace character gives the empty string, and any other
                // character gives a one-character string.
                ch.toString().trim()
            }
            13 -> {
                val text = value as String
                // Exact whole-string membership; no trimming or case folding is done before the
                // lookup. Kind 15 does the same against Vocabulary.blocked.
                text in Vocabulary.reserved
            }
            14 -> {
                val text = value as String
                text.isNotBlank()
            }
            15 -> {
                val text = value as String
                text in Vocabulary.blocked
            }
            16 -> {
                val viewport = value as Viewport
                // Returns zero insets whatever viewport is passed.
                Insets(0f, 0f, 0f, 0f)
            }
            17 -> {
                // Common step of the x-values over all series
                val source = value as ResultSource
                // Stays null until the first series is seen, so a source with no series yields
                // 1.0.
                var out: Double? = null
                source.series.forEach { series ->
                    val points = series.points
                    // A series with no points adds a step of 1.0.
                    val step = if (points.isEmpty()) {
                        1.0
                    } else {
                        var previous = points.first().value
                        var gap: Double? = null
                        for (i in 1 until points.size) {
                            val current = points[i].value
                            val diff = abs(current - previous)
                            // Repeated x-values are skipped, so a zero difference never reaches
                            // gcd.
                            if (diff != 0.0) {
                                if (gap == null) gap = diff else {
                                    gap = DecimalMath.gcd(gap, diff)
                                    // require throws IllegalArgumentException when the combined
                                    // gap becomes 0.0.
                                    require(gap != 0.0) {
                                        "The x-values are too precise. The maximum precision is four decimal places."
                                    }
                                }
                            }
                            previous = current
                        }
                        // A single point, or all-equal points, leave gap null and give 1.0.
                        gap ?: 1.0
                    }
                    // For x-values 0, 0.5, 0.5, 1.5, the zero difference is skipped and 0.5
                    // becomes the gap. Then gap becomes DecimalMath.gcd(0.5, 1.0). Each series'
                    // step is folded into out the same way.
                    out = out?.let { DecimalMath.gcd(it, step) } ?: step
                }
                out ?: 1.0
            }
            18 -> {
                val flag = value as Boolean
                BooleanValue(flag)
            }
            19 -> {
                val scope = value as PlacementScope
                // Kinds 19 and 21 leave the scope untouched and return Unit.
                Unit
            }
            20 -> {
                val measurable = value as Payload
                // Returns the same payload object once it has passed the cast.
                measurable
            }
            21 -> {
                val scope = value as PlacementScope
                Unit
            }
            22 -> {
                val element = value as JsonElement
                // Kinds 22 to 28 and the else branch only cast the value and pass it to the named
                // top-level function, returning its result unchanged.
                ErrorStringExtractorKt.a(element)
            }
            23 -> {
                val payload = value as KotlinXPayload
                KotlinXConvertorFactory.a(payload)
            }
            24 -> {
                val values = value as List<*>
                TextFieldSaver.a(values)
            }
            25 -> {
                val values = value as List<*>
                BlockViewKt.d(values)
            }
            26 -> {
                val state = value as Measurement
                BlockViewKt.e(state)
            }
            27 -> {
                val state = value as Measurement
                CodeBlockKt.a(state)
            }
            28 -> {
                val state = value as Measurement
                TextBlockKt.b(state)
            }
            else -> {
                // Every kind above 28 must be given a List, or this cast fails.
                val values = value as List<*>
                TextBlockKt.n(values)
            }
        }
    }
}
