/*
 * Serializable follow-up record with an id, label and prompt; all three strings are required when
 * decoding.
 */
package highlights

import kotlinx.serialization.Serializable

@Serializable()
public data class HighlightsFollowup(public val followupId: String,
    public val label: String, public val prompt: String)
