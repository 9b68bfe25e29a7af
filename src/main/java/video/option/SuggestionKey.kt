package video.option

import highlights.HighlightsFollowUpSuggestion

/**
 * A follow-up suggestion's id, as MultiLambda's kind 21 keys it ("followup_" + id): the suggestion
 * has only its label, which alone decides its equality, so the label is its id.
 */
internal val HighlightsFollowUpSuggestion.id: String get() = label
