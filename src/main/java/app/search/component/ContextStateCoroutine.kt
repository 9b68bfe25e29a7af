package app.search.component

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import z4.B0_2
import z4.C0_2
import z4.i0_2

/** Runs the loader on the IO dispatcher and publishes its result to [holder]. */
internal suspend fun ContextStateCoroutine(
    holder: B0_2,
    context: Context,
    state: i0_2,
) {
    // If the loader throws, holder keeps its old value; otherwise the result is written after
    // returning from IO.
    val loaded = withContext(Dispatchers.IO) {
        ComposeContextLoader(context, state)
    }
    (holder as C0_2).value = loaded
}
