package state

import kotlin.coroutines.CoroutineContext

/** Reads [source], running its work in [context]. */
class StateRepository(val source: StateSource, val context: CoroutineContext)
