/*
 * An ActionEffect2 with a message and an optional image id, both defaulted.
 */
package app.grok.media

data class ShowErrorMessage(
    val message: String = "",
    val imageId: String? = null,
) : ActionEffect2
