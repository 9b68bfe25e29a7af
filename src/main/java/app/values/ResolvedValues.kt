package app.values

/** Values a modifier node resolved from its layout. */
class ResolvedValues(val values: Map<Any, Any?>) {
    companion object {
        private val EMPTY = ResolvedValues(emptyMap())

        @JvmStatic
        fun empty(): ResolvedValues = EMPTY
    }
}
