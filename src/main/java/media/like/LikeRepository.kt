package media.like

import com.google.android.gms.internal.play_billing.s0_2
import app.content.LocalContainerId
import app.content.MediaPostId
import app.content.ServerContainerId
import app.json.ResultMapper
import merge.mergeLikeState
import app.grok.media.LocalLikeStateV2
import outcome.ApiFailure
import outcome.ApiResult
import outcome.ApiSuccess
import paging.PagingState
import posts.mapPosts
import reducers.StateReducer
import actions.ContainerAction
import app.media.GrokMediaPostDataSource
import app.media.fetchMediaPost
import remote.MediaLikeDependenciesHolder
import app.media.MediaLikeFlow
import app.media.MediaPagingSource
import store.ImageRequestQueue
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.seconds

/**
 * Holds local like state for media posts. Changes are applied locally before each API call and
 * reverted when the call fails.
 */
class LikeRepository(
    scope: CoroutineScope,
    val api: GrokMediaPostDataSource,
    val cache: ImageRequestQueue,
    val context: CoroutineContext,
    val localState: SessionStore,
    dependencies: MediaLikeDependenciesHolder
) {

    /**
     * Scope to perform actions.
     */
    val scope = scope + context

    /** The context that callers run the repository's work on. */
    val dispatcher: CoroutineContext get() = context

    /** The context that the upload repository resolves server ids on: the same as [dispatcher]. */
    val ioDispatcher: CoroutineContext get() = context

    /**
     * Paginator for paginated requests.
     */
    val dataSource = MediaPagingSource(
        dependencies.factory.apiProvider.get(),
        dependencies.factory.cacheProvider.get()
    )

    /**
     * Local like state.
     */
    private val stateFlow = MutableStateFlow( LocalLikeStateV2.EMPTY )

    /**
     * Per-local-post locks so only one server request runs for a local post at a time.
     */
    private val fetchLocks = ConcurrentHashMap< LocalContainerId, Mutex >()

    /**
     * Flow of like state for observers.
     */
    val resultFlow = combine(
        // Combine remote data with the local like state.
        combine( dataSource.state, stateFlow, ::mergeLikeState )
            .stateIn( this.scope, SharingStarted.Eagerly, PagingState() ),
        cache.updates,
        localState.mapping,
        ::combineLikeStates
    )
        .stateIn( this.scope, SharingStarted.Eagerly, PagingState() )

    /**
     * Adds a like to a post.
     */
    suspend fun likePost( postId: ServerContainerId ): ApiResult< * > {
        // Mark the post as liked locally.
        removePending( postId )

        // Like on the API.
        val result = when ( val response = api.fetchMediaPost( postId ) ) {
            is ApiFailure -> response
            is ApiSuccess -> ApiSuccess( postId )
        }

        // Roll back the local like if failed.
        if ( result.exception != null ) {
            // Undoes the local like made by removePending above. The failure is still returned to
            // the caller.
            rollbackLike( postId )
        }
        return result
    }

    /**
     * Fetches the server post for a local post ID.
     */
    suspend fun fetchServerPost(
        localContainerId: LocalContainerId,
        session: s0_2
    ): ApiResult< * > {
        // Local-to-server container ID mapping, also read by UnlikeLambda through localState.
        val mapping = localState.mapping

        return fetchLocks.getOrPut( localContainerId ) { Mutex() }.withLock {
        // Check if mapping exists. If yes await for mapping resolution.
        if ( mapping.value.containsKey( localContainerId ) ) {
            // An existing entry means the server ID is or will be known. Waiting up to 10 seconds
            // avoids sending a second request for the same local post.
            return localState.awaitServerId( localContainerId, 10.seconds )
        }

        // Mark the local post as liked.
        removePending( localContainerId )

        // Send the request to the API.
        val result = withContext( api.dispatcher ) {
            MediaLikeFlow( api, session ).invoke()
        }

        // Revert local state and remove the mapping if failed.
        if ( result.exception != null ) {
            // Reverts all three places touched for this post: the like state, the cached post and
            // the mapping entry.
            updateState( ContainerAction( localContainerId, 10 ) )
            cache.updatePost( localContainerId, ResultMapper( 6 ) )
            mapping.update { it - localContainerId }
        }

        when ( result ) {
            is ApiFailure -> result
            is ApiSuccess -> {
                val container = result.value
                // A missing server ID fails the call but keeps the local like, since the revert
                // above only runs for API failures.
                val resultContainerId = container.containerId as? ServerContainerId
                    ?: return ApiFailure( IllegalStateException( "Expected server post to have server container ID" ) )

                // Store the container and map the local ID to the server ID.
                cache.putContainer( mapPosts( container, ResultMapper( 2 ) ).copy( stableKey = localContainerId.value ) )
                // From here on, awaitServerId callers and UnlikeLambda can reach the server ID for
                // this local post.
                mapping.update { it + ( localContainerId to resultContainerId ) }
                updateState( StateReducer( 29, localContainerId, resultContainerId ) )
                // The local entry is removed only after the server container is stored and mapped,
                // so the post stays cached throughout.
                cache.remove( localContainerId )

                ApiSuccess( resultContainerId )
            }
        }
        }
    }

    /**
     * Resolves the server ID for a post ID.
     */
    suspend fun resolveServerId( postId: String ): ApiResult< ServerContainerId > {
        // Fetch the post from the API.
        val result = withContext( api.dispatcher ) {
            // Unlike fetchServerPost, no local state is changed before this request, so a failure
            // needs no revert.
            MediaLikeFlow( api, s0_2.Video( postId ) ).invoke()
        }

        return when ( result ) {
            is ApiFailure -> result
            is ApiSuccess -> {
                val container = result.value
                val resolved = container.containerId as? ServerContainerId
                if ( resolved == null ) {
                    // On this failure nothing is cached and the post is not marked liked.
                    ApiFailure( IllegalStateException( "Expected server post to have server container ID" ) )
                } else {
                    // Store the container.
                    cache.putContainer( mapPosts( container, ResultMapper( 7 ) ) )

                    // Mark the container as liked.
                    stateFlow.update { it.removeContainer( container.containerId ) }

                    // Return the resolved server post ID.
                    ApiSuccess( resolved )
                }
            }
        }
    }

    /**
     * Marks a container as liked locally.
     */
    fun removePending( containerId: MediaPostId ) {
        // Add to the liked containers.
        stateFlow.update { it.removeContainer( containerId ) }

        // Update the cached post.
        cache.updatePost( containerId, ResultMapper( 4 ) )
    }

    /**
     * Rolls back a like.
     */
    fun rollbackLike( containerId: MediaPostId ) {
        // Update internal state.
        updateState( LikeStateTransform( 0, containerId ) )

        // Update cache.
        cache.updatePost( containerId, ResultMapper( 3 ) )
    }

    /**
     * Updates local state.
     */
    fun updateState( transform: ( LocalLikeStateV2 ) -> LocalLikeStateV2 ) {
        // MutableStateFlow.update retries when another update wins the race, so transform may run
        // more than once and should have no side effects.
        stateFlow.update { transform( it ) }
    }

}
