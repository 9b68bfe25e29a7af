package app.imageedit

import media.EditResult

/**
 * Applies a progress chunk to the result of an edit: the slot of the chunk's image gets its
 * progress and url (the chunk's asset path on the asset host); an image seen for the first time
 * takes the first slot that has no image yet.
 * A chunk whose image finds no slot leaves the result unchanged. [mode] 0 is the only kind.
 */
internal class ImageEditStateUpdate(
    private val update: ProgressUpdate,
    private val mode: Int,
) : (EditResult) -> EditResult {
    override fun invoke(result: EditResult): EditResult {
        val attachments = result.attachments
        var index = attachments.indexOfFirst { it.imageId == update.imageId }
        if (index < 0) index = attachments.indexOfFirst { it.imageId == null }
        if (index < 0) return result
        val updated = attachments.toMutableList()
        updated[index] = attachments[index].copy(
            imageId = update.imageId,
            progress = update.progress ?: attachments[index].progress,
            imageUrl = update.imageUrl.ifBlank { null }?.let { "https://assets.example/$it" } ?: attachments[index].imageUrl,
        )
        return result.copy(attachments = updated)
    }
}
