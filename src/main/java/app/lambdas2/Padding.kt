package app.lambdas2

/** The start offset, in pixels, at which a bar places its end child. */
class Padding(@JvmField val start: Int)
