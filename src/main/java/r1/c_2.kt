/*
 * Exposes the gallery composables to callers that pass an explicit Composer and change flags. Each
 * method casts its untyped lambda arguments to function types and calls the gallery composable
 * inside runComposable with the given composer. Every slot lambda becomes a composable one that
 * invokes the original with currentComposer and 0 as its flags. The changed and defaults arguments
 * are never read.
 */
package r1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import composebridge.runComposable
import gallery.GalleryCard
import gallery.GalleryTitle
import gallery.PhotoStrip

/** The photo gallery card's composables (gallery package) in compiled form. */
object c_2 {
    /** PhotoStrip(items, itemKey, itemContent, source); [itemContent] is a composable lambda of one item. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun a(
        items: List<Any?>,
        itemKey: Function1<*, *>,
        itemContent: Any,
        source: List<Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // These casts are unchecked, so a lambda of the wrong shape fails only when it is first
        // invoked, not here.
        val key = itemKey as (Any) -> Any
        val content = itemContent as Function3<Any?, Composer, Int, Any?>
        runComposable(composer) {
            // The lists are cast, not copied. Each item reaches the item content together with the
            // current composer and 0 flags.
            PhotoStrip(items as List<Any>, key, { item -> content.invoke(item, currentComposer, 0) }, source as List<Any>)
        }
    }

    /** GalleryCard(header, modifier, content); both slots are composable lambdas. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(header: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val headerBlock = header as Function2<Composer, Int, Any?>
        // The header and the body must both be (Composer, Int) lambdas. Otherwise their invoke
        // fails during composition.
        val contentBlock = content as Function2<Composer, Int, Any?>
        runComposable(composer) {
            // A null modifier falls back to the empty Modifier.
            GalleryCard(
                { headerBlock.invoke(currentComposer, 0) },
                modifier ?: Modifier,
            ) { contentBlock.invoke(currentComposer, 0) }
        }
    }

    /** GalleryTitle(text). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun f(text: String, composer: Composer, changed: Int) {
        // Only the text is forwarded.
        runComposable(composer) { GalleryTitle(text) }
    }
}
