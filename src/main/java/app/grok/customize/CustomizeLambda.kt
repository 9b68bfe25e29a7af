/*
 * Small function objects where the kind picks one transform and the reverse flag steers it: preset
 * selection, enabled flags, a vertical content transition, or a signed quarter of an integer.
 */
package app.grok.customize

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import app.chat.AttachmentItem
import app.events.ChatEvent
import app.events.ChatUtils
import app.util.ListUtils

// Several small lambdas sharing one class; kind selects which body runs.
class CustomizeLambda(val reverse: Boolean, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (kind) {
            0 -> {
                obj as CustomizeState
                // With reverse, the first preset (cast to InternalPreset) becomes selected;
                // without it, the selection is cleared.
                obj.copy(
                    selectedPresetId = if (reverse) (ListUtils.first(obj.presets) as InternalPreset).presetId else null
                )
            }
            1 -> {
                obj as AttachmentItem
                // Only the nested chat item's enabled flag changes, set to the reverse flag.
                obj.copy(chatItem = obj.chatItem.copy(enabled = reverse))
            }
            2 -> {
                ChatUtils.setEnabled(obj as ChatEvent, reverse)
                Unit
            }
            3 -> {
                obj as AnimatedContentTransitionScope<*>
                // Offsets are the full height times direction: reverse enters from above and
                // leaves upward, otherwise enters from below and leaves downward, all over 300 ms.
                val direction = if (reverse) -1 else 1
                (fadeIn(tween(300)) + slideInVertically(tween(300)) { it * direction })
                    .togetherWith(
                        fadeOut(tween(300)) + slideOutVertically(tween(300)) { it * direction }
                    )
            }
            4 -> {
                obj as Int
                // Integer division truncates before the sign is applied: 10 gives 2 here with
                // reverse, and -2 in the else kind.
                obj / 4 * (if (reverse) 1 else -1)
            }
            else -> {
                obj as Int
                obj / 4 * (if (reverse) -1 else 1)
            }
        }
    }
}
