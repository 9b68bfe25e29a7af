package bundles

/** Eight providers for a factory, in the order the factory reads them. */
class ParamBundle(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
)
