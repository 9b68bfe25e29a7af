package chat

import app.media.DownloadConfig
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * The chat repository that ServiceFactory (kind 2) builds from the download configuration, the
 * coroutine scope and the compute context. No caller reads its members yet.
 */
class ChatRepository(
    val downloadConfig: DownloadConfig,
    val scope: CoroutineScope,
    val context: CoroutineContext
)
