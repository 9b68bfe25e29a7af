// Stand-in for the backend's image edit model (a chat turn for the model imagine-image-edit): the edited image is drawn from the image it edits and the prompt.
package apiserver

import grok_api.AddResponseRequest

/**
 * The image edits that came ([prompts], oldest first), and what an edit's image is drawn from: the prompt (as a generated
 * image's is), after the seed of the image that it edits. That image is the one that the request's reference names (one
 * that this server drew: the seed it was drawn from, found by [seedOf] from its id; any other: its url, all that the
 * stand-in knows of it), else the image of the turn that the request follows in its conversation (a later edit).
 */
class ImageEdits internal constructor(private val seedOf: (String) -> String?) {
    val prompts: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** What the image of [req] is drawn from after its prompt: for an edit, the edited image's seed; else [reference]. */
    internal fun source(req: AddResponseRequest, reference: String?, turns: List<ApiServer.Turn>): String? {
        if (req.modelName != MODEL) return reference
        prompts += req.message
        return if (reference != null) {
            seedOf(reference.substringAfterLast('/').substringBeforeLast('.')) ?: reference
        } else {
            turns.firstOrNull { it.responseId == req.responseId }?.imageId?.let(seedOf)
        }
    }

    companion object {
        /** The model that the app's image edits ask for. */
        const val MODEL = "imagine-image-edit"
    }
}
