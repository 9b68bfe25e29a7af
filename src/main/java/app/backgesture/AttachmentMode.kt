package app.backgesture

/**
 * What the reply field shows before the text: the counter box of a video prompt or an image edit,
 * the image upload control, or nothing.
 */
enum class AttachmentMode {
    VideoPrompt,
    ImageUpload,
    ImageEdit,
    Hidden,
}
