/*
 * Creation event carrying a prompt string together with the ImageWithPrompt it goes with.
 */
package imagegen.ui

import app.content.ImageWithPrompt

internal data class OnCaldaZaCustomPromptSend(
    val prompt: String,
    val imageWithPrompt: ImageWithPrompt,
) : CreationEvent
