// Stands in for WorkManager's Processor log tag (private in the library) and WorkerWrapper under renamed names.
package app.work.processor

import androidx.work.Logger

typealias WorkerWrapper = androidx.work.impl.WorkerWrapper

object ProcessorHelper {
    /** The Processor's log tag. */
    @JvmField
    val TAG: String = Logger.tagWithPrefix("Processor")
}
