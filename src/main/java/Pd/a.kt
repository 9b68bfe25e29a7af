package Pd

/** Widths of the app's outlines, in dp. */
object a {
    /** The border of a button whose colours give one. */
    @JvmField val a: Float = 1f
}
