/*
 * A suspending block run when the customize component starts. Invoking it loads the saved
 * customization through the owner's loadCustomization, whatever scope it is given.
 */
package app.grok.customize

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** The component's start: reads the saved customization once. */
class FetchMediaPostContinuation(
    private val owner: GrokCustomizeComponent,
    val context: CoroutineContext,
    val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.loadCustomization()
    }
}
