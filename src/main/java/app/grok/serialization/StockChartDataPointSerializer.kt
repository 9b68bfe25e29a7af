/*
 * A serializable chart point that pairs a timestamp string with a numeric value.
 */
package app.grok.serialization

import kotlinx.serialization.Serializable

@Serializable
data class StockChartDataPoint(
    val timestamp: String,
    val value: Double
)
