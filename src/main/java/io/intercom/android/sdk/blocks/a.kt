package io.intercom.android.sdk.blocks

import app.content.ImageWithPrompt

/**
 * A click action of a feed cell, by [kind]: 16 hands [arg] to the one-argument [action] (the
 * cell's tap: the entry to the item callback), 17 opens [arg] (an image with its prompt) for
 * editing through the two-argument [action], without regenerating. The merged SDK class
 * `SwitchedFunction0` holds these kinds too, over other argument types (its kind 16 casts the cell's
 * entry to `R0.Q_2`, its kind 17 passes `R0.P0_2.a` where the feed's edit callback takes a Boolean), so
 * the feed cells keep this class.
 */
class a(private val kind: Int, private val action: Any?, private val arg: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            16 -> (action as (Any?) -> Any?).invoke(arg)
            17 -> (action as (ImageWithPrompt, Boolean) -> Unit).invoke(arg as ImageWithPrompt, false)
            else -> throw IllegalArgumentException("io.intercom.android.sdk.blocks.a kind $kind")
        }
    }
}
