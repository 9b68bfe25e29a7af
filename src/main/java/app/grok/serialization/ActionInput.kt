/*
 * Holds a required search query and an optional URL that defaults to null.
 */
package app.grok.serialization

import kotlinx.serialization.Serializable

@Serializable
data class ActionInput(
    val url: String? = null,
    val query: String
)
