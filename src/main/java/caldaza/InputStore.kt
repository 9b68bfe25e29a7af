package caldaza

import app.content.MediaPostId
import app.grok.media.VideoGenerationInputV2
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Holds the inputs of enqueued video generation work, keyed by work uuid (the work request itself
 * carries only the uuid), and the progress the running workers report.
 */
class InputStore {
    /** Inputs of work that has not finished yet; the worker removes its entry when it is done. */
    val inputs: MutableMap<String, VideoGenerationInputV2> = ConcurrentHashMap()

    /** Progress of running workers. Emitting waits for slow collectors. */
    val progressUpdates: MutableSharedFlow<SessionState> = MutableSharedFlow(extraBufferCapacity = 64)

    /** The containers whose work reports progress, each time a different one starts reporting. */
    val workInfos: Flow<MediaPostId> = progressUpdates.map { it.containerId }.distinctUntilChanged()
}
