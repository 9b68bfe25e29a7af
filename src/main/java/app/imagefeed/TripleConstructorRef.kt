/*
 * Suspend-typed reference to the Triple constructor, pairing three PromptTemplates values.
 */
package app.imagefeed

import app.prompt.PromptTemplates

internal val CONSTRUCTOR_REF: suspend (PromptTemplates, PromptTemplates, PromptTemplates) -> Triple<PromptTemplates, PromptTemplates, PromptTemplates> =
    ::Triple
