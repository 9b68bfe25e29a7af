/*
 * Uri of an image on the device that is to be uploaded, kept as its string form.
 */
package app.media

import kotlinx.serialization.Serializable

@Serializable
data class LocalImageUri(val uri: String)
