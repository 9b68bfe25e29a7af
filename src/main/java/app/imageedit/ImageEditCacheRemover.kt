/*
 * Runs the edit block, then removes the key from the cache's image map; removal is skipped if the
 * block throws.
 */
package app.imageedit

internal class ImageEditCacheRemover(
    private val block: EditStartLambda,
    private val cache: ImageEditCache,
    private val key: String,
) {
    suspend operator fun invoke() {
        block()
        cache.images.remove(key)
    }
}
