// Stands in for compose ui-text's LayoutHelper (renamed A0.m_2; internal to its module) and, built from a Context, for coil3's ImageLoader.Builder under the same renamed name (its fields are private in the library): the members its callers use hand on to one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import android.content.Context
import android.text.Layout
import androidx.compose.ui.text.android.LayoutHelper
import coil3.ComponentRegistry
import coil3.Extras
import coil3.ImageLoader
import coil3.memory.MemoryCache
import java.text.Bidi

/**
 * Built from a [Layout]: the paragraphs and bidi runs of the layout, read through compose ui-text's
 * LayoutHelper. Built from a [Context]: an image loader builder whose memory cache [c], components
 * [d] and extras [e] are set directly, and [i] builds the loader.
 */
class m_2 private constructor(private val layoutHelper: LayoutHelper?, private val context: Context?) {
    constructor(layout: Layout) : this(LayoutHelper(layout), null)

    constructor(context: Context) : this(null, context)

    private val helper: LayoutHelper get() = layoutHelper!!

    /** The platform layout the helper reads. */
    val a_2: Layout get() = helper.layout

    /** The paragraph holding [offset]; [upstream] picks the earlier one at a paragraph break. */
    fun n(offset: Int, upstream: Boolean): Int = helper.getParagraphForOffset(offset, upstream)

    /** The start offset of [paragraph]. */
    fun o(paragraph: Int): Int = helper.getParagraphStart(paragraph)

    /** The bidi analysis of [paragraph], or null when it is all left to right. */
    fun g(paragraph: Int): Bidi? = helper.analyzeBidi(paragraph)

    /** The loader's memory cache, built on first use; null keeps Coil's default. */
    @JvmField
    var c: Lazy<Any?>? = null

    /** The loader's components; null keeps Coil's default registry. */
    @JvmField
    var d: ComponentRegistry? = null

    /** The loader's extras, by key. */
    @JvmField
    val e: y8.h_2 = y8.h_2()

    /** The image loader with [c], [d] and [e]. */
    @Suppress("UNCHECKED_CAST")
    fun i(): ImageLoader {
        val builder = ImageLoader.Builder(context!!)
        c?.let { cache -> builder.memoryCache { cache.value as MemoryCache? } }
        d?.let { builder.components(it) }
        for ((key, value) in e.a) builder.extras.set(key as Extras.Key<Any?>, value)
        return builder.build()
    }
}
