// Stands in for the rich-text library's Markdown render options under a renamed name (the served version has no such options, so its Markdown entry takes none).
package Tc

/** Render options kept as given: two switches, two counts and a scale. */
class d_2(
    @JvmField val b: Boolean,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: Double,
    @JvmField val f: Boolean,
) {
    companion object {
        /** The default options. */
        @JvmField
        val k: d_2 = d_2(false, 0, 0, 0.0, false)

        /** copy(...) with the defaults mask: bit n + 1 keeps parameter n of [base]. */
        @JvmStatic
        fun a(base: d_2, b: Boolean, c: Int, d: Int, e: Double, f: Boolean, defaults: Int): d_2 = d_2(
            if (defaults and 2 != 0) base.b else b,
            if (defaults and 4 != 0) base.c else c,
            if (defaults and 8 != 0) base.d else d,
            if (defaults and 16 != 0) base.e else e,
            if (defaults and 32 != 0) base.f else f,
        )
    }
}
