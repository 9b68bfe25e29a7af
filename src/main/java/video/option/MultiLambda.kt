/*
 * Runs one of many small unrelated functions, chosen by the kind fixed at construction. Each
 * branch casts its argument to the type it expects, so passing the wrong type throws
 * ClassCastException. Some branches share code: 2 and 3 are identical, as are 16 through 19, and
 * 25 and 26. Any kind above 28 runs the last branch.
 */
package video.option

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import chat.ChatMessage
import grok_api_v2.Subscription
import grok_api_v2.SubscriptionTier
import highlights.HighlightsFollowUpSuggestion
import highlights.HighlightsMarkdown
import highlights.HighlightsPost
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import selection.SelectionMap
import userui.ChoiceKey

// Several small lambdas in one class; kind selects which one runs.
class MultiLambda(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Enter scales up from 0.85 on a spring with damping ratio 0.5 and stiffness 200 while
            // fading in over 150 ms. Exit scales toward 1.15 and fades out, both over the same 150
            // ms tween.
            0 -> {
                p1 as AnimatedContentTransitionScope<*>
                val fadeSpec = tween<Float>(150)
                val enter = scaleIn(spring(0.5f, 200f), 0.85f) + fadeIn(fadeSpec)
                val exit = scaleOut(fadeSpec, 1.15f) + fadeOut(fadeSpec)
                enter togetherWith exit
            }
            1 -> o7.b_2((p1 as CreationExtras).createSavedStateHandle())
            // Returns Z only when it is non-null and its G0.b equals the destination's Y.b, and
            // otherwise returns null.
            2 -> {
                val destination = p1 as l7.w_2
                val parent = destination.Z
                if (parent != null && parent.G0.b == destination.Y.b) parent else null
            }
            3 -> {
                val destination = p1 as l7.w_2
                val parent = destination.Z
                if (parent != null && parent.G0.b == destination.Y.b) parent else null
            }
            4 -> {
                (p1 as l7.E_2).c = true
                Unit
            }
            5 -> (p1 as l7.w_2).Y.b
            6 -> {
                // Uses the value only for the type check and returns 1, while kind 7 returns 0.
                p1 as vd.d_2
                1
            }
            7 -> {
                p1 as vd.d_2
                0
            }
            8 -> {
                p1 as o.H_2
                Unit
            }
            // Returns a label for the first non-null provider field, checked in a fixed order. If
            // none is set, it returns "x" for the three listed tiers and "unknown" for anything
            // else.
            9 -> {
                val subscription = p1 as Subscription
                val isXTier = listOf(
                    SubscriptionTier.SUBSCRIPTION_TIER_X_BASIC,
                    SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM,
                    SubscriptionTier.SUBSCRIPTION_TIER_X_PREMIUM_PLUS
                ).contains(subscription.tier)
                if (subscription.stripe != null) "stripe"
                else if (subscription.apple != null) "apple"
                else if (subscription.google != null) "google"
                else if (isXTier) "x"
                else "unknown"
            }
            10 -> (p1 as ChoiceKey).item.id
            11 -> (p1 as ChoiceKey).key
            12 -> SelectionMap(p1 as Long)
            13 -> {
                p1 as D5.A_2
                Unit
            }
            // Rebuilds a code block: group 1 is the code, and the language is found by
            // languageRegex over the whole match. Example: a tag of kotlin and code x give a
            // fenced block with kotlin on its opening line, while an empty tag, markdown or plain
            // yields just the code.
            14 -> {
                val match = p1 as MatchResult
                val code = match.groupValues.getOrNull(1) ?: ""
                val language = HighlightsMarkdown.languageRegex.find(match.value, 0)?.groupValues?.get(1)
                val tag = if (language != null) bh.k_2.S1(language, "/", "") else ""
                if (tag.length > 0 && !tag.equals("markdown") && !tag.equals("plain")) "```$tag\n$code\n```" else code
            }
            15 -> (p1 as MatchResult).groupValues.getOrNull(1) ?: ""
            16 -> {
                p1 as V3.y
                V3.e_2(Ua.c_2.c(p1.b))
            }
            17 -> {
                p1 as V3.y
                V3.e_2(Ua.c_2.c(p1.b))
            }
            18 -> {
                p1 as V3.y
                V3.e_2(Ua.c_2.c(p1.b))
            }
            19 -> {
                p1 as V3.y
                V3.e_2(Ua.c_2.c(p1.b))
            }
            20 -> {
                // Declares three optional elements, width, height and value, all with the same
                // descriptor and no annotations.
                val builder = p1 as ClassSerialDescriptorBuilder
                val annotations = emptyList<Annotation>()
                val descriptor = Hh.F_2.b
                builder.element("width", descriptor, annotations, true)
                builder.element("height", descriptor, annotations, true)
                builder.element("value", descriptor, annotations, true)
                Unit
            }
            21 -> "followup_" + (p1 as HighlightsFollowUpSuggestion).id
            22 -> "post_" + (p1 as HighlightsPost).id
            23 -> {
                (p1 as Ih.f_2).c = true
                Unit
            }
            // Collapses each whitespace run to one space and trims, then pads with blank lines, so
            // "  a \n b " becomes "a b" between two newline pairs.
            24 -> {
                val match = p1 as MatchResult
                "\n\n" + match.value.replace(Regex("\\s+"), " ").trim() + "\n\n"
            }
            // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
            25 -> (p1 as Int) / 2
            26 -> (p1 as Int) / 2
            // Flips details.isExpanded, and a message without details keeps null details.
            27 -> {
                val message = p1 as ChatMessage
                val details = message.details
                message.copy(details = details?.copy(isExpanded = !details.isExpanded))
            }
            // Clears details, status and error.
            28 -> (p1 as ChatMessage).copy(details = null, status = null, error = null)
            else -> {
                // Flips isExpanded on details.section, and a null details or section stays null.
                val message = p1 as ChatMessage
                val details = message.details
                message.copy(
                    details = details?.copy(
                        section = details.section?.let { it.copy(isExpanded = !it.isExpanded) }
                    )
                )
            }
        }
    }
}
