// Stands in for foundation's text-field char sequence (internal to the library) under a renamed name: a text with its selection and composition ranges.
package snapshot

import text.PackedRange

/** [text] with its [selection] (a packed range: start in the high 32 bits, end in the low) and its [composition], if any. */
class TextSnapshot(
    val text: CharSequence,
    val selection: Long,
    val composition: PackedRange?,
) : CharSequence by text {
    override fun toString(): String = text.toString()
}
