// Stands in for Compose UI's InternalPointerEvent (the changes of one input event by pointer id) under a renamed name.
package tasks

import sparse.LongMap

class InternalPointerBatch(@JvmField val changes: LongMap, @JvmField val event: Any?)
