// Stands in for a merged class (renamed in the recovered code): the voice-room SDK's event base, whose companion takes the merged statics.
package app.events

/** The base of the events that the voice room's tracks and participants raise. */
abstract class ChangeEvent {
    companion object {
        private val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

        /** The value kept in [result], decoded with [serializer]; null when it no longer decodes. */
        fun decodeCached(result: app.cache.CachedResult, serializer: kotlinx.serialization.KSerializer<*>): Any? =
            runCatching { json.decodeFromString(serializer, result.json) }.getOrNull()

        /** The event dialog that SwitchLambda's kind 2 restarts: the project's app.events.EventDialog. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun EventDialog(
            state: dialogs.DialogState,
            onResult: (Any?) -> Unit,
            onConfirm: () -> Unit,
            onDismiss: () -> Unit,
            confirmLabel: String,
            dismissLabel: String,
            content: androidx.compose.runtime.internal.ComposableLambda,
        ) = app.events.EventDialog(state, onResult, onConfirm, onDismiss, confirmLabel, dismissLabel) {
            content.invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }
}
