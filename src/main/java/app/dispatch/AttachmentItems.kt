package app.dispatch

import coil3.compose.AsyncImagePainter

/** The attachment the prompt's attachment row shows, under the name the row's composable body uses. */
typealias Attachment = app.attachments.Attachment

/**
 * A state callback that writes into [state]; [kind] names the call site. Kind 13: an attachment
 * thumbnail's image state, which stores the memory-cache key of a loaded image so the next request
 * for the same item is served from memory.
 */
class StateSetterLambda(
    private val state: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> {
                val loaded = p1 as? AsyncImagePainter.State.Success
                if (loaded != null) {
                    val key = loaded.result.memoryCacheKey?.key
                    if (key != null) state.value = key
                }
            }
            else -> error("StateSetterLambda: no body for kind $kind")
        }
        return Unit
    }
}
