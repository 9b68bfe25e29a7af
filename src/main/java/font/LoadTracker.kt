// Counts the loads still pending.
package font

import java.util.concurrent.atomic.AtomicInteger

class LoadTracker {
    @JvmField val pending = AtomicInteger(0)
}
