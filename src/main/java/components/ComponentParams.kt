package components

/** Five providers for a component factory, in the order the factory reads them; [kind] picks the factory. */
class ComponentParams(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) {
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?) :
        this(first, second, third, fourth, fifth, -1)
}
