package app.feed

import app.grok.media.FeedRow
import app.grok.media.ParameterWrapper

/**
 * A media tile's tap (the select case, 16, of the merged lambdas.DispatchingLambda, which is not in the
 * build): hands the tile's post, wrapped in a [ParameterWrapper], on to [onEvent]. Only [variant] 16 is built.
 */
class TileSelectLambda(
    @JvmField val variant: Int,
    @JvmField val onEvent: Any?,
    @JvmField val row: Any?,
) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val send = onEvent as (ParameterWrapper) -> Unit
        send(ParameterWrapper((row as FeedRow).postId()))
        return Unit
    }
}
