package app.search.component

import android.content.Context
import z4.i0_2

/** Invokes the `(Context) -> Any?` loader held by [state] with [context]. */
internal suspend fun ComposeContextLoader(
    context: Context,
    state: i0_2,
): Any? {
    // Only the one-argument function shape is checked at run time, not the Context parameter.
    @Suppress("UNCHECKED_CAST")
    return (state.value as (Context) -> Any?).invoke(context)
}
