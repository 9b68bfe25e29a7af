/*
 * Wraps a feed group's string id in a serializable inline value class.
 */
package app.grok.media

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class FeedGroupId(val value: String)
