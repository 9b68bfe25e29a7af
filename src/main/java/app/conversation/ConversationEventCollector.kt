/*
 * Feeds each navigator source value to the attachment-deleted handler, suspending until the flow
 * ends or is cancelled.
 */
package app.conversation

import flows.FlowCollectorAdapter

internal class ConversationEventCollector(
    private val owner: ConversationViewModel2
) {
    internal suspend fun run() {
        owner.navigator.source.flow.collect(
            FlowCollectorAdapter(
                ConversationEventHandler(owner, 0),
                4
            )
        )
    }
}
