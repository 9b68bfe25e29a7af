/*
 * Marker read once so that the descriptors that depend on it are set up.
 */
package app.serializers.lazy

object ConversationCleared {
    @JvmField
    val value: Any = Any()
}
