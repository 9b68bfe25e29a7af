package monitor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Whether a voice session shows activity; [scope] runs its work. */
class ActivityMonitor {
    lateinit var scope: CoroutineScope
    var isActive: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
