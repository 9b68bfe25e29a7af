// Stands in for Compose runtime's Flow.collectAsState under a renamed name.
package flows

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/** The latest value of [flow] as state; null until the flow's first value. */
@Composable
fun <T> collectState(flow: Flow<T>): State<T?> = flow.collectAsState(initial = null)
