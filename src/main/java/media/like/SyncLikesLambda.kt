package media.like

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the like data source.
 */
class SyncLikesLambda( private val repository: LikeRepository ) {

    /**
     * Loads the data source of the repository.
     */
    suspend operator fun invoke( scope: CoroutineScope ) {
        // Suspends until the paging source's load returns; scope is not passed to it.
        repository.dataSource.load()
    }

}
