package app.imageedit

import media.ResponseId

/** One chunk of an image edit response, for the response [responseId]. */
internal sealed interface UriResolverConfig {
    val responseId: ResponseId
}
