package slots

import androidx.compose.runtime.Composer

/**
 * A composable lambda in compiled form that draws the optional trailing [content] of a preference
 * widget; [kind] names the wrapping call site.
 */
class TrailingContent(val kind: Int, private val content: Function2<*, *, *>) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
