package deps

/** Seven providers for a factory, in the order the factory reads them. */
class DependencySet(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
)
