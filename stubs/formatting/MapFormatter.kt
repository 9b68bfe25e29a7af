// Stands in for kotlin-reflect's annotation-instance toString entry text, a lambda under a renamed name.
package formatting

/** One annotation value as toString shows it: name=value, arrays by their contents. */
class MapFormatter private constructor() : (Any?) -> CharSequence {
    override fun invoke(entry: Any?): CharSequence {
        val (key, value) = entry as Map.Entry<*, *>
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }
        return "$key=$valueString"
    }

    companion object {
        @JvmField
        val DEFAULT = MapFormatter()
    }
}
