/*
 * Converts each UiState variant into a flat SavedUiState record and back. The record holds a kind
 * number, the data and the refreshing flag, and the record's generated serializer does the actual
 * encoding. For that reason this serializer's descriptor is the record's descriptor.
 */
package app.state

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Saves a [UiState] as its variant, data and refreshing flag. A failure's error is not kept: it is
 * restored as a failure without error.
 */
class UiStateSerializer<T>(dataSerializer: KSerializer<T>) : KSerializer<UiState<T>> {
    private val saved = SavedUiState.serializer(dataSerializer)

    override val descriptor: SerialDescriptor = saved.descriptor

    override fun serialize(encoder: Encoder, value: UiState<T>) {
        // Only the loading variant keeps its refreshing flag; loaded and failed states always
        // store false.
        val form = when (value) {
            is State -> SavedUiState(KIND_LOADED, value.data, false)
            is ProgressBar -> SavedUiState(KIND_LOADING, value.data, value.isRefreshing)
            is Actions -> SavedUiState(KIND_FAILED, value.data, false)
        }
        encoder.encodeSerializableValue(saved, form)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): UiState<T> {
        val form = decoder.decodeSerializableValue(saved)
        // Any kind other than 0 or 1 decodes as a failure, whether it is 2 or an unknown number.
        return when (form.kind) {
            KIND_LOADED -> State(form.data as T)
            KIND_LOADING -> ProgressBar(form.data, form.isRefreshing)
            else -> Actions(null, form.data)
        }
    }

    /**
     * These numbers are written into the saved data, so renumbering them changes how state saved
     * earlier is read back.
     */
    private companion object {
        const val KIND_LOADED = 0
        const val KIND_LOADING = 1
        const val KIND_FAILED = 2
    }
}

@Serializable
internal class SavedUiState<T>(val kind: Int, val data: T?, val isRefreshing: Boolean)
