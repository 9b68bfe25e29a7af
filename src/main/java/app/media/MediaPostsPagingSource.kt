/*
 * Loads pages of media posts. fetchPage runs FocusLambda on the repository's dispatcher for a
 * start index and cursor, cursorOf takes each response's next_cursor as the following key, and
 * toPageItems turns posts into MediaPostItem rows.
 */
package app.media

import app.grok.media.MediaPostItem
import grok_api.ListMediaPostsResponse
import kotlinx.coroutines.withContext
import paging.PagedSource

class MediaPostsPagingSource(
    startIndex: Int,
    private val repository: MediaPostNetworkSource
) : PagedSource<String, MediaPostItem>(startIndex, startIndex) {

    override fun cursorOf(page: ListMediaPostsResponse): String? {
        return page.next_cursor
    }

    override suspend fun fetchPage(startIndex: Int, key: String?): Any? {
        return withContext(repository.dispatcher) {
            FocusLambda(
                repository,
                startIndex,
                key,
            ).execute()
        }
    }

    /**
     * Posts whose title is null are dropped, so a page of five posts with one untitled post yields
     * four items.
     */
    override fun toPageItems(page: ListMediaPostsResponse) = page.posts.mapNotNull { post ->
        post.title?.let { title ->
            MediaPostItem(
                id = post.id,
                title = title,
                prompt = post.prompt,
                mode = post.mode,
                mediaUrl = post.media_url,
                originalMediaUrl = post.original_post?.media_url,
            )
        }
    }

}
