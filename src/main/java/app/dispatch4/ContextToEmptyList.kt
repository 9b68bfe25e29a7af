package app.dispatch4

import android.content.Context

/**
 * Returns an empty list for any context.
 */
object ContextToEmptyList : (Context) -> List<Any?> {
    /**
     * The context is never read, and every call returns an empty read-only list.
     */
    override fun invoke(context: Context): List<Any?> = emptyList()
}
