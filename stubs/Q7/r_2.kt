// Stands in for a merged runnable class of WorkManager under its renamed name (kind 7: cancel the unfinished work of a name).
package Q7

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/**
 * Kind 7: cancels every unfinished work of the unique name [target] (CancelWorkRunnable's by-name
 * body; its caller brackets it in a transaction); the other kinds are not in the tree.
 */
class r_2(
    private val database: WorkDatabase,
    private val target: Any?,
    private val workManager: WorkManagerImpl,
    private val kind: Int,
) : Runnable {
    override fun run() {
        require(kind == 7) { "Unknown kind $kind" }
        for (workSpecId in database.workSpecDao().getUnfinishedWorkWithName(target as String)) {
            di.l.f0(workManager, workSpecId)
        }
    }
}
