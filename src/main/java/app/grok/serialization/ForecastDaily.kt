/*
 * A serializable named list of days, with an optional event marker.
 */
package app.grok.serialization

import kotlinx.serialization.Serializable

@Serializable
data class ForecastDaily(
    val name: String,
    val metadata: ConversationEventMarker? = null,
    val days: List<ConversationState>
)
