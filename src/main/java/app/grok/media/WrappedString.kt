package app.grok.media

import kotlinx.serialization.Serializable

/**
 * A serializable wrapper around a string; its string form is the wrapped value.
 */
@Serializable
@JvmInline
value class WrappedString(val value: String) {
    /**
     * Returns the bare value, so string templates show it with no wrapper name.
     */
    override fun toString(): String = value
}
