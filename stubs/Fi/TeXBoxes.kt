// Stands in for a LaTeX typesetter's internals under renamed names (environment, font, char, metrics, boxes, font tables), which no served Android library offers.
package Fi

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface

/** The metrics of a glyph: [a] width, [b] height, [c] depth, [d] italic correction (each times the factor), [e] the size. */
class V_2(w: Float, h: Float, d: Float, i: Float, factor: Float, size: Float) {
    @JvmField val a: Float = w * factor
    @JvmField val b: Float = h * factor
    @JvmField val c: Float = d * factor
    @JvmField val d: Float = i * factor
    @JvmField val e: Float = size
}

/** A glyph: [a] its char, [b] the typeface it is drawn in, [d] the index of its font in [r_2.j], [c] its metrics. */
class j(@JvmField val a: Char, @JvmField val b: Typeface?, @JvmField val d: Int, @JvmField val c: V_2)

/** A box: [d] width, [e] height (above the baseline), [f] depth (below it). */
open class h_2 {
    @JvmField var d: Float = 0f
    @JvmField var e: Float = 0f
    @JvmField var f: Float = 0f
}

/** The box of one glyph, as big as the glyph's metrics. */
class l(glyph: j?) : h_2() {
    @JvmField val a: j = checkNotNull(glyph) { "no glyph" }

    init {
        d = a.c.a
        e = a.c.b
        f = a.c.c
    }
}

/** A box that stacks its children [i]: its height is the first child's, its depth the rest of their heights and depths. */
class N0_2 : h_2() {
    @JvmField val i: MutableList<h_2> = ArrayList()

    /** Adds [box] at the end. */
    fun b(box: h_2) {
        i.add(box)
        measure()
    }

    /** Inserts [box] at [index]. */
    fun a(index: Int, box: h_2) {
        i.add(index, box)
        measure()
    }

    private fun measure() {
        d = i.maxOf { it.d }
        e = i[0].e
        f = i.sumOf { (it.e + it.f).toDouble() }.toFloat() - e
    }
}

/** The font's tables: [j] a char map (null: tables are indexed by char code), [i] extension parts, [g] part bounds (w, h, d, i). */
class FontInfo {
    @JvmField val j: Map<Char, Char>? = null

    /** Per char: the chars of its extension parts (top, middle, bottom, repeat), or null when it has none. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val i: Array<IntArray> = arrayOfNulls<IntArray>(Char.MAX_VALUE.code + 1) as Array<IntArray>

    /** Per char: its bounds (width, height, depth, italic correction), or null when unknown. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val g: Array<FloatArray> = arrayOfNulls<FloatArray>(Char.MAX_VALUE.code + 1) as Array<FloatArray>
}

/** The font-info tables, by font index, and the size factor of each style. */
object r_2 {
    /** One font (index 0), whose tables start empty: no char has extension parts. */
    @JvmField val j: Array<FontInfo> = arrayOf(FontInfo())

    /** The size factor of a style: display and text 1, script 0.7, scriptscript 0.5. */
    @JvmStatic
    fun m(style: Int): Float = when (style / 2) {
        0, 1 -> 1.0f
        2 -> 0.7f
        else -> 0.5f
    }
}

/** A font that measures each symbol as the text it is drawn with, through android.graphics.Paint. */
class TeXFont(@JvmField val typeface: Typeface? = Typeface.DEFAULT, @JvmField val size: Float = 10f) {

    /** The glyph of [symbol] in [style]: its first char, measured at the style's size. */
    fun d(style: Int, symbol: String): j {
        val scale = r_2.m(style)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.typeface = typeface
        paint.textSize = size * scale
        val bounds = Rect()
        paint.getTextBounds(symbol, 0, symbol.length, bounds)
        val metrics = V_2(paint.measureText(symbol), -bounds.top.toFloat(), bounds.bottom.toFloat(), 0f, 1f, scale)
        return j(symbol.firstOrNull() ?: ' ', typeface, 0, metrics)
    }

    /** Whether [glyph] has a larger variant: this font has one size of each. */
    fun q(glyph: j): Boolean = false

    /** The next larger variant of [glyph] in [style]: the glyph itself, as there is none. */
    fun k(glyph: j, style: Int): j = glyph
}

/** The typesetting environment: [c] the style, [d] the font. */
class B0_2(@JvmField val c: Int, @JvmField val d: TeXFont)
