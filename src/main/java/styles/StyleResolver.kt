// Resolves a style from the last resolved one and the transforms pending on it.
package styles

import text.StyleSpec

class StyleResolver(var resolved: StyleSpec) {
    /** Functions of a StyleBuilder, applied in order. */
    val pendingTransforms: MutableList<Any?> = ArrayList()
}

/** Builds a style from [style]. */
class StyleBuilder(var style: StyleSpec)
