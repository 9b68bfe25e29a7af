/*
 * Routes values to an image feed component according to kind: kind 0 hands an event to its
 * handler, while the other kinds update the selection inside its state by building a copy of the
 * current value. Both update paths re-read the state and retry until the write call accepts the
 * pair of old and new values.
 */
package app.effects

import app.content.MediaPostId
import app.imagefeed.ImageFeedComponent
import app.imagegen.ui.ImageFeedEvent
import app.grok.media.ShareDestination
import flowcas.d

class ContainerEventHandler(
    val target: ImageFeedComponent,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Only kinds 0 and 1 are matched explicitly; every other value uses the share destination
        // branch.
        when (kind) {
            0 -> {
                val event = p0 as ImageFeedEvent
                target.onEvent(event)
                return Unit
            }
            1 -> {
                val containerId = p0 as MediaPostId
                val state = target.state
                // The new value is derived from a fresh read on each pass, so if d rejects the
                // pair the selection is rebuilt from the latest state rather than a stale one.
                while (true) {
                    val current = state.value
                    if (state.d(
                            current,
                            current.copy(selection = d3.c_2.s0(current.selection, containerId)),
                        )
                    ) break
                }
                return Unit
            }
            else -> {
                // Same retry loop as above, but the selection is changed using a share destination
                // rather than a container id.
                val destination = p0 as ShareDestination
                val state = target.state
                while (true) {
                    val current = state.value
                    if (state.d(
                            current,
                            current.copy(selection = d3.c_2.u0(current.selection, destination)),
                        )
                    ) break
                }
                return Unit
            }
        }
    }
}
