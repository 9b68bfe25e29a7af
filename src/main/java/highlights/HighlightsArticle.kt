/*
 * Holds one highlights article as serializable data: nullable text content plus four lists, each
 * defaulting to EmptyDeveloperList.EMPTY.
 */
package highlights

import collections.DeveloperList
import kotlinx.serialization.Serializable
import lists.EmptyDeveloperList

/**
 * Decoding input that omits a list field falls back to its EMPTY default.
 */
@Serializable()
public data class HighlightsArticle public constructor(public val content: String?,
    public val webResults: DeveloperList = EmptyDeveloperList.EMPTY,
    public val xPosts: DeveloperList = EmptyDeveloperList.EMPTY,
    public val cardAttachments: DeveloperList = EmptyDeveloperList.EMPTY,
    public val followUpSuggestions: DeveloperList = EmptyDeveloperList.EMPTY)
