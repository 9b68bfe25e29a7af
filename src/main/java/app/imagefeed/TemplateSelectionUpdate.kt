package app.imagefeed

import app.templates.TemplatePrompts
import imagegen.ui.ImageGenScreenState

/**
 * A state update of the feed that takes newly loaded [templates]; kind 0 puts them in the state as
 * the templates the feed offers.
 */
internal class TemplateSelectionUpdate(
    private val templates: TemplatePrompts,
    private val kind: Int,
) : (ImageGenScreenState) -> ImageGenScreenState {
    override fun invoke(state: ImageGenScreenState): ImageGenScreenState =
        when (kind) {
            0 -> state.copy(templates = templates)
            else -> state
        }
}
