package panels

/** Six providers for a panel factory, in the order the factory reads them. */
class PanelParams(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
)
