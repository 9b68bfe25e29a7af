/*
 * Bundles the attachment set, button state and picker or removal callbacks for an attachment
 * input.
 */
package app.chat3

data class AttachmentInput(
    val attachments: Set<Any?>,
    val buttonEnabled: Boolean,
    val onMediaPickerLaunched: () -> Unit,
    val onFilePickerLaunched: () -> Unit,
    val onCameraLaunched: () -> Unit,
    val onEditImageLaunched: () -> Unit,
    val onRemoveAttachment: (Any?) -> Unit
)
