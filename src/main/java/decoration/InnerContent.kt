package decoration

import androidx.compose.runtime.Composer

/**
 * A composable lambda in compiled form that draws a decorator's inner text field [content];
 * [kind] names the wrapping call site.
 */
class InnerContent(private val content: Function2<*, *, *>, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
