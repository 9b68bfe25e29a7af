package A

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/**
 * Transition specs selected by [kind]. Kind 21: newly added text fades in while the text it
 * replaces fades out.
 */
class d_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        scope as AnimatedContentTransitionScope<Any?>
        return when (kind) {
            21 -> fadeIn() togetherWith fadeOut()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
