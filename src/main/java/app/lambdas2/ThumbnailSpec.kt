package app.lambdas2

/** The size of a thumbnail in pixels and whether it lies landscape. */
data class ThumbnailSpec(val width: Int, val height: Int, val isLandscape: Boolean)
