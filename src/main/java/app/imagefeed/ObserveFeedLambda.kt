/*
 * Acts as a suspend function value that wires the upload flow to the feed state's uploadCount
 * field.
 */
package app.imagefeed

import app.grok.userprofile.MappedFlow
import app.util.launchCollect
import kotlinx.coroutines.CoroutineScope

// Collects the upload manager's flow into the feed state.
internal class ObserveFeedLambda(
    private val viewModel: ImagineFeedComponent,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; collection launches in the component's coroutineScope, and
     * each mapped value must be an Int for kind 0's cast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val v = viewModel
        val uploadFlow = v.uploadManager.dataSource.flow()
        MappedFlow(uploadFlow, 0).launchCollect(v.coroutineScope, ImagineStateCollector(v, 0))
    }
}
