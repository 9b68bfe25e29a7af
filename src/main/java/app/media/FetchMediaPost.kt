package app.media

import app.content.MediaPostId
import grok_api.LikeMediaPostResponse
import result.ApiResult

/** Likes the post [postId] on the server. */
suspend fun GrokMediaPostDataSource.fetchMediaPost(postId: MediaPostId): ApiResult<LikeMediaPostResponse> =
    LikeMediaPostFlow(this, postId)
