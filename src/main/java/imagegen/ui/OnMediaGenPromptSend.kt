/*
 * Creation event with a prompt, its MediaType, and whether it edits an earlier prompt.
 */
package imagegen.ui

import app.grok.media.MediaType

internal data class OnMediaGenPromptSend(
    val prompt: String,
    val isPromptEdit: Boolean,
    val mediaType: MediaType,
) : CreationEvent
