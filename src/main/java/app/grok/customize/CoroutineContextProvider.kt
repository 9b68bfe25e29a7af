package app.grok.customize

import app.di.ValueProvider
import kotlin.coroutines.CoroutineContext

/** Supplies the coroutine context the preset editor runs its work on. */
typealias CoroutineContextProvider = ValueProvider<CoroutineContext>
