/*
 * A serializable team record in which only name is required; every other field may be absent and
 * defaults to null.
 */
package app.grok.serialization

import kotlinx.serialization.Serializable

@Serializable
data class Schedule2TeamRaw(
    val teamId: Int? = null,
    val name: String,
    val abbreviation: String? = null,
    val logoImageURL: String? = null,

    val nickname: String? = null,
    val seasonYear: Int? = null
)
