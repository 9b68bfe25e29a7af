package app.draw

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** A pager page's content in compiled form (composer, changed): draws [itemContent] for the item [item] at [index] (nothing when null). */
class DrawItemContent(@JvmField val itemContent: ComposableLambda?, @JvmField val index: Int, @JvmField val item: Any?) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        itemContent?.invoke(index, item, composer as Composer, 0)
        return Unit
    }
}
