/*
 * A predicate for flow operators that accepts only events equal to ImageEventDone.
 */
package app.grok

import events.ImageEvent
import events.ImageEventDone

/** Matches the [ImageEventDone] event. */
class IsCheckLambda : suspend (ImageEvent) -> Boolean {
    override suspend fun invoke(event: ImageEvent): Boolean = event == ImageEventDone
}
