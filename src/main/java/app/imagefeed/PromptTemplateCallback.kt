package app.imagefeed

import app.grok.media.FeedState
import app.prompt.PromptTemplates

/**
 * A state reducer that carries [templates]; [kind] 1 puts them into the feed's state in their
 * order.
 */
internal class PromptTemplateCallback(
    private val templates: PromptTemplates,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1 -> (state as FeedState).copy(templates = templates.asList())
        else -> state
    }
}
