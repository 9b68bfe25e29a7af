package modelselector

/** The six callbacks of the history root's home page, handed over by position. */
class ModelSelectorSource(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
)
