package app.grok

import kotlinx.coroutines.CoroutineScope

/** Runs the app's background work in [scope], the app's scope. */
class ScopedWorker(val scope: CoroutineScope)
