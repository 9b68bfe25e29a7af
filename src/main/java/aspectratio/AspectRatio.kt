package aspectratio

import kotlinx.serialization.Serializable

/** The shape of an image, as width to height. */
@Serializable
data class AspectRatio(val width: Int, val height: Int) {

    /** Width divided by height; 1 for a square or an empty ratio. */
    val ratio: Float
        get() = if (width <= 0 || height <= 0) 1f else width.toFloat() / height

    /** The same as [ratio], as the chat's image messages read it. */
    fun ratio(): Float = ratio

    companion object {
        /** The square ratio used when an image has no size yet. */
        @JvmField
        val DEFAULT = AspectRatio(1, 1)

        val Default: AspectRatio
            get() = DEFAULT
    }
}
