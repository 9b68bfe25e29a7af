/*
 * Carries one serializable follow-up suggestion, made only of its required label text.
 */
package highlights

import kotlinx.serialization.Serializable

@Serializable()
public data class HighlightsFollowUpSuggestion public constructor(public val label: String)
