// Stands in for Compose runtime's state types and its remember-observer holder under renamed names.
package app.compose.runtime

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

typealias StateRef<T> = androidx.compose.runtime.State<T>

/** A slot that holds a remembered value ([cause]) on behalf of the composition. */
class ErrorEvent(val cause: Any?)

/** Reads a slot table's group fields (five ints a group). */
object GroupUtils {
    const val GROUP_FIELDS = 5
    const val INFO_OFFSET = 1
    const val PARENT_OFFSET = 2
    const val DATA_OFFSET = 4
    const val OBJECT_KEY_MASK = 0x20000000

    /** Whether group [index] keeps an object key in its first data slot. */
    fun hasObjectKey(index: Int, groups: IntArray): Boolean = (groups[index * GROUP_FIELDS + INFO_OFFSET] and OBJECT_KEY_MASK) != 0

    /** Where the slots of group [index] start, past its object key if it has one. */
    fun slotStart(index: Int, groups: IntArray): Int =
        groups[index * GROUP_FIELDS + DATA_OFFSET] + if (hasObjectKey(index, groups)) 1 else 0

    /** The parent group of [index], or -1 for a root group. */
    fun parent(index: Int, groups: IntArray): Int = groups[index * GROUP_FIELDS + PARENT_OFFSET]
}
