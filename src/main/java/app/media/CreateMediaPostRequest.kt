package app.media

import kotlinx.serialization.Serializable

/**
 * Request to create a media post, as a serializable navigation value.
 */
@Serializable
class CreateMediaPostRequest
