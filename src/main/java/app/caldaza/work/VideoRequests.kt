package app.caldaza.work

import app.grok.media.VideoGenerationInputV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import results.ApiResult

/**
 * The generation stream for [input]: each item is a success holding a conversation, a progress
 * or the finished video, or the failure that ended the call.
 */
@Suppress("UNCHECKED_CAST")
fun CaldaZaRepository.sendVideoRequest(input: VideoGenerationInputV2): Flow<ApiResult<Any?, Throwable>> = channelFlow {
    SendVideoRequestLambda(this@sendVideoRequest, input)(this).collect { send(it as ApiResult<Any?, Throwable>) }
}
