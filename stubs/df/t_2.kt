// Stands in for Haze's HazeTint (the blur library is not served): a tint colour, its blend mode and an optional brush.
package df

class t_2(val a: Long, val b: Int, val c: Any?) {
    /** Source-over blending, no brush. */
    constructor(color: Long) : this(color, 3, null)

    /** The brush, under the name that code in compiled form reads. */
    val c_3: Any?
        get() = c

    companion object {
        /** The unspecified tint (Color.Unspecified). */
        @JvmField
        val d = t_2(16L)
    }
}
