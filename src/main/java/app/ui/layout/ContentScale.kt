package app.ui.layout

/**
 * How an image is scaled into its bounds, kept as an int code: 0 crop, 1 fit, 2 fill bounds.
 */
object ContentScale {
    const val CROP = 0
    const val FIT = 1
    const val FILL_BOUNDS = 2

    @JvmStatic
    fun toString(value: Int): String = "ContentScale(value=$value)"
}
