// Stands in for kotlinx.coroutines' producer coroutine (internal there): a producer scope whose channel is a public field.
package channels

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel

class ChannelScope(
    override val coroutineContext: CoroutineContext,
    @JvmField val sendChannel: Channel<Any?>
) : ProducerScope<Any?>, CoroutineScope, SendChannel<Any?> by sendChannel {
    override val channel: SendChannel<Any?> get() = sendChannel
}
