/*
 * Creation event carrying only the edit prompt text, with no image attached.
 */
package imagegen.ui

internal data class OnImageEditPromptSend(
    val editPrompt: String,
) : CreationEvent
