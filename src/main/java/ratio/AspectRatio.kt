package ratio

/** Aspect ratios of edited images. */
enum class AspectRatio(private val width: Int, private val height: Int) {
    UNSPECIFIED(0, 0),
    SQUARE(1, 1),
    PORTRAIT(3, 4),
    LANDSCAPE(4, 3),
    WIDE(16, 9),
    TALL(9, 16);

    /** Width over height; 1 when unspecified. */
    fun ratio(): Float = if (height == 0) 1f else width.toFloat() / height
}
