/*
 * @e_2 interface for generation errors, with Companion bound to GenerationErrorCompanion.INSTANCE.
 */
package app.grok.media;

import Dh.e_2;

@e_2
public interface GenerationError {

    GenerationErrorCompanion Companion = GenerationErrorCompanion.INSTANCE;
}
