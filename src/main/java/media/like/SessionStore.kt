package media.like

import app.content.MediaPostId
import app.content.ServerContainerId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withTimeoutOrNull
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess
import java.util.concurrent.TimeoutException
import kotlin.time.Duration

/**
 * Maps local container ids to the server ids they got. A null value: the server id is not known
 * yet.
 */
class SessionStore {

    val mapping = MutableStateFlow<Map<MediaPostId, ServerContainerId?>>(emptyMap())

    /** Waits up to [timeout] for the server id of [localId]. */
    suspend fun awaitServerId(localId: MediaPostId, timeout: Duration): ApiResult<ServerContainerId, Throwable> {
        val serverId = withTimeoutOrNull(timeout) {
            mapping.mapNotNull { it[localId] }.first()
        }
        return if (serverId != null) {
            ApiSuccess(serverId)
        } else {
            ApiFailure(TimeoutException("No server id for $localId after $timeout"))
        }
    }
}
