package app.ui4

import items.ItemDrawHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that [StartProcessLambda] launches in its scope: it starts the process of [helpers]. [completion] is the
 * compiled block's continuation slot (null when built for a launch).
 */
class LaunchBlock(
    val helpers: ItemDrawHelpers,
    val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = helpers.start()
}
