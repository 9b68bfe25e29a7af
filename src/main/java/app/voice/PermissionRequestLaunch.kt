// The permission nudge's coroutine body in its compiled form (a suspend block with its continuation), as the merged blocks class launches it.
package app.voice

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that a tap on the permission nudge launches: runs [PermissionRequestCoroutine] for
 * [session] and [request]. [completion] is the compiled block's continuation, unused here.
 */
@Suppress("UNUSED_PARAMETER")
fun PermissionRequestCoroutine(session: GrokVoiceComponent, request: EntryOrigin, completion: Continuation<*>?): Function2<*, *, *> {
    val block: suspend CoroutineScope.() -> Unit = { PermissionRequestCoroutine(session, request)() }
    return (block as Any) as Function2<*, *, *>
}
