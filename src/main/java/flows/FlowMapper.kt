package flows

import app.grok.media.GrokMediaContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [flow]'s values mapped by [kind]. Kind 1: a stored container (null while there is none) to
 * whether it holds a video yet.
 */
fun FlowMapper(flow: Flow<*>, kind: Int): Flow<Any?> = when (kind) {
    1 -> flow.map { (it as GrokMediaContainer?)?.videos?.isNotEmpty() == true }
    else -> throw IllegalArgumentException("No flow mapping of kind $kind")
}
