package slots

import androidx.compose.runtime.Composer

/**
 * A composable lambda in compiled form that draws [content] (the slot a preference widget wraps);
 * [kind] names the wrapping call site.
 */
class ContentLambda(private val content: Function2<*, *, *>, val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, 0)
        }
    }
}
