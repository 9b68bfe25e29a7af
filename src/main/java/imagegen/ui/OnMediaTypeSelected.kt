/*
 * Creation event carrying a single chosen MediaType value and nothing else.
 */
package imagegen.ui

import app.grok.media.MediaType

internal data class OnMediaTypeSelected(
    val mediaType: MediaType,
) : CreationEvent
