/*
 * Adapts a three-argument callback into a call to ListUtils.render, forwarding the stored
 * modifier, visibility flags and content with the composition context; the scope and integer
 * arguments are ignored.
 */
package app.chat3

import animation.VisibilityScope
import app.cache.ListUtils
import runtime.ComposeContext
import ui.ViewModifier

class AnimatedVisibilityLambda(
    val modifier: ViewModifier,
    val visible: Boolean,
    val shrink: Boolean,
    val content: Function1<Any?, Unit>
) : Function3<VisibilityScope, ComposeContext, Int, Unit> {
    override fun invoke(p1: VisibilityScope, p2: ComposeContext, p3: Int) {
        ListUtils.render(modifier, visible, shrink, null, content, p2, 0)
    }
}
