/*
 * Clears the pending entries held by the owner repository's data source.
 */
package media.like

class ClearPendingLambda(private val owner: LikeRepository) {
    suspend operator fun invoke() {
        owner.dataSource.clearPending()
    }
}
