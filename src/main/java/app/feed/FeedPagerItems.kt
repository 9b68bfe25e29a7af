package app.feed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import composebridge.runComposable

/** The feed pager's pages in compiled form. */
object FeedPagerItems {
    /** Page [index] of [count]: draws [content]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun PagerItem(index: Int, count: Int, content: ComposableLambda, composer: Composer, changed: Int) {
        runComposable(composer) { content.invoke(currentComposer, 0) }
    }
}
