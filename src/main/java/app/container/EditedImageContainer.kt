/*
 * An edited image of any kind, serialized with the serializer of its kind.
 */
package app.container

import kotlinx.serialization.Serializable

@Serializable
data class EditedImageContainer<T>(val image: T)
