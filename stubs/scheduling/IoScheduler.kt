// Stands in for kotlinx.coroutines' IO dispatcher under a renamed name.
package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object IoScheduler {
    @JvmField val instance: CoroutineDispatcher = Dispatchers.IO
}
