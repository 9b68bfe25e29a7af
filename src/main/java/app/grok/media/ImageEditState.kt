package app.grok.media

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import media.EditResult

/** One edit of an image: the prompt sent and what the server answered so far. */
@Serializable
data class ImageEditTarget(
    val prompt: String,
    val result: EditResult,
) {
    /** The first image of the edit: empty (in progress) until the server sent its url. */
    val editedImage: EditedImage
        get() = EditedImage(
            image = result.attachments.firstOrNull()?.imageUrl?.let { LoadedImage(it) } ?: EmptyImage(),
        )
}

/**
 * The edits of one image, oldest first. Sending another edit prompt is allowed when
 * [isSendEditPromptEnabled]; [hasEdits] tells whether any edit was made.
 */
@Serializable(with = ImageEditStateSerializer::class)
data class ImageEditState(
    val targets: List<ImageEditTarget> = emptyList(),
    val isSendEditPromptEnabled: Boolean = false,
    val hasEdits: Boolean = targets.isNotEmpty(),
) {
    /** The constructor of decoded data: a field whose bit is not in [seenFields] takes its default. */
    constructor(
        seenFields: Int,
        edits: List<ImageEditTarget?>?,
        isSendEditPromptEnabled: Boolean,
        hasEdits: Boolean,
    ) : this(
        targets = if (seenFields and 1 != 0 && edits != null) edits.filterNotNull() else emptyList(),
        isSendEditPromptEnabled = seenFields and 2 != 0 && isSendEditPromptEnabled,
        hasEdits = if (seenFields and 4 != 0) {
            hasEdits
        } else {
            seenFields and 1 != 0 && !edits.isNullOrEmpty()
        },
    )

    val edits: List<ImageEditTarget>
        get() = targets

    /** Whether another edit can be asked for now. */
    val canEdit: Boolean
        get() = isSendEditPromptEnabled

    companion object {
        /** The serializers of the fields that need one, by field index. */
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ImageEditTarget.serializer().nullable) },
        )
    }
}

typealias ImageEditFocus = ImageEditTarget
