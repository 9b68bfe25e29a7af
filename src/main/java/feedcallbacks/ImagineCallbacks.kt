package feedcallbacks

/** The five callbacks of an imagine feed, handed over by position. */
class ImagineCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
)
