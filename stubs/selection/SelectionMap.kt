// Stands in for Compose foundation's internal SelectionRegistrarImpl, as its saver reads and restores it.
package selection

import java.util.concurrent.atomic.AtomicLong

/** The selection registrar's id counter: the next id that a selectable gets. */
class SelectionMap(initialId: Long) {
    @JvmField
    val current: AtomicLong = AtomicLong(initialId)
}
