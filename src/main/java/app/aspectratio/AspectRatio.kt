package app.aspectratio

/** The shape of an image, as width to height. */
typealias AspectRatio = aspectratio.AspectRatio

/** The square ratio: the shape of an image that has no size yet. */
val aspectratio.AspectRatio.Companion.SQUARE: aspectratio.AspectRatio
    get() = aspectratio.AspectRatio.DEFAULT
