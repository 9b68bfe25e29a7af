// Stands in for Compose runtime's internal composer, slot table and slot reader, which the library keeps internal.
package app.compose.scan

import app.compose.runtime.GroupUtils

/**
 * A composition's groups and slots: [groups] holds five ints a group (key, info, parent,
 * size, data start), [slots] the remembered values.
 */
class SlotTableView(val groups: IntArray, val slots: Array<Any?>) {
    val groupsSize: Int get() = groups.size / GroupUtils.GROUP_FIELDS

    fun openReader(): SlotTableReader = SlotTableReader(this)
}

/** Reads one [table]; closed when done. */
class SlotTableReader(private val table: SlotTableView) {
    var closed = false
        private set
    val groups: IntArray get() = table.groups
    val groupCount: Int get() = table.groupsSize
    val slotCount: Int get() = table.slots.size

    fun hasObject(index: Int): Boolean = GroupUtils.hasObjectKey(index, groups)

    fun objectAt(index: Int): Any? = table.slots[groups[index * GroupUtils.GROUP_FIELDS + GroupUtils.DATA_OFFSET]]

    fun slotAt(group: Int, index: Int): Any? = table.slots[GroupUtils.slotStart(group, groups) + index]

    fun close() {
        closed = true
    }
}

/** A composer over [slotTable]; [baseEntries] are the source entries of the composition's start. */
class ScanComposer(val slotTable: SlotTableView, private val entries: List<Any?>) {
    fun baseEntries(): List<Any?> = entries
}

/** Something composed by [composer]. */
class ComposerHolder(val composer: ScanComposer)

/** Where a value was found: [group], and the [slot] within it (null: the group's object key). */
data class SlotMatch(val group: Int, val slot: Int?)

/** The path of source entries to a value found in a composition. */
data class ScanResult(val entries: List<Any?>)

/** One step of a path: the key of a group, and the slot within it where the path ends. */
data class SlotEntry(val key: Int, val slot: Int?)

object SlotScan {
    /** The entries from the root group down to [group], the last naming [slot]. */
    fun collect(reader: SlotTableReader, group: Int, slot: Int?): List<Any?> {
        val path = ArrayList<Any?>()
        var current = group
        var last = true
        while (current >= 0) {
            path.add(0, SlotEntry(reader.groups[current * GroupUtils.GROUP_FIELDS], if (last) slot else null))
            last = false
            current = GroupUtils.parent(current, reader.groups)
        }
        return path
    }
}
