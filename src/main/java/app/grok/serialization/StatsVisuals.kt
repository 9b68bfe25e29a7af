/*
 * Serializable visuals: images default to an empty list, while colors and table are required.
 */
package app.grok.serialization

import kotlinx.serialization.Serializable

@Serializable
data class StatsVisuals(
    val images: List<String> = emptyList(),
    val colors: StatsColors,
    val table: String
)
