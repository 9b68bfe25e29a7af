package imagine.upload

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

/** [flow]'s values kept by [kind]. Kind 0: only the true ones. */
fun <T> MappedFlow(flow: Flow<T>, kind: Int): Flow<T> = when (kind) {
    0 -> flow.filter { it == true }
    else -> throw IllegalArgumentException("No flow filter of kind $kind")
}
