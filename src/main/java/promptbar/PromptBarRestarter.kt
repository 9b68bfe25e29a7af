/*
 * Replays FeedComposables.AnimatedPromptBar with the captured arguments whenever the runtime calls
 * it back with a composer; only kind 2 is handled, and any other kind throws.
 */
package promptbar

import app.feed.FeedComposables
import model.PromptBarState
import modifiers.Modifier
import nestedscroll.NestedScrollHandle
import runtime.Composer
import runtime.RecomposeKt

/** Recomposes FeedComposables.AnimatedPromptBar ([kind] 2) with the arguments of its last run. */
class PromptBarRestarter(
    private val text: String,
    private val barState: PromptBarState,
    private val visible: Boolean,
    private val onTextChange: (Any?) -> Unit,
    private val onSubmit: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val scrollHandle: NestedScrollHandle,
    private val modifier: Modifier,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // p1 is the composer and p2 is ignored; the saved changed value gets its lowest bit
            // set before updateChangedFlags adjusts it for this call.
            2 -> FeedComposables.AnimatedPromptBar(text, barState, visible, onTextChange, onSubmit, onDismiss, scrollHandle, modifier, p1 as Composer, RecomposeKt.updateChangedFlags(changed or 1))
            else -> throw IllegalArgumentException("PromptBarRestarter kind $kind")
        }
        return Unit
    }
}
