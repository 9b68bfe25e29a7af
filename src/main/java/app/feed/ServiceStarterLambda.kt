package app.feed

import kotlinx.coroutines.CoroutineScope
import service.ServiceStarter

/** Coroutine body that calls [ServiceStarter.start] for [owner]. */
class ServiceStarterLambda(
    val owner: ServiceStarter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; each invocation calls start once.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ServiceStarter.start(owner)
    }
}
