/*
 * Effect event that carries one GenerationError to be shown for video generation.
 */
package imagegen.ui

import app.grok.media.GenerationError

internal data class ShowVideoGenerationError(
    val error: GenerationError,
) : EffectEvent
