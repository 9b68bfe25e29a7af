package colorpair

/**
 * Two colours kept together; saved as the list [part1, part2].
 */
class ColorPair(@JvmField val colors: Parts) {
    class Parts(@JvmField val part1: Any?, @JvmField val part2: Any?)
}
