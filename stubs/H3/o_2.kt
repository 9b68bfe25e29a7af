// Stands in for the renamed AnimatedContentKt: AnimatedContent in compiled form.
package H3

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composebridge.runComposable

@Suppress("ClassName", "UNCHECKED_CAST")
object o_2 {
    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey, content);
     * bit n of [defaults] marks parameter n as left out (then the library's default is used).
     */
    @JvmStatic
    fun b(
        targetState: Any?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>?,
        contentAlignment: Alignment?,
        label: String?,
        contentKey: Function1<*, *>?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        fun left(bit: Int) = defaults and (1 shl bit) != 0
        // changed is never read, and content is always handed 0 as its own changed flags, where
        // compiled Compose code passes the caller's flags on.
        val body = content as Function4<Any?, Any?, Composer, Int, Any?>
        runComposable(composer) {
            val m = if (left(1) || modifier == null) Modifier else modifier
            val alignment = if (left(3) || contentAlignment == null) Alignment.TopStart else contentAlignment
            val name = if (left(4) || label == null) "AnimatedContent" else label
            val key = if (left(5) || contentKey == null) ({ state: Any? -> state }) else contentKey as (Any?) -> Any?
            if (left(2) || transitionSpec == null) {
                AnimatedContent(targetState, m, contentAlignment = alignment, label = name, contentKey = key) {
                    body.invoke(this, it, currentComposer, 0)
                }
            } else {
                val spec = transitionSpec as AnimatedContentTransitionScope<Any?>.() -> ContentTransform
                AnimatedContent(targetState, m, spec, alignment, name, key) {
                    body.invoke(this, it, currentComposer, 0)
                }
            }
        }
    }
}
