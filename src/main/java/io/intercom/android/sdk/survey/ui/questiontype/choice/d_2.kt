package io.intercom.android.sdk.survey.ui.questiontype.choice

import app.content.ImageWithPrompt

/**
 * A merged action, by [kind]: 1 runs the feed cell's video action, handing the image [first]
 * (with its prompt) and [flag] (regenerate) to the two-argument [second]. Kind 3 (a list's
 * near-end check) belongs to left-out callers and is not served here.
 */
class d_2(private val first: Any?, private val second: Any?, private val flag: Boolean, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            1 -> (first as ImageWithPrompt?)?.let { (second as (ImageWithPrompt, Boolean) -> Unit).invoke(it, flag) }
            else -> throw IllegalArgumentException("d_2 kind $kind")
        }
    }
}
