package app.imagine.model

import app.imagine.prompt.PromptOption

/** Input of the imagine screen: the prompt is set to [option] (the default option resets it). */
data class EditPromptInput(val option: PromptOption)

/** Input of the imagine screen: the user goes on to choose the media to generate from. */
data object MediaSelectionAction
