/*
 * @e_2 interface for generation errors, with Companion bound to GenerationErrorCompanion.INSTANCE.
 */
package app.grok.media;

import kotlinx.serialization.Serializable;

@Serializable
public interface GenerationError {

    GenerationErrorCompanion Companion = GenerationErrorCompanion.INSTANCE;
}
