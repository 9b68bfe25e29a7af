package media.like

import app.content.PostId
import java.util.concurrent.TimeoutException
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull
import results.ApiFailure
import results.ApiResult
import results.ApiSuccess

/**
 * The server ids of posts liked on the device before the server created them, by local id. A local
 * id is tracked with no server id while its post is being created, so an unlike can wait for it.
 */
class FocusLambda {
    val remoteIds = MutableStateFlow<Map<PostId, PostId?>>(emptyMap())

    fun track(localId: PostId, remoteId: PostId?) {
        remoteIds.update { it + (localId to remoteId) }
    }

    fun untrack(localMediaId: PostId) {
        remoteIds.update { it - localMediaId }
    }

    /** The server id of [localId] once it is known; a failure when it isn't within [timeout]. */
    suspend fun awaitRemoteId(localId: PostId, timeout: Duration): ApiResult<PostId, Throwable> {
        val remoteId = withTimeoutOrNull(timeout) {
            remoteIds.mapNotNull { it[localId] }.first()
        }
        return if (remoteId != null) {
            ApiSuccess(remoteId)
        } else {
            ApiFailure(TimeoutException("No server id for $localId after $timeout"))
        }
    }
}
